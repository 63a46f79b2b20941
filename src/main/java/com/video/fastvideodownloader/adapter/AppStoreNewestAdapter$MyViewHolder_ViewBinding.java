/*
 * Butter Knife binding for one newest-apps row holder: the constructor looks up five views in the
 * row by id and stores them on the holder, and unbind clears those fields so the holder no longer
 * refers to the row's views.
 */
package com.video.fastvideodownloader.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.fastvideodownloader.R;

public class AppStoreNewestAdapter$MyViewHolder_ViewBinding
        implements Unbinder {

    public AppStoreNewestAdapter.MyViewHolder target;

    /**
     * Each lookup throws an exception that names the field if the id is missing from the inflated
     * row, so the layout must contain all five ids.
     */
    public AppStoreNewestAdapter$MyViewHolder_ViewBinding(AppStoreNewestAdapter.MyViewHolder target, View view) {
        this.target = target;
        target.separatorView = Utils.findRequiredView(view, R.id.separator, "field 'separatorView'");
        target.appImageView = Utils.findRequiredViewAsType(view, R.id.iv_app_icon, "field 'appImageView'", ImageView.class);
        target.appNameTextView = Utils.findRequiredViewAsType(view, R.id.app_name, "field 'appNameTextView'", TextView.class);
        target.downloadTextView = Utils.findRequiredViewAsType(view, R.id.tv_download, "field 'downloadTextView'", TextView.class);
        target.rateTextView = Utils.findRequiredViewAsType(view, R.id.app_rate, "field 'rateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AppStoreNewestAdapter.MyViewHolder target = this.target;
        // Only the first call unbinds, because target is nulled below, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.separatorView = null;
        target.appImageView = null;
        target.appNameTextView = null;
        target.downloadTextView = null;
        target.rateTextView = null;
    }
}
