/*
 * Forwards a debounced click to VimeoVideoDownloadActivity.onClickPlayVideo; clicks repeated
 * before the debounce resets never reach the activity.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity_ViewBinding;

public class VimeoVideoPlayClickListener extends DebouncingOnClickListener {


    public final VimeoVideoDownloadActivity activity;

    /**
     * The view binding argument is ignored, and only the activity is kept for doClick.
     */
    public VimeoVideoPlayClickListener(VimeoVideoDownloadActivity_ViewBinding viewBinding, VimeoVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickPlayVideo();
    }
}
