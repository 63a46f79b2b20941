/*
 * Shows the media paths given at construction as a two-column grid, and puts a timed interstitial
 * ad in front of downloads. onCreateView binds the three view fields through ButterKnife,
 * onViewCreated relies on them, and onDestroyView releases them. prefs, handler, adRunnable,
 * interstitialAd, adLoading and the download fields are not declared here and come from
 * SolmeRexFragment. The adapter is given this fragment, and onMediaSelected hands a chosen path to
 * startDownload.
 */
package com.video.fastvideodownloader.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.adapter.WhatsAppVideoAdapter;

import app.solmerex.LoadAdRunnable;
import app.constants.Constants;
import app.prefs.AppPreferences;
import app.solmerex.SolmeRexFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class WhatsAppImagesFragment extends SolmeRexFragment {

    public Unbinder unbinder;
    public boolean isVideo = false;
    @BindView(R.id.rv_video_fragment) public RecyclerView videoRecyclerView;
    @BindView(R.id.ll_statues_layout) public LinearLayout statuesNotFoundLayout;
    @BindView(R.id.tv_not_found_statues) public TextView statuesNotFound;

    public Context context;
    public ArrayList<String> mediaPaths;
    public WhatsAppVideoAdapter adapter;

    /**
     * The list reference is kept, not copied. It must not be null, because onViewCreated calls
     * isEmpty on it.
     */
    public WhatsAppImagesFragment(Context context, ArrayList<String> mediaPaths, boolean isVideo) {
        this.context = context;
        this.mediaPaths = mediaPaths;
        this.isVideo = isVideo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the host attaches the view. The unbinder is kept so that
        // onDestroyView() can release the bound fields.
        View view = inflater.inflate(R.layout.fragment_whatsapp_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        prefs = AppPreferences.fromContext(getContext());
        handler = new Handler();
        adRunnable = new LoadAdRunnable(this);

        // With an empty list the not-found message replaces the grid, and isVideo picks its text.
        // The adapter is still attached to the hidden grid.
        if (isVideo && mediaPaths.isEmpty()) {
            statuesNotFoundLayout.setVisibility(View.VISIBLE);
            videoRecyclerView.setVisibility(View.GONE);
            statuesNotFound.setText(R.string.statues_video);
        }

        if (!isVideo && mediaPaths.isEmpty()) {
            statuesNotFoundLayout.setVisibility(View.VISIBLE);
            videoRecyclerView.setVisibility(View.GONE);
            statuesNotFound.setText(R.string.statues_image);
        }

        videoRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new WhatsAppVideoAdapter(context, mediaPaths, isVideo, this);
        videoRecyclerView.setAdapter(adapter);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // A second unbind on the same binding throws IllegalStateException, so this must run once
        // per onCreateView.
        unbinder.unbind();
    }

    public void onMediaSelected(boolean downloadType, String downloadPath) {
        startDownload(downloadType, downloadPath);
    }

    /**
     * Records the source, type and path, then shows an interstitial at most once per
     * Constants.adIntervalSeconds seconds. Otherwise it goes straight to startWhatsAppActivity.
     */
    public void startDownload(boolean downloadType, String downloadPath) {
        // These fields are set before either branch, so they hold the current selection whether
        // the ad shows or startWhatsAppActivity runs.
        this.source = DownloadSource.WHATSAPP_DOWNLOAD;
        this.downloadType = downloadType;
        this.downloadPath = downloadPath;

        boolean shouldLoadAd = false;
        try {
            Calendar c = Calendar.getInstance();
            // The current time is formatted and parsed back so both sides of the difference have
            // whole-second precision. An empty saved time means none is recorded, so now is stored
            // and the ad is allowed.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = df.format(c.getTime());
            if (!prefs.getDisplayTime().equals("")) {
                Date savedDateTiem = df.parse(prefs.getDisplayTime());
                Date currentDateTime = df.parse(formattedDate);

                long diff = currentDateTime.getTime() - savedDateTiem.getTime();
                long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);

                // The test is strictly greater: a saved time 90 seconds back with an interval of
                // 60 allows an ad, but exactly 60 does not.
                if (seconds > Constants.adIntervalSeconds) {
                    prefs.setDisplayTime(formattedDate);
                    shouldLoadAd = true;
                }
            } else {
                prefs.setDisplayTime(formattedDate);
                shouldLoadAd = true;
            }

        } catch (Exception e) {
            // Any failure, such as an unparsable saved time, is only logged and leaves
            // shouldLoadAd false.
            Log.e("Exception Date ", "" + e);
        }

        // The saved time has moved even when adLoading is false, so the next ad waits a full
        // interval either way.
        if (shouldLoadAd && adLoading) {
            interstitialAd.show();
        } else {
            startWhatsAppActivity();
        }
    }
}
