/*
 * Passes a debounced click on the bound view to onClickTwitter of the folder list activity, which
 * does all the work.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.FolderListActivity;
import com.video.fastvideodownloader.dashboard.FolderListActivity_ViewBinding;

public class FolderListTwitterClickListener extends DebouncingOnClickListener {
  public final FolderListActivity activity;

  public FolderListTwitterClickListener(FolderListActivity_ViewBinding folderListActivity_ViewBinding, FolderListActivity folderListActivity) {
    this.activity = folderListActivity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener drops rapid duplicate clicks before they reach this call.
    this.activity.onClickTwitter();
  }
}
