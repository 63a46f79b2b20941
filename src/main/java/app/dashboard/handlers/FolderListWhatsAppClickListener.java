/*
 * Forwards a debounced click on the bound view to onClickWhatsApp of the folder list activity,
 * which handles the action.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.FolderListActivity;
import com.video.fastvideodownloader.dashboard.FolderListActivity_ViewBinding;

public class FolderListWhatsAppClickListener extends DebouncingOnClickListener {
  public final FolderListActivity activity;

  public FolderListWhatsAppClickListener(FolderListActivity_ViewBinding folderListActivity_ViewBinding, FolderListActivity folderListActivity) {
    this.activity = folderListActivity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener filters rapid repeat clicks, so this fires once per tap.
    this.activity.onClickWhatsApp();
  }
}
