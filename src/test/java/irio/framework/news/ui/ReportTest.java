/*
 * Tests of the report screen, which takes a message and an optional picture and sends them as an
 * ACTION_SEND intent wrapped in a chooser. JUnit makes a new test instance for each test, so the
 * field initializer gives every test a fresh activity.
 */
package irio.framework.news.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import irio.framework.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportTest
{
    private final ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();

    /**
     * Picks a picture with the given result code, always handing back the same content URI, then
     * sends a fixed message; a cancelled result must leave that URI unused.
     */
    private Intent pick(final int result) {
        this.activity.findViewById(R.id.pick).performClick();
        final Intent pick = shadowOf(this.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(this.activity).receiveResult(pick, result, new Intent().setData(Uri.parse("content://media/images/7")));
        return send("Fire on Main Street");
    }

    private Intent send(final String message) {
        ((EditText) this.activity.findViewById(R.id.message)).setText(message);
        this.activity.findViewById(R.id.send).performClick();
        final Intent chooser = shadowOf(this.activity).getNextStartedActivity();
        // The chooser carries the actual share intent in EXTRA_INTENT; null means the screen
        // started nothing.
        return chooser == null ? null : (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aReportSendsTheMessageAndThePicture() {
        final Intent report = pick(Activity.RESULT_OK);
        assertEquals("7", ((TextView) this.activity.findViewById(R.id.picture)).getText().toString());
        assertEquals(Intent.ACTION_SEND, report.getAction());
        assertArrayEquals(new String[] { this.activity.getString(R.string.report_email) }, report.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(this.activity.getString(R.string.report_subject), report.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Fire on Main Street", report.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("content://media/images/7"), report.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aCancelledPickAttachesNothingAndTheTextGoesAlone() {
        final Intent report = pick(Activity.RESULT_CANCELED);
        assertEquals("Fire on Main Street", report.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(report.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void anEmptyMessageIsRefused() {
        // An empty message starts nothing and puts the report_empty error on the field.
        assertNull(send(""));
        assertEquals(this.activity.getString(R.string.report_empty), ((EditText) this.activity.findViewById(R.id.message)).getError().toString());
    }
}
