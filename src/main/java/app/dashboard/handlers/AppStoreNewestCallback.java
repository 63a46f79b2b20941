/*
 * Retrofit callback for the newest-apps request on the app store screen. Either outcome hides the
 * progress indicator. Only a non-empty result reveals the newest section and hides the no-internet
 * text, then hands the list to the activity to build its list view.
 */
package app.dashboard.handlers;

import android.util.Log;
import android.view.View;

import com.video.fastvideodownloader.Service.Response;
import com.video.fastvideodownloader.dashboard.AppStoreActivity;
import com.video.fastvideodownloader.model.AppCenter;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;

public class AppStoreNewestCallback implements Callback<Response<ArrayList<AppCenter>>> {
    public final AppStoreActivity activity;

    public AppStoreNewestCallback(AppStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Response<ArrayList<AppCenter>>> call, retrofit2.Response<Response<ArrayList<AppCenter>>> response) {
        // Progress is hidden first, for every response, including an error status or a null body.
        this.activity.hideProgress();
        // The section is shown only when response.body() is non-null and its data list is non-empty.
        // Otherwise the views keep their current state.
        if (response.body() != null && response.body().data.size() != 0) {
            this.activity.noInternetText.setVisibility(View.GONE);
            this.activity.newestListRecyclerView.setVisibility(View.VISIBLE);
            this.activity.newestTitle.setVisibility(View.VISIBLE);
            // The list is stored on the activity before setupNewestList is called, in that order.
            this.activity.newestApps = response.body().data;
            this.activity.setupNewestList();
        }
    }

    @Override
    public void onFailure(Call<Response<ArrayList<AppCenter>>> call, Throwable t) {
        this.activity.hideProgress();
        // A failed call only logs the throwable; the newest section's views stay as they were.
        Log.d("TAG", "ResponseData = " + t.toString());
    }
}
