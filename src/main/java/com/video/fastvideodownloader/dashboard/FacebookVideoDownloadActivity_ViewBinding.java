/*
 * Connects FacebookVideoDownloadActivity's layout views to its fields and click handlers, in the
 * form ButterKnife bindings take. The constructor looks up each required view and fails through
 * Utils if a view is missing or has the wrong type. It assigns the activity's bound fields and
 * gives each clickable view a listener built from this binding and the target. The clickable views
 * are also kept here so that unbind can detach their listeners. unbind clears everything exactly
 * once and throws if called again.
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

import app.dashboard.handlers.FacebookDownloadClickListener;
import app.dashboard.handlers.FacebookVideoDownloadBackClickListener;
import app.dashboard.handlers.FacebookHomeClickListener;
import app.dashboard.handlers.FacebookPlayClickListener;
import app.dashboard.handlers.FacebookShareClickListener;
import app.dashboard.handlers.FacebookVideoPlayerClickListener;
import app.dashboard.handlers.FacebookWhatsAppClickListener;

public class FacebookVideoDownloadActivity_ViewBinding implements Unbinder
{
    public FacebookVideoDownloadActivity target;

    public View playVideo;
    public View downloadVideo;
    public View fullPlayer;
    public View share;
    public View whatsApp;
    public View back;
    public View home;

    public FacebookVideoDownloadActivity_ViewBinding(FacebookVideoDownloadActivity target, View source)
    {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // The card is looked up only to confirm it exists and is a CardView. Nothing is stored.
        Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardView'", CardView.class);
        target.playBtn = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'playBtn'", ImageView.class);
        target.statuesImage = Utils.findRequiredViewAsType(source, R.id.iv_statues_image, "field 'statuesImage'", ImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_play_video, "field 'playVideo' and method 'onClickPlayVideo'");
        Utils.castView(view, R.id.tv_play_video, "field 'playVideo'", TextView.class);
        playVideo = view;
        view.setOnClickListener(new FacebookPlayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_download_video, "field 'downloadVideo' and method 'onClickDownloadVideo'");
        // The checked TextView goes into the activity's downloadVideo field. This binding's
        // downloadVideo holds the same view as a View.
        target.downloadVideo = Utils.castView(view, R.id.tv_download_video, "field 'downloadVideo'", TextView.class);
        downloadVideo = view;
        view.setOnClickListener(new FacebookDownloadClickListener(this, target));
        // The title layout is also checked only for presence and type.
        Utils.findRequiredViewAsType(source, R.id.ll_download_title_bar, "field 'titleLayout'", LinearLayout.class);
        target.downloadRow = Utils.findRequiredViewAsType(source, R.id.tr_download_row, "field 'downloadRow'", TableRow.class);
        target.shareRow = Utils.findRequiredViewAsType(source, R.id.tr_share_row, "field 'shareRow'", TableRow.class);
        target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
        // Views bound only for clicks have no field on the activity. They are kept here so unbind
        // can reach them.
        view = Utils.findRequiredView(source, R.id.bt_full_player, "method 'onClickVideoPlayer'");
        fullPlayer = view;
        view.setOnClickListener(new FacebookVideoPlayerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClickShare'");
        share = view;
        view.setOnClickListener(new FacebookShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_whatsApp, "method 'onClickWhatsApp'");
        whatsApp = view;
        view.setOnClickListener(new FacebookWhatsAppClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        back = view;
        view.setOnClickListener(new FacebookVideoDownloadBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_home, "method 'onClickHome'");
        home = view;
        view.setOnClickListener(new FacebookHomeClickListener(this, target));
    }

    @Override
    public void unbind()
    {
        FacebookVideoDownloadActivity target = this.target;
        // target is cleared right after this check, so a repeated unbind call always lands here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field that the constructor assigned on the activity.
        target.title = null;
        target.playBtn = null;
        target.statuesImage = null;
        target.videoView = null;
        target.downloadVideo = null;
        target.downloadRow = null;
        target.shareRow = null;
        target.bannerAdView = null;

        // Removing each listener drops the references it holds to this binding and to the
        // activity.
        playVideo.setOnClickListener(null);
        playVideo = null;
        downloadVideo.setOnClickListener(null);
        downloadVideo = null;
        fullPlayer.setOnClickListener(null);
        fullPlayer = null;
        share.setOnClickListener(null);
        share = null;
        whatsApp.setOnClickListener(null);
        whatsApp = null;
        back.setOnClickListener(null);
        back = null;
        home.setOnClickListener(null);
        home = null;
    }
}
