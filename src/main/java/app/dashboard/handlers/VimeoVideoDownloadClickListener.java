/*
 * Forwards a debounced click to VimeoVideoDownloadActivity.onClickDownloadVideo, so a fast repeat
 * click before the debounce resets does not reach the activity.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity_ViewBinding;

public class VimeoVideoDownloadClickListener extends DebouncingOnClickListener {

    public final VimeoVideoDownloadActivity activity;

    /**
     * The binding parameter is unused; only the activity reference is stored.
     */
    public VimeoVideoDownloadClickListener(VimeoVideoDownloadActivity_ViewBinding viewBinding, VimeoVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickDownloadVideo();
    }
}
