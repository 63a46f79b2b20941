/*
 * Tests AppStoreActivity, which shows a popular list and a newest list of apps fetched over the
 * network and follows connectivity through NetworkMonitor. setConnected changes the shadow
 * ConnectivityManager's active network and then broadcasts CONNECTIVITY_ACTION, because listeners
 * only react to the broadcast. The first test starts offline, reconnects and waits for both
 * adapters to fill. The second checks a row colour deep in a long list and that a destroyed screen
 * leaves the monitor's listeners.
 */
package com.video.fastvideodownloader.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.video.fastvideodownloader.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.adapter.AppStorePopularAdapter;
import com.video.fastvideodownloader.model.AppCenter;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.network.NetworkMonitor;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // tall enough for every row of both lists
public class AppStoreTest {

    static void setConnected(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        // Builds a Wi-Fi NetworkInfo, subtype 0, marked available, whose states are CONNECTED or
        // DISCONNECTED together.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // Changing the shadow alone notifies nobody; the broadcast is what NetworkMonitor and the
        // screen hear.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out,
        // which is why the class asks for a tall screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void startedOfflineFillsListsWhenConnectedAndOpensApp() throws Exception {
        // StandInServer.start(443) runs before the screen, so there is something to answer the
        // list requests made after reconnecting.
        StandInServer.start(443);
        // the monitor is a static singleton: give it this test's application
        NetworkMonitor.instance = new NetworkMonitor(RuntimeEnvironment.getApplication());
        setConnected(false);
        // Built while disconnected, the screen shows noInternetText and a no-internet toast
        // instead of loading.
        AppStoreActivity activity = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.noInternetText.getVisibility());
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        setConnected(true);
        // The boolean from waitFor is not checked here; on a time-out the assertions below fail
        // instead.
        waitFor(() -> activity.popularAdapter != null && activity.newestAdapter != null
                && activity.progressContainer.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the lists out
        assertEquals(View.GONE, activity.noInternetText.getVisibility());
        assertEquals(View.GONE, activity.progressContainer.getVisibility());
        assertEquals(4, activity.popularAdapter.getItemCount());
        assertEquals(4, activity.newestAdapter.getItemCount());
        assertEquals("Sky Weather", text(activity.popularListRecyclerView, 0, R.id.app_name));
        assertEquals("QUIET CHESS", text(activity.newestListRecyclerView, 0, R.id.app_name));
        assertEquals("STREET RADIO", text(activity.newestListRecyclerView, 1, R.id.app_name));
        // The adapter adds the "DOWNLOADS: " and "RATING: " labels in front of the values.
        assertEquals("DOWNLOADS: 8000+", text(activity.newestListRecyclerView, 0, R.id.tv_download));
        assertEquals("RATING: 4.8", text(activity.newestListRecyclerView, 0, R.id.app_rate));

        activity.newestListRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Tapping a row opens the store details page for that app's package with ACTION_VIEW.
        assertEquals("https://play.google.com/store/apps/details?id=org.example.chess", opened.getDataString());
        // The tap also logs an analytics event under the FirebaseAnalytics tag whose message holds
        // the app's name.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("Quiet Chess")));

        setConnected(false);
        // Running the looper delivers the disconnect broadcast before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so that only a toast shown by the tap below can satisfy the assertion.
        ShadowToast.reset();
        activity.popularListRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClosedScreenLeavesTheMonitorAndLongPopularListsKeepTheirColours() {
        // A fresh monitor for this test's application; the monitor is static and would otherwise
        // keep one from an earlier test.
        NetworkMonitor.instance = new NetworkMonitor(RuntimeEnvironment.getApplication());
        setConnected(false);
        ActivityController<AppStoreActivity> controller = Robolectric.buildActivity(AppStoreActivity.class).setup();
        AppStoreActivity activity = controller.get();
        ArrayList<AppCenter> apps = new ArrayList<>();
        // 31 empty AppCenter entries, so that position 30 exists to bind.
        for (int i = 0; i < 31; i++) {
            apps.add(new AppCenter());
        }
        AppStorePopularAdapter adapter = new AppStorePopularAdapter(activity, apps);
        // The row is created against a bare FrameLayout with view type 0; no RecyclerView is
        // needed to bind it by hand.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 30);
        assertEquals(Color.parseColor("#6676CE44"), ((AppStorePopularAdapter.MyViewHolder) row).backgroundView.getCardBackgroundColor().getDefaultColor());

        controller.pause().stop().destroy();
        // The monitor holds its listeners as weak references (listener.get()). After destroy, none
        // of them may still refer to this activity.
        assertTrue(NetworkMonitor.instance.listeners.stream().noneMatch(listener -> listener.get() == activity));
    }
}
