/*
 * Robolectric tests for the Vimeo link screen, its download screen and the fetch task that reads a
 * video page. fetch() types a link and taps fetch, then waits for either a started screen or a
 * toast, depending on which outcome the caller expects. download() opens the started
 * VimeoVideoDownloadActivity and taps download. request() then looks up the queued DownloadManager
 * request by the screen's downloadId. The tests check which quality variant is chosen and where it
 * is saved, and how empty, foreign or unknown links and an unusable page are refused.
 */
package com.video.fastvideodownloader.dashboard;

import static org.junit.Assert.assertEquals;
import static com.video.fastvideodownloader.Waits.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dashboard.handlers.VimeoFetchResultHandler;

import com.sun.net.httpserver.HttpServer;
import com.video.fastvideodownloader.model.VimeoFile;

import java.util.concurrent.CountDownLatch;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VimeoTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(443);
        // Granted on the application so the download screen may queue a download into external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /** Pastes the link, fetches, and returns the download screen's intent (null when none opens). */
    private static Intent fetch(String link, boolean expectScreen) throws InterruptedException {
        VimeoActivity activity = Robolectric.buildActivity(VimeoActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the permission request
        ((EditText) activity.findViewById(R.id.edt_copy_link)).setText(link);
        activity.findViewById(R.id.tv_fetch_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A caller expecting a screen waits for a started activity; a caller expecting a refusal
        // waits for any toast.
        waitFor(() -> expectScreen ? shadowOf(activity).peekNextStartedActivity() != null
                : ShadowToast.getTextOfLatestToast() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Fetches the link and taps download on the screen it opens. */
    private static VimeoVideoDownloadActivity download(String link) throws InterruptedException {
        Intent next = fetch(link, true);
        // The started intent must target the download screen before it is built from that intent.
        assertEquals(VimeoVideoDownloadActivity.class.getName(), next.getComponent().getClassName());
        VimeoVideoDownloadActivity screen = Robolectric.buildActivity(VimeoVideoDownloadActivity.class, next).setup().get();
        screen.findViewById(R.id.tv_download_video).performClick();
        // Idling runs what the download tap posted, so the request is queued before request()
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static ShadowDownloadManager.ShadowRequest request(VimeoVideoDownloadActivity screen) {
        DownloadManager dm = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // downloadId is the id the screen kept for the request it queued, so the shadow returns
        // that request.
        return shadowOf(shadowOf(dm).getRequest(screen.downloadId));
    }

    @Test
    public void pastedLinkDownloadsThe360pVariantIntoVimeoFolder() throws Exception {
        VimeoVideoDownloadActivity screen = download("https://vimeo.com/1001");
        // When a 360p variant exists, it is the one downloaded.
        assertEquals("https://vod-progressive.akamaized.net/media/vimeo-1001-360p.mp4", request(screen).getUri().toString());
        // The destination is a file Uri under AllVideoDownloader/Vimeo, named by the video id.
        assertEquals("file:///storage/emulated/0/AllVideoDownloader/Vimeo/1001.mp4", request(screen).getDestination().toString());
        // A second download while the first one's progress shows keeps that dialog, which completion closes.
        Dialog progress = ShadowDialog.getLatestDialog();
        // processVideo is called directly with the same Uri and a new name while the first
        // progress dialog still shows.
        screen.processVideo(request(screen).getUri().toString(), "1001-again");
        // Completion is sent for the screen's current downloadId, through the receiver the screen
        // registered.
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, screen.downloadId));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Video saved ..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.shareRow.getVisibility());
        // The dialog captured before the second download is the one that completion closes.
        assertFalse(progress.isShowing());
    }

    @Test
    public void withoutA360pVariantTheLastIsDownloaded() throws Exception {
        // The www host and the channels path still give the id 1002. That video has no 360p
        // variant, so the last variant, 720p, is taken.
        VimeoVideoDownloadActivity screen = download("https://www.vimeo.com/channels/staff/1002");
        assertEquals("https://vod-progressive.akamaized.net/media/vimeo-1002-720p.mp4", request(screen).getUri().toString());
        assertEquals("file:///storage/emulated/0/AllVideoDownloader/Vimeo/1002.mp4", request(screen).getDestination().toString());
    }

    @Test
    public void emptyOrForeignLinksAreRefusedBeforeFetching() throws Exception {
        // An empty field is refused before any fetch, with its own toast.
        assertNull(fetch("", false));
        assertEquals("Please Paste or Enter the Url", ShadowToast.getTextOfLatestToast());
        // A non-Vimeo host gets a different toast from the empty field.
        assertNull(fetch("https://example.com/1001", false));
        assertEquals("Invalid url", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownVideoGivesInvalidUrl() throws Exception {
        // An id that leads to no video opens no screen and gets the invalid-video toast.
        assertNull(fetch("https://vimeo.com/9999", false));
        assertEquals("Invalid Video URL..", ShadowToast.getTextOfLatestToast());
    }

    // A page whose title has no quoted value and whose video link leads to no config (the stand-in has no 9999).
    @Test
    public void aPageWithoutAUsableVideoLinkGivesInvalidUrlAndNoScreen() throws Exception {
        HttpServer page = Waits.page("<meta property=og:title content=Plain>\n"
                + "<meta property=\"og:video:url\" content=\"https://player.vimeo.com/video/9999/config\">\n", new CountDownLatch(0));
        try {
            VimeoActivity activity = Robolectric.buildActivity(VimeoActivity.class).setup().get();
            shadowOf(activity).clearNextStartedActivities();
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.show();
            // The task reads the local page directly, without VimeoActivity's fetch tap. url,
            // progressDialog and videoFile are filled in by hand before execute().
            VimeoFetchResultHandler fetchHandler = new VimeoFetchResultHandler(activity, dialog, "http://127.0.0.1:" + page.getAddress().getPort() + "/page");
            fetchHandler.url = fetchHandler.link;
            fetchHandler.progressDialog = dialog;
            fetchHandler.videoFile = new VimeoFile();
            fetchHandler.execute();
            // AsyncTask sets FINISHED only after onPostExecute has run, so the toast and the
            // dialog are final once this returns.
            assertTrue("timed out", waitFor(() -> fetchHandler.getStatus() == AsyncTask.Status.FINISHED));
            assertEquals("Invalid Video URL..", ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            page.stop(0);
        }
    }
}
