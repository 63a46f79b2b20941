/*
 * Registers with the shared NetworkMonitor in onCreate and removes itself in onDestroy; between
 * those points onNetworkChanged reloads any list that is still empty. Each load shows the progress
 * overlay and enqueues a request to AppCenterService for this app's package name. The callback
 * objects get the activity, and through it they can reach the public lists, the setup methods and
 * hideProgress.
 */
package com.video.fastvideodownloader.dashboard;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.Service.AppCenterService;
import com.video.fastvideodownloader.adapter.AppStoreNewestAdapter;
import com.video.fastvideodownloader.adapter.AppStorePopularAdapter;
import com.video.fastvideodownloader.model.AppCenter;

import app.network.NetworkUtils;
import app.network.NetworkMonitor;
import app.network.NetworkListener;
import app.dashboard.handlers.AppStorePopularCallback;
import app.dashboard.handlers.AppStoreNewestCallback;
import app.ads.NavigationActivity;

import java.util.ArrayList;

/**
 * Lists popular and newest apps fetched through AppCenterService. Missing lists are loaded again
 * when the network comes back.
 */
public class AppStoreActivity extends NavigationActivity implements NetworkListener {

    @BindView(R.id.rv_popular_list)
    public RecyclerView popularListRecyclerView;

    @BindView(R.id.rv_newest_list)
    public RecyclerView newestListRecyclerView;

    @BindView(R.id.tv_newest_title)
    public TextView newestTitle;

    @BindView(R.id.tv_popular_title)
    public TextView popularTitle;

    @BindView(R.id.tv_no_internet)
    public TextView noInternetText;

    @BindView(R.id.spin_kit)
    public SpinKitView progressBar;

    @BindView(R.id.lv_progress_container)
    public LinearLayout progressContainer;

    /**
     * Both lists start empty, not null, and onNetworkChanged treats an empty list as not yet
     * loaded.
     */
    public ArrayList<AppCenter> popularApps = new ArrayList<>();
    public ArrayList<AppCenter> newestApps = new ArrayList<>();
    public AppStorePopularAdapter popularAdapter;
    public AppStoreNewestAdapter newestAdapter;

    /**
     * Kept after onCreate so that onDestroy can unregister from the same monitor.
     */
    public NetworkMonitor manager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_stores);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorSky,this.getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorSky));
        }

        // NetworkMonitor.instance must be set before this screen opens; otherwise onCreate throws
        // before any listener is added.
        if (NetworkMonitor.instance == null) {
            throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
        }
        manager = NetworkMonitor.instance;
        manager.addListener(this);

        // When offline at start, no request is made: the overlay is hidden, the no-internet text
        // and a toast are shown, and loading waits for onNetworkChanged(true).
        if (NetworkUtils.isConnected(this)) {
            loadPopularApps();
            loadNewestApps();
        } else {
            noInternetText.setVisibility(View.VISIBLE);
            hideProgress();
                Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onNetworkChanged(final boolean connected) {
        // Only a reconnect starts work, and only for a list that is still empty; for example, if
        // popular has loaded but newest is empty, only loadNewestApps runs.
        if (connected) {
            if (popularApps == null || popularApps.size() == 0) {
                loadPopularApps();
            }
            if (newestApps == null || newestApps.size() == 0) {
                loadNewestApps();
            }
        }
    }
    public void loadNewestApps() {
        // The overlay is shown before enqueue, so it is visible while the request is pending;
        // enqueue returns at once and the result goes to AppStoreNewestCallback.
        showProgress();
        NetworkUtils.getClient().create(AppCenterService.class).getNewestAppsList("com.video.fastvideodownloader").enqueue(
                new AppStoreNewestCallback(this)
        );
    }

    public void loadPopularApps() {
        showProgress();
        NetworkUtils.getClient().create(AppCenterService.class).getPopularAppsList("com.video.fastvideodownloader").enqueue(
                new AppStorePopularCallback(this)
        );
    }
    public void showProgress() {
        // Each call sets a fresh FadingCircle drawable on the spinner.
        FadingCircle fadingCircle = new FadingCircle();
        progressBar.setIndeterminateDrawable(fadingCircle);
        progressBar.setActivated(true);
        progressContainer.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setActivated(false);
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Newest apps appear as a vertical list with nested scrolling turned off.
     */
    @SuppressLint("WrongConstant")
    public void setupNewestList() {
        newestAdapter = new AppStoreNewestAdapter(this, newestApps);
        newestListRecyclerView.setNestedScrollingEnabled(false);
        newestListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        newestListRecyclerView.setAdapter(newestAdapter);
    }

    /**
     * Popular apps appear as a horizontal grid with a span count of 2, which gives two rows.
     */
    public void setupPopularList() {
        popularAdapter = new AppStorePopularAdapter(this, popularApps);
        popularListRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        popularListRecyclerView.setAdapter(popularAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onCreate, so a closed screen hears no more network changes.
        manager.removeListener(this);
    }

    @OnClick(R.id.iv_Back)
    public void onClickBack() {
        finish();
    }

    public void logAppOpened(String appName) {
        // Only logged through logEvent; nothing is shown to the user.
        logEvent(appName);
    }
}
