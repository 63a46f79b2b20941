/*
 * Robolectric tests for the Twitter link screen, its download screen and the handlers that parse
 * the fetch replies. fetch() puts a link on the clipboard, taps paste and then fetch, and waits
 * for the reply to start the download screen. download() builds that screen and taps download.
 * Requests queued through Waits.downloads() are then checked for their source Uri and destination
 * under AllVideoDownloader/Twitter. Refused links are checked by the latest toast, by closed
 * dialogs and by no activity being started. Video files are created only where a test needs them
 * and are deleted in finally.
 */
package com.video.fastvideodownloader.dashboard;

import static com.video.fastvideodownloader.dashboard.FacebookDownloadTest.tap;
import static com.video.fastvideodownloader.Waits.downloads;
import static com.video.fastvideodownloader.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.model.TwitterFile;

import app.dashboard.handlers.TwitterLinkCheckCallback;
import app.dashboard.handlers.TwitterVideoFetcher;
import app.dashboard.handlers.VideoLinkResponseListener;
import app.download.TwitterResponseHandler;

import java.io.File;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

// The JDK's TLS reads the stand-in's trust store (pom argLine); Conscrypt would not.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class TwitterDownloadTest {

    @Before
    public void startSites() throws Exception {
        // The links are https, so the server is started on the https port before any screen is
        // built.
        StandInServer.start(443);
        // Granted on the application so the download screen may write to /storage/emulated/0.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // The id is the segment after "status", whatever follows it: a share suffix, or further segments.
    @Test
    public void twoTweetLinksGiveTheirDownloadsIntoTheTwitterFolder() throws Exception {
        // The first screen is left with its back button after queuing its download. Waiting for a
        // count of 1 keeps the two requests in the order the later indexes assume.
        tap(download(fetch("https://twitter.com/someone/status/1002?s=19")), R.id.iv_back);
        assertTrue("timed out", waitFor(() -> downloads().getRequestCount() == 1));
        TwitterVideoDownloadActivity second = download(fetch("https://twitter.com/someone/status/112233445566778899/video/1"));
        assertTrue("timed out", waitFor(() -> downloads().getRequestCount() == 2));

        // Each request's source Uri and destination file are built from the tweet id alone. Here
        // that is 1002 from the first link, with its ?s=19 suffix dropped.
        assertEquals("https://video.twimg.com/media/tw-1002.mp4", shadowOf(downloads().getRequest(0)).getUri().toString());
        assertEquals("/storage/emulated/0/AllVideoDownloader/Twitter/1002.mp4", shadowOf(downloads().getRequest(0)).getDestination().getPath());
        assertEquals("https://video.twimg.com/media/tw-112233445566778899.mp4", shadowOf(downloads().getRequest(1)).getUri().toString());
        File saved = new File("/storage/emulated/0/AllVideoDownloader/Twitter/112233445566778899.mp4");
        assertEquals(saved.getPath(), shadowOf(downloads().getRequest(1)).getDestination().getPath());

        // The video file is made to exist before completion is broadcast, so the completion
        // handler finds it in place.
        saved.createNewFile();
        try {
            // Sent through the activity, so the completion receiver it registered handles it when
            // the main looper is idled.
            second.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
            // The share row shows after completion.
            assertEquals(View.VISIBLE, second.shareRow.getVisibility());
        } finally {
            saved.delete();
        }
    }

    @Test
    public void emptyOtherAndIdlessLinksAreRefused() {
        TwitterActivity screen = open();
        // Fetching with the field still empty gives its own toast before any other check.
        tap(screen, R.id.tv_fetch_detail);
        assertEquals("Please Paste or Enter the Url", ShadowToast.getTextOfLatestToast());

        // A link with no Twitter address gives a different toast from the empty field.
        screen.copyUrl.setText("https://vimeo.com/1001");
        tap(screen, R.id.tv_fetch_detail);
        assertEquals("Invalid Url", ShadowToast.getTextOfLatestToast());

        // No "status" to cut the id after.
        screen.copyUrl.setText("https://twitter.com/someone");
        tap(screen, R.id.tv_fetch_detail);
        assertEquals("Invalid link", ShadowToast.getTextOfLatestToast());
        // The id-less link leaves the latest dialog closed and starts no screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void unknownIdGivesInvalidAndNoDownload() throws Exception {
        TwitterActivity screen = open();
        screen.copyUrl.setText("https://twitter.com/someone/status/999");
        tap(screen, R.id.tv_fetch_detail);
        // Taken right after the tap, while the fetch is still running.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog closes once the reply for the unknown id arrives.
        assertTrue("timed out", waitFor(() -> !dialog.isShowing()));
        // Both toasts appear: "Invalid Video URL" first, then "Invalid link" as the latest.
        assertTrue(ShadowToast.showedToast("Invalid Video URL"));
        assertEquals("Invalid link", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Nothing was queued for the unknown id.
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void anAlreadySavedVideoIsSharedAndTheScreenLetsGoOfItsReceiver() throws Exception {
        File saved = new File("/storage/emulated/0/AllVideoDownloader/Twitter/1002.mp4");
        // mkdirs comes first because createNewFile fails when the Twitter folder is missing.
        saved.getParentFile().mkdirs();
        saved.createNewFile();
        try {
            ActivityController<TwitterVideoDownloadActivity> controller =
                    Robolectric.buildActivity(TwitterVideoDownloadActivity.class, fetch("https://twitter.com/someone/status/1002")).setup();
            TwitterVideoDownloadActivity screen = controller.get();
            assertEquals(View.VISIBLE, screen.shareRow.getVisibility());
            tap(screen, R.id.tv_share);
            // Here sharing starts ACTION_SEND directly, with the file's Uri as EXTRA_STREAM.
            Intent share = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/1002.mp4"));

            controller.pause().stop().destroy();
            // After destroy, no receiver for ACTION_DOWNLOAD_COMPLETE is left on the application.
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                    new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
        } finally {
            saved.delete();
        }
    }

    @Test
    public void repliesGiveTheMediaUrlAndTheIdAsName() throws Exception {
        TwitterActivity screen = open();
        String link = "https://twitter.com/someone/status/1002?s=20";
        // The handlers are driven with JSONObjects built by hand, so no network reply is involved.
        TwitterLinkCheckCallback check = new TwitterLinkCheckCallback(screen, new ProgressDialog(screen), link, link);
        new TwitterResponseHandler(check, new TwitterFile()).onResponse(new JSONObject("{\"url\":\"https://video.twimg.com/media/tw-1002.mp4\"}"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://video.twimg.com/media/tw-1002.mp4", next.getStringExtra("url"));
        // The TwitterFile passed on is named 1002, the id cut from the link with its ?s=20 suffix
        // dropped.
        assertEquals("1002", ((TwitterFile) next.getSerializableExtra("twitt")).filename);

        // A reply without a url closes the link dialog and opens nothing.
        ProgressDialog dialog = new ProgressDialog(screen);
        dialog.show();
        check = new TwitterLinkCheckCallback(screen, dialog, link, link);
        // The field is pointed at the shown dialog, which the handler must close.
        check.progressDialog = dialog;
        new TwitterResponseHandler(check, new TwitterFile()).onResponse(new JSONObject("{\"error\":\"none\"}"));
        assertEquals("No Video Found", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The download screen's own request: a reply without a url downloads nothing and closes its dialog.
        TwitterVideoDownloadActivity download = Robolectric.buildActivity(TwitterVideoDownloadActivity.class, next).setup().get();
        download.progressDialog.show();
        // An empty object stands for a reply without a url.
        new VideoLinkResponseListener(new TwitterVideoFetcher(download, link, "1002")).onResponse(new JSONObject("{}"));
        assertEquals("No Video Found", ShadowToast.getTextOfLatestToast());
        assertFalse(download.progressDialog.isShowing());
        // No request was queued for the empty reply.
        assertEquals(0, downloads().getRequestCount());
    }

    private static TwitterActivity open() {
        // Clears whatever setup started, so later getNextStartedActivity calls see only what the
        // taps start.
        TwitterActivity screen = Robolectric.buildActivity(TwitterActivity.class).setup().get();
        shadowOf(screen).clearNextStartedActivities();
        return screen;
    }

    /** Pastes the link on the Twitter screen and fetches; returns the download screen the reply opens. */
    private static Intent fetch(String link) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", link));
        TwitterActivity screen = open();
        tap(screen, R.id.tv_paste);
        tap(screen, R.id.tv_fetch_detail);
        // peek leaves the intent in place, so it can still be taken and returned below.
        assertTrue("timed out", waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        return shadowOf(screen).getNextStartedActivity();
    }

    private static TwitterVideoDownloadActivity download(Intent screen) {
        // setup() runs before the tap so the screen's views and click handlers exist.
        TwitterVideoDownloadActivity download = Robolectric.buildActivity(TwitterVideoDownloadActivity.class, screen).setup().get();
        tap(download, R.id.tv_download_video);
        return download;
    }

}
