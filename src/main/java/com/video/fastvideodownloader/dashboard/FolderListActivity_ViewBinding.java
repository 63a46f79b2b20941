/*
 * Connects FolderListActivity's layout to the activity. The constructor finds the banner AdView
 * and stores it in the activity's bannerView field. It then finds seven clickable views, keeps
 * each in its own field and gives each a listener built with this binding and the activity. unbind
 * reverses that work once: it drops the activity reference, clears bannerView, and detaches and
 * forgets every click listener; a second call throws.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;
import app.dashboard.handlers.FolderListBackIconClickListener;
import app.dashboard.handlers.FolderListFacebookClickListener;
import app.dashboard.handlers.FolderListInstaClickListener;
import app.dashboard.handlers.FolderListTikTokClickListener;
import app.dashboard.handlers.FolderListTwitterClickListener;
import app.dashboard.handlers.FolderListVimeoClickListener;
import app.dashboard.handlers.FolderListWhatsAppClickListener;

public class FolderListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a repeated unbind throw.
   */
  public FolderListActivity target;

  /**
   * This and the other view fields below are kept only so unbind can remove their click listeners.
   */
  public View facebookView;

  public View instaView;

  public View twitterView;

  public View whatsAppView;

  public View backView;

  public View tikTokView;

  public View vimeoView;

  public FolderListActivity_ViewBinding(final FolderListActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no av_banner or it is not an AdView, and the quoted text names the
    // field in that error; each lookup below fails the same way, naming the click method it was
    // wired for.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.cv_insta, "method 'onClickInsta'");
    instaView = view;
    view.setOnClickListener(new FolderListInstaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_facebok, "method 'onClickFaceBook'");
    facebookView = view;
    view.setOnClickListener(new FolderListFacebookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_tik_tok, "method 'onClickTikTok'");
    tikTokView = view;
    view.setOnClickListener(new FolderListTikTokClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_whatsApp, "method 'onClickWhatsApp'");
    whatsAppView = view;
    view.setOnClickListener(new FolderListWhatsAppClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_twitter, "method 'onClickTwitter'");
    twitterView = view;
    view.setOnClickListener(new FolderListTwitterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_vimeo, "method 'onClickVimeo'");
    vimeoView = view;
    view.setOnClickListener(new FolderListVimeoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBackIcon'");
    backView = view;
    view.setOnClickListener(new FolderListBackIconClickListener(this, target));
  }

  @Override
  public void unbind() {
    FolderListActivity target = this.target;
    // A null target means unbind already ran, and by then every field here is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;

    // Detaching each listener leaves the views no longer holding objects built with this binding
    // and the activity.
    instaView.setOnClickListener(null);
    instaView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    tikTokView.setOnClickListener(null);
    tikTokView = null;
    whatsAppView.setOnClickListener(null);
    whatsAppView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    vimeoView.setOnClickListener(null);
    vimeoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
