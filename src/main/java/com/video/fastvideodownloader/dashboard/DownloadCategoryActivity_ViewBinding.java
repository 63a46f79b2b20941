/*
 * Fills DownloadCategoryActivity's banner field and attaches one click listener to each of eight
 * menu views, keeping each view in a field so unbind can detach it. Each listener class gets both
 * this binding and the activity. unbind nulls the banner, removes all eight listeners, and may run
 * only once.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.DownloadCategoryWhatsAppClickListener;
import app.dashboard.handlers.DownloadCategoryFacebookClickListener;
import app.dashboard.handlers.DownloadCategoryTikTokClickListener;
import app.dashboard.handlers.DownloadCategoryInstaClickListener;
import app.dashboard.handlers.DownloadCategoryTwitterClickListener;
import app.dashboard.handlers.DownloadCategoryVimeoClickListener;
import app.dashboard.handlers.DownloadCategoryAboutClickListener;
import app.dashboard.handlers.DownloadCategoryMyVideoClickListener;

public class DownloadCategoryActivity_ViewBinding implements Unbinder {
   public DownloadCategoryActivity target;
   public View whatsAppView;
   public View facebookView;
   public View tikTokView;
   public View instaView;
   public View twitterView;
   public View vimeoView;
   public View aboutView;
   public View myVideoView;

   public DownloadCategoryActivity_ViewBinding(DownloadCategoryActivity target, View source) {
      this.target = target;
      // view is reused for every lookup; the copy stored in each field is what unbind uses later.
      View view;
      target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
      // Each required lookup fails while binding if its id is missing from the layout, so all
      // eight ids must exist; the description names the handler method for the error message.
      view = Utils.findRequiredView(source, R.id.ll_whatsApp, "method 'onClickWhatsApp'");
      this.whatsAppView = view;
      view.setOnClickListener(new DownloadCategoryWhatsAppClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.ll_facebook, "method 'onClickFaceBook'");
      this.facebookView = view;
      view.setOnClickListener(new DownloadCategoryFacebookClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.ll_tik_tok, "method 'onClickTikTok'");
      this.tikTokView = view;
      view.setOnClickListener(new DownloadCategoryTikTokClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.ll_insta, "method 'onClickInsta'");
      this.instaView = view;
      view.setOnClickListener(new DownloadCategoryInstaClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.ll_twitter, "method 'onClickTwitter'");
      this.twitterView = view;
      view.setOnClickListener(new DownloadCategoryTwitterClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.ll_vimeo, "method 'onClickVimeo'");
      this.vimeoView = view;
      view.setOnClickListener(new DownloadCategoryVimeoClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClickAbout'");
      this.aboutView = view;
      view.setOnClickListener(new DownloadCategoryAboutClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.ll_my_video, "method 'onClickMyVideo'");
      this.myVideoView = view;
      view.setOnClickListener(new DownloadCategoryMyVideoClickListener(this, target));
   }

   @Override
   public void unbind() {
      DownloadCategoryActivity target = this.target;
      // target also serves as the bound flag: it is null after the first unbind, so a repeat call
      // throws here.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.bannerView = null;
         // For each of the eight views, the listener is cleared before the reference is dropped,
         // so none of them can still call into the activity.
         this.whatsAppView.setOnClickListener(null);
         this.whatsAppView = null;
         this.facebookView.setOnClickListener(null);
         this.facebookView = null;
         this.tikTokView.setOnClickListener(null);
         this.tikTokView = null;
         this.instaView.setOnClickListener(null);
         this.instaView = null;
         this.twitterView.setOnClickListener(null);
         this.twitterView = null;
         this.vimeoView.setOnClickListener(null);
         this.vimeoView = null;
         this.aboutView.setOnClickListener(null);
         this.aboutView = null;
         this.myVideoView.setOnClickListener(null);
         this.myVideoView = null;
      }
   }
}
