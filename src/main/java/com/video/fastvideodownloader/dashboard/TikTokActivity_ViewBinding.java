/*
 * Connects TikTokActivity's layout to it. The link text field and the banner AdView go into the
 * activity's fields. The fetch, open, paste and back views each get a listener built with this
 * binding and the activity, and are kept in fields so the listeners can be removed later. unbind
 * runs once: it clears the activity fields and detaches all four listeners, and throws if called
 * again.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;
import app.dashboard.handlers.TikTokBackClickListener;
import app.dashboard.handlers.TikTokFetchDetailClickListener;
import app.dashboard.handlers.TikTokOpenClickListener;
import app.dashboard.handlers.TikTokPasteClickListener;

public class TikTokActivity_ViewBinding implements Unbinder {
  public TikTokActivity target;

  public View fetchDetailView;

  public View openView;

  public View pasteView;

  public View backView;

  public TikTokActivity_ViewBinding(final TikTokActivity target, View source) {
    this.target = target;

    View view;
    // etPasteUri must be filled before onCreate reaches checkClipboard, which may write a clip
    // into it straight away.
    target.etPasteUri = Utils.findRequiredViewAsType(source, R.id.etPasteUri, "field 'etPasteUri'", EditText.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.cv_fetch_detail, "method 'onClickFetchDetail'");
    fetchDetailView = view;
    view.setOnClickListener(new TikTokFetchDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_open, "method 'onClickOpenTikTok'");
    openView = view;
    view.setOnClickListener(new TikTokOpenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_paste, "method 'onClickPaste'");
    pasteView = view;
    view.setOnClickListener(new TikTokPasteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBackIcon'");
    backView = view;
    view.setOnClickListener(new TikTokBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    TikTokActivity target = this.target;
    // After the first unbind target is null, so a repeat throws here before touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPasteUri = null;
    target.bannerView = null;

    fetchDetailView.setOnClickListener(null);
    fetchDetailView = null;
    openView.setOnClickListener(null);
    openView = null;
    pasteView.setOnClickListener(null);
    pasteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
