/*
 * Sends a debounced tap on the Vimeo download screen's share control to the activity's
 * onClickShare. ButterKnife's base class drops rapid repeats.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity_ViewBinding;

public class VimeoShareClickListener extends DebouncingOnClickListener {
    /**
     * Set once in the constructor and reused for every accepted tap.
     */
    public final VimeoVideoDownloadActivity activity;

    public VimeoShareClickListener( VimeoVideoDownloadActivity_ViewBinding viewBinding,VimeoVideoDownloadActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickShare();
    }
}
