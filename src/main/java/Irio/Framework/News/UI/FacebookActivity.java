/*
 * Fills the whole activity with a single WebView built in code, so no layout resource is involved,
 * and loads into it the URL held in the facebook_url string resource once the base onCreate call
 * has run.
 */
package Irio.Framework.News.UI;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import irio.framework.news.R;

import mono.android.Runtime;

/**
 * Managed Facebook screen: a WebView on the newspaper's page.
 */
public class FacebookActivity
{
    private final Activity activity;

    public FacebookActivity(final Activity activity) {
        this.activity = activity;
    }

    public void onCreate(final Bundle bundle) {
        Runtime.base(this.activity, "onCreate", bundle);
        final WebView webView = new WebView(this.activity);
        this.activity.setContentView(webView);
        webView.loadUrl(this.activity.getString(R.string.facebook_url));
    }
}
