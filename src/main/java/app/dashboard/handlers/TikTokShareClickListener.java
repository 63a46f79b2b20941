/*
 * Routes a debounced tap on the TikTok download screen's share control to the activity's
 * onClickShare. ButterKnife's base class filters rapid repeat taps.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity_ViewBinding;

public class TikTokShareClickListener extends DebouncingOnClickListener {
    /**
     * Set once in the constructor; every accepted tap uses it.
     */
    public final TikTokVideoDownloadActivity activity;

    public TikTokShareClickListener(TikTokVideoDownloadActivity_ViewBinding viewBinding,TikTokVideoDownloadActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickShare();
    }
}
