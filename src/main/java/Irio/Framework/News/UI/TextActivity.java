package Irio.Framework.News.UI;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import irio.framework.news.R;

import mono.android.Runtime;

/**
 * A screen that shows one text from a string resource: the About, Help, Privacy and Terms screens.
 */
public class TextActivity
{
    private final Activity activity;
    private final int text;

    /**
     * text is a string resource id, not the text itself.
     */
    public TextActivity(final Activity activity, final int text) {
        this.activity = activity;
        this.text = text;
    }

    public void onCreate(final Bundle bundle) {
        Runtime.base(this.activity, "onCreate", bundle);
        // The layout must contain a TextView with the id text.
        this.activity.setContentView(R.layout.text);
        ((TextView) this.activity.findViewById(R.id.text)).setText(this.text);
    }
}
