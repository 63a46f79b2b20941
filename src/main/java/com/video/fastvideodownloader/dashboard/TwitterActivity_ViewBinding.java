/*
 * Binds the views of TwitterActivity's layout to that activity's fields and attaches its click
 * listeners, following the ButterKnife binding pattern. The constructor looks up each required
 * view under the given root, assigns the typed references to the activity, and keeps the clickable
 * views so that unbind can detach their listeners later. unbind clears the activity's view fields
 * and the listeners, and it throws if it is called a second time.
 */
package com.video.fastvideodownloader.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.TwitterLinkBackClickListener;
import app.dashboard.handlers.TwitterFetchDetailClickListener;
import app.dashboard.handlers.TwitterOpenClickListener;
import app.dashboard.handlers.TwitterPasteClickListener;

public class TwitterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    public TwitterActivity target;
    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    public View pasteView;
    public View openView;
    public View fetchDetailView;
    public View backView;

    public TwitterActivity_ViewBinding(final TwitterActivity twitterActivity, View view) {
        this.target = twitterActivity;
        // findRequiredViewAsType throws IllegalStateException with this description text if the id
        // is missing from the layout or the view has the wrong type.
        twitterActivity.titleBar = Utils.findRequiredViewAsType(view, R.id.ll_title_bar, "field 'titleBar'", LinearLayout.class);
        twitterActivity.title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'title'", TextView.class);
        // The paste view is looked up once as a plain View. The same lookup is then cast for the
        // field and used for the listener.
        View pasteButton = Utils.findRequiredView(view, R.id.tv_paste, "field 'paste' and method 'onClickPaste'");
        twitterActivity.paste = Utils.castView(pasteButton, R.id.tv_paste, "field 'paste'", TextView.class);
        this.pasteView = pasteButton;
        pasteButton.setOnClickListener(new TwitterPasteClickListener(this, twitterActivity));
        View openButton = Utils.findRequiredView(view, R.id.tv_open, "field 'open' and method 'onClickOpen'");
        twitterActivity.open = Utils.castView(openButton, R.id.tv_open, "field 'open'", TextView.class);
        this.openView = openButton;
        openButton.setOnClickListener(new TwitterOpenClickListener(this, twitterActivity));
        View fetchDetailButton = Utils.findRequiredView(view, R.id.tv_fetch_detail, "field 'fetchDetail' and method 'onClickFetchDetail'");
        twitterActivity.fetchDetail = Utils.castView(fetchDetailButton, R.id.tv_fetch_detail, "field 'fetchDetail'", TextView.class);
        this.fetchDetailView = fetchDetailButton;
        fetchDetailButton.setOnClickListener(new TwitterFetchDetailClickListener(this, twitterActivity));
        twitterActivity.copyUrl = Utils.findRequiredViewAsType(view, R.id.edt_copy_link, "field 'copyUrl'", EditText.class);
        twitterActivity.bannerAdView = Utils.findRequiredViewAsType(view, R.id.av_banner, "field 'bannerAdView'", AdView.class);
        // The back view is not stored on the activity. Only this binding keeps a reference to it,
        // and only its listener is set.
        View backButton = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        this.backView = backButton;
        backButton.setOnClickListener(new TwitterLinkBackClickListener(this, twitterActivity));
    }

    @Override
    public void unbind() {
        TwitterActivity twitterActivity = this.target;
        // A null target means unbind has already run. Without this check, the calls below would
        // hit views that were already set to null.
        if (twitterActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        twitterActivity.titleBar = null;
        twitterActivity.title = null;
        twitterActivity.paste = null;
        twitterActivity.open = null;
        twitterActivity.fetchDetail = null;
        twitterActivity.copyUrl = null;
        twitterActivity.bannerAdView = null;
        // Each listener is removed before its reference is dropped, so the view no longer holds
        // the binding or the activity.
        this.pasteView.setOnClickListener(null);
        this.pasteView = null;
        this.openView.setOnClickListener(null);
        this.openView = null;
        this.fetchDetailView.setOnClickListener(null);
        this.fetchDetailView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
