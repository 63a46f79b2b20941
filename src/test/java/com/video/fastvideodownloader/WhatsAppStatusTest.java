/*
 * Tests the status screen, which reads files from the .Statuses folder under external storage and
 * splits them into an image tab and a video tab. Tapping a row saves a copy into SAVED or opens
 * WhatsAppVideoDownloadActivity to show it. open() writes the named files before building the
 * activity, so the first listing already contains them. tab() finds each page fragment by the tag
 * the pager gives it, and tap() clicks a view inside one grid row. cleanUp removes the saved
 * copies so a later test does not find them reported as already saved.
 */
package com.video.fastvideodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.video.fastvideodownloader.dashboard.WhatsAppStatusActivity;
import com.video.fastvideodownloader.dashboard.WhatsAppVideoDownloadActivity;
import com.video.fastvideodownloader.fragment.WhatsAppImagesFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppStatusTest {
    /**
     * Absolute folder the screens save into; the tests compare the copies found here byte for
     * byte.
     */
    static final File SAVED = new File("/storage/emulated/0/AllVideoDownloader/WhatsApp");
    /**
     * Resolved from the Environment when each test instance is created, so it points into that
     * test's external storage.
     */
    final File dir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");

    @After
    public void cleanUp() {
        for (String name : new String[]{"wa10-a.jpg", "wa10-c.mp4"}) new File(SAVED, name).delete();
    }

    WhatsAppStatusActivity open(String... names) throws Exception {
        dir.mkdirs();
        // Each file's content names the file, for example "bytes of wa10-c.mp4", so a saved copy
        // can only match the status it came from.
        for (String name : names) Files.write(new File(dir, name).toPath(), ("bytes of " + name).getBytes());
        WhatsAppStatusActivity activity = Robolectric.buildActivity(WhatsAppStatusActivity.class).setup().get();
        // Running the looper lets each tab finish binding its rows before the tests count them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static WhatsAppImagesFragment tab(WhatsAppStatusActivity activity, int page) {
        // Both pages are WhatsAppImagesFragment; the tag is "android:switcher:" plus the pager id
        // plus the page position, so 0 is the image tab and 1 is the video tab.
        return (WhatsAppImagesFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_viewPager + ":" + page);
    }

    static void tap(RecyclerView grid, int row, int id) {
        // row is a child index of the grid. It matches the adapter position only while every row
        // is on screen, which holds for these short lists.
        grid.getChildAt(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsListStatusesThatSaveAndOpen() throws Exception {
        WhatsAppStatusActivity activity = open("wa10-a.jpg", "wa10-b.png", "wa10-c.mp4", "wa10-d.mp4");
        RecyclerView images = tab(activity, 0).videoRecyclerView, videos = tab(activity, 1).videoRecyclerView;
        // Compared as sets because the order of the folder listing is not fixed.
        assertEquals(new HashSet<>(Arrays.asList(new File(dir, "wa10-a.jpg").getPath(), new File(dir, "wa10-b.png").getPath())),
                new HashSet<>(tab(activity, 0).mediaPaths));
        assertEquals(2, images.getChildCount());
        assertEquals(2, videos.getChildCount());
        activity.tabLayout.getTabAt(1).select();
        assertEquals(1, activity.viewPager.getCurrentItem());

        // The position of the clip in the video tab's list is also used as its child index in the
        // grid.
        int c = tab(activity, 1).mediaPaths.indexOf(new File(dir, "wa10-c.mp4").getPath());
        tap(videos, c, R.id.iv_download);
        assertArrayEquals("bytes of wa10-c.mp4".getBytes(), Files.readAllBytes(new File(SAVED, "wa10-c.mp4").toPath()));
        // The success toast only appears after the clock moves forward, so three seconds pass
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Video saved", ShadowToast.getTextOfLatestToast());
        // The file now exists in SAVED, so the second tap is refused. The toast text, with its
        // double space, is matched exactly.
        tap(videos, c, R.id.iv_download);
        assertEquals("Video  Already Saved", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(videos, c, R.id.iv_play);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhatsAppVideoDownloadActivity.class.getName(), intent.getComponent().getClassName());
        // The downloadType extra is true for a video, and the player then shows its VideoView.
        assertTrue(intent.getBooleanExtra("downloadType", false));
        WhatsAppVideoDownloadActivity player = Robolectric.buildActivity(WhatsAppVideoDownloadActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, player.videoView.getVisibility());
        // The player plays the status file itself, not the copy saved in SAVED.
        assertEquals(new File(dir, "wa10-c.mp4").getPath(), shadowOf(player.videoView).getVideoPath());

        int a = tab(activity, 0).mediaPaths.indexOf(new File(dir, "wa10-a.jpg").getPath());
        // Tapping an image's thumbnail passes its path in the "path" extra, and the player shows
        // it in statuesImage.
        tap(images, a, R.id.iv_thumb_view);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(new File(dir, "wa10-a.jpg").getPath(), intent.getStringExtra("path"));
        player = Robolectric.buildActivity(WhatsAppVideoDownloadActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, player.statuesImage.getVisibility());
        // The player's download button copies the shown image into SAVED.
        player.findViewById(R.id.tv_download_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals("bytes of wa10-a.jpg".getBytes(), Files.readAllBytes(new File(SAVED, "wa10-a.jpg").toPath()));
    }

    @Test
    public void nothingIsSavedWithoutAPathOrFromAStatusThatIsGone() throws Exception {
        // Built without extras: the download tap must not throw, and it saves nothing.
        WhatsAppVideoDownloadActivity empty = Robolectric.buildActivity(WhatsAppVideoDownloadActivity.class).setup().get();
        empty.findViewById(R.id.tv_download_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Points at a file that was never written into the status folder.
        Intent gone = new Intent().putExtra("path", new File(dir, "wa10-gone.jpg").getPath());
        WhatsAppVideoDownloadActivity player = Robolectric.buildActivity(WhatsAppVideoDownloadActivity.class, gone).setup().get();
        player.findViewById(R.id.tv_download_video).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // The save dialog is closed again after the failure.
        assertFalse(player.saveProgressDialog.isShowing());
        assertFalse(new File(SAVED, "wa10-gone.jpg").exists());
    }

    @Test
    public void emptyTabShowsItsText() throws Exception {
        // Only one image is written, so the video tab has nothing to list.
        WhatsAppStatusActivity activity = open("wa10-a.jpg");
        WhatsAppImagesFragment videos = tab(activity, 1);
        assertEquals(View.GONE, videos.videoRecyclerView.getVisibility());
        assertEquals("No video status found", videos.statuesNotFound.getText().toString());
        assertEquals(View.VISIBLE, tab(activity, 0).videoRecyclerView.getVisibility());
    }

    @Test
    public void missingFolderSaysNotInstalled() {
        // open() is not called, so this test creates no status folder and the screen reports the
        // app as not installed.
        WhatsAppStatusActivity activity = Robolectric.buildActivity(WhatsAppStatusActivity.class).setup().get();
        assertEquals("WhatsApp not Installed", activity.statuesNotFound.getText().toString());
        assertEquals(View.GONE, activity.viewPager.getVisibility());
        assertEquals(View.GONE, activity.tabLayout.getVisibility());
    }
}
