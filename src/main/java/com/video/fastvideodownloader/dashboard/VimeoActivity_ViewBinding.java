package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.VimeoPasteClickListener;
import app.dashboard.handlers.VimeoOpenClickListener;
import app.dashboard.handlers.VimeoFetchDetailClickListener;
import app.dashboard.handlers.VimeoBackClickListener;

public class VimeoActivity_ViewBinding implements Unbinder {
  public VimeoActivity target;

  public View pasteView;

  public View openView;

  public View fetchDetailView;

  public View backView;

  public VimeoActivity_ViewBinding(final VimeoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'titleBar'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // paste, open and fetchDetail are both fields and click targets. Each is looked up once, cast
    // for the field, and kept untyped for unbind().
    view = Utils.findRequiredView(source, R.id.tv_paste, "field 'paste' and method 'onClickPaste'");
    target.paste = Utils.castView(view, R.id.tv_paste, "field 'paste'", TextView.class);
    pasteView = view;
    view.setOnClickListener(new VimeoPasteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'open' and method 'onClickOpen'");
    target.open = Utils.castView(view, R.id.tv_open, "field 'open'", TextView.class);
    openView = view;
    view.setOnClickListener(new VimeoOpenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_fetch_detail, "field 'fetchDetail' and method 'onClickFetchDetail'");
    target.fetchDetail = Utils.castView(view, R.id.tv_fetch_detail, "field 'fetchDetail'", TextView.class);
    fetchDetailView = view;
    view.setOnClickListener(new VimeoFetchDetailClickListener(this, target));
    target.copyUrl = Utils.findRequiredViewAsType(source, R.id.edt_copy_link, "field 'copyUrl'", EditText.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    // The back icon only takes clicks; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new VimeoBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    VimeoActivity target = this.target;
    // A second unbind throws. target is cleared first, so the binding counts as released even if a
    // later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.title = null;
    target.paste = null;
    target.open = null;
    target.fetchDetail = null;
    target.copyUrl = null;
    target.bannerAdView = null;

    // Detaching the listeners stops the views from keeping references to this binding and the
    // activity.
    pasteView.setOnClickListener(null);
    pasteView = null;
    openView.setOnClickListener(null);
    openView = null;
    fetchDetailView.setOnClickListener(null);
    fetchDetailView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
