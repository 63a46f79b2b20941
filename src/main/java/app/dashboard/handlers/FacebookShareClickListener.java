/*
 * Sends a debounced click on the bound view to onClickShare of the Facebook download activity; the
 * listener stores only the activity it calls.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity_ViewBinding;

public class FacebookShareClickListener extends DebouncingOnClickListener {
  public final FacebookVideoDownloadActivity activity;

  public FacebookShareClickListener(FacebookVideoDownloadActivity_ViewBinding facebookVideoDownloadActivity_ViewBinding, FacebookVideoDownloadActivity facebookVideoDownloadActivity) {
    this.activity = facebookVideoDownloadActivity;
  }

  @Override
  public void doClick(View view) {
    // Reached via DebouncingOnClickListener, which ignores rapid repeat clicks, so one share
    // action starts per tap.
    this.activity.onClickShare();
  }
}
