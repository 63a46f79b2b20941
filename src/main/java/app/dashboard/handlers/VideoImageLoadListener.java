package app.dashboard.handlers;

import android.graphics.drawable.Drawable;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;

import d.c.a.c.a_2;
import d.c.a.g.a.h_2;
import d.c.a.g.e_2;

/**
 * Hides the loading overlay when the image callback fires.
 */
public class VideoImageLoadListener implements e_2<Drawable> {
  public final VideoImageDownloadActivity activity;

  public boolean a(Object resource, Object model, h_2 target, a_2 dataSource, boolean firstResource) {
    Drawable drawable = (Drawable) resource;
    // 8 is View.GONE.
    this.activity.progressBarLayout.setVisibility(8);
    return false;
  }

  public VideoImageLoadListener(VideoImageDownloadActivity videoImageDownloadActivity) {
    this.activity = videoImageDownloadActivity;
  }
}
