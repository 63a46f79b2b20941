/*
 * Robolectric tests that drive the TikTok link screen and its download screen from start to
 * finish. Each test starts StandInServer on port 443, grants storage permissions, types or pastes
 * a link, and taps fetch. It then builds the activity named by the intent that was started, taps
 * download or share, and checks the saved file, the toasts and which views are visible. Work off
 * the main thread is awaited with Waits.waitFor, and posts to the main looper are run by idling
 * it, so every assertion comes after both. Videos are saved under
 * /storage/emulated/0/AllVideoDownloader/Tik Tok and named by the link's id or the name extra.
 * Every test that writes there deletes the file in finally, so no test sees another's file.
 */
package com.video.fastvideodownloader.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static com.video.fastvideodownloader.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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

import com.sun.net.httpserver.HttpServer;
import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.Waits;

import app.constants.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TikTokTest {

    @Before
    public void setUp() throws Exception {
        // The fetch and download links are https, so the server is started on the https port
        // before any screen is built.
        StandInServer.start(443);
        // Both storage permissions are granted on the application so the download screens may
        // write videos under /storage/emulated/0.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /** Types the link on the TikTok screen, taps fetch, and returns the screen it opens (null when none). */
    private static TikTokVideoDownloadActivity open(String link) {
        // setup() runs create, start and resume, so the views exist and clicks reach their
        // handlers.
        TikTokActivity activity = Robolectric.buildActivity(TikTokActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the permission request
        ((EditText) activity.findViewById(R.id.etPasteUri)).setText(link);
        activity.findViewById(R.id.cv_fetch_detail).performClick();
        // Idling runs what the click posted to the main looper, so any startActivity from the
        // fetch has happened before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns; null means the link was refused,
        // as linkWithoutTikTokAddressIsRefused expects for example.com.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null
                : Robolectric.buildActivity(TikTokVideoDownloadActivity.class, next).setup().get();
    }

    @Test
    public void pastedLinksDownloadTheirVideos() throws Exception {
        // Both ids take the same path, and each must match the bytes of its own
        // stubs/standin/media/tiktok-<id>.mp4, so serving the wrong video for an id fails the
        // compare.
        for (String id : new String[] {"1001", "1002"}) {
            File saved = new File("/storage/emulated/0/AllVideoDownloader/Tik Tok/" + id + ".mp4");
            // Deleting first keeps a file left by an earlier run from sending the screen down its
            // already-downloaded branch.
            saved.delete();
            TikTokVideoDownloadActivity screen = open("https://vm.tiktok.com/" + id + "/");
            screen.findViewById(R.id.cv_download).performClick();
            // shareLayout turns visible once the download ends; the result of waitFor is not
            // checked here, so a timeout shows up as a failed byte compare below.
            waitFor(() -> screen.shareLayout.getVisibility() == View.VISIBLE);
            try {
                // Whole files are compared, so a partial or wrong video fails.
                assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/media/tiktok-" + id + ".mp4")),
                        Files.readAllBytes(saved.toPath()));
                screen.findViewById(R.id.ll_share).performClick();
                shadowOf(Looper.getMainLooper()).idle(); // runs ButterKnife's click re-enable
                // The share tap starts a chooser, and EXTRA_INTENT inside it holds the send intent
                // whose EXTRA_STREAM is the video's Uri.
                Intent chooser = shadowOf(screen).getNextStartedActivity();
                Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
                // The Uri must carry the app's provider authority, not a plain file path.
                assertEquals("com.video.fastvideodownloader.provider", stream.getAuthority());
            } finally {
                saved.delete();
            }
        }
    }

    @Test
    public void savedVideoIsToldAlreadyDownloaded() throws Exception {
        // The same path that pastedLinksDownloadTheirVideos saves 1001 to, so the screen treats it
        // as already saved.
        File saved = new File("/storage/emulated/0/AllVideoDownloader/Tik Tok/1001.mp4");
        TikTokVideoDownloadActivity screen = open("https://vm.tiktok.com/1001/");
        // The one-byte file is written after the screen opens but before the tap, so the existence
        // check must happen at tap time.
        Files.write(saved.toPath(), new byte[] {1});
        try {
            screen.findViewById(R.id.cv_download).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Video already downloaded", ShadowToast.getTextOfLatestToast());
            // The share row appears at once, without any download.
            assertEquals(View.VISIBLE, screen.shareLayout.getVisibility());
            screen.findViewById(R.id.ll_share).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // runs ButterKnife's click re-enable
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
            // The shared Uri must still name 1001.mp4, the existing file.
            assertTrue(stream.getPath().endsWith("/1001.mp4"));
            // The single byte survives, which shows the tap neither fetched nor overwrote the
            // file.
            assertArrayEquals(new byte[] {1}, Files.readAllBytes(saved.toPath())); // nothing was fetched
        } finally {
            saved.delete();
        }
    }

    @Test
    public void pageGivesThumbnail() throws Exception {
        TikTokVideoDownloadActivity screen = open("https://vm.tiktok.com/1001/");
        // The thumbnail loads on its own after the screen opens; no tap is needed for it.
        waitFor(() -> screen.ivThumbImage.getDrawable() != null);
        // Repeated because the result of waitFor is not asserted above.
        assertNotNull(screen.ivThumbImage.getDrawable());
    }

    /** Opens the download screen at a page of this machine's that names the video only by the capitalised type. */
    private static TikTokVideoDownloadActivity openPage(HttpServer page, String name) {
        // clickPathKey carries the page address and getNameKey the saved file's name, so the
        // download screen opens directly and skips TikTokActivity. The port comes from the
        // HttpServer, so the page can run on any free port.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TikTokVideoDownloadActivity.class)
                .putExtra(Constants.clickPathKey, "http://127.0.0.1:" + page.getAddress().getPort() + "/")
                .putExtra(Constants.getNameKey, name);
        return Robolectric.buildActivity(TikTokVideoDownloadActivity.class, intent).setup().get();
    }

    /**
     * The page holds one ld+json VideoObject whose thumbnailUrl list and contentUrl point at
     * tiktok-<id>.png and tiktok-<id>.mp4. Waits.page holds the reply until the latch reaches
     * zero.
     */
    private static HttpServer page(String id, CountDownLatch answer) throws Exception {
        String cdn = "https://v16-webapp.tiktok.com/media/tiktok-" + id;
        return Waits.page("<script type=\"application/ld+json\">{\"@type\":\"VideoObject\",\"thumbnailUrl\":[\"" + cdn
                + ".png\"],\"contentUrl\":\"" + cdn + ".mp4?a=1\"}</script>\n", answer);
    }

    // The page answers only when let; the tap must not wait for it.
    @Test
    public void aPageWithTheCapitalisedTypeGivesThumbnailAndDownloadWithoutHoldingTheScreen() throws Exception {
        // A count of 1 holds the page's reply until the countDown after the timing check.
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer page = page("1002", answer);
        File saved = new File("/storage/emulated/0/AllVideoDownloader/Tik Tok/caps.mp4");
        try {
            TikTokVideoDownloadActivity screen = openPage(page, "caps");
            // The click must return in under three seconds while the page still cannot answer, so
            // the tap must not block on the page.
            long tapped = System.nanoTime();
            screen.findViewById(R.id.cv_download).performClick();
            assertTrue(System.nanoTime() - tapped < TimeUnit.SECONDS.toNanos(3));
            // Opening the latch lets both the thumbnail read and the download go ahead.
            answer.countDown();
            assertTrue("timed out", waitFor(() -> screen.ivThumbImage.getDrawable() != null
                    && screen.shareLayout.getVisibility() == View.VISIBLE));
            // The saved file takes its name, caps, from getNameKey, and its bytes must be those of
            // tiktok-1002.mp4.
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/media/tiktok-1002.mp4")), Files.readAllBytes(saved.toPath()));
        } finally {
            // Counted down again in case an assertion failed before the release; counting down a
            // latch already at zero does nothing.
            answer.countDown();
            // stop(0) closes the server at once and frees its port.
            page.stop(0);
            saved.delete();
        }
    }

    // The stand-in has neither page nor video 9999: the thumbnail read fails, then the download.
    @Test
    public void failedReadsHideTheSpinnerAndSaveNothing() throws Exception {
        // Uncaught exceptions from any thread are collected here instead of being lost on
        // background threads; the list is thread-safe because they arrive off the test thread.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The previous default handler is restored in finally, so other tests keep it.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // A latch already at zero lets the page answer at once, and its links name 9999.
        HttpServer page = page("9999", new CountDownLatch(0));
        try {
            TikTokVideoDownloadActivity missing = open("https://vm.tiktok.com/9999/");
            // For a TikTok link with no page, the screen still opens, and the failed thumbnail
            // read must set the spinner to GONE.
            assertTrue("timed out", waitFor(() -> missing.progressBar.getVisibility() == View.GONE));

            TikTokVideoDownloadActivity screen = openPage(page, "gone");
            screen.findViewById(R.id.cv_download).performClick();
            assertTrue("timed out", waitFor(() -> "Download Failed...".equals(ShadowToast.getTextOfLatestToast())));
            // The share row stays hidden after a failed download.
            assertEquals(View.GONE, screen.shareLayout.getVisibility());
            assertFalse(new File("/storage/emulated/0/AllVideoDownloader/Tik Tok/gone.mp4").exists());
            // An empty list shows that neither failure threw on any thread.
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            page.stop(0);
        }
    }

    @Test
    public void copiedTikTokLinkFillsTheFieldAndPasteRefusesOthers() {
        // The controller is kept so the screen can be paused, stopped and destroyed later.
        ActivityController<TikTokActivity> controller = Robolectric.buildActivity(TikTokActivity.class).setup();
        TikTokActivity activity = controller.get();
        EditText field = activity.findViewById(R.id.etPasteUri);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the clipboard changes here, with no tap, so the field is filled by the screen's
        // clipboard listener.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://vm.tiktok.com/1002/"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://vm.tiktok.com/1002/", field.getText().toString());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/1002/"));
        // The paste button checks the clipboard text and refuses a link without a TikTok address,
        // clearing the field.
        activity.findViewById(R.id.cv_paste).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", field.getText().toString());
        assertEquals("Invalid Url", ShadowToast.getTextOfLatestToast());

        // A closed screen no longer hears the clipboard.
        controller.pause().stop().destroy();
        // After destroy, a valid TikTok link on the clipboard must leave the field empty.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://vm.tiktok.com/1001/"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", field.getText().toString());
    }

    @Test
    public void linkWithoutTikTokAddressIsRefused() {
        // open returns null because the refused link starts no activity.
        assertNull(open("https://example.com/1001/"));
        assertEquals("Enter Valid Url...", ShadowToast.getTextOfLatestToast());
    }
}
