/*
 * ButterKnife-style binder for TikTokVideoDownloadActivity. The constructor finds each required
 * view in source, casts it into the activity's fields and attaches a click listener to each of the
 * six clickable views. It keeps those views so unbind can detach the listeners. unbind nulls the
 * activity's view fields and the kept views and works once; a second call throws
 * IllegalStateException. Every id must exist in the layout, because findRequiredView fails when a
 * view is absent.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.TikTokVideoBackClickListener;
import app.dashboard.handlers.TikTokHomeClickListener;
import app.dashboard.handlers.TikTokShareClickListener;
import app.dashboard.handlers.TikTokVideoDownloadClickListener;
import app.dashboard.handlers.TikTokVideoLayoutClickListener;
import app.dashboard.handlers.TikTokWhatsAppClickListener;

public class TikTokVideoDownloadActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes it the already-cleared marker.
     */
    public TikTokVideoDownloadActivity target;

    public View videoLayoutView;

    public View downloadView;

    public View backView;

    public View homeView;

    public View whatsAppView;

    public View shareView;

    public TikTokVideoDownloadActivity_ViewBinding(TikTokVideoDownloadActivity target, View source) {
        this.target = target;

        // Reused for each clickable view before that view is copied into its own field.
        View view;
        target.ivThumbImage = Utils.findRequiredViewAsType(source, R.id.ivThumbImage, "field 'ivThumbImage'", ImageView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.ll_progress_container, "field 'progressBar'", RelativeLayout.class);
        // The description text names the field and method, and appears in the error if the view is
        // missing or of the wrong type.
        view = Utils.findRequiredView(source, R.id.rl_video_view, "field 'videoLayout' and method 'onClickLayout'");
        target.videoLayout = Utils.castView(view, R.id.rl_video_view, "field 'videoLayout'", RelativeLayout.class);
        videoLayoutView = view;
        // Each listener gets both this binder and the activity.
        view.setOnClickListener(new TikTokVideoLayoutClickListener(this, target));
        target.imageLayout = Utils.findRequiredViewAsType(source, R.id.rl_image_layout, "field 'imageLayout'", RelativeLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        target.pauseVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_pause_video, "field 'pauseVideoIcon'", ImageView.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'shareLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cv_download, "field 'downloadCardView' and method 'onClickDownload'");
        target.downloadCardView = Utils.castView(view, R.id.cv_download, "field 'downloadCardView'", CardView.class);
        downloadView = view;
        view.setOnClickListener(new TikTokVideoDownloadClickListener(this, target));
        // Back and home have no field in the activity, only a click handler, so only the view is
        // kept here.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBackIcon'");
        backView = view;
        view.setOnClickListener(new TikTokVideoBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ib_home, "method 'onClickHome'");
        homeView = view;
        view.setOnClickListener(new TikTokHomeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_whatsApp, "method 'onClickWhatsApp'");
        whatsAppView = view;
        view.setOnClickListener(new TikTokWhatsAppClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClickShare'");
        shareView = view;
        view.setOnClickListener(new TikTokShareClickListener(this, target));
    }

    @Override
    public void unbind() {
        TikTokVideoDownloadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the check above.
        this.target = null;

        target.ivThumbImage = null;
        target.bannerView = null;
        target.progressBar = null;
        target.videoLayout = null;
        target.imageLayout = null;
        target.videoView = null;
        target.pauseVideoIcon = null;
        target.shareLayout = null;
        target.downloadCardView = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        videoLayoutView.setOnClickListener(null);
        videoLayoutView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        backView.setOnClickListener(null);
        backView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        whatsAppView.setOnClickListener(null);
        whatsAppView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
