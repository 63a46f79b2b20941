package com.video.fastvideodownloader.dashboard;

import static org.junit.Assert.assertEquals;
import static com.video.fastvideodownloader.Waits.downloads;
import static com.video.fastvideodownloader.Waits.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.video.fastvideodownloader.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

// The JDK's TLS reads the stand-in's trust store (pom argLine); Conscrypt would not.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class FacebookDownloadTest {

    @Before
    public void startSites() throws Exception {
        StandInServer.start(443);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void twoPastedLinksGiveTwoDownloadsIntoTheFacebookFolder() throws Exception {
        tap(pasteFetchAndDownload("https://www.facebook.com/someone/videos/1001/"), R.id.iv_back);
        assertTrue("timed out", waitFor(() -> downloads().getRequestCount() == 1));
        FacebookVideoDownloadActivity second = pasteFetchAndDownload("https://m.facebook.com/watch/?v=1002");
        assertTrue("timed out", waitFor(() -> downloads().getRequestCount() == 2));

        for (int id = 0; id < 2; id++) {
            DownloadManager.Request request = downloads().getRequest(id);
            assertEquals("https://video.xx.fbcdn.net/media/fb-100" + (id + 1) + ".mp4", shadowOf(request).getUri().toString());
            assertTrue(shadowOf(request).getDestination().getPath().startsWith("/storage/emulated/0/AllVideoDownloader/Facebook/Video_"));
        }

        // DownloadManager writes the file, then says so; the screen then offers to share it.
        File saved = new File(second.filePath);
        saved.createNewFile();
        try {
            second.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, second.shareRow.getVisibility());
        } finally {
            saved.delete();
        }
    }

    @Test
    public void emptyFieldAndOtherLinksAreRefused() {
        FacebookActivity screen = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        shadowOf(screen).clearNextStartedActivities();
        tap(screen, R.id.tv_fetch_detail);
        assertEquals("Please Paste or Enter the Url", ShadowToast.getTextOfLatestToast());

        screen.copyUrl.setText("https://vimeo.com/1001");
        tap(screen, R.id.tv_fetch_detail);
        assertEquals("Invalid url", ShadowToast.getTextOfLatestToast());

        // The link check wants a web address in the text.
        screen.copyUrl.setText("facebook video 1001");
        tap(screen, R.id.tv_fetch_detail);
        assertEquals("Invalid link", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void unknownVideoDownloadsNothing() throws Exception {
        FacebookVideoDownloadActivity screen = pasteFetchAndDownload("https://www.facebook.com/someone/videos/9999/");
        assertTrue("timed out", waitFor(() -> "Conexion Faild!".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, downloads().getRequestCount());
        assertEquals(View.VISIBLE, screen.downloadVideo.getVisibility());
    }

    /** Pastes the link on the Facebook screen, fetches, and taps download on the screen that opens. */
    private static FacebookVideoDownloadActivity pasteFetchAndDownload(String link) {
        Context app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", link));
        FacebookActivity screen = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        tap(screen, R.id.tv_paste);
        tap(screen, R.id.tv_fetch_detail);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(link, next.getStringExtra("copy"));
        FacebookVideoDownloadActivity download = Robolectric.buildActivity(FacebookVideoDownloadActivity.class, next).setup().get();
        tap(download, R.id.tv_download_video);
        return download;
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes the next tap only after that). */
    static void tap(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


}
