/*
 * Forwards a debounced click to TikTokVideoDownloadActivity.onClickLayout; clicks repeated before
 * the debounce resets are dropped.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity_ViewBinding;

public class TikTokVideoLayoutClickListener extends DebouncingOnClickListener {
    public final TikTokVideoDownloadActivity activity;

    /**
     * The view binding argument is ignored, and only the activity reference is stored for doClick.
     */
    public TikTokVideoLayoutClickListener(TikTokVideoDownloadActivity_ViewBinding viewBinding, TikTokVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickLayout();
    }
}
