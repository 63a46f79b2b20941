package com.video.fastvideodownloader.dashboard;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import com.google.android.gms.ads.AdRequest;
import app.ads.NavigationActivity;
import app.constants.Constants;
import app.dashboard.handlers.MainBannerAdListener;

/**
 * This class represents the functions of MainActivity
 */

public class MainActivity extends NavigationActivity {
    /**
     * Set by ButterKnife.bind in onCreate and cleared by the binding's unbind.
     */
    @BindView(R.id.av_banner)
    public AdView bannerView;

    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must follow setContentView and come before loadBannerAd, which reads bannerView.
        ButterKnife.bind(this);
        // The theme-taking getColor exists only from API 23. Below API 21 the status bar color is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPink,
                    this.getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPink));
        }
        loadBannerAd();
    }

    /**
     * This method is used to load Banner ad
     */
    public void loadBannerAd() {
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Constants.secretKey1)
                .addTestDevice(Constants.secretKey2)
                .addTestDevice(Constants.secretKey3)
                .addTestDevice(Constants.secretKey4)
                .build();
        // The listener is set before loadAd so it sees the outcome of this request.
        bannerView.setAdListener(new MainBannerAdListener(this));
        bannerView.loadAd(adRequest);
    }

    /**
     * This method is used to open download Activity
     */
    @OnClick(R.id.ll_download_video)
    public void onClickDownloadVideo() {
        // Every entry on this screen, including rate and share, acts only when checkPermission
        // returns true.
        if (checkPermission()) {
            openDownloadCategory();
        }
    }

    /**
     * This method is used to open folder list Activity
     */
    @OnClick(R.id.ll_my_video)
    public void onClickMyVideo() {
        if (checkPermission()) {
            openFolders();
        }
    }

    /**
     * This method is used to open App center
     */
    @OnClick(R.id.ll_more)
    public void onClickMore() {
        if (checkPermission()) {
            openAppCenter();
        }
    }

    /**
     * This method is used to open rate app
     */
    @OnClick(R.id.ll_rate)
    public void onClickRate() {
        if (checkPermission()) {
            rateApp();
        }
    }

    /**
     * This method is used to share app
     */
    @OnClick(R.id.ll_share)
    public void onClickShare() {
        if (checkPermission()) {
            shareApp();
        }
    }
}
