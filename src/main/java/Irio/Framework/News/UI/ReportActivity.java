/*
 * Lets the reader write a message, optionally attach one picture, and hand both to any app that
 * accepts a send intent. The picture is chosen through a content picker, comes back in
 * onActivityResult and is kept in picture. send reads that field, so an attached picture changes
 * the intent's type and adds a stream extra.
 */
package Irio.Framework.News.UI;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import irio.framework.news.R;

import mono.android.Runtime;

/**
 * Managed report screen: a message and a picture for the newsroom, sent by the reader's e-mail app.
 */
public class ReportActivity
{
    /**
     * Request code that ties the picker's result to the pick button.
     */
    private static final int PICK_PICTURE = 1;
    private final Activity activity;
    /**
     * Null until a picture is picked; it then stays for every later send on this screen.
     */
    private Uri picture;

    public ReportActivity(final Activity activity) {
        this.activity = activity;
    }

    public void onCreate(final Bundle bundle) {
        Runtime.base(this.activity, "onCreate", bundle);
        this.activity.setContentView(R.layout.report);
        this.activity.findViewById(R.id.pick).setOnClickListener(view -> this.activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE));
        this.activity.findViewById(R.id.send).setOnClickListener(view -> send());
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A cancelled pick or another request leaves any earlier picture as it was.
        if (requestCode == PICK_PICTURE && resultCode == Activity.RESULT_OK && data != null) {
            this.picture = data.getData();
            ((TextView) this.activity.findViewById(R.id.picture)).setText(this.picture.getLastPathSegment());
        }
    }

    private void send() {
        final EditText message = this.activity.findViewById(R.id.message);
        // An empty message puts an error on the field and sends nothing.
        if (message.length() == 0) {
            message.setError(this.activity.getString(R.string.report_empty));
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(this.picture == null ? "text/plain" : "image/*")
                .putExtra(Intent.EXTRA_EMAIL, new String[] { this.activity.getString(R.string.report_email) })
                .putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.report_subject))
                .putExtra(Intent.EXTRA_TEXT, message.getText().toString());
        if (this.picture != null) {
            intent.putExtra(Intent.EXTRA_STREAM, this.picture);
        }
        // createChooser shows the app list titled with the report string every time, even when the
        // reader has set a default app.
        this.activity.startActivity(Intent.createChooser(intent, this.activity.getString(R.string.report)));
    }
}
