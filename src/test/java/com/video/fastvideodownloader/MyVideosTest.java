/*
 * Builds MyCreationActivity over a scratch folder of empty files and checks its rows. Play opens
 * the player with the file's path, share wraps a content URI in a chooser, and delete removes the
 * file, its path and its row with a toast that depends on the file type. open creates the files
 * and builds the screen, and tap finds a row by its path.
 */
package com.video.fastvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.video.fastvideodownloader.dashboard.FolderListActivity;
import com.video.fastvideodownloader.dashboard.MyCreationActivity;
import com.video.fastvideodownloader.dashboard.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.constants.Constants;

@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {
    // under the save folders' root, which the FileProvider shares
    final File dir = new File("/storage/emulated/0/AllVideoDownloader/my-videos-test");

    @After
    public void cleanUp() {
        // Only these three names are removed, and File.delete on the folder fails quietly if
        // anything else is left in it.
        for (String name : new String[]{"a.mp4", "b.mp4", "c.jpg"}) new File(dir, name).delete();
        dir.delete();
    }

    /**
     * Runs before each test, so screens that check storage permissions find them granted.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    MyCreationActivity open(String... names) throws Exception {
        for (String name : names) {
            // mkdirs runs only when a name is given, so open() with no names leaves a missing
            // folder missing.
            dir.mkdirs();
            new File(dir, name).createNewFile();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCreationActivity.class)
                .putExtra(Constants.dirNameKey, dir.getPath());
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void tap(MyCreationActivity activity, String name, int id) {
        // Relies on each RecyclerView child sitting at its adapter index, which holds here because
        // every row is laid out. A name that is not in paths gives -1, and getChildAt then returns
        // null.
        int row = activity.adapter.paths.indexOf(new File(activity.folderPath, name).getPath());
        activity.recyclerView.getChildAt(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void folderListsFilesThatPlayShareAndDelete() throws Exception {
        FolderListActivity folders = Robolectric.buildActivity(FolderListActivity.class).setup().get();
        folders.findViewById(R.id.cv_vimeo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(folders).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), next.getComponent().getClassName());
        // The cv_vimeo card opens MyCreationActivity on that fixed folder under the same root.
        assertEquals("/storage/emulated/0/AllVideoDownloader/Vimeo", next.getStringExtra(Constants.dirNameKey));

        MyCreationActivity activity = open("a.mp4", "b.mp4", "c.jpg");
        // The .jpg file counts as a row, so the list is not limited to videos.
        assertEquals(3, activity.recyclerView.getChildCount());

        tap(activity, "b.mp4", R.id.iv_play);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(new File(dir, "b.mp4").getPath(), next.getStringExtra(Constants.clickPathKey));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, next).setup().get();
        assertEquals(new File(dir, "b.mp4").getPath(), shadowOf(player.videoView).getVideoPath());
        // Tapping the video view makes pauseVideoIcon visible.
        player.videoView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, player.pauseVideoIcon.getVisibility());

        tap(activity, "c.jpg", R.id.iv_share);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The root maps to saved_videos, so dir/c.jpg becomes saved_videos/my-videos-test/c.jpg
        // under the provider authority.
        assertEquals("content://com.video.fastvideodownloader.provider/saved_videos/my-videos-test/c.jpg",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        tap(activity, "a.mp4", R.id.iv_delete);
        assertFalse(new File(dir, "a.mp4").exists());
        assertFalse(activity.adapter.paths.contains(new File(dir, "a.mp4").getPath()));
        // Three rows become two, and the toast text, trailing space included, must match exactly.
        assertEquals(2, activity.recyclerView.getChildCount());
        assertEquals("Video Deleted Successfully ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingTheLastFileShowsTheEmptyText() throws Exception {
        MyCreationActivity activity = open("c.jpg");
        tap(activity, "c.jpg", R.id.iv_delete);
        assertFalse(new File(dir, "c.jpg").exists());
        // Deleting the .jpg gives the Image message, where deleting the .mp4 in the first test
        // gave the Video one.
        assertEquals("Image Deleted Successfully ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    /**
     * The first open runs with the folder absent, since cleanUp removed it and open() with no
     * names never creates it; the second runs on an existing empty folder.
     */
    @Test
    public void emptyOrMissingFolderShowsTheEmptyText() throws Exception {
        assertEquals(View.VISIBLE, open().emptyText.getVisibility());
        dir.mkdirs();
        assertEquals(View.VISIBLE, open().emptyText.getVisibility());
    }
}
