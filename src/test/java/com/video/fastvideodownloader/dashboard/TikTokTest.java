package com.video.fastvideodownloader.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static com.video.fastvideodownloader.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.video.fastvideodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TikTokTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(443);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /** Types the link on the TikTok screen, taps fetch, and returns the screen it opens (null when none). */
    private static TikTokVideoDownloadActivity open(String link) {
        TikTokActivity activity = Robolectric.buildActivity(TikTokActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the permission request
        ((EditText) activity.findViewById(R.id.etPasteUri)).setText(link);
        activity.findViewById(R.id.cv_fetch_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null
                : Robolectric.buildActivity(TikTokVideoDownloadActivity.class, next).setup().get();
    }

    @Test
    public void pastedLinksDownloadTheirVideos() throws Exception {
        for (String id : new String[] {"1001", "1002"}) {
            File saved = new File("/storage/emulated/0/AllVideoDownloader/Tik Tok/" + id + ".mp4");
            saved.delete();
            TikTokVideoDownloadActivity screen = open("https://vm.tiktok.com/" + id + "/");
            screen.findViewById(R.id.cv_download).performClick();
            waitFor(() -> screen.shareLayout.getVisibility() == View.VISIBLE);
            try {
                assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/media/tiktok-" + id + ".mp4")),
                        Files.readAllBytes(saved.toPath()));
                screen.findViewById(R.id.ll_share).performClick();
                shadowOf(Looper.getMainLooper()).idle(); // runs ButterKnife's click re-enable
                Intent chooser = shadowOf(screen).getNextStartedActivity();
                Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
                assertEquals("com.video.fastvideodownloader.provider", stream.getAuthority());
            } finally {
                saved.delete();
            }
        }
    }

    @Test
    public void savedVideoIsToldAlreadyDownloaded() throws Exception {
        File saved = new File("/storage/emulated/0/AllVideoDownloader/Tik Tok/1001.mp4");
        TikTokVideoDownloadActivity screen = open("https://vm.tiktok.com/1001/");
        Files.write(saved.toPath(), new byte[] {1});
        try {
            screen.findViewById(R.id.cv_download).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Video already downloaded", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, screen.shareLayout.getVisibility());
            assertNull(screen.videoFile); // nothing was fetched
        } finally {
            saved.delete();
        }
    }

    @Test
    public void pageGivesThumbnail() throws Exception {
        TikTokVideoDownloadActivity screen = open("https://vm.tiktok.com/1001/");
        waitFor(() -> screen.ivThumbImage.getDrawable() != null);
        assertNotNull(screen.ivThumbImage.getDrawable());
    }

    @Test
    public void copiedTikTokLinkFillsTheFieldAndPasteRefusesOthers() {
        TikTokActivity activity = Robolectric.buildActivity(TikTokActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.etPasteUri);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://vm.tiktok.com/1002/"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://vm.tiktok.com/1002/", field.getText().toString());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/1002/"));
        activity.findViewById(R.id.cv_paste).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", field.getText().toString());
        assertEquals("Invalid Url", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkWithoutTikTokAddressIsRefused() {
        assertNull(open("https://example.com/1001/"));
        assertEquals("Enter Valid Url...", ShadowToast.getTextOfLatestToast());
    }
}
