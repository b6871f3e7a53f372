package Irio.Framework.News.Utilities;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Managed client of an article page: hides the progress bar once the page is loaded, and opens
 * tapped links in the browser.
 */
public class ArticleFragmentWebViewClient
{
    private final Fragment fragment;
    private final ProgressBar progressBar;

    public ArticleFragmentWebViewClient(final WebViewClient client, final Fragment fragment, final ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    /**
     * Every link followed in the page goes to another app through ACTION_VIEW. Returning true
     * keeps the WebView from loading it itself.
     */
    public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    public void onPageFinished(final WebView webView, final String url) {
        // GONE rather than hidden, so the page takes over the bar's space.
        this.progressBar.setVisibility(View.GONE);
    }
}
