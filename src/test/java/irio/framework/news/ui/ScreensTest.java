/*
 * Checks that the four text screens each show their own string and that the Facebook screen loads
 * its configured URL.
 */
package irio.framework.news.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import irio.framework.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
    @Test
    public void textScreensShowTheirText() {
        shows(AboutActivity.class, R.string.about_text);
        shows(HelpActivity.class, R.string.help_text);
        shows(PrivacyActivity.class, R.string.privacy_text);
        shows(TermsActivity.class, R.string.terms_text);
    }

    /**
     * Builds the screen through its full start-up and compares its R.id.text view with the given
     * string resource.
     */
    private static void shows(final Class<? extends Activity> type, final int text) {
        final Activity activity = Robolectric.buildActivity(type).setup().get();
        assertEquals(activity.getString(text), ((TextView) activity.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void facebookLoadsItsPage() {
        final Activity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        // The web view is looked for as the first child of the content root, so the screen must
        // set it directly as its content view.
        final WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.facebook_url), shadowOf(webView).getLastLoadedUrl());
    }
}
