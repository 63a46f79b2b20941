/*
 * Binds the views of TwitterVideoDownloadActivity's layout to that activity's fields and attaches
 * a click listener to each clickable view, following the ButterKnife binding pattern. The
 * constructor finds each required view under the given root, assigns the typed references to the
 * activity, and stores the clickable views in this binding. unbind later uses those stored views
 * to detach their listeners and clears the activity's fields. unbind throws if it is called twice,
 * because target is set to null on the first call.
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

import app.dashboard.handlers.TwitterBackClickListener;
import app.dashboard.handlers.TwitterDownloadClickListener;
import app.dashboard.handlers.TwitterVideoPlayerClickListener;
import app.dashboard.handlers.TwitterHomeClickListener;
import app.dashboard.handlers.TwitterPlayClickListener;
import app.dashboard.handlers.TwitterShareClickListener;
import app.dashboard.handlers.TwitterWhatsAppClickListener;

public class TwitterVideoDownloadActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null to mark that the bindings are cleared.
     */
    public TwitterVideoDownloadActivity target;
    /**
     * The clickable views are held so that unbind can detach their listeners. The back, home and
     * full-player views are not assigned to any activity field.
     */
    public View playVideoView;
    public View downloadVideoView;
    public View whatsappView;
    public View shareView;
    public View backView;
    public View homeView;
    public View fullPlayerView;

    public TwitterVideoDownloadActivity_ViewBinding(final TwitterVideoDownloadActivity twitterVideoDownloadActivity, View view) {
        this.target = twitterVideoDownloadActivity;
        // The card is looked up but the result is not stored. The call only makes binding fail
        // with IllegalStateException if the layout has no cardMain view of type CardView.
        Utils.findRequiredViewAsType(view, R.id.cardMain, "field 'cardView'", CardView.class);
        twitterVideoDownloadActivity.playBtn = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'playBtn'", ImageView.class);
        twitterVideoDownloadActivity.statuesImage = Utils.findRequiredViewAsType(view, R.id.iv_statues_image, "field 'statuesImage'", ImageView.class);
        twitterVideoDownloadActivity.videoView = Utils.findRequiredViewAsType(view, R.id.video_view, "field 'videoView'", VideoView.class);
        // One lookup serves both purposes. The view is cast to TextView for the activity field,
        // and the same View gets the listener and is kept for unbind.
        View playVideoButton = Utils.findRequiredView(view, R.id.tv_play_video, "field 'playVideo' and method 'onClickPlayVideo'");
        twitterVideoDownloadActivity.playVideo = Utils.castView(playVideoButton, R.id.tv_play_video, "field 'playVideo'", TextView.class);
        this.playVideoView = playVideoButton;
        // Each listener is built with both this binding and the activity.
        playVideoButton.setOnClickListener(new TwitterPlayClickListener(this, twitterVideoDownloadActivity));
        View downloadVideoButton = Utils.findRequiredView(view, R.id.tv_download_video, "field 'downloadVideo' and method 'onClickDownloadVideo'");
        twitterVideoDownloadActivity.downloadVideo = Utils.castView(downloadVideoButton, R.id.tv_download_video, "field 'downloadVideo'", TextView.class);
        this.downloadVideoView = downloadVideoButton;
        downloadVideoButton.setOnClickListener(new TwitterDownloadClickListener(this, twitterVideoDownloadActivity));
        twitterVideoDownloadActivity.titleLayout = Utils.findRequiredViewAsType(view, R.id.ll_download_title_bar, "field 'titleLayout'", LinearLayout.class);
        twitterVideoDownloadActivity.downloadRow = Utils.findRequiredViewAsType(view, R.id.tr_download_row, "field 'downloadRow'", TableRow.class);
        twitterVideoDownloadActivity.shareRow = Utils.findRequiredViewAsType(view, R.id.tr_share_row, "field 'shareRow'", TableRow.class);
        twitterVideoDownloadActivity.bannerAdView = Utils.findRequiredViewAsType(view, R.id.av_banner, "field 'bannerAdView'", AdView.class);
        twitterVideoDownloadActivity.title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'title'", TextView.class);
        View whatsappButton = Utils.findRequiredView(view, R.id.tv_whatsApp, "field 'whatsapp' and method 'onClickWhatsApp'");
        twitterVideoDownloadActivity.whatsapp = Utils.castView(whatsappButton, R.id.tv_whatsApp, "field 'whatsapp'", TextView.class);
        this.whatsappView = whatsappButton;
        whatsappButton.setOnClickListener(new TwitterWhatsAppClickListener(this, twitterVideoDownloadActivity));
        View shareButton = Utils.findRequiredView(view, R.id.tv_share, "field 'share' and method 'onClickShare'");
        twitterVideoDownloadActivity.share = Utils.castView(shareButton, R.id.tv_share, "field 'share'", TextView.class);
        this.shareView = shareButton;
        shareButton.setOnClickListener(new TwitterShareClickListener(this, twitterVideoDownloadActivity));
        // The description names only a method, because this view is never assigned to the activity
        // and is used only for its listener.
        View backButton = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        this.backView = backButton;
        backButton.setOnClickListener(new TwitterBackClickListener(this, twitterVideoDownloadActivity));
        View homeButton = Utils.findRequiredView(view, R.id.iv_home, "method 'onClickHome'");
        this.homeView = homeButton;
        homeButton.setOnClickListener(new TwitterHomeClickListener(this, twitterVideoDownloadActivity));
        // The full-player view triggers the play/pause toggle and is held here only so unbind can
        // clear it.
        View fullPlayerButton = Utils.findRequiredView(view, R.id.bt_full_player, "method 'onClickVideoPlayer'");
        this.fullPlayerView = fullPlayerButton;
        fullPlayerButton.setOnClickListener(new TwitterVideoPlayerClickListener(this, twitterVideoDownloadActivity));
    }

    @Override
    public void unbind() {
        TwitterVideoDownloadActivity twitterVideoDownloadActivity = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails instead
        // of touching views that were set to null.
        if (twitterVideoDownloadActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so that a repeated call is rejected even if a later step
        // throws.
        this.target = null;
        twitterVideoDownloadActivity.playBtn = null;
        twitterVideoDownloadActivity.statuesImage = null;
        twitterVideoDownloadActivity.videoView = null;
        twitterVideoDownloadActivity.playVideo = null;
        twitterVideoDownloadActivity.downloadVideo = null;
        twitterVideoDownloadActivity.titleLayout = null;
        twitterVideoDownloadActivity.downloadRow = null;
        twitterVideoDownloadActivity.shareRow = null;
        twitterVideoDownloadActivity.bannerAdView = null;
        twitterVideoDownloadActivity.title = null;
        twitterVideoDownloadActivity.whatsapp = null;
        twitterVideoDownloadActivity.share = null;
        // Each stored view has its listener removed before the reference is dropped, so the view
        // no longer holds the binding or the activity.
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
