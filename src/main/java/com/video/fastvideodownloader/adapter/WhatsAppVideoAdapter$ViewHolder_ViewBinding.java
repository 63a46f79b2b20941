/*
 * Looks up the four ImageViews of a WhatsAppVideoAdapter.ViewHolder in an item view by id and type
 * and stores them on the holder; unbind later clears them. The constructor must run before unbind,
 * and unbind may run only once.
 */
package com.video.fastvideodownloader.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.fastvideodownloader.R;

public class WhatsAppVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
   public WhatsAppVideoAdapter.ViewHolder target;

   public WhatsAppVideoAdapter$ViewHolder_ViewBinding(WhatsAppVideoAdapter.ViewHolder target, View source) {
      this.target = target;
      target.thumbView = Utils.findRequiredViewAsType(source, R.id.iv_thumb_view, "field 'thumbView'", ImageView.class);
      target.playVideo = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'playVideo'", ImageView.class);
      target.downloadVideo = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'downloadVideo'", ImageView.class);
      target.shareVideo = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'shareVideo'", ImageView.class);
   }

   @Override
   public void unbind() {
      WhatsAppVideoAdapter.ViewHolder target = this.target;
      // target is set to null on the first unbind, so a second call reaches this branch and throws
      // instead of clearing the fields again.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.thumbView = null;
         target.playVideo = null;
         target.downloadVideo = null;
         target.shareVideo = null;
      }
   }
}
