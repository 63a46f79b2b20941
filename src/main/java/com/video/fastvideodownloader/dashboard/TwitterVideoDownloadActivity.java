/*
 * Shows a Twitter video that arrives by intent and lets the user play, pause, download and share
 * it. onCreate binds the views and reads the video URL and the tweet file from the intent.
 * loadTweetInfo then takes the tweet id from the copied link, and when a URL is present,
 * setupVideo chooses between the saved local copy and the remote stream. The playing and
 * savedPosition fields carry playback state between the click handlers, pauseVideo, resumeVideo
 * and the lifecycle callbacks. A download-complete receiver is registered in onCreate and
 * unregistered in onDestroy, and downloads are started through processVideo.
 */
package com.video.fastvideodownloader.dashboard;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.model.TwitterFile;

import app.util.Helpers;
import app.ads.NavigationActivity;
import app.dashboard.handlers.TwitterDownloadReceiver;
import app.dashboard.handlers.TwitterVideoCompletionListener;
import app.dashboard.handlers.TwitterVideoFetcher;
import app.dashboard.handlers.TwitterVideoStartPreparedListener;

import java.io.File;

public class TwitterVideoDownloadActivity extends NavigationActivity {
    @BindView(R.id.av_banner)
    public AdView bannerAdView;
    public String copyLink;
    /**
     * The receiver is built when the field is initialised, with this activity, so it exists before
     * onCreate registers it.
     */
    public BroadcastReceiver downloadCompleteReceiver = new TwitterDownloadReceiver(this);
    @BindView(R.id.tr_download_row)
    public TableRow downloadRow;
    @BindView(R.id.tv_download_video)
    public TextView downloadVideo;
    /**
     * Starts as true, so the first tap on the full-player button pauses the video.
     */
    public boolean playing = true;
    @BindView(R.id.iv_play)
    public ImageView playBtn;
    @BindView(R.id.tv_play_video)
    public TextView playVideo;
    public ProgressDialog progressDialog;
    /**
     * Playback position in milliseconds, recorded by pauseVideo and used by resumeVideo to seek
     * back.
     */
    public int savedPosition = 0;
    public String savedFilePath;
    public String localVideoPath;
    @BindView(R.id.tv_share)
    public TextView share;
    @BindView(R.id.tr_share_row)
    public TableRow shareRow;
    @BindView(R.id.iv_statues_image)
    public ImageView statuesImage;
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.ll_download_title_bar)
    public LinearLayout titleLayout;
    public String tweetId;
    public TwitterFile twitterFile;
    @BindView(R.id.video_view)
    public VideoView videoView;
    public String videoUrl;
    @BindView(R.id.tv_whatsApp)
    public TextView whatsapp;
    /**
     * Keys for the intent extras. linkKey is overwritten in onCreate with the value of its own
     * extra.
     */
    public String urlKey = "url";
    public String linkKey = "link";

    /**
     * Requires twitterFile to be set, because its filename names the saved file. If the file
     * already exists, the local copy is played and only the share row is shown. Otherwise the
     * remote videoUrl is streamed and the download row is shown.
     */
    public void setupVideo() {
        File insideSaveFolder = new File("/storage/emulated/0/AllVideoDownloader/Twitter");
        // mkdirs creates any missing parent folders as well, so the save folder exists before the
        // file check.
        if (!insideSaveFolder.exists()) {
            insideSaveFolder.mkdirs();
        }
        File saveDestination = new File(insideSaveFolder, this.twitterFile.filename + ".mp4");
        if (saveDestination.exists()) {
            // savedFilePath is what shareFile and shareToPackage read, so sharing only works once
            // it has been set here.
            this.savedFilePath = this.localVideoPath = saveDestination.getPath();
            this.videoView.setVideoPath(this.localVideoPath);
            Toast.makeText(this, "Video  Already Saved", Toast.LENGTH_SHORT).show();
            this.downloadVideo.setVisibility(View.GONE);
            this.downloadRow.setVisibility(View.GONE);
            this.shareRow.setVisibility(View.VISIBLE);
        } else {
            this.videoView.setVideoPath(this.videoUrl);
            this.downloadVideo.setVisibility(View.VISIBLE);
            this.downloadRow.setVisibility(View.VISIBLE);
            this.shareRow.setVisibility(View.GONE);
        }
        // The listeners are attached in both branches, after setVideoPath.
        this.videoView.setOnPreparedListener(new TwitterVideoStartPreparedListener(this));
        this.videoView.setOnCompletionListener(new TwitterVideoCompletionListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_vid_download);
        // The views must be bound before any of the view fields below are used.
        ButterKnife.bind(this);
        this.progressDialog = new ProgressDialog(this);
        // A non-cancelable dialog cannot be dismissed by the user while processVideo's request is
        // running.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Download Start...");
        this.twitterFile = (TwitterFile) getIntent().getSerializableExtra("twitt");
        // The intent must carry a "url" extra. Only http or https values set videoUrl. Any other
        // value leaves it null, so loadTweetInfo shows no video and onResume does not start
        // playback.
        if (getIntent().getStringExtra(this.urlKey).startsWith("https://") || getIntent().getStringExtra(this.urlKey).startsWith("http://")) {
            Toast.makeText(this, "Loading video", Toast.LENGTH_LONG).show();
            this.videoUrl = getIntent().getStringExtra(this.urlKey);
            this.linkKey = getIntent().getStringExtra(this.linkKey);
        }
        this.title.setText(R.string.twitterTitle);
        this.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorTwitter));
        Helpers.setTextViewTintColor(this, R.color.colorTwitter, this.playVideo);
        Helpers.setTextViewTintColor(this, R.color.colorTwitter, this.downloadVideo);
        Helpers.setTextViewTintColor(this, R.color.colorTwitter, this.whatsapp);
        this.share.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorTwitter)));
        // Runs after videoUrl and twitterFile are read, because setupVideo depends on both.
        loadTweetInfo();
        loadBannerAd(this.bannerAdView);
        // This receiver is unregistered in onDestroy.
        registerReceiver(this.downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Static setter that stores the flag and returns it, so a caller can set it and use the value
     * in one expression.
     */
    public static boolean setPlaying(TwitterVideoDownloadActivity activity, boolean playing) {
        activity.playing = playing;
        return playing;
    }

    public void loadTweetInfo() {
        this.copyLink = getIntent().getStringExtra("copy");
        // The tweet id is the path segment after "status", without any query or further segments
        this.tweetId = Helpers.extract(this.copyLink, "status/([^/?]+)");
        // With no video URL, the status image stays visible and the player views keep their layout
        // state.
        if (this.videoUrl != null) {
            this.statuesImage.setVisibility(View.GONE);
            this.playBtn.setVisibility(View.VISIBLE);
            this.videoView.setVisibility(View.VISIBLE);
            setupVideo();
        }
    }

    public boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and that case counts
        // as disconnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @OnClick({R.id.bt_full_player})
    public void onClickVideoPlayer() {
        // The playing flag is flipped after the action. For example, when playing is true, this
        // call pauses and leaves playing false.
        if (this.playing) {
            pauseVideo();
        } else {
            resumeVideo();
        }
        this.playing = !this.playing;
    }

    public void pauseVideo() {
        this.playBtn.setImageResource(R.drawable.ic_play_circle_outline_white_35dp);
        this.playBtn.setVisibility(View.VISIBLE);
        // The position is read before pause so that resumeVideo can seek back to the same point.
        this.savedPosition = this.videoView.getCurrentPosition();
        this.videoView.pause();
        // The play icon shows for one second and is then hidden. The Handler posts to the looper
        // of the calling thread, which here is the UI thread.
        new Handler().postDelayed(() -> this.playBtn.setVisibility(View.GONE), 1000L);
    }

    @OnClick({R.id.tv_download_video})
    public void onClickDownloadVideo() {
        // acquireClickLock comes from NavigationActivity. A false result stops the click from
        // doing anything.
        if (!acquireClickLock()) {
            return;
        }
        // The checks run in order: an existing file, then connectivity. Only after both does
        // playback pause and the download begin.
        if (isAlreadyDownloaded(this.tweetId)) {
            return;
        }
        if (isNetworkConnected()) {
            pauseVideo();
            processVideo();
            return;
        }
        Toast.makeText(this, "Please Connect to Internet", Toast.LENGTH_SHORT).show();
    }

    public boolean isAlreadyDownloaded(String id) {
        // The file is looked up under the tweet id, in the same folder that setupVideo uses.
        if (!new File("/storage/emulated/0/AllVideoDownloader/Twitter/" + id + ".mp4").exists()) {
            return false;
        }
        Toast.makeText(this, "Already download", Toast.LENGTH_SHORT).show();
        return true;
    }

    public void resumeVideo() {
        this.playBtn.setImageResource(R.drawable.ic_pause_circle_outline_white_35dp);
        this.playBtn.setVisibility(View.VISIBLE);
        // Seeks to the position that pauseVideo recorded, then restarts playback.
        this.videoView.seekTo(this.savedPosition);
        this.videoView.start();
        new Handler().postDelayed(() -> this.playBtn.setVisibility(View.GONE), 1000L);
    }

    public void shareFile(String url) {
        // The authority is the application package name plus ".provider". FileProvider throws
        // IllegalArgumentException if the file is outside the paths configured for that provider.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", new File(url));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("video/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_SUBJECT, "share Video");
        startActivity(intent);
    }

    @OnClick({R.id.tv_play_video})
    public void onClickPlayVideo() {
        // Only starts playback when it is stopped and sets playing to keep the toggle in step. If
        // the video is already playing, the user only sees a toast.
        if (!this.videoView.isPlaying()) {
            this.videoView.start();
            this.playing = true;
        } else {
            Toast.makeText(this, "Video Already PLaying", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tv_share})
    public void onClickShare() {
        if (!acquireClickLock()) {
            return;
        }
        shareVideo();
    }

    public void shareVideo() {
        shareFile(this.savedFilePath);
    }

    @OnClick({R.id.tv_whatsApp})
    public void onClickWhatsApp() {
        if (!acquireClickLock()) {
            return;
        }
        shareToWhatsApp();
    }

    public void shareToWhatsApp() {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launchable activity.
        if (getPackageManager().getLaunchIntentForPackage("com.whatsapp") == null) {
            Toast.makeText(this, "Sorry! Whatsapp is not installed", Toast.LENGTH_SHORT).show();
        } else {
            shareToPackage("com.whatsapp");
        }
    }

    @SuppressLint({"LongLogTag"})
    public void shareToPackage(String packageName) {
        // The URI is built outside the try, so a failure here is not caught by the handler below.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(this.savedFilePath));
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage(packageName);
            // The read grant lets the receiving app open the content URI without storage
            // permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("video/*");
            startActivity(intent);
        } catch (Exception e) {
            Log.e("Exception +++++++++++++++++++++++", "" + e);
        }
    }

    @OnClick({R.id.iv_back})
    public void onClickBack() {
        // Playback is stopped before finish so the player releases its resources.
        this.videoView.stopPlayback();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. The receiver stays registered for the whole
        // life of the activity.
        unregisterReceiver(this.downloadCompleteReceiver);
    }

    @OnClick({R.id.iv_home})
    public void onClickHome() {
        if (!acquireClickLock()) {
            return;
        }
        Intent intent = new Intent(this, DownloadCategoryActivity.class);
        // Clears the task, so the category screen opens in a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the playback position and pauses, so leaving the screen does not keep the video
        // playing.
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only when a video URL was accepted in onCreate. The playing flag is not changed
        // here.
        if (this.videoUrl != null) {
            this.videoView.start();
        }
    }

    @JavascriptInterface
    public void processVideo() {
        try {
            // The dialog is shown before the request starts. Any exception from creating or
            // starting the request is caught and dropped.
            this.progressDialog.show();
            new TwitterVideoFetcher(this, this.copyLink, this.tweetId).requestVideo();
        } catch (Exception e) {
        }
    }
}
