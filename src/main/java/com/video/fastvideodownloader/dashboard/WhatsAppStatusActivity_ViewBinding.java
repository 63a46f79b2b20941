/*
 * Binds WhatsAppStatusActivity's tab layout, title, view pager, banner ad and not-found views by
 * id, and attaches a WhatsAppStatusBackClickListener to the back button. Only the back view is
 * kept in a field, so that unbind can detach its listener. unbind clears the activity fields and
 * throws IllegalStateException if it runs a second time.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.WhatsAppStatusBackClickListener;

public class WhatsAppStatusActivity_ViewBinding implements Unbinder {
    public WhatsAppStatusActivity target;
    public View backView;

    public WhatsAppStatusActivity_ViewBinding(final WhatsAppStatusActivity target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException, naming the field in its message, when the id
        // is absent or the view has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_tabLayout, "field 'tabLayout'", TabLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'viewPager'", ViewPager.class);
        target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
        target.statuesNotFoundLayout = Utils.findRequiredViewAsType(source, R.id.ll_statues_layout, "field 'statuesNotFoundLayout'", LinearLayout.class);
        target.statuesNotFound = Utils.findRequiredViewAsType(source, R.id.tv_not_found_statues, "field 'statuesNotFound'", TextView.class);
        // The back view is only a click target; the listener receives both this binding and the
        // activity.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        this.backView = view;
        view.setOnClickListener(new WhatsAppStatusBackClickListener(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WhatsAppStatusActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first marks the binding as cleared, so a repeated unbind fails at the
        // check above.
        this.target = null;
        target.tabLayout = null;
        target.title = null;
        target.viewPager = null;
        target.bannerAdView = null;
        target.statuesNotFoundLayout = null;
        target.statuesNotFound = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
