/*
 * Sends a debounced click on the bound view to onClickDownloadVideo of the main activity; the
 * listener stores only that activity.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.MainActivity;
import com.video.fastvideodownloader.dashboard.MainActivity_ViewBinding;

public class MainDownloadClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public MainDownloadClickListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener drops rapid repeat taps, so one download request starts per click.
    this.activity.onClickDownloadVideo();
  }
}
