/*
 * Shows the about_text string resource on the shared single-text screen.
 */
package Irio.Framework.News.UI;

import irio.framework.news.R;

/**
 * Managed About screen.
 */
public class AboutActivity extends TextActivity
{
    public AboutActivity(final irio.framework.news.ui.AboutActivity activity) {
        super(activity, R.string.about_text);
    }
}
