/*
 * Downloads an RSS document over HTTP and copies the title, link and publication date of each item
 * element into Article objects. It publishes them through a static list that the pager, search and
 * splash screens read. load parses on the calling thread and swaps the list in only after the
 * whole document has parsed, so a failed load leaves the earlier articles in place.
 */
package Irio.Framework.News.DAL;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the newspaper's RSS 2.0 feed and keeps its articles for the screens.
 */
public class Feed
{
    /**
     * Replaced as a whole by each successful load and never changed in place, so a reader holding
     * the old reference keeps a consistent list.
     */
    public static List<Article> articles = new ArrayList<Article>();

    public static List<Article> load(final String url) throws Exception {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            final XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser work out the encoding from the stream and its XML
            // declaration.
            parser.setInput(connection.getInputStream(), null);
            // nextTag skips leading whitespace and stops on the root start tag, so the check below
            // sees the root element's name.
            parser.nextTag();
            if (!"rss".equals(parser.getName())) {
                throw new IOException(url + " is not an RSS feed");
            }
            final List<Article> loaded = new ArrayList<Article>();
            Article article = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                final String name = parser.getName();
                if (name.equals("item")) {
                    // The new item becomes the current article, so the fields below fill the
                    // latest item; tags before the first item, such as the channel's own title,
                    // are skipped because article is still null.
                    loaded.add(article = new Article());
                } else if (article != null && name.equals("title")) {
                    article.title = parser.nextText();
                } else if (article != null && name.equals("link")) {
                    article.link = parser.nextText();
                } else if (article != null && name.equals("pubDate")) {
                    article.date = parser.nextText();
                }
            }
            articles = loaded;
            return loaded;
        } finally {
            // Runs after both a parse failure and a normal return, so the connection is released
            // either way.
            connection.disconnect();
        }
    }
}
