/*
 * Binds WhatsAppVideoDownloadActivity's preview views, title and banner ad by id, and attaches
 * click listeners for play, back, home, download and the full-player toggle. Each listener is
 * built with both this binding and the activity. Only the five clicked views are kept here, so
 * that unbind can detach their listeners after clearing the activity's fields. A second unbind
 * throws IllegalStateException.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.WhatsAppBackClickListener;
import app.dashboard.handlers.WhatsAppHomeClickListener;
import app.dashboard.handlers.WhatsAppVideoDownloadClickListener;
import app.dashboard.handlers.WhatsAppVideoPlayerClickListener;
import app.dashboard.handlers.WhatsAppVideoPlayClickListener;

public class WhatsAppVideoDownloadActivity_ViewBinding implements Unbinder {
    public WhatsAppVideoDownloadActivity target;

    /**
     * These are held only so that unbind can remove their listeners.
     */
    public View playVideoView;
    public View backView;
    public View homeView;
    public View downloadView;
    public View fullPlayerView;

    public WhatsAppVideoDownloadActivity_ViewBinding(final WhatsAppVideoDownloadActivity target, View source) {
        this.target = target;
        // The card is not stored, but the lookup still throws if cardMain is missing, so the
        // layout must contain it.
        CardView cardView = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardView'", CardView.class);
        target.playBtn = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'playBtn'", ImageView.class);
        target.statuesImage = Utils.findRequiredViewAsType(source, R.id.iv_statues_image, "field 'statuesImage'", ImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        // The play-video view is both a field and a click target, so it is found once as a View
        // and then cast for the field.
        View view = Utils.findRequiredView(source, R.id.tv_play_video, "field 'playVideo' and method 'onClickPlayVideo'");
        target.playVideo = Utils.castView(view, R.id.tv_play_video, "field 'playVideo'", TextView.class);
        this.playVideoView = view;
        view.setOnClickListener(new WhatsAppVideoPlayClickListener(this, target));
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
        // The remaining four views are click targets only; no activity field is set from them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        this.backView = view;
        view.setOnClickListener(new WhatsAppBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_home, "method 'onClickHome'");
        this.homeView = view;
        view.setOnClickListener(new WhatsAppHomeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_download_video, "method 'onClickDownloadVideo'");
        this.downloadView = view;
        view.setOnClickListener(new WhatsAppVideoDownloadClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_full_player, "method 'onClickVideoPlayer'");
        this.fullPlayerView = view;
        view.setOnClickListener(new WhatsAppVideoPlayerClickListener(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WhatsAppVideoDownloadActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first lets the null check above reject a repeated call.
        this.target = null;
        target.playBtn = null;
        target.statuesImage = null;
        target.videoView = null;
        target.playVideo = null;
        target.title = null;
        target.bannerAdView = null;
        // Each listener is removed before its view reference is dropped, since afterwards the view
        // is unreachable from here.
        this.playVideoView.setOnClickListener(null);
        this.playVideoView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.homeView.setOnClickListener(null);
        this.homeView = null;
        this.downloadView.setOnClickListener(null);
        this.downloadView = null;
        this.fullPlayerView.setOnClickListener(null);
        this.fullPlayerView = null;
    }
}
