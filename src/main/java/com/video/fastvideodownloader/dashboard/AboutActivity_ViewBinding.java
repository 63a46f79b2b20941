/*
 * Fills AboutActivity's banner and version fields and attaches click listeners to the rate, email
 * and back views, keeping those views so unbind can detach the listeners. Each listener gets both
 * this binding and the activity. After unbind, target is null and a second call throws.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.AboutRateClickListener;
import app.dashboard.handlers.AboutEmailClickListener;
import app.dashboard.handlers.AboutBackClickListener;

public class AboutActivity_ViewBinding implements Unbinder {
   public AboutActivity target;
   public View rateLayoutView;
   public View emailView;
   public View backView;

   public AboutActivity_ViewBinding(AboutActivity target, View source) {
      this.target = target;
      View view;
      target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
      target.versionText = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionText'", TextView.class);
      // The description string names the handler method and is used only in the error raised when
      // the id is missing from the layout.
      view = Utils.findRequiredView(source, R.id.ll_rate_layout, "method 'onClickRateLayout'");
      this.rateLayoutView = view;
      view.setOnClickListener(new AboutRateClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.ll_email, "method 'onClickEmail'");
      this.emailView = view;
      view.setOnClickListener(new AboutEmailClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
      this.backView = view;
      view.setOnClickListener(new AboutBackClickListener(this, target));
   }

   @Override
   public void unbind() {
      AboutActivity target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.bannerView = null;
         target.versionText = null;
         // Each listener is removed before its view reference is dropped, so those views no longer
         // call into the released activity.
         this.rateLayoutView.setOnClickListener(null);
         this.rateLayoutView = null;
         this.emailView.setOnClickListener(null);
         this.emailView = null;
         this.backView.setOnClickListener(null);
         this.backView = null;
      }
   }
}
