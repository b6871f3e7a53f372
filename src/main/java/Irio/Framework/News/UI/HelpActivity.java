package Irio.Framework.News.UI;

import irio.framework.news.R;

/**
 * Managed Help screen.
 */
public class HelpActivity extends TextActivity
{
    /**
     * Shows the help_text string resource on the shared single-text screen.
     */
    public HelpActivity(final irio.framework.news.ui.HelpActivity activity) {
        super(activity, R.string.help_text);
    }
}
