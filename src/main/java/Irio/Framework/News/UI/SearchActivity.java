/*
 * Lists the loaded articles and, as the reader types, narrows the list to those whose title
 * contains the typed text, ignoring case; tapping a row opens the article screen on that article.
 * The list holds a Java adapter peer. Filtering and row building live in FeedAdapter, which
 * afterTextChanged reaches from the peer through TypeManager.managed. Each row caches its two text
 * views in a ViewHolder that is stored in the row's tag, also as a peer.
 */
package Irio.Framework.News.UI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import Irio.Framework.News.DAL.Article;
import Irio.Framework.News.DAL.Feed;
import irio.framework.news.R;
import irio.framework.news.ui.ArticleActivity;
import irio.framework.news.ui.SearchActivity_FeedAdapter;
import irio.framework.news.ui.SearchActivity_FeedAdapter_ViewHolder;

import java.util.ArrayList;
import java.util.List;

import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;

/**
 * Managed search screen: the loaded articles whose title contains the typed text.
 */
public class SearchActivity
{
    private final Activity activity;

    public SearchActivity(final Activity activity) {
        this.activity = activity;
    }

    public void onCreate(final Bundle bundle) throws Throwable {
        Runtime.base(this.activity, "onCreate", bundle);
        this.activity.setContentView(R.layout.search);
        final SearchActivity_FeedAdapter adapter = new SearchActivity_FeedAdapter();
        final ListView list = this.activity.findViewById(R.id.list);
        // The empty view takes the list's place whenever the filter matches nothing.
        list.setEmptyView(this.activity.findViewById(R.id.empty));
        list.setAdapter(adapter);
        // position counts rows of the filtered matches, so indexOf maps it back to the article's
        // place in the full feed for the pager; with articles A, B, C and only C matching, row 0
        // opens index 2.
        list.setOnItemClickListener((parent, view, position, id) -> this.activity.startActivity(new Intent(this.activity, ArticleActivity.class).putExtra("index", Feed.articles.indexOf(adapter.getItem(position)))));
        ((EditText) this.activity.findViewById(R.id.query)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
            }

            public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
            }

            // Filters on the field's whole current text after every edit; once the field is
            // emptied, every title contains it, so all articles show again.
            public void afterTextChanged(final Editable text) {
                ((FeedAdapter) TypeManager.managed(adapter)).filter(text.toString());
            }
        });
    }

    /**
     * The articles that match the search, a row each.
     */
    public static class FeedAdapter
    {
        /**
         * The Java list adapter this object backs; it is told to refresh after each filter.
         */
        private final BaseAdapter adapter;
        /**
         * Starts as the feed list itself, so every article shows before anything is typed.
         */
        private List<Article> matches = Feed.articles;

        public FeedAdapter(final BaseAdapter adapter) {
            this.adapter = adapter;
        }

        public void filter(final String text) {
            // A new list rather than clearing the old one, since matches may be Feed.articles
            // itself and clearing it would empty the feed.
            this.matches = new ArrayList<Article>();
            for (final Article article : Feed.articles) {
                // Both sides are lowercased, so typing rio matches the title Carnival in RIO.
                if (article.title.toLowerCase().contains(text.toLowerCase())) {
                    this.matches.add(article);
                }
            }
            // Makes the list ask for the count and rows again, now from the new matches.
            this.adapter.notifyDataSetChanged();
        }

        public Object getItem(final int position) {
            return this.matches.get(position);
        }

        public int getCount() {
            return this.matches.size();
        }

        public long getItemId(final int position) {
            // The id is just the row position, so it changes whenever the filter changes.
            return position;
        }

        public View getView(final int position, View view, final ViewGroup parent) throws Throwable {
            final ViewHolder holder;
            // A null view means no row is free to reuse, so a new row is inflated and its holder
            // set up once.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_row, parent, false);
                final SearchActivity_FeedAdapter_ViewHolder peer = new SearchActivity_FeedAdapter_ViewHolder();
                holder = (ViewHolder) TypeManager.managed(peer);
                holder.title = view.findViewById(R.id.title);
                holder.date = view.findViewById(R.id.date);
                // The tag holds the Java peer, not the holder itself, which is why reused rows go
                // back through TypeManager.managed below.
                view.setTag(peer);
            } else {
                holder = (ViewHolder) TypeManager.managed(view.getTag());
            }
            // Both texts are set every time, because a reused row may last have shown a different
            // article.
            holder.title.setText(this.matches.get(position).title);
            holder.date.setText(this.matches.get(position).date);
            return view;
        }

        /**
         * The two texts of a row.
         */
        public static class ViewHolder
        {
            /**
             * Found once when the row is inflated and reused for every article that row later
             * shows.
             */
            public TextView title;
            public TextView date;

            public ViewHolder(final IGCUserPeer peer) {
            }
        }
    }
}
