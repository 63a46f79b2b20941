/*
 * Lets the user paste or type a tweet link, checks it, extracts the status id and posts that id to
 * a downloader web API. TwitterResponseHandler handles the JSON reply together with a
 * TwitterLinkCheckCallback that holds this activity, the progress dialog and the link. The screen
 * reuses the activity_facebook layout and recolors the status bar, title bar and buttons with
 * colorTwitter. Two helper buttons fill the field from the clipboard and open the installed app.
 */
package com.video.fastvideodownloader.dashboard;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.model.TwitterFile;

import app.ads.NavigationActivity;
import app.dashboard.handlers.TwitterLinkCheckCallback;
import app.download.DownloadTask;
import app.download.TwitterResponseHandler;
import app.util.Helpers;

public class TwitterActivity extends NavigationActivity {

    @BindView(R.id.tv_paste)
    public TextView paste;
    @BindView(R.id.tv_open)
    public TextView open;
    @BindView(R.id.tv_fetch_detail)
    public TextView fetchDetail;
    @BindView(R.id.ll_title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.av_banner)
    public AdView bannerAdView;
    @BindView(R.id.edt_copy_link)
    public EditText copyUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook);
        ButterKnife.bind(this);

        // The Theme overload of getColor needs API 23. Older versions use the one-argument form,
        // and below API 21 the status bar is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorTwitter, getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorTwitter));
        }
        title.setText(R.string.twitterTitle);
        titleBar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorTwitter)));
        Helpers.setTextViewTintColor(this, R.color.colorTwitter, paste);
        Helpers.setTextViewTintColor(this, R.color.colorTwitter, open);
        Helpers.setTextViewTintColor(this, R.color.colorTwitter, fetchDetail);
        loadBannerAd(bannerAdView);
    }

    /**
     * True only when an active network exists and reports connected. With no active network the
     * result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_fetch_detail)
    public void onClickFetchDetail() {
        // Both checks test for empty text, so a field holding only spaces passes them.
        if (copyUrl.getText().length() != 0 && !copyUrl.getText().toString().isEmpty()) {
            if (isNetworkAvailable()) {
                final String videoUrl = copyUrl.getText().toString();
                // Any text containing "twitter" anywhere is accepted.
                if (videoUrl.contains("twitter")) {
                    final ProgressDialog progressDialog = new ProgressDialog(this, R.style.TwitterProgressDialogStyle);
                    // Cannot be cancelled by the user, so it stays until code dismisses it; the
                    // catch below does this when building or sending the request fails.
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Fetch process is in working");
                    progressDialog.show();
                    DownloadTask linkCheck = new TwitterLinkCheckCallback(this, progressDialog, videoUrl, videoUrl);
                    // These assignments put the constructor arguments into the DownloadTask
                    // fields, which the catch below reads.
                    linkCheck.activity = this;
                    linkCheck.url = videoUrl;
                    linkCheck.progressDialog = progressDialog;
                    try {
                        TwitterFile twitterFile = new TwitterFile();
                        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://twittervideodownloaderpro.com/twittervideodownloadv2/index.php");
                        String link = linkCheck.url;
                        // The tweet id is the path part right after "status/"
                        String statusId;
                        // Example: "…/status/123?s=1" and "…/status/123/photo/1" give "123". If
                        // "status" is missing, indexOf gives -1 and substring throws, which the
                        // catch turns into onError.
                        if (link.contains("?")) {
                            String statusPart = link.substring(link.indexOf("status"));
                            statusId = statusPart.substring(statusPart.indexOf("/") + 1, statusPart.indexOf("?"));
                        } else {
                            String statusPart = link.substring(link.indexOf("status"));
                            statusId = statusPart.substring(statusPart.indexOf("/") + 1);
                        }
                        statusId = statusId.split("/")[0];
                        // Only the extracted id is sent, as the form field "id".
                        request.addBodyParameter("id", statusId);
                        request.setPriority(Priority.HIGH);
                        // The catch covers only building and sending the request. The reply is
                        // handled asynchronously by TwitterResponseHandler, which gets linkCheck and the
                        // empty TwitterFile.
                        request.build().getAsJSONObject(new TwitterResponseHandler(linkCheck, twitterFile));
                    } catch (Exception e) {
                        // onError receives the message, and then the dialog is closed if it is
                        // still showing.
                        linkCheck.onError("Invalid Video URL...!!");
                        if (linkCheck.progressDialog.isShowing()) {
                            linkCheck.progressDialog.dismiss();
                        }
                    }
                } else {
                    Toast.makeText(TwitterActivity.this, "Invalid Url", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(TwitterActivity.this, "Please Connect to Internet", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(TwitterActivity.this, "Please Paste or Enter the Url", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_open)
    public void onClickOpen() {
        if (acquireClickLock()) {
            try {
                final String appPackageName = "com.twitter.android";
                // The catch reports any failure to launch the app as the app not being installed.
                Intent i = getPackageManager().getLaunchIntentForPackage(appPackageName);
                startActivity(i);
            } catch (Exception e) {
                Toast.makeText(TwitterActivity.this, "Sorry, Twitter Apps Not Installed", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.tv_paste)
    public void onClickPaste() {
        if (acquireClickLock()) {
            String text = "";
            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard.getPrimaryClip();
                // A null clip or a clip with no item throws here, and the catch then leaves text
                // empty, which clears the field.
                ClipData.Item item = clip.getItemAt(0);
                text = item.coerceToText(getApplicationContext()).toString();
            } catch (Exception e) {
                text = "";
            }
            copyUrl.setText(text);
            // An empty result, whether from the clipboard or from the catch, is reported to the
            // user.
            if (copyUrl.getText().toString().isEmpty()) {
                Toast.makeText(TwitterActivity.this, "Empty Url", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the download screen for the video the downloader API found.
     */
    public void downloadTwitterFile(TwitterFile twitterFile, String url, String link, String copy) {
        openTwitterDownload(twitterFile, url, link, copy);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
