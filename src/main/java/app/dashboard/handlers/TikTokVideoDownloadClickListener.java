/*
 * Forwards a debounced click to TikTokVideoDownloadActivity.onClickDownload, so a fast second
 * click before the debounce resets does not reach the activity.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity_ViewBinding;

public class TikTokVideoDownloadClickListener extends DebouncingOnClickListener {
    public final TikTokVideoDownloadActivity activity;

    /**
     * The binding parameter is accepted but not kept; only the activity is stored.
     */
    public TikTokVideoDownloadClickListener(TikTokVideoDownloadActivity_ViewBinding viewBinding, TikTokVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickDownload();
    }
}
