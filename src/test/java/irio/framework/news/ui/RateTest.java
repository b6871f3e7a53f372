/*
 * Tests of the rating prompt that ArticleActivity shows as a DialogFragment tagged "rate". Each
 * launch builds a new activity, so the launch count and the user's answer must be kept outside the
 * activity; the prompt appears on the third launch.
 */
package irio.framework.news.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import java.util.Collections;

import Irio.Framework.News.DAL.Article;
import Irio.Framework.News.DAL.Feed;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RateTest
{
    private ArticleActivity activity;

    @Before
    public void feed() {
        // One blank article gives the screen a page without loading a feed.
        Feed.articles = Collections.singletonList(new Article());
    }

    private AlertDialog launch() {
        this.activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        final DialogFragment prompt = (DialogFragment) this.activity.getSupportFragmentManager().findFragmentByTag("rate");
        return prompt == null ? null : (AlertDialog) prompt.getDialog();
    }

    private void answer(final int which) {
        final AlertDialog prompt = launch();
        assertTrue(prompt.isShowing());
        // The DialogInterface button constants are negative, so 0 can mean a plain cancel without
        // clashing with them.
        if (which == 0) {
            prompt.cancel();
        } else {
            prompt.getButton(which).performClick();
        }
        // Runs whatever the click or cancel posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theThirdLaunchPromptsAndRateOpensTheStorePageForGood() {
        assertNull(launch());
        assertNull(launch());
        answer(DialogInterface.BUTTON_POSITIVE);
        final Intent store = shadowOf(this.activity).getNextStartedActivity();
        assertEquals("market://details?id=irio.framework.news", store.getDataString());
        assertNull(launch());
    }

    @Test
    public void neverStopsThePrompts() {
        launch();
        launch();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(launch());
    }

    @Test
    public void notNowAndCancelStartTheCountAgain() {
        // Not now, like a cancel, restarts the count: two launches pass quietly and the third
        // prompts again.
        launch();
        launch();
        answer(DialogInterface.BUTTON_NEUTRAL);
        assertNull(launch());
        assertNull(launch());
        answer(0);
        assertNull(launch());
        assertNull(launch());
        assertNotNull(launch());
    }
}
