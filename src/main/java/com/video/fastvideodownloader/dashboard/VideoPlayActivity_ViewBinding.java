package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.VideoPlayBackClickListener;
import app.dashboard.handlers.VideoPlayViewClickListener;

/**
 * Binds a VideoPlayActivity's views into its fields and wires its two click handlers; unbind()
 * undoes both.
 */
public class VideoPlayActivity_ViewBinding implements Unbinder {
  public VideoPlayActivity target;

  public View videoViewView;

  public View backView;

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'videoView' and method 'onClickVideoView'");
    target.videoView = Utils.castView(view, R.id.video_view, "field 'videoView'", VideoView.class);
    // The untyped view is kept so unbind() can detach its listener later.
    videoViewView = view;
    view.setOnClickListener(new VideoPlayViewClickListener(this, target));
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
    target.pauseVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_pause_video, "field 'pauseVideoIcon'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'userImage'", ImageView.class);
    // The back icon is only a click target, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBackIcon'");
    backView = view;
    view.setOnClickListener(new VideoPlayBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.bannerView = null;
    target.pauseVideoIcon = null;
    target.userImage = null;

    videoViewView.setOnClickListener(null);
    videoViewView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
