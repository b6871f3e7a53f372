package Irio.Framework.News.UI;

import irio.framework.news.R;

/**
 * Managed Terms screen.
 */
public class TermsActivity extends TextActivity
{
    /**
     * Shows the terms_text string resource on the shared single-text screen.
     */
    public TermsActivity(final irio.framework.news.ui.TermsActivity activity) {
        super(activity, R.string.terms_text);
    }
}
