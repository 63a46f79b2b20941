/*
 * Keeps only the target activity passed in and ignores the binding argument; each accepted tap
 * calls onClickBackIcon on that activity.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity_ViewBinding;

/**
 * Sends taps to the TikTok screen's back handler. The debouncing base drops rapid repeat taps, so
 * the screen is not closed twice.
 */
public class TikTokVideoBackClickListener extends DebouncingOnClickListener {
    public final TikTokVideoDownloadActivity activity;

    public TikTokVideoBackClickListener(TikTokVideoDownloadActivity_ViewBinding viewBinding, TikTokVideoDownloadActivity target) {
        this.activity = target;
    }

    /**
     * Runs from the base class's onClick once the debounce allows it; the tapped view is not used.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClickBackIcon();
    }
}
