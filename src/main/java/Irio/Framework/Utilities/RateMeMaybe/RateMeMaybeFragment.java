/*
 * Builds the rate dialog for the wrapped dialog fragment and turns the reader's answer into
 * RateMeMaybe state. Rate opens this app's store listing and stops further prompts, Never only
 * stops them, and Not now or cancelling resets the launch count so the prompt returns after more
 * launches. The fragment is retained across configuration changes so the dialog survives a
 * rotation.
 */
package Irio.Framework.Utilities.RateMeMaybe;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import irio.framework.news.R;

import mono.android.Runtime;

/**
 * Managed rate prompt: Rate opens the app's store page, Never stops the prompts, Not now (or back)
 * starts the count again.
 */
public class RateMeMaybeFragment
{
    private final irio.framework.utilities.ratememaybe.RateMeMaybeFragment fragment;

    public RateMeMaybeFragment(final irio.framework.utilities.ratememaybe.RateMeMaybeFragment fragment) {
        this.fragment = fragment;
    }

    public void onCreate(final Bundle bundle) {
        Runtime.base(this.fragment, "onCreate", bundle);
        // A retained fragment is not destroyed and recreated on a configuration change, so the
        // prompt is not rebuilt or shown twice.
        this.fragment.setRetainInstance(true);
    }

    public Dialog onCreateDialog(final Bundle bundle) {
        // The wrapped fragment is the listener for all three buttons, and its clicks arrive in
        // onClick below.
        return new AlertDialog.Builder(this.fragment.getActivity())
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_rate, this.fragment)
                .setNeutralButton(R.string.rate_not_now, this.fragment)
                .setNegativeButton(R.string.rate_never, this.fragment)
                .create();
    }

    public void onClick(final DialogInterface dialog, final int which) {
        final Context context = this.fragment.getActivity();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The market URI is built from this app's package name, so it points at the app's own
            // store listing.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            RateMeMaybe.stop(context);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            RateMeMaybe.stop(context);
        } else {
            // The neutral Not now button is the only choice left among the three.
            RateMeMaybe.countAgain(context);
        }
    }

    /**
     * Back or a touch outside the dialog cancels it, and that counts the same as Not now.
     */
    public void onCancel(final DialogInterface dialog) {
        RateMeMaybe.countAgain(this.fragment.getActivity());
    }

    public void onDestroyView() {
        // Clearing the dismiss message keeps the dialog's teardown during a configuration change
        // from dismissing the retained fragment, so the prompt is still up afterwards.
        if (this.fragment.getDialog() != null && this.fragment.getRetainInstance()) {
            this.fragment.getDialog().setDismissMessage(null);
        }
        Runtime.base(this.fragment, "onDestroyView");
    }
}
