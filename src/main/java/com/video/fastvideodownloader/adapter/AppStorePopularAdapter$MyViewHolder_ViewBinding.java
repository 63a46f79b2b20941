/*
 * Butter Knife binding for one popular-apps row holder: the constructor finds the card background,
 * icon and name views by id and stores them on the holder, and unbind sets them back to null.
 */
package com.video.fastvideodownloader.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.fastvideodownloader.R;

public class AppStorePopularAdapter$MyViewHolder_ViewBinding
        implements Unbinder {

    public AppStorePopularAdapter.MyViewHolder target;

    public AppStorePopularAdapter$MyViewHolder_ViewBinding(AppStorePopularAdapter.MyViewHolder target, View view) {
        this.target = target;
        // The view under cv_bg must be a CardView, or this lookup throws.
        target.backgroundView = Utils.findRequiredViewAsType(view, R.id.cv_bg, "field 'backgroundView'", CardView.class);
        target.appImageView = Utils.findRequiredViewAsType(view, R.id.iv_app_icon, "field 'appImageView'", ImageView.class);
        target.appNameTextView = Utils.findRequiredViewAsType(view, R.id.app_name, "field 'appNameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AppStorePopularAdapter.MyViewHolder target = this.target;
        // A second unbind throws, since the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.backgroundView = null;
        target.appImageView = null;
        target.appNameTextView = null;
    }
}
