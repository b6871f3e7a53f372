/*
 * Runs the article screen for the activity it wraps: a pager of feed articles, a row of buttons to
 * the other screens and, on a fresh creation, the rate prompt. Each lifecycle method passes the
 * call on through Runtime.base. onStart registers a connectivity receiver and onStop unregisters
 * it, so the no-network toast only appears while the screen is visible. Back first steps back
 * through the current page's web history before it leaves the screen.
 */
package Irio.Framework.News.UI;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import Irio.Framework.Utilities.RateMeMaybe.RateMeMaybe;
import irio.framework.news.R;
import irio.framework.news.dal.NetworkReceiver;
import irio.framework.utilities.ratememaybe.RateMeMaybeFragment;

import mono.android.Runtime;

/**
 * Managed article screen: the feed's articles page by page, and a row of buttons to the other
 * screens.
 */
public class ArticleActivity
{
    private final FragmentActivity activity;
    private ViewPager pager;
    /**
     * Replaced on each onStart and released in the onStop that follows, so registrations and
     * unregistrations stay paired.
     */
    private NetworkReceiver receiver;

    public ArticleActivity(final FragmentActivity activity) {
        this.activity = activity;
    }

    public void onCreate(final Bundle bundle) throws Throwable {
        Runtime.base(this.activity, "onCreate", bundle);
        this.activity.setContentView(R.layout.article);
        this.pager = this.activity.findViewById(R.id.pager);
        this.pager.setAdapter(new irio.framework.news.ui.ArticleFragmentAdapter(this.activity.getSupportFragmentManager()));
        // The search screen passes the tapped article's position as index; the splash screen
        // passes none, so the pager opens on the first article at 0.
        this.pager.setCurrentItem(this.activity.getIntent().getIntExtra("index", 0));
        final ViewGroup screens = this.activity.findViewById(R.id.screens);
        for (int i = 0; i < screens.getChildCount(); i++) {
            // Each child of the screens group carries in its tag the class name of the activity it
            // opens, so adding a button needs only a view with the right tag.
            screens.getChildAt(i).setOnClickListener(view -> this.activity.startActivity(new Intent().setClassName(this.activity, (String) view.getTag())));
        }
        // bundle is null only on a fresh creation, not after a configuration change, and the
        // short-circuit keeps launched from counting a recreated screen as another launch.
        if (bundle == null && RateMeMaybe.launched(this.activity)) {
            new RateMeMaybeFragment().show(this.activity.getSupportFragmentManager(), "rate");
        }
    }

    public void onBackPressed() {
        // For the current position the adapter returns the fragment already on screen; its view is
        // null until that fragment has built it.
        final View page = ((Fragment) this.pager.getAdapter().instantiateItem(this.pager, this.pager.getCurrentItem())).getView();
        final WebView webView = page == null ? null : page.findViewById(R.id.webView);
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            // When there is no page history left, back falls through to the default behaviour.
            Runtime.base(this.activity, "onBackPressed");
        }
    }

    public void onConfigurationChanged(final Configuration configuration) {
        Runtime.base(this.activity, "onConfigurationChanged", configuration);
    }

    public void onStart() throws Throwable {
        Runtime.base(this.activity, "onStart");
        this.receiver = new NetworkReceiver();
        // Any connectivity change while the screen is started reaches the receiver's onReceive.
        this.activity.registerReceiver(this.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void onStop() {
        this.activity.unregisterReceiver(this.receiver);
        Runtime.base(this.activity, "onStop");
    }
}
