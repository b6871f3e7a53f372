/*
 * Supplies the article pager with one page per entry of Feed.articles. Each page is a fresh
 * ArticleFragment whose only argument is the article's link, and each page is titled with the
 * article's title. Count, titles and pages are read from the static list on every call, so they
 * follow whatever list Feed.load last published.
 */
package Irio.Framework.News.UI;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import Irio.Framework.News.DAL.Feed;
import irio.framework.news.ui.fragments.ArticleFragment;

/**
 * Managed pager adapter: one ArticleFragment page for each article of the feed.
 */
public class ArticleFragmentAdapter
{
    public ArticleFragmentAdapter(final FragmentStatePagerAdapter adapter, final FragmentManager fragmentManager) {
    }

    public int getCount() {
        return Feed.articles.size();
    }

    public int getItemPosition(final Object item) {
        // POSITION_NONE makes the pager treat every existing page as changed on
        // notifyDataSetChanged and rebuild it rather than keep it.
        return PagerAdapter.POSITION_NONE;
    }

    public Fragment getItem(final int position) throws Throwable {
        final Fragment fragment = new ArticleFragment();
        final Bundle arguments = new Bundle();
        // ArticleFragment reads this same link key in onCreateView, so the two keys must match.
        arguments.putString("link", Feed.articles.get(position).link);
        fragment.setArguments(arguments);
        return fragment;
    }

    public CharSequence getPageTitle(final int position) {
        return Feed.articles.get(position).title;
    }
}
