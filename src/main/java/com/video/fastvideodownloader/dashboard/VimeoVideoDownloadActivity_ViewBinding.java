/*
 * Connects the views of a Vimeo download screen to fields of VimeoVideoDownloadActivity, attaches
 * click listeners, and undoes both in unbind. The constructor looks up each view by id in the
 * given root view and stores the typed views on the activity. It keeps the seven clickable views
 * in its own fields so unbind can later detach their listeners. Every click listener is built with
 * both this binding and the activity. The constructor must run before the activity touches any
 * bound field, and unbind may run only once after it.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.VimeoVideoPlayClickListener;
import app.dashboard.handlers.VimeoVideoDownloadClickListener;
import app.dashboard.handlers.VimeoWhatsAppClickListener;
import app.dashboard.handlers.VimeoShareClickListener;
import app.dashboard.handlers.VimeoVideoBackClickListener;
import app.dashboard.handlers.VimeoHomeClickListener;
import app.dashboard.handlers.VimeoVideoPlayerClickListener;

public class VimeoVideoDownloadActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public VimeoVideoDownloadActivity activity;
    /**
     * Each of these fields holds a clicked view only so that unbind can remove its listener; all
     * are null after unbind.
     */
    public View playVideoView;
    public View downloadVideoView;
    public View whatsappView;
    public View shareView;
    public View backView;
    public View homeView;
    public View fullPlayerView;

    public VimeoVideoDownloadActivity_ViewBinding(final VimeoVideoDownloadActivity target, View source) {
        this.activity = target;
        // The card is looked up but not stored; the lookup still throws IllegalStateException if
        // the layout lacks cardMain, so that id is required.
        CardView cardView = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardView'", CardView.class);
        target.playBtn = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'playBtn'", ImageView.class);
        target.statuesImage = Utils.findRequiredViewAsType(source, R.id.iv_statues_image, "field 'statuesImage'", ImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        // A view that is both a field and a click target is found once as a plain View, cast for
        // the field, and reused for the listener. The description string is what Utils puts in the
        // error if the id is missing or the view has the wrong type.
        View view = Utils.findRequiredView(source, R.id.tv_play_video, "field 'playVideo' and method 'onClickPlayVideo'");
        target.playVideo = Utils.castView(view, R.id.tv_play_video, "field 'playVideo'", TextView.class);
        this.playVideoView = view;
        view.setOnClickListener(new VimeoVideoPlayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_download_video, "field 'downloadVideo' and method 'onClickDownloadVideo'");
        target.downloadVideo = Utils.castView(view, R.id.tv_download_video, "field 'downloadVideo'", TextView.class);
        this.downloadVideoView = view;
        view.setOnClickListener(new VimeoVideoDownloadClickListener(this, target));
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.ll_download_title_bar, "field 'titleLayout'", LinearLayout.class);
        target.downloadRow = Utils.findRequiredViewAsType(source, R.id.tr_download_row, "field 'downloadRow'", TableRow.class);
        target.shareRow = Utils.findRequiredViewAsType(source, R.id.tr_share_row, "field 'shareRow'", TableRow.class);
        target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_whatsApp, "field 'whatsapp' and method 'onClickWhatsApp'");
        target.whatsapp = Utils.castView(view, R.id.tv_whatsApp, "field 'whatsapp'", TextView.class);
        this.whatsappView = view;
        view.setOnClickListener(new VimeoWhatsAppClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'share' and method 'onClickShare'");
        target.share = Utils.castView(view, R.id.tv_share, "field 'share'", TextView.class);
        this.shareView = view;
        view.setOnClickListener(new VimeoShareClickListener(this, target));
        // Back, home and full-player views are only click targets, so no activity field receives
        // them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        this.backView = view;
        view.setOnClickListener(new VimeoVideoBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_home, "method 'onClickHome'");
        this.homeView = view;
        view.setOnClickListener(new VimeoHomeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_full_player, "method 'onClickVideoPlayer'");
        this.fullPlayerView = view;
        view.setOnClickListener(new VimeoVideoPlayerClickListener(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Reading the target into a local before clearing it lets the rest of the method keep
        // working after this.activity is nulled.
        VimeoVideoDownloadActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // Clearing every activity field drops the activity's references to the bound views.
        target.playBtn = null;
        target.statuesImage = null;
        target.videoView = null;
        target.playVideo = null;
        target.downloadVideo = null;
        target.titleLayout = null;
        target.downloadRow = null;
        target.shareRow = null;
        target.bannerAdView = null;
        target.title = null;
        target.whatsapp = null;
        target.share = null;
        // Each listener is removed before its field is nulled, because afterwards the view can no
        // longer be reached from here. A second unbind throws at the check above instead of
        // reaching these null fields.
        this.playVideoView.setOnClickListener(null);
        this.playVideoView = null;
        this.downloadVideoView.setOnClickListener(null);
        this.downloadVideoView = null;
        this.whatsappView.setOnClickListener(null);
        this.whatsappView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.homeView.setOnClickListener(null);
        this.homeView = null;
        this.fullPlayerView.setOnClickListener(null);
        this.fullPlayerView = null;
    }
}
