/*
 * Connects MainActivity's layout to the activity. The banner AdView goes into the activity's
 * bannerView field. The five menu views (download, my videos, more, rate, share) each get a
 * listener built with this binding and the activity, and each is kept in a field. unbind runs
 * once: it clears the activity reference, bannerView and each listener, and throws if called
 * again.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;
import app.dashboard.handlers.MainDownloadClickListener;
import app.dashboard.handlers.MainMoreClickListener;
import app.dashboard.handlers.MainMyVideoClickListener;
import app.dashboard.handlers.MainRateClickListener;
import app.dashboard.handlers.MainShareClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View moreView;

  public View myVideoView;

  public View downloadView;

  public View rateView;

  public View shareView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // bannerView has to be filled here, during ButterKnife.bind, because MainActivity.onCreate
    // calls loadBannerAd right after binding and that uses it at once.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ll_download_video, "method 'onClickDownloadVideo'");
    downloadView = view;
    view.setOnClickListener(new MainDownloadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_my_video, "method 'onClickMyVideo'");
    myVideoView = view;
    view.setOnClickListener(new MainMyVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClickMore'");
    moreView = view;
    view.setOnClickListener(new MainMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_rate, "method 'onClickRate'");
    rateView = view;
    view.setOnClickListener(new MainRateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClickShare'");
    shareView = view;
    view.setOnClickListener(new MainShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, so the view fields are null too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;

    downloadView.setOnClickListener(null);
    downloadView = null;
    myVideoView.setOnClickListener(null);
    myVideoView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
