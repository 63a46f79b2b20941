/*
 * Relays a click on the back control to the activity's onClickBack. The view binding argument is
 * neither stored nor used, so only the activity is held.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity_ViewBinding;

/**
 * Back button on the Facebook screen. Debouncing drops a repeat click before the previous one is
 * re-enabled.
 */
public class FacebookVideoDownloadBackClickListener extends DebouncingOnClickListener {
  public final FacebookVideoDownloadActivity activity;

  public FacebookVideoDownloadBackClickListener(FacebookVideoDownloadActivity_ViewBinding facebookVideoDownloadActivity_ViewBinding, FacebookVideoDownloadActivity facebookVideoDownloadActivity) {
    this.activity = facebookVideoDownloadActivity;
  }

  /**
   * The debouncing base's onClick calls this only while clicks are enabled, so it need not guard
   * against repeats itself.
   */
  @Override
  public void doClick(View view) {
    // Navigation is decided by the activity.
    this.activity.onClickBack();
  }
}
