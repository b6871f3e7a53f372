package Irio.Framework.Utilities;

import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * Managed chrome client: grants a page's database the size that it estimates.
 */
public class CustomWebChromeClient
{
    public CustomWebChromeClient(final WebChromeClient client) {
    }

    public void onExceededDatabaseQuota(final String url, final String databaseIdentifier, final long currentQuota, final long estimatedSize, final long totalQuota, final WebStorage.QuotaUpdater quotaUpdater) {
        // Grants exactly the page's estimate. currentQuota and totalQuota are not consulted.
        quotaUpdater.updateQuota(estimatedSize);
    }
}
