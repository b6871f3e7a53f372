/*
 * Builds an article page's view. It inflates the page layout, gives the WebView a client that
 * receives the page's progress bar and a chrome client that handles database quota, then loads the
 * link held in the wrapped fragment's arguments. The pager adapter stores that link under the key
 * link.
 */
package Irio.Framework.News.UI.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import irio.framework.news.R;
import irio.framework.news.utilities.ArticleFragmentWebViewClient;
import irio.framework.utilities.CustomWebChromeClient;

/**
 * Managed article page: a WebView on the article's link, with a progress bar while it loads.
 */
public class ArticleFragment
{
    private final irio.framework.news.ui.fragments.ArticleFragment fragment;

    public ArticleFragment(final irio.framework.news.ui.fragments.ArticleFragment fragment) {
        this.fragment = fragment;
    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) throws Throwable {
        // attachToRoot is false because the pager adds the returned view to its container itself.
        final View view = inflater.inflate(R.layout.article_page, container, false);
        final WebView webView = view.findViewById(R.id.webView);
        // The client gets the fragment so it can start activities for tapped links, and the
        // progress bar so it can hide it when the page finishes.
        webView.setWebViewClient(new ArticleFragmentWebViewClient(this.fragment, view.findViewById(R.id.progress)));
        webView.setWebChromeClient(new CustomWebChromeClient());
        // Database storage must be on for the chrome client's quota callback to come into play.
        webView.getSettings().setDatabaseEnabled(true);
        webView.loadUrl(this.fragment.getArguments().getString("link"));
        return view;
    }
}
