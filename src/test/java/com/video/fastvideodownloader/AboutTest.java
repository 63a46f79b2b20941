/*
 * Drives AboutActivity through Robolectric. It checks the version label, then taps feedback, rate
 * and back, reading the intent that each tap starts from the tap helper.
 */
package com.video.fastvideodownloader;

import static com.video.fastvideodownloader.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.video.fastvideodownloader.dashboard.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.constants.Constants;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsVersionAndActs() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("VERSION : 1.0.4", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        // The feedback tap starts a chooser whose EXTRA_INTENT holds the mail intent, with subject
        // and text taken from resources.
        Intent chooser = tap(activity, R.id.ll_email);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(activity.getString(R.string.feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.feedback_text), mail.getStringExtra(Intent.EXTRA_TEXT));
        // The rate tap's intent data must equal Constants.playStoreUrl exactly.
        assertEquals(Constants.playStoreUrl, tap(activity, R.id.ll_rate_layout).getDataString());
        // Back is checked by the activity finishing, not by a started intent.
        tap(activity, R.id.ib_back);
        assertTrue(activity.isFinishing());
    }
}
