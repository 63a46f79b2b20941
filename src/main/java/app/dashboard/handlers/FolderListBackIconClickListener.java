/*
 * Sends a debounced click on the back icon to onClickBackIcon of the folder list activity, which
 * decides what going back means.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.FolderListActivity;
import com.video.fastvideodownloader.dashboard.FolderListActivity_ViewBinding;

public class FolderListBackIconClickListener extends DebouncingOnClickListener {
  public final FolderListActivity activity;

  public FolderListBackIconClickListener(FolderListActivity_ViewBinding folderListActivity_ViewBinding, FolderListActivity folderListActivity) {
    this.activity = folderListActivity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener filters rapid repeat taps, so a burst of clicks triggers one call.
    this.activity.onClickBackIcon();
  }
}
