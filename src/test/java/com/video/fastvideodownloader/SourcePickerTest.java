/*
 * Checks the source picker in DownloadCategoryActivity. Each tile's tap starts its screen, a
 * second tap inside the lock is dropped, and tiles for apps that are not installed show a toast
 * and start nothing. tap returns the started intent, or null when nothing starts.
 */
package com.video.fastvideodownloader;

import static com.video.fastvideodownloader.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.video.fastvideodownloader.dashboard.AboutActivity;
import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity;
import com.video.fastvideodownloader.dashboard.FacebookActivity;
import com.video.fastvideodownloader.dashboard.FolderListActivity;
import com.video.fastvideodownloader.dashboard.TikTokActivity;
import com.video.fastvideodownloader.dashboard.TwitterActivity;
import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;
import com.video.fastvideodownloader.dashboard.VimeoActivity;
import com.video.fastvideodownloader.dashboard.WhatsAppStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SourcePickerTest {

    /**
     * Adds an activity named pkg.Main with a MAIN/LAUNCHER filter to the shadow package manager,
     * so the package appears installed with a launcher entry.
     */
    public static void install(Context activity, String pkg) throws Exception {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void eachSourceOpensItsScreen() throws Exception {
        DownloadCategoryActivity activity = Robolectric.buildActivity(DownloadCategoryActivity.class).setup().get();
        // Only these two packages are registered; the other tiles open without any install.
        install(activity, "com.whatsapp");
        install(activity, "com.instagram.android");
        // ids and screens are parallel arrays: the tap on ids[n] must start screens[n].
        int[] ids = {R.id.ll_whatsApp, R.id.ll_facebook, R.id.ll_tik_tok, R.id.ll_insta, R.id.ll_twitter,
                R.id.ll_vimeo, R.id.ll_about, R.id.ll_my_video};
        Class<?>[] screens = {WhatsAppStatusActivity.class, FacebookActivity.class, TikTokActivity.class,
                VideoImageDownloadActivity.class, TwitterActivity.class, VimeoActivity.class, AboutActivity.class,
                FolderListActivity.class};
        for (int n = 0; n < ids.length; n++) {
            assertEquals(screens[n].getName(), tap(activity, ids[n]).getComponent().getClassName());
            // Waiting 1500 ms between taps clears the lock before the next tile is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
    }

    @Test
    public void secondTapWithinLockIsDropped() {
        DownloadCategoryActivity activity = Robolectric.buildActivity(DownloadCategoryActivity.class).setup().get();
        tap(activity, R.id.ll_facebook);
        // At 1400 ms the lock still holds, so the vimeo tap starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(tap(activity, R.id.ll_vimeo));
        // 100 ms more, 1500 in all since the accepted tap, frees the lock, which shows that the
        // dropped tap did not restart it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(VimeoActivity.class.getName(), tap(activity, R.id.ll_vimeo).getComponent().getClassName());
    }

    @Test
    public void missingAppsGiveToastAndStayHere() {
        DownloadCategoryActivity activity = Robolectric.buildActivity(DownloadCategoryActivity.class).setup().get();
        // With no package registered, the tap starts nothing and the toast names the missing app.
        assertNull(tap(activity, R.id.ll_whatsApp));
        assertEquals("Sorry! Whatsapp is not installed", ShadowToast.getTextOfLatestToast());
        // Waits out the lock so the second tap is judged on the install check alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(tap(activity, R.id.ll_insta));
        assertEquals("Sorry! Instagram is not installed", ShadowToast.getTextOfLatestToast());
    }
}
