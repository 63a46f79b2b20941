/*
 * Connects MyCreationActivity's layout to it. The grid and the empty-state text go into the
 * activity's fields, and only the back view gets a click listener, which is kept in backView.
 * unbind runs once: it clears those fields and the listener, and throws on a second call.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.fastvideodownloader.R;
import app.dashboard.handlers.MyCreationBackClickListener;

public class MyCreationActivity_ViewBinding implements Unbinder {
  public MyCreationActivity target;

  public View backView;

  public MyCreationActivity_ViewBinding(final MyCreationActivity target, View source) {
    this.target = target;

    View view;
    // Both views must be filled here, before loadFiles runs in onCreate, since updateEmptyState
    // may change their visibility straight away.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_get_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.tv_no_images, "field 'emptyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBackIcon'");
    backView = view;
    view.setOnClickListener(new MyCreationBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyCreationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyText = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
