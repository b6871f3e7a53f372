/*
 * Tests the search screen, which filters the loaded articles by the typed text and opens the
 * chosen one.
 */
package irio.framework.news.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import Irio.Framework.News.DAL.Feed;
import irio.framework.news.FeedServer;
import irio.framework.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest
{
    @Test
    public void typingFiltersTheArticlesAndATapOpensOne() throws Exception {
        final HttpServer server = FeedServer.start();
        Feed.load("http://localhost:8080/feed.xml");
        // The server is stopped once the feed is loaded, so the search works only from
        // Feed.articles in memory.
        server.stop(0);
        final SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.list);
        final EditText query = (EditText) activity.findViewById(R.id.query);
        assertEquals(3, list.getAdapter().getCount());

        query.setText("L");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
        final View row = list.getAdapter().getView(0, null, list);
        assertEquals("City council approves new library", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Thu, 10 Dec 2026 17:30:00 GMT", ((TextView) row.findViewById(R.id.date)).getText().toString());
        final Object holder = row.getTag();
        // Passing a row back as the convert view must reuse it and its holder tag, only rebinding
        // the text.
        assertSame(row, list.getAdapter().getView(1, row, list));
        assertSame(holder, row.getTag());
        assertEquals("Local team wins the cup final", ((TextView) row.findViewById(R.id.title)).getText().toString());

        // Position 1 of the filtered list is the third article, so the intent must carry index 2
        // from the full feed, not the filtered position.
        list.performItemClick(null, 1, 1);
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("index", -1));

        // No title matches, so the list is empty and the empty view is shown.
        query.setText("zzz");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
    }
}
