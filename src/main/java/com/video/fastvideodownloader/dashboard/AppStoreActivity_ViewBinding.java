/*
 * Fills AppStoreActivity's seven view fields from the layout by id and type, and attaches a
 * back-click listener, keeping the back view so unbind can detach it. unbind clears every field
 * and the listener and may run only once; a second call throws because target is already null.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.AppStoreBackClickListener;

public class AppStoreActivity_ViewBinding implements Unbinder {
   public AppStoreActivity target;
   public View backView;

   public AppStoreActivity_ViewBinding(AppStoreActivity target, View source) {
      this.target = target;
      target.popularListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_popular_list, "field 'popularListRecyclerView'", RecyclerView.class);
      target.newestListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_newest_list, "field 'newestListRecyclerView'", RecyclerView.class);
      target.newestTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_title, "field 'newestTitle'", TextView.class);
      target.popularTitle = Utils.findRequiredViewAsType(source, R.id.tv_popular_title, "field 'popularTitle'", TextView.class);
      target.noInternetText = Utils.findRequiredViewAsType(source, R.id.tv_no_internet, "field 'noInternetText'", TextView.class);
      // The spin_kit view must be a SpinKitView in the layout, or this lookup fails while binding.
      target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
      target.progressContainer = Utils.findRequiredViewAsType(source, R.id.lv_progress_container, "field 'progressContainer'", LinearLayout.class);
      // Only the back button has a click binding here; AppStoreBackClickListener gets both this
      // binding and the activity.
      View view = Utils.findRequiredView(source, R.id.iv_Back, "method 'onClickBack'");
      this.backView = view;
      view.setOnClickListener(new AppStoreBackClickListener(this, target));
   }

   @Override
   public void unbind() {
      AppStoreActivity target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.popularListRecyclerView = null;
         target.newestListRecyclerView = null;
         target.newestTitle = null;
         target.popularTitle = null;
         target.noInternetText = null;
         target.progressBar = null;
         target.progressContainer = null;
         // The listener is cleared before the view reference is dropped, so the back view no
         // longer leads to the activity.
         this.backView.setOnClickListener(null);
         this.backView = null;
      }
   }
}
