package Irio.Framework.News.UI;

import irio.framework.news.R;

/**
 * Managed Privacy screen.
 */
public class PrivacyActivity extends TextActivity
{
    /**
     * Shows the privacy_text string resource on the shared single-text screen.
     */
    public PrivacyActivity(final irio.framework.news.ui.PrivacyActivity activity) {
        super(activity, R.string.privacy_text);
    }
}
