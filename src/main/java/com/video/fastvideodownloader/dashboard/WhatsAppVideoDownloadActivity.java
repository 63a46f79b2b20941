/*
 * Previews one WhatsApp status item, video or image, and copies it into a fixed download folder on
 * request. The item comes from the intent: the boolean "downloadType" chooses video (true) or
 * image (false, the default), and "path" gives the file. updateView shows either a VideoView or a
 * Glide-loaded image. pauseVideo and resumeVideo share savedPosition, so playback continues from
 * where it stopped across onPause and onResume. A save runs downloadFile, then saveFile copies the
 * file; on success refreshMedia broadcasts the new file and scanFile asks the media scanner to
 * index it.
 */
package com.video.fastvideodownloader.dashboard;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import com.bumptech.glide.Glide;
import app.dashboard.handlers.LoopingPreparedListener;
import app.dashboard.handlers.MediaScanCompletedListener;
import app.dashboard.handlers.WhatsAppSaveDoneRunnable;
import app.ads.NavigationActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class WhatsAppVideoDownloadActivity extends NavigationActivity {

    @BindView(R.id.av_banner)
    public AdView bannerAdView;

    @BindView(R.id.iv_play)
    public ImageView playBtn;

    @BindView(R.id.tv_play_video)
    public TextView playVideo;

    @BindView(R.id.iv_statues_image)
    public ImageView statuesImage;

    @BindView(R.id.tv_title)
    public TextView title;

    @BindView(R.id.video_view)
    public VideoView videoView;
    /**
     * File path from the intent extra "path"; when it is null, updateView changes nothing and
     * onResume skips resuming.
     */
    public String mediaPath;

    public boolean isVideo = false;

    /**
     * True when the next full-player click should pause; it starts true because onResume has
     * already begun playback.
     */
    public boolean playToggle = true;

    /**
     * Playback position in milliseconds, written by pauseVideo and read by resumeVideo.
     */
    public int savedPosition = 0;
    /**
     * Destination folder of the most recent save, set by downloadFile.
     */
    public String savePath;

    /**
     * Created anew by each save that reaches the copy; this class dismisses it only when the copy
     * fails.
     */
    public ProgressDialog saveProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_video_download);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhatsApp, getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhatsApp));
        }
        // A missing extra defaults to false, so the screen then treats the item as an image.
        this.isVideo = getIntent().getBooleanExtra("downloadType",false);
        this.mediaPath = getIntent().getStringExtra("path");
        if (this.isVideo) {
            this.title.setText(R.string.whatsapp_video_title);
        } else {
            this.title.setText(R.string.whatsapp_image_title);
        }

        updateView();

        loadBannerAd(this.bannerAdView);
    }


    @OnClick({R.id.iv_back})
    public void onClickBack() {
        finish();
    }

    @OnClick({R.id.tv_download_video})
    public void onClickDownloadVideo() {
        // The save starts only when acquireClickLock returns true; the target folder is fixed.
        if (acquireClickLock()) {
            downloadFile(this.mediaPath, "/storage/emulated/0/AllVideoDownloader/WhatsApp");
        }

    }




    public void refreshMedia(Uri uri) {
        // From API 19 the single file URI is broadcast for scanning; older versions instead
        // broadcast a mount event for the whole external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            mediaScanIntent.setData(uri);
            sendBroadcast(mediaScanIntent);
        } else {
            sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
        scanFile(uri + "");
    }


    public void updateView() {
        if (this.mediaPath != null) {
            // The video branch returns early, so the image branch below runs only for images.
            if (this.isVideo) {
                this.statuesImage.setVisibility(View.GONE);
                this.playBtn.setVisibility(View.VISIBLE);
                this.videoView.setVisibility(View.VISIBLE);
                this.playVideo.setVisibility(View.GONE);
                setVideoSource();
                return;
            }
            this.statuesImage.setVisibility(View.VISIBLE);
            this.playBtn.setVisibility(View.GONE);
            this.videoView.setVisibility(View.GONE);
            this.playVideo.setVisibility(View.GONE);
            Glide.with(getApplicationContext()).load(this.mediaPath).into(this.statuesImage);
        }
    }

    @OnClick({R.id.iv_home})
    public void onClickHome() {
        if (acquireClickLock()) {
            openMainScreen();
        }
    }

    @OnClick({R.id.tv_play_video})
    public void onClickPlayVideo() {
        // A video that is already playing is not restarted from savedPosition; only a stopped one
        // resumes.
        if (this.videoView.isPlaying()) {
            Toast.makeText(this, "Video already playing...", Toast.LENGTH_SHORT).show();
        } else {
            resumeVideo();
        }
    }

    @OnClick({R.id.bt_full_player})
    public void onClickVideoPlayer() {
        // Trace: the first click pauses and sets the flag to false, and the second resumes and
        // sets it back to true.
        if (this.playToggle) {
            pauseVideo();
        } else {
            resumeVideo();
        }
        this.playToggle = !this.playToggle;
    }


    public void saveFile(final String inputPath, final String outputPath) throws IOException {
        // mkdirs also creates any missing parent folders.
        if (!new File(outputPath).exists()) {
            new File(outputPath).mkdirs();
        }

        // The substring keeps the leading slash: for example, /a/.Statuses/x.mp4 gives /x.mp4, and
        // File joins it to form outputPath/x.mp4.
        File dest = new File(outputPath, inputPath.substring(inputPath.lastIndexOf("/")));
        // An existing file with the same name counts as already saved, so the method returns
        // before any pause or dialog.
        if (dest.exists()) {
            Toast.makeText(this, this.isVideo ? "Video  Already Saved" : "Image  Already Saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // Playback is paused and a non-cancelable dialog is shown because the copy runs
        // synchronously within this call.
        pauseVideo();
        this.saveProgressDialog = new ProgressDialog(this, R.style.WhatssAppProgressDialogStyle);
        this.saveProgressDialog.setMessage("Downloading file...");
        this.saveProgressDialog.setCancelable(false);
        this.saveProgressDialog.show();
        try {
            FileInputStream fileInputStream = new FileInputStream(inputPath);
            FileOutputStream fileOutputStream = new FileOutputStream(dest);
            FileChannel inChannel = fileInputStream.getChannel();
            FileChannel outChannel = fileOutputStream.getChannel();
            // transferTo copies directly between the two channels, from position 0 for the whole
            // input size.
            inChannel.transferTo(0L, inChannel.size(), outChannel);
            fileInputStream.close();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy would later count as already saved.
            dest.delete();
            this.saveProgressDialog.dismiss();
            Toast.makeText(this, this.isVideo ? "Video not saved" : "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // On success the dialog is still showing when this method returns.
        refreshMedia(Uri.fromFile(dest));
    }

    /**
     * savePath is set, and the file saved, only for a non-null path.
     */
    public final void downloadFile(String path, String filePath) {
        try {
            if (path != null) {
                this.savePath = filePath.toString();
                saveFile(path, this.savePath);
            }
        } catch (IOException e) {
            Log.e("Error: ", e.toString());
        }
    }

    /**
     * Shows the play icon for one second and stores the position before pausing, so a later
     * resumeVideo can seek back to it.
     */
    public void pauseVideo() {
        this.playBtn.setImageResource(R.drawable.ic_play_circle_outline_white_35dp);
        this.playBtn.setVisibility(View.VISIBLE);
        this.savedPosition = this.videoView.getCurrentPosition();
        this.videoView.pause();
        new Handler().postDelayed(() -> playBtn.setVisibility(View.GONE), 1000);
    }

    /**
     * Seeking before start makes playback continue from savedPosition, which is 0 on the first
     * resume.
     */
    public void resumeVideo() {
        this.playBtn.setImageResource(R.drawable.ic_pause_circle_outline_white_35dp);
        this.playBtn.setVisibility(View.VISIBLE);
        this.videoView.seekTo(this.savedPosition);
        this.videoView.start();
        new Handler().postDelayed(() -> {
            playBtn.setVisibility(View.GONE);
        }, 1000);
    }


    /**
     * No MIME types are passed, so the scanner infers the type from the file.
     * WhatsAppSaveDoneRunnable is posted to run 2000 ms later on this thread's looper, regardless
     * of when the scan callback fires.
     */
    public void scanFile(String path) {
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanCompletedListener(this));
        new Handler().postDelayed(new WhatsAppSaveDoneRunnable(this), 2000);
    }

    public void setVideoSource() {
        this.videoView.setVideoPath(this.mediaPath);
        // The prepared callback is set after the path; LoopingPreparedListener receives this
        // activity.
        this.videoView.setOnPreparedListener(new LoopingPreparedListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stores the position that onResume later seeks back to.
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mediaPath != null) {
            resumeVideo();
        }
    }
}
