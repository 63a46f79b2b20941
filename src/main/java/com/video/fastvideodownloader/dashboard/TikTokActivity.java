/*
 * Takes a link containing Constants.tiktokUrl, from clipboard autofill, the paste button or
 * typing, and passes it with an id cut from it to openTikTokDownload. onCreate binds views, then
 * checkClipboard fills the text field from a matching clip and registers a listener for later
 * clipboard changes. The banner ad loads after that. clipboardManager and clipboardListener are
 * set in checkClipboard and used again by onClickPaste and onDestroy, so both rely on onCreate
 * having run.
 */
package com.video.fastvideodownloader.dashboard;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import com.google.android.gms.ads.AdRequest;
import app.network.NetworkUtils;
import app.ads.NavigationActivity;
import app.constants.Constants;
import app.dashboard.handlers.TikTokBannerAdListener;
import app.dashboard.handlers.TikTokClipboardListener;

/**
 * This class represents the functions of TikTokActivity
 */
public class TikTokActivity extends NavigationActivity {
    @BindView(R.id.etPasteUri)
    public EditText etPasteUri;

    @BindView(R.id.av_banner)
    public AdView bannerView;

    public Handler handler = new Handler();
    /**
     * Set in checkClipboard and read again by onClickPaste and onDestroy.
     */
    public ClipboardManager clipboardManager;
    public TikTokClipboardListener clipboardListener;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiktok);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorSky,
                    this.getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorSky));
        }
        setupViews();
    }

    /**
     * This method is used to set up the clipboard check and the banner ad
     */
    public void setupViews() {
        checkClipboard();
        loadBannerAd();
    }

    /**
     * This method is used to check Clip board
     */
    @SuppressLint("WrongConstant")
    public void checkClipboard() {
        // "clipboard" is the same service name as Context.CLIPBOARD_SERVICE.
        clipboardManager = (ClipboardManager) getSystemService("clipboard");
        // Only the first item of a plain-text clip is examined; a clip of another type leaves the
        // field as the layout set it.
        if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType(
                ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
            String pasteData = item.toString();
            if (pasteData.contains(Constants.tiktokUrl)) {
                Log.d("tiktokurl", item.toString());
                etPasteUri.setText(item.getText().toString());
            }
        }
        // Later clipboard changes are passed to TikTokClipboardListener until onDestroy.
        clipboardListener = new TikTokClipboardListener(this);
        clipboardManager.addPrimaryClipChangedListener(clipboardListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in checkClipboard so the clipboard service stops calling
        // into this finished activity.
        clipboardManager.removePrimaryClipChangedListener(clipboardListener);
    }

    /**
     * This method is used to load Banner Ad
     */
    public void loadBannerAd() {
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Constants.secretKey1)
                .addTestDevice(Constants.secretKey2)
                .addTestDevice(Constants.secretKey3)
                .addTestDevice(Constants.secretKey4)
                .build();
        bannerView.setAdListener(new TikTokBannerAdListener(this));
        bannerView.loadAd(adRequest);
    }

    @SuppressLint("WrongConstant")
    @OnClick(R.id.cv_fetch_detail)
    public void onClickFetchDetail() {
        // Offline, the button shows only the no-internet message and reads no text.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this,
                    R.string.no_internet,
                    Toast.LENGTH_SHORT).show();
        } else {
            // Text that does not contain Constants.tiktokUrl gets the invalid-url message instead
            // of starting a download.
            if (etPasteUri.getText().toString().contains(Constants.tiktokUrl)) {
                String uri = etPasteUri.getText().toString();
                // The id is the link with the short-link prefix removed and then every slash
                // deleted: the prefix followed by ZSabc123/ gives ZSabc123. Any text before the
                // prefix stays in the id.
                String toReplace = uri.replace("https://vm.tiktok.com/", "");
                String resultString = toReplace.replace("/", "");
                openTikTokDownload(uri, resultString);
            } else {
                Toast.makeText(this,
                        "Enter Valid Url...",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.ib_back)
    public void onClickBackIcon() {
        finish();
    }

    @SuppressLint("WrongConstant")
    @OnClick(R.id.cv_open)
    public void onClickOpenTikTok() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this,
                    R.string.no_internet,
                    Toast.LENGTH_SHORT).show();
        } else {
            // A null launch intent means the package is not installed or has no launcher entry,
            // and that leads to the install message.
            Intent i = getPackageManager().getLaunchIntentForPackage("com.zhiliaoapp.musically");
            if (i != null) {
                startActivity(i);
            } else {
                Toast.makeText(this,
                        "Please install TikTok",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("WrongConstant")
    @OnClick(R.id.cv_paste)
    public void onClickPaste() {
        // Clearing first means any clip that is not a matching plain-text link leaves the field
        // empty.
        etPasteUri.setText("");
        if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType(
                ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
            // String.valueOf turns a null item text into "null", which fails the link check and
            // gets the invalid-url message; an empty text fails it silently.
            String pasteData = String.valueOf(item.getText());
            if (pasteData.contains(Constants.tiktokUrl)) {
                Log.d("tiktokurl", item.toString());
                etPasteUri.setText(item.getText().toString());
            } else {
                if (!pasteData.equalsIgnoreCase("")) {
                    Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
