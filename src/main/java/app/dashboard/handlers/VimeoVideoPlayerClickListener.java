/*
 * Hands a debounced tap on the Vimeo video player view to the activity's onClickVideoPlayer.
 * ButterKnife's base class filters quick repeated taps.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity_ViewBinding;

public class VimeoVideoPlayerClickListener extends DebouncingOnClickListener {
    /**
     * The only state held: the activity that each accepted tap calls into.
     */
    public final VimeoVideoDownloadActivity activity;

    public VimeoVideoPlayerClickListener(VimeoVideoDownloadActivity_ViewBinding viewBinding,VimeoVideoDownloadActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickVideoPlayer();
    }
}
