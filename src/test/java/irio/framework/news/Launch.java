/*
 * Drives the app in Robolectric the way a device would, then prints what ended up on screen. For
 * each start it builds the launcher activity and follows every activity that activity starts in
 * this package, running the main looper between checks. Once nothing new has started for 30
 * rounds, it starts the activity named by the activity property if one is given. It then prints
 * the final activity's visible views, any showing dialog and the latest toast.
 */
package irio.framework.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would: the launcher activity, then (as a tap would) the one named by
 * -Dactivity=; lets the main looper run, follows each activity that is started, and prints the
 * screen it ends on. -Dstarts=N starts the app N times.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void launch() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        Activity activity = null;
        // The starts property, 1 by default, repeats the launch so that per-launch state, such as
        // the rate prompt's counter, builds up.
        for (int start = 0; start < Integer.getInteger("starts", 1); start++) {
            String name = System.getProperty("activity", "");
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Keeps going while an intent is waiting, the named activity has not yet been started,
            // or fewer than 30 rounds have passed; each new activity resets wait, so the loop ends
            // after 30 rounds of 100 ms, about 3 seconds, with nothing new started.
            for (int wait = 0; wait < 30 || intent != null || !name.isEmpty(); wait++) {
                if (wait >= 30 && intent == null) {
                    // Once the current screens have settled, the named activity is started as a
                    // button tap would start it; clearing name makes this happen only once.
                    intent = new Intent().setClassName(context, name);
                    name = "";
                }
                if (intent != null) {
                    // setup takes the activity through create, start and resume, much as the
                    // system would on a launch.
                    activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                    wait = 0;
                }
                Thread.sleep(100);
                // Runs the tasks posted to the main looper, such as the splash screen's
                // runOnUiThread after its load.
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
                // Implicit intents and intents for other packages, such as the report chooser or a
                // link opened in the browser, are printed and not followed.
                if (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(context.getPackageName()))) {
                    System.out.println("starts: " + intent);
                    intent = null;
                }
            }
        }
        // After several starts this is the activity the last start ended on.
        System.out.println("activity: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        // Prints a dialog only if it is still showing, such as the rate prompt.
        final Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(final View view) {
        // Invisible views are skipped together with their children, so a gone progress bar prints
        // nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            final TextView text = (TextView) view;
            // An empty text view is printed only when it has a hint, which is then shown in
            // parentheses.
            if (text.length() > 0 || text.getHint() != null) {
                System.out.println(view.getClass().getSimpleName() + ": " + (text.length() > 0 ? text.getText() : "(" + text.getHint() + ")"));
            }
        } else if (view instanceof WebView) {
            System.out.println("web: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof AdapterView) {
            final Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                System.out.println("row " + i + ":");
                // Each row is built fresh from the adapter with no view to reuse and printed like
                // any other view.
                print(adapter.getView(i, null, (ViewGroup) view));
            }
            // Returns here because the rows were already printed from the adapter, so walking the
            // list's children would print them twice.
            return;
        } else if (view instanceof ViewPager) {
            final PagerAdapter adapter = ((ViewPager) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                // Pages are listed by title only; the pages already created are still visited
                // through the child loop below.
                System.out.println("page " + i + ": " + adapter.getPageTitle(i));
            }
        }
        // Descends into every child of a group, in order, so the output follows the layout's
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
