/*
 * About screen: shows a fixed version label, tints the status bar, loads a banner ad, and handles
 * back, rate and feedback-email taps wired up by AboutActivity_ViewBinding. The rate tap must pass
 * acquireClickLock before rateApp runs. The email tap builds a mailto intent and passes it to
 * startShareChooser, which turns a missing handler into a toast.
 */
package com.video.fastvideodownloader.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.AboutBannerAdListener;
import app.ads.NavigationActivity;
import app.constants.Constants;

public class AboutActivity extends NavigationActivity {

    @BindView(R.id.av_banner)
    public AdView bannerView;

    @BindView(R.id.tv_version)
    public TextView versionText;

    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // The version is a literal string, not read from the installed package.
        versionText.setText("VERSION : 1.0.4");
        // API 23 and above use the theme-aware getColor; API 21–22 use the older overload; below
        // 21 the status bar colour is left as it is, since setStatusBarColor does not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorAlfaPink,this.getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorAlfaPink));
        }
        loadBannerAd();
    }

    /**
     * Loads banner ad and sets the banner ad listener
     */
    public void loadBannerAd() {

        // Initialize ad
        AdRequest.Builder builder = new AdRequest.Builder();
        // The four ids from Constants are registered as test devices, so AdMob serves test ads to
        // those devices.
        builder.addTestDevice(Constants.secretKey1);
        builder.addTestDevice(Constants.secretKey2);
        builder.addTestDevice(Constants.secretKey3);
        builder.addTestDevice(Constants.secretKey4);
        AdRequest adRequest = builder.build();
        // The listener is attached before loadAd so that callbacks for this request reach it.
        bannerView.setAdListener(new AboutBannerAdListener(this));
        bannerView.loadAd(adRequest);
    }

    /**
     * When back button is pressed
     */
    @OnClick(R.id.ib_back)
    public void onClickBack() {
            finish();
    }

    /**
     * When rate button is pressed
     */
    @OnClick(R.id.ll_rate_layout)
    public void onClickRateLayout() {
        // acquireClickLock comes from NavigationActivity; when it returns false the tap does
        // nothing.
        if (acquireClickLock()) {
            rateApp();
        }
    }

    /**
     * When email button is pressed
     */
    @OnClick(R.id.ll_email)
    public void onClickEmail() {
        // ACTION_SENDTO with a bare "mailto:" URI matches only apps that handle mailto links; the
        // recipient, subject and body are sent as extras.
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.feedback_subject));
        emailIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.feedback_text));
        startShareChooser(emailIntent);
    }

    /**
     * Initializes share chooser
     *
     * @param intent intent intent
     */
    public void startShareChooser(final Intent intent) {
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share_chooser)));
        } catch (final ActivityNotFoundException e) {
            Toast.makeText(AboutActivity.this, R.string.snackbar_no_share_app, Toast.LENGTH_SHORT).show();
        }
    }
}
