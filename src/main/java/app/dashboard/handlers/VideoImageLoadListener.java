/*
 * Glide request listener for the video/image download activity that hides the activity's progress
 * layout once an image has loaded.
 */
package app.dashboard.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class VideoImageLoadListener implements RequestListener<Drawable> {
  public final VideoImageDownloadActivity activity;

  public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean firstResource) {
    this.activity.progressBarLayout.setVisibility(View.GONE);
    // Returning false lets Glide go on to place the drawable into the target as usual.
    return false;
  }

  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // Also returns false, so Glide applies its own failure handling; progressBarLayout is left as
    // it was.
    return false;
  }

  public VideoImageLoadListener(VideoImageDownloadActivity videoImageDownloadActivity) {
    this.activity = videoImageDownloadActivity;
  }
}
