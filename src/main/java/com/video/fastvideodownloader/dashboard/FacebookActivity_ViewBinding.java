/*
 * Connects FacebookActivity's layout views to its fields and click handlers, in the form
 * ButterKnife bindings take. The constructor looks up each required view, and Utils throws if a
 * view is missing or has the wrong type. It stores views on the target and gives each clickable
 * view a listener object that holds both this binding and the target. unbind undoes all of this
 * once and throws if called again.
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

import app.dashboard.handlers.FacebookBackClickListener;
import app.dashboard.handlers.FacebookFetchClickListener;
import app.dashboard.handlers.FacebookOpenClickListener;
import app.dashboard.handlers.FacebookPasteClickListener;

public class FacebookActivity_ViewBinding implements Unbinder
{
    public FacebookActivity target;

    public View paste;
    public View open;
    public View fetchDetail;
    public View back;

    public FacebookActivity_ViewBinding(FacebookActivity target, View source)
    {
        this.target = target;

        // The title bar is looked up only to confirm it exists and is a LinearLayout. The result
        // is discarded.
        Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'titlBar'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_paste, "field 'paste' and method 'onClickPaste'");
        // castView only checks the type here. The raw View is what gets kept in the field.
        Utils.castView(view, R.id.tv_paste, "field 'paste'", TextView.class);
        paste = view;
        view.setOnClickListener(new FacebookPasteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'open' and method 'onClickOpen'");
        Utils.castView(view, R.id.tv_open, "field 'open'", TextView.class);
        open = view;
        view.setOnClickListener(new FacebookOpenClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_fetch_detail, "field 'fetchDetail' and method 'onClickFetchDetail'");
        Utils.castView(view, R.id.tv_fetch_detail, "field 'fetchDetail'", TextView.class);
        fetchDetail = view;
        view.setOnClickListener(new FacebookFetchClickListener(this, target));
        target.copyUrl = Utils.findRequiredViewAsType(source, R.id.edt_copy_link, "field 'copyUrl'", EditText.class);
        target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
        // The back button has no field on the target. It is kept here only so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        back = view;
        view.setOnClickListener(new FacebookBackClickListener(this, target));
    }

    @Override
    public void unbind()
    {
        FacebookActivity target = this.target;
        // target is cleared before anything else, so a second unbind call hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.copyUrl = null;
        target.bannerAdView = null;

        // Detaching each listener drops the references the listeners hold to this binding and to
        // the activity.
        paste.setOnClickListener(null);
        paste = null;
        open.setOnClickListener(null);
        open = null;
        fetchDetail.setOnClickListener(null);
        fetchDetail = null;
        back.setOnClickListener(null);
        back = null;
    }
}
