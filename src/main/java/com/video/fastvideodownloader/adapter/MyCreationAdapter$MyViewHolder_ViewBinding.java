/*
 * Butter Knife binding for one saved-file row holder: the constructor finds the thumbnail and the
 * play, delete and share image views by id and stores them on the holder, and unbind nulls them.
 */
package com.video.fastvideodownloader.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.fastvideodownloader.R;

public class MyCreationAdapter$MyViewHolder_ViewBinding
        implements Unbinder {

    public MyCreationAdapter.MyViewHolder target;

    /**
     * Every id must be present in the inflated row and be an ImageView, or construction throws.
     */
    public MyCreationAdapter$MyViewHolder_ViewBinding(MyCreationAdapter.MyViewHolder target, View view) {
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'imageView'", ImageView.class);
        target.playImage = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'playImage'", ImageView.class);
        target.deleteImage = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'deleteImage'", ImageView.class);
        target.shareImage = Utils.findRequiredViewAsType(view, R.id.iv_share, "field 'shareImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyCreationAdapter.MyViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imageView = null;
        target.playImage = null;
        target.deleteImage = null;
        target.shareImage = null;
    }
}
