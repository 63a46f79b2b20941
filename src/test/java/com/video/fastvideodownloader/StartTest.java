/*
 * Robolectric tests for the home screen, MainActivity: each test builds it through setup(), taps a
 * home entry and checks which screen or intent the tap started. tap() empties Robolectric's record
 * of started activities before clicking, so a null result means this tap started nothing, and it
 * runs the main looper so the click's posted work finishes. Most tests call grantStorage() before
 * building the activity so start-up already sees both storage permissions.
 * entriesWaitForStoragePermission leaves them out to show the entries stay shut.
 */
package com.video.fastvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;


import com.video.fastvideodownloader.dashboard.AppStoreActivity;
import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity;
import com.video.fastvideodownloader.dashboard.FolderListActivity;
import com.video.fastvideodownloader.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.constants.Constants;
import app.prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Grants on the shadow application, so it has to run before buildActivity for MainActivity's
     * start-up to see the permissions as held.
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Taps a view and answers the intent the tap started (null when none); idling re-enables ButterKnife's debounce. */
    static Intent tap(Activity activity, int id) {
        // Without this, an intent started during setup() or by an earlier tap could be returned as
        // if this tap had started it.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void downloadVideoOpensSourcePicker() {
        grantStorage();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = tap(activity, R.id.ll_download_video);
        // If the tap started nothing, next is null and this line fails with a NullPointerException
        // rather than an assertion message.
        assertEquals(DownloadCategoryActivity.class.getName(), next.getComponent().getClassName());
        // shouldShowAd stores the display time on first use even though no ad fills
        assertFalse(AppPreferences.fromContext(activity).getDisplayTime().isEmpty());
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        grantStorage();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each tap() clears the record first, so the four entries can be checked one after another
        // on the same activity.
        assertEquals(FolderListActivity.class.getName(), tap(activity, R.id.ll_my_video).getComponent().getClassName());
        assertEquals(AppStoreActivity.class.getName(), tap(activity, R.id.ll_more).getComponent().getClassName());
        Intent rate = tap(activity, R.id.ll_rate);
        // Rate opens the store page with ACTION_VIEW and the store address as its data.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Constants.playStoreUrl, rate.getDataString());
        Intent share = tap(activity, R.id.ll_share);
        // Share wraps its real intent in a chooser; the wrapped intent is read from EXTRA_INTENT
        // and carries the store address as its text.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Constants.playStoreUrl, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOfflineShowsNoInternetToast() {
        grantStorage();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no active network, the rate entry treats the device as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A null here means the rate tap started no intent; it only showed the toast checked next.
        assertNull(tap(activity, R.id.ll_rate));
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entriesWaitForStoragePermission() {
        // No grantStorage() call here, so the activity starts without either storage permission.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // without the permission the entries open nothing (onCreate's request is still open)
        assertNull(tap(activity, R.id.ll_download_video));
        assertNull(tap(activity, R.id.ll_share));
    }
}
