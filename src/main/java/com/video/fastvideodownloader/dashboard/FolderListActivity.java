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
import app.dashboard.handlers.FolderListBannerAdListener;

/**
 * This class represents the functions of FolderListActivity
 */

public class FolderListActivity extends NavigationActivity {
    /**
     * Set by ButterKnife.bind in onCreate. The binding's unbind sets it back to null.
     */
    @BindView(R.id.av_banner)
    public AdView bannerView;

    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_list);
        // This must run after setContentView so the views exist, and before loadBannerAd, which
        // uses bannerView.
        ButterKnife.bind(this);
        // The getColor overload that takes a theme exists only from API 23. setStatusBarColor
        // needs API 21, so devices below that keep the default bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorFacebook,
                    this.getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorFacebook));
        }
        loadBannerAd();
    }

    /**
     * This method is used to load Banner Ad in Folder List Activity
     */
    public void loadBannerAd() {
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Constants.secretKey1)
                .addTestDevice(Constants.secretKey2)
                .addTestDevice(Constants.secretKey3)
                .addTestDevice(Constants.secretKey4)
                .build();
        // The listener is attached before loadAd so that it receives the result of this load.
        bannerView.setAdListener(new FolderListBannerAdListener(this));
        bannerView.loadAd(adRequest);
    }

    /**
     * This method is used to open WhatsApp download folder
     */
    @OnClick(R.id.cv_whatsApp)
    public void onClickWhatsApp() {
        // Each folder opens only when checkPermission returns true. Otherwise the click does
        // nothing here.
        if (checkPermission()) {
            String dirPath = "/storage/emulated/0/AllVideoDownloader/WhatsApp";
            openMyCreation(dirPath);
        }
    }

    /**
     * This method is used to open Facebook download folder
     */
    @OnClick(R.id.cv_facebok)
    public void onClickFaceBook() {
        if (checkPermission()) {
            String dirPath = "/storage/emulated/0/AllVideoDownloader/Facebook";
            openMyCreation(dirPath);
        }
    }

    /**
     * This method is used to open Vimeo download folder
     */
    @OnClick(R.id.cv_vimeo)
    public void onClickVimeo() {
        if (checkPermission()) {
            String dirPath = "/storage/emulated/0/AllVideoDownloader/Vimeo";
            openMyCreation(dirPath);
        }
    }

    /**
     * This method is used to open Twitter download folder
     */
    @OnClick(R.id.cv_twitter)
    public void onClickTwitter() {
        if (checkPermission()) {
            String dirPath = "/storage/emulated/0/AllVideoDownloader/Twitter";
            openMyCreation(dirPath);
        }
    }

    /**
     * This method is used to open Insta download folder
     */
    @OnClick(R.id.cv_insta)
    public void onClickInsta() {
        if (checkPermission()) {
            // This path and the one in onClickTikTok end with a slash, unlike the others.
            // openMyCreation receives each string exactly as written.
            String dirPath = "/storage/emulated/0/AllVideoDownloader/Insta/";
            openMyCreation(dirPath);
        }
    }

    /**
     * This method is used to open TikTok download folder
     */
    @OnClick(R.id.cv_tik_tok)
    public void onClickTikTok() {
        if (checkPermission()) {
            String dirPath = "/storage/emulated/0/AllVideoDownloader/Tik Tok/";
            openMyCreation(dirPath);
        }
    }


    /**
     * This method is used to close this screen
     */
    @OnClick(R.id.ib_back)
    public void onClickBackIcon() {
        finish();
    }
}
