/*
 * Fills the fragment's three view fields from the inflated layout by id and clears them again on
 * unbind. findRequiredViewAsType fails when a view is missing or has another type, and names the
 * field in its message.
 */
package com.video.fastvideodownloader.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.fastvideodownloader.R;

public class WhatsAppImagesFragment_ViewBinding implements Unbinder {
  public WhatsAppImagesFragment target;

  public WhatsAppImagesFragment_ViewBinding(WhatsAppImagesFragment target, View source) {
    this.target = target;

    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_fragment, "field 'videoRecyclerView'", RecyclerView.class);
    target.statuesNotFoundLayout = Utils.findRequiredViewAsType(source, R.id.ll_statues_layout, "field 'statuesNotFoundLayout'", LinearLayout.class);
    target.statuesNotFound = Utils.findRequiredViewAsType(source, R.id.tv_not_found_statues, "field 'statuesNotFound'", TextView.class);
  }

  @Override
  public void unbind() {
    WhatsAppImagesFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRecyclerView = null;
    target.statuesNotFoundLayout = null;
    target.statuesNotFound = null;
  }
}
