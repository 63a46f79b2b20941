package app.dashboard.handlers;

import android.util.Log;

import com.video.fastvideodownloader.Service.Response;
import com.video.fastvideodownloader.dashboard.AppStoreActivity;
import com.video.fastvideodownloader.model.AppCenter;

import i.E;
import i.b_2;
import i.d_2;

import java.util.ArrayList;

/**
 * Fills the popular-apps section of AppStoreActivity from the server reply.
 */
public class AppStorePopularCallback implements d_2<Response<ArrayList<AppCenter>>> {
    public final AppStoreActivity activity;

    public AppStorePopularCallback(AppStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<Response<ArrayList<AppCenter>>> call, E<Response<ArrayList<AppCenter>>> response) {
        // The progress indicator is hidden on every reply, including ones that carry no data.
        this.activity.hideProgress();
        // The section is shown only when response.b is non-null and its data list is non-empty.
        // Otherwise the views keep their current state.
        if (response.b != null && response.b.data.size() != 0) {
            this.activity.popularListRecyclerView.setVisibility(0);
            // 0 is View.VISIBLE and 8 is View.GONE.
            this.activity.noInternetText.setVisibility(8);
            this.activity.popularTitle.setVisibility(0);
            // popularApps is assigned before setupPopularList is called. Keep this order.
            this.activity.popularApps = (ArrayList) response.b.data;
            this.activity.setupPopularList();
        }
    }

    @Override
    public void a(b_2<Response<ArrayList<AppCenter>>> call, Throwable t) {
        // Hides progress on failure too, so the indicator never stays up.
        this.activity.hideProgress();
        Log.d("TAG", "ResponseData = " + t.toString());
    }
}
