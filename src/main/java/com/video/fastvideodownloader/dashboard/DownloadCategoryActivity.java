/*
 * Home menu of download sources. Each tap must first pass acquireClickLock, then calls the
 * inherited open method for its source, for About, or for the saved-videos folders. WhatsApp and
 * Instagram are checked first by asking PackageManager for a launch intent, and a toast is shown
 * when there is none. onCreate also tints the status bar and loads a banner ad that lists four
 * test devices from Constants.
 */
package com.video.fastvideodownloader.dashboard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.BannerAdListener;
import app.ads.NavigationActivity;
import app.constants.Constants;

public class DownloadCategoryActivity extends NavigationActivity {

    @BindView(R.id.av_banner)
    public AdView bannerView;

    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_category);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPink,this.getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPink));
        }
        loadBannerAd();
    }

    /**
     * Loads banner ad and sets the banner ad listener
     */
    public void loadBannerAd() {

        // Initialize ad
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(Constants.secretKey1);
        builder.addTestDevice(Constants.secretKey2);
        builder.addTestDevice(Constants.secretKey3);
        builder.addTestDevice(Constants.secretKey4);
        AdRequest adRequest = builder.build();
        // BannerAdListener gets the activity and is attached before loadAd, so it receives this
        // request's callbacks.
        bannerView.setAdListener(new BannerAdListener(this));
        bannerView.loadAd(adRequest);
    }

    /**
     * When Download from Whatsapp button is pressed
     *
     */
    @OnClick(R.id.ll_whatsApp)
    public void onClickWhatsApp() {
        // A null launch intent means the package has no launchable activity on this device. The
        // intent is only tested and is never started; openWhatsAppStatus does the navigation.
        if (acquireClickLock()) {
            PackageManager pm = getPackageManager();
            Intent i =  pm.getLaunchIntentForPackage("com.whatsapp");
            if(i == null){
                Toast.makeText(this,"Sorry! Whatsapp is not installed",Toast.LENGTH_SHORT).show();
            }else {
                openWhatsAppStatus();

            }
        }
    }
    /**
     * When Download from Facebook button is pressed
     */
    @OnClick(R.id.ll_facebook)
    public void onClickFaceBook() {
        // Facebook, TikTok, Twitter, Vimeo, About and My Videos skip any install check and open as
        // soon as the lock is acquired.
        if (acquireClickLock()) {
            openFacebook();
        }
    }
    /**
     * When Download from TikTok button is pressed
     */
    @OnClick(R.id.ll_tik_tok)
    public void onClickTikTok() {
        if (acquireClickLock()) {
            openTikTok();
        }
    }
    /**
     * When Download from Instagram button is pressed
     */
    @OnClick(R.id.ll_insta)
    public void onClickInsta() {
        if (acquireClickLock()) {
            PackageManager pm = getPackageManager();
            // Same install test as for WhatsApp, here for the Instagram package.
            Intent i =  pm.getLaunchIntentForPackage("com.instagram.android");
            if(i == null){
                Toast.makeText(this,"Sorry! Instagram is not installed",Toast.LENGTH_SHORT).show();
            }else {
                openInstagram();
            }
        }
    }
    /**
     * When Download from Twitter button is pressed
     */
    @OnClick(R.id.ll_twitter)
    public void onClickTwitter() {
        if (acquireClickLock()) {
            openTwitter();
        }
    }
    /**
     * When Download from Vimeo button is pressed
     */
    @OnClick(R.id.ll_vimeo)
    public void onClickVimeo() {
        if (acquireClickLock()) {
            openVimeo();
        }
    }
    /**
     * When About button is pressed
     */
    @OnClick(R.id.ll_about)
    public void onClickAbout() {
        if (acquireClickLock()) {
            openAbout();
        }
    }
    /**
     * When My Videos button is pressed
     */
    @OnClick(R.id.ll_my_video)
    public void onClickMyVideo() {
        if (acquireClickLock()) {
            openFolders();
        }
    }

}
