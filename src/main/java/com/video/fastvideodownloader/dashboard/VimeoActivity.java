package com.video.fastvideodownloader.dashboard;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.model.VimeoFile;

import app.dashboard.handlers.VimeoFetchResultHandler;
import app.ads.NavigationActivity;
import app.util.Helpers;

/**
 * Takes a pasted Vimeo link and fetches the details of its video.
 *
 * @see NavigationActivity
 */


public class VimeoActivity extends NavigationActivity {
    @BindView(R.id.ll_title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.tv_paste)
    public TextView paste;
    @BindView(R.id.tv_open)
    public TextView open;
    @BindView(R.id.tv_fetch_detail)
    public TextView fetchDetail;
    @BindView(R.id.edt_copy_link)
    public EditText copyUrl;
    @BindView(R.id.av_banner)
    public AdView bannerAdView;

    @OnClick(R.id.tv_fetch_detail)
    public void onClickFetchDetail() {
        String message;
        // Checks run in order: empty field, then network, then URL text. Only the first failure is
        // reported.
        if (this.copyUrl.getText().length() == 0 || this.copyUrl.getText().toString().isEmpty()) {
            message = "Please Paste or Enter the Url";
        } else if (isNetworkConnected()) {
            String url = this.copyUrl.getText().toString();
            if (!url.contains("vimeo") || !url.contains("https")) {
                message = "Invalid url";
            } else {
                // The dialog cannot be cancelled by the user. It is handed to the fetch handler
                // along with the URL.
                ProgressDialog progressDialog = new ProgressDialog(this, R.style.VimeoProgressDialogStyle);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Fetch process is in working");
                progressDialog.show();

                VimeoFetchResultHandler fetchHandler = new VimeoFetchResultHandler(this, progressDialog, url);
                fetchHandler.url = url;
                fetchHandler.activity = this;
                fetchHandler.progressDialog = progressDialog;
                fetchHandler.videoFile = new VimeoFile();
                fetchHandler.execute(new Void[0]);
                // Returning here skips the toast, so only the failure paths reach it.
                return;
            }
        } else {
            message = "Please Connect to Internet";
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_open)
    public void onClickOpen() {
        if (acquireClickLock()) {
            try {
                // getLaunchIntentForPackage gives null when the app is absent. The failing start
                // then lands in the catch, which shows the message.
                startActivity(getPackageManager().getLaunchIntentForPackage(
                        "com.vimeo.android.videoapp"));
            } catch (Exception unused) {
                Toast.makeText(VimeoActivity.this, "Sorry, Vimeo Apps Not Installed", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.tv_paste)
    public void onClickPaste() {
        if (acquireClickLock()) {
            String clipText = "";
            try {
                // A missing clip or a clip with no items throws here, leaving clipText as "".
                clipText = ((ClipboardManager) getSystemService("clipboard")).getPrimaryClip().getItemAt(0)
                        .coerceToText(getApplicationContext()).toString();
            } catch (Exception ignored) {
                // an empty or missing clip leaves the field empty
            }
            this.copyUrl.setText(clipText);

            if (this.copyUrl.getText().toString().isEmpty()) {
                Toast.makeText(this, "Empty Url", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook);
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this);
        int version = Build.VERSION.SDK_INT;
        // The themed getColor overload exists from API 23. Status bar tinting needs API 21, so
        // older devices keep the default bar.
        if (version >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // Tint the status bar with the Vimeo colour
            window.setStatusBarColor(getResources().getColor(R.color.colorVimeo, getTheme()));
        } else if (version >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorVimeo));
        }
        title.setText(R.string.vimeo_title);
        titleBar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorVimeo)));

        Helpers.setTextViewTintColor(this, R.color.colorVimeo, paste);
        Helpers.setTextViewTintColor(this, R.color.colorVimeo, open);
        Helpers.setTextViewTintColor(this, R.color.colorVimeo, fetchDetail);
        loadBannerAd(bannerAdView);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    public boolean isNetworkConnected() {
        // "connectivity" is Context.CONNECTIVITY_SERVICE. A null active network means offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(
                "connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the download screen for the variant the page's config gave.
     */
    public void downloadVimeoFile(VimeoFile vimeoFile, String url, String link) {
        openVimeoDownload(vimeoFile, url, link);
    }
}
