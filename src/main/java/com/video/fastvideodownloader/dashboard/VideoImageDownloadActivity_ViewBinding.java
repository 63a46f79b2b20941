/*
 * Binds VideoImageDownloadActivity's views and click handlers by id from a root view, and undoes
 * this on unbind. The constructor fills the activity's view fields and attaches one listener
 * object per clickable view, each given this binding and the activity. It keeps the clicked views
 * in its own fields so unbind can detach their listeners. unbind clears both the activity's fields
 * and its own, and a second call throws.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.VideoBackIconClickListener;
import app.dashboard.handlers.VideoHomeClickListener;
import app.dashboard.handlers.VideoFindClickListener;
import app.dashboard.handlers.VideoOpenInstaClickListener;
import app.dashboard.handlers.VideoPasteClickListener;
import app.dashboard.handlers.VideoSaveImageClickListener;
import app.dashboard.handlers.VideoSaveVideoClickListener;

public class VideoImageDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  public VideoImageDownloadActivity target;

  /**
   * These view fields exist only so unbind can remove their click listeners. Each is null after
   * unbind.
   */
  public View saveVideoView;

  public View saveImageView;

  public View findView;

  public View pasteView;

  public View backView;

  public View homeView;

  public View openView;

  public VideoImageDownloadActivity_ViewBinding(final VideoImageDownloadActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail with the quoted description when the id is missing or the view has
    // another type.
    target.userSearch = Utils.findRequiredViewAsType(source, R.id.edt_search_text, "field 'userSearch'", EditText.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    // A view that is both a field and a click target is found once, cast to the field's type, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.cv_video_save, "field 'saveVideo' and method 'onClickSaveVideo'");
    target.saveVideo = Utils.castView(view, R.id.cv_video_save, "field 'saveVideo'", CardView.class);
    saveVideoView = view;
    view.setOnClickListener(new VideoSaveVideoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.cv_image_save, "field 'saveImage' and method 'onClickSaveImage'");
    target.saveImage = Utils.castView(view, R.id.cv_image_save, "field 'saveImage'", CardView.class);
    saveImageView = view;
    view.setOnClickListener(new VideoSaveImageClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.cv_find, "field 'findVideoORImage' and method 'onClickFindImageVideo'");
    // cv_find is cast only to check its type; the activity keeps no field for it.
    CardView findVideoORImage = Utils.castView(view, R.id.cv_find, "field 'findVideoORImage'", CardView.class);
    findView = view;
    view.setOnClickListener(new VideoFindClickListener(this,target));
    target.loadImage = Utils.findRequiredViewAsType(source, R.id.iv_load_image, "field 'loadImage'", ImageView.class);
    target.getchDetailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fetch_detail, "field 'getchDetailLayout'", LinearLayout.class);
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.cv_video_image, "field 'videoImage'", CardView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress_container, "field 'progressBarLayout'", RelativeLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
    // These four views only take clicks, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.cv_paste, "method 'onClickPaste'");
    pasteView = view;
    view.setOnClickListener(new VideoPasteClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBackIcon'");
    backView = view;
    view.setOnClickListener(new VideoBackIconClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ib_home, "method 'onClickHome'");
    homeView = view;
    view.setOnClickListener(new VideoHomeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.cv_open, "method 'onClickOpenInsta'");
    openView = view;
    view.setOnClickListener(new VideoOpenInstaClickListener(this,target));
  }

  @Override
  public void unbind() {
    VideoImageDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared before the listeners are detached.
    target.userSearch = null;
    target.videoView = null;
    target.saveVideo = null;
    target.saveImage = null;
    target.loadImage = null;
    target.getchDetailLayout = null;
    target.videoImage = null;
    target.progressBarLayout = null;
    target.bannerView = null;

    saveVideoView.setOnClickListener(null);
    saveVideoView = null;
    saveImageView.setOnClickListener(null);
    saveImageView = null;
    findView.setOnClickListener(null);
    findView = null;
    pasteView.setOnClickListener(null);
    pasteView = null;
    backView.setOnClickListener(null);
    backView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
