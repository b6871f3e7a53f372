/*
 * Robolectric tests of the splash screen, the article pager and its web pages, run against a local
 * HTTP feed server. Before each test the server is started and Feed.load fills the static
 * Feed.articles with the three items of feed.xml, which the later tests read without loading
 * again; after each test the server is stopped. idle() lets work on other threads finish and then
 * drains the main looper, and page() fetches the fragment the pager is showing.
 */
package irio.framework.news.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import Irio.Framework.News.DAL.Feed;
import irio.framework.news.FeedServer;
import irio.framework.news.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest
{
    private HttpServer server;

    @Before
    public void load() throws Exception {
        // Feed.load reads from port 8080 on this server, so the server has to be started before
        // it.
        this.server = FeedServer.start();
        Feed.load("http://localhost:8080/feed.xml");
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once instead of waiting for open exchanges to finish.
        this.server.stop(0);
    }

    /**
     * The sleep gives a background feed load time to post its result, which the looper idle then
     * runs; callers poll this in loops of up to 50 rounds, about five seconds.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asks the adapter for the item at the current position; the rotation test relies on this
     * giving back the fragment already shown, not a new one.
     */
    private static Fragment page(final ArticleActivity activity) {
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    @Test
    public void splashLoadsTheFeedThenOpensTheArticles() throws Exception {
        // Emptied so the title checked at the end can only come from the splash screen's own load.
        Feed.articles.clear();
        final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        // Polls until the splash screen starts its next activity; if that never happens, next
        // stays null and the first assert fails with a NullPointerException.
        for (int i = 0; i < 50 && next == null; i++) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("Local team wins the cup final", Feed.articles.get(2).title);
    }

    @Test
    public void splashShowsAMessageWhenTheFeedCannotBeRead() throws Exception {
        // With the server down, the splash screen's load fails, which is the case under test.
        this.server.stop(0);
        final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        final TextView message = (TextView) splash.findViewById(R.id.message);
        for (int i = 0; i < 50 && message.length() == 0; i++) {
            idle();
        }
        assertEquals(splash.getString(R.string.feed_error), message.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loaderReadsTheItemsAndRefusesAPageThatIsNotRss() throws Exception {
        assertEquals(3, Feed.articles.size());
        assertEquals("http://localhost:8080/bridge.html", Feed.articles.get(0).link);
        assertEquals("Fri, 11 Dec 2026 08:00:00 GMT", Feed.articles.get(0).date);
        try {
            // An HTML page must make the load throw IOException, and the three articles read
            // before must still be there afterwards.
            Feed.load("http://localhost:8080/bridge.html");
            fail();
        } catch (final IOException expected) {
            assertEquals(3, Feed.articles.size());
        }
    }

    @Test
    public void pagesShowTheArticlesFromTheGivenIndex() {
        final ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, new Intent().putExtra("index", 1)).setup().get();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("City council approves new library", pager.getAdapter().getPageTitle(1));
        // POSITION_NONE tells the pager that its page is gone when the data set changes, so pages
        // are rebuilt rather than kept.
        assertEquals(PagerAdapter.POSITION_NONE, pager.getAdapter().getItemPosition(page(activity)));
        final WebView webView = (WebView) page(activity).getView().findViewById(R.id.webView);
        assertEquals("http://localhost:8080/library.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getDatabaseEnabled());
    }

    @Test
    public void aLoadedPageHidesItsProgressAndLinksOpenInTheBrowserAndStorageGetsItsEstimate() {
        final ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        final View view = page(activity).getView();
        final WebView webView = (WebView) view.findViewById(R.id.webView);
        final WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, "http://localhost:8080/bridge.html");
        assertEquals(View.GONE, view.findViewById(R.id.progress).getVisibility());
        // Returning true means the web view does not load the link itself; the screen hands it to
        // an ACTION_VIEW intent instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://localhost:8080/final.html"));
        final Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost:8080/final.html", browser.getDataString());
        final long[] granted = new long[1];
        // The arguments are url, database name, current quota 0, estimated size 5000 and total
        // quota 100000; the client is expected to grant exactly the estimated 5000 through the
        // updater, which the lambda records.
        shadowOf(webView).getWebChromeClient().onExceededDatabaseQuota("http://localhost:8080/", "db", 0, 5000, 100000, quota -> granted[0] = quota);
        assertEquals(5000, granted[0]);
    }

    @Test
    public void backGoesBackInThePageThenClosesTheScreen() {
        final ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        final WebView webView = (WebView) page(activity).getView().findViewById(R.id.webView);
        // The two pushed entries let the web view go back once; the second press is expected to
        // close the screen rather than call goBack again.
        shadowOf(webView).pushEntryToHistory("http://localhost:8080/bridge.html");
        shadowOf(webView).pushEntryToHistory("http://localhost:8080/library.html");
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationKeepsTheScreenAndItsPages() {
        final ActivityController<ArticleActivity> controller = Robolectric.buildActivity(ArticleActivity.class).setup();
        final ArticleActivity activity = controller.get();
        final Fragment page = page(activity);
        final Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // Robolectric recreates an activity on a configuration change unless the activity handles
        // that change itself, so getting back the same activity and fragment shows that it does.
        assertSame(activity, controller.get());
        assertSame(page, page(activity));
    }

    @Test
    public void noConnectionShowsANoticeWhileTheScreenIsStarted() throws Exception {
        final ActivityController<ArticleActivity> controller = Robolectric.buildActivity(ArticleActivity.class).setup();
        final Application application = RuntimeEnvironment.getApplication();
        // While the default active network is connected, this broadcast must show no toast.
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // A null active network means no connection, which the screen must report with the
        // no_network toast.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(application.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        // Once stopped, the screen must have unregistered its NetworkReceiver, so notices are only
        // shown while it is started.
        controller.stop();
        assertFalse(shadowOf(application).getRegisteredReceivers().stream().anyMatch(wrapper -> wrapper.broadcastReceiver instanceof irio.framework.news.dal.NetworkReceiver));
    }

    @Test
    public void buttonsOpenTheOtherScreens() {
        final ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        final ViewGroup screens = (ViewGroup) activity.findViewById(R.id.screens);
        // Each child's tag holds the class name of the screen its click is expected to open.
        for (int i = 0; i < screens.getChildCount(); i++) {
            screens.getChildAt(i).performClick();
            assertEquals(screens.getChildAt(i).getTag(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
