/*
 * Tests the Facebook flow. FacebookActivity takes a pasted link, checks it and opens
 * FacebookVideoDownloadActivity with the link in the "copy" extra. That screen fetches the video's
 * details over HTTPS from the server StandInServer starts, then queues a DownloadManager request
 * into the Facebook folder. It listens for ACTION_DOWNLOAD_COMPLETE and then shows its share row.
 * pasteAndFetch and pasteFetchAndDownload walk through these steps the way a user would, and tap()
 * runs the main looper after each click so the next click is accepted.
 */
package com.video.fastvideodownloader.dashboard;

import static org.junit.Assert.assertEquals;
import static com.video.fastvideodownloader.SourcePickerTest.install;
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
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

// The JDK's TLS reads the stand-in's trust store (pom argLine); Conscrypt would not.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class FacebookDownloadTest {

    @Before
    public void startSites() throws Exception {
        // Started again before every test, together with both storage permissions the download
        // needs.
        StandInServer.start(443);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void twoPastedLinksGiveTwoDownloadsIntoTheFacebookFolder() throws Exception {
        // Backing out of the first download screen before the second link is pasted.
        tap(pasteFetchAndDownload("https://www.facebook.com/someone/videos/1001/"), R.id.iv_back);
        // The request is queued only after the fetch finishes in the background, so the count is
        // polled.
        assertTrue("timed out", waitFor(() -> downloads().getRequestCount() == 1));
        FacebookVideoDownloadActivity second = pasteFetchAndDownload("https://m.facebook.com/watch/?v=1002");
        assertTrue("timed out", waitFor(() -> downloads().getRequestCount() == 2));

        // Requests are read back in the order they were queued. For index 0 the expected media
        // name ends in fb-1001, and for index 1 in fb-1002, matching the two links.
        for (int id = 0; id < 2; id++) {
            DownloadManager.Request request = downloads().getRequest(id);
            assertEquals("https://video.xx.fbcdn.net/media/fb-100" + (id + 1) + ".mp4", shadowOf(request).getUri().toString());
            // Each file goes into the Facebook folder under a name that begins with Video_.
            assertTrue(shadowOf(request).getDestination().getPath().startsWith("/storage/emulated/0/AllVideoDownloader/Facebook/Video_"));
        }
        // A second tap while the download runs starts none.
        tap(second, R.id.tv_download_video);
        assertEquals(2, downloads().getRequestCount());

        // DownloadManager writes the file, then says so; the screen then offers to share it.
        File saved = new File(second.filePath);
        // Nothing is actually downloaded in the test, so the file is created at filePath before
        // the completion broadcast. finally removes it so other tests do not treat it as saved.
        saved.createNewFile();
        try {
            second.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
            // The receiver's work runs on the main looper, so the looper has to run before the
            // toast and the share row are checked.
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
        // Cleared so the final null check sees only intents from the taps below.
        shadowOf(screen).clearNextStartedActivities();
        tap(screen, R.id.tv_fetch_detail);
        assertEquals("Please Paste or Enter the Url", ShadowToast.getTextOfLatestToast());

        // A well-formed address from another site is refused as "Invalid url", which is a
        // different message from the one for text with no address at all.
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
        // For the unknown video the fetch fails and shows this toast, matched with its spelling
        // exactly as shown.
        assertTrue("timed out", waitFor(() -> "Conexion Faild!".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, downloads().getRequestCount());
        // After the failure the download button stays visible, so the user can try again.
        assertEquals(View.VISIBLE, screen.downloadVideo.getVisibility());
    }

    // A file under the name the screen looks for (the empty file name) counts as saved.
    @Test
    public void anAlreadySavedVideoIsSharedAndTheScreenLetsGoOfItsReceiver() throws Exception {
        File saved = new File("/storage/emulated/0/AllVideoDownloader/Facebook/.mp4");
        // The parent folders are created first, because the Facebook folder may not exist yet.
        saved.getParentFile().mkdirs();
        saved.createNewFile();
        try {
            // install from SourcePickerTest registers the package, so the WhatsApp share entry has
            // an app to start.
            install(RuntimeEnvironment.getApplication(), "com.whatsapp");
            ActivityController<FacebookVideoDownloadActivity> controller =
                    Robolectric.buildActivity(FacebookVideoDownloadActivity.class, pasteAndFetch("https://www.facebook.com/someone/videos/1001/")).setup();
            FacebookVideoDownloadActivity screen = controller.get();
            assertEquals(View.VISIBLE, screen.shareRow.getVisibility());
            tap(screen, R.id.tv_share);
            // The share intent's EXTRA_STREAM points at the saved file.
            assertTrue(shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/.mp4"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // the click lock
            tap(screen, R.id.tv_whatsApp);
            // This intent is aimed at the registered WhatsApp package.
            assertEquals("com.whatsapp", shadowOf(screen).getNextStartedActivity().getPackage());

            controller.pause().stop().destroy();
            // After destroy, no receiver for ACTION_DOWNLOAD_COMPLETE remains registered with the
            // application.
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                    new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
        } finally {
            saved.delete();
        }
    }

    /** Pastes the link on the Facebook screen, fetches, and taps download on the screen that opens. */
    private static FacebookVideoDownloadActivity pasteFetchAndDownload(String link) {
        // The download screen is built from the intent FacebookActivity started, the same way the
        // app opens it.
        FacebookVideoDownloadActivity download = Robolectric.buildActivity(FacebookVideoDownloadActivity.class, pasteAndFetch(link)).setup().get();
        tap(download, R.id.tv_download_video);
        return download;
    }

    /** Pastes the link on the Facebook screen and fetches; returns the download screen that opens. */
    private static Intent pasteAndFetch(String link) {
        Context app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", link));
        // A fresh FacebookActivity is built for each link; paste copies the clipboard into the
        // field, and fetch checks the field.
        FacebookActivity screen = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        tap(screen, R.id.tv_paste);
        tap(screen, R.id.tv_fetch_detail);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The pasted link reaches the download screen unchanged in the "copy" extra.
        assertEquals(link, next.getStringExtra("copy"));
        return next;
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes the next tap only after that). */
    static void tap(android.app.Activity screen, int id) {
        // Unlike StartTest.tap, this neither clears nor returns started intents; callers read
        // getNextStartedActivity themselves.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


}
