/*
 * Shows one saved file as a video or an image, with a banner ad below; the file's path arrives in
 * the launching intent under Constants.clickPathKey. onCreate chooses the view through loadMedia
 * by file extension. A tap on the play view toggles playback through togglePlayback, and onPause
 * pauses a playing video and sets isPaused so the flag and the pause icon stay in step.
 */
package com.video.fastvideodownloader.dashboard;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.constants.Constants;
import app.dashboard.handlers.VideoPlayBannerAdListener;
import app.dashboard.handlers.VideoPlayLoopListener;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;

public class VideoPlayActivity extends AppCompatActivity {

  /**
   * True while the video is paused. togglePlayback and onPause keep it matched to the pause icon.
   */
  public boolean isPaused = false;
  public Handler handler = new Handler();

  @BindView(R.id.iv_user_image) public ImageView userImage;
  @BindView(R.id.video_view) public VideoView videoView;
  @BindView(R.id.iv_pause_video) public ImageView pauseVideoIcon;
  @BindView(R.id.av_banner) public AdView bannerView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_play);
    // bind must run before the views are used below.
    ButterKnife.bind(this);

    int currentapiVersion = Build.VERSION.SDK_INT;
    if (currentapiVersion >= Build.VERSION_CODES.M) {
      Window window = this.getWindow();
      window.setStatusBarColor(getResources().getColor(R.color.colorPink, this.getTheme()));
    } else if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = this.getWindow();
      window.setStatusBarColor(getResources().getColor(R.color.colorPink));
    }
    String filePath = getIntent().getStringExtra(Constants.clickPathKey);

    // If the extra is missing, both views stay as laid out and only the ad loads.
    if (filePath != null) {
      loadMedia(filePath);
    }

    setupBannerAd();
  }


  /**
   * It configure and load google banner ad.
   */
  public void setupBannerAd() {
    AdRequest.Builder builder = new AdRequest.Builder();
    builder.addTestDevice(Constants.secretKey1);
    builder.addTestDevice(Constants.secretKey2);
    builder.addTestDevice(Constants.secretKey3);
    builder.addTestDevice(Constants.secretKey4);
    AdRequest adRequest = builder.build();
    bannerView.setAdListener(new VideoPlayBannerAdListener(this));
    bannerView.loadAd(adRequest);
  }

  /**
   * return media path to the view it checked and play image or video.
   */
  public void loadMedia(String path) {
    // path needs a '.', since lastIndexOf returns -1 otherwise and substring(-1) throws. For
    // example, '/x/clip.mp4' gives '.mp4' and plays, while '/x/pic.jpg' goes to Glide.
    String videoCheck = path.substring(path.lastIndexOf("."));
    if (videoCheck.equals(".mp4")) {
      playVideo(path);
    } else {
      videoView.setVisibility(View.GONE);
      userImage.setVisibility(View.VISIBLE);
      Glide.with(this).load(path).into(userImage);
    }
  }

  public void playVideo(String filePath) {
    if (filePath != null) {
      videoView.setVideoPath(filePath);
      videoView.start();
      // The prepared event goes to VideoPlayLoopListener, which is given this activity.
      videoView.setOnPreparedListener(new VideoPlayLoopListener(this));
    }
  }

  @OnClick(R.id.ib_back)
  public void onClickBackIcon() {
    finish();
  }

  @OnClick(R.id.si_play_view)
  public void onClickVideoView() {
    togglePlayback();
  }

  /**
   * isPaused starts false, so the first tap pauses and shows the icon. It then holds true until
   * the next tap restarts playback.
   */
  public void togglePlayback() {
    if (isPaused) {
      videoView.start();
      pauseVideoIcon.setVisibility(View.GONE);
    } else {
      videoView.pause();
      pauseVideoIcon.setVisibility(View.VISIBLE);
    }
    isPaused = !isPaused;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Only a video that is actually playing is paused here, so an image, or a video the user
    // already paused, leaves isPaused as it is.
    if (videoView != null && videoView.isPlaying()) {
      videoView.pause();
      pauseVideoIcon.setVisibility(View.VISIBLE);
      // As after a pausing tap, so the next tap restarts playback.
      isPaused = true;
    }
  }
}
