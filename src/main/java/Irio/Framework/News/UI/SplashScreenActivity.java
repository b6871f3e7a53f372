/*
 * Shows the splash layout and downloads the feed on a background thread, because Android refuses
 * network access on the main thread. On success it opens the article screen on the main thread and
 * finishes itself, so back does not return to the splash. On any exception the splash stays up
 * with the feed error text.
 */
package Irio.Framework.News.UI;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import Irio.Framework.News.DAL.Feed;
import irio.framework.news.R;
import irio.framework.news.ui.ArticleActivity;

import mono.android.Runtime;

/**
 * Managed splash screen: loads the feed off the main thread, then opens the articles.
 */
public class SplashScreenActivity
{
    private final FragmentActivity activity;

    public SplashScreenActivity(final FragmentActivity activity) {
        this.activity = activity;
    }

    public void onCreate(final Bundle bundle) {
        Runtime.base(this.activity, "onCreate", bundle);
        this.activity.setContentView(R.layout.splash);
        final String url = this.activity.getString(R.string.feed_url);
        // Feed.load blocks on network and parsing, so it runs here instead of in onCreate.
        new Thread(() -> {
            try {
                Feed.load(url);
                // Starting activities and touching views must happen on the main thread, hence
                // runOnUiThread from the worker.
                this.activity.runOnUiThread(() -> {
                    this.activity.startActivity(new Intent(this.activity, ArticleActivity.class));
                    // Finishing removes the splash from the back stack.
                    this.activity.finish();
                });
            } catch (final Exception e) {
                // The error replaces the message text and the screen stays as it is; nothing
                // retries the load.
                this.activity.runOnUiThread(() -> ((TextView) this.activity.findViewById(R.id.message)).setText(R.string.feed_error));
            }
        }).start();
    }
}
