/*
 * Routes a debounced tap on the Vimeo video screen's back control to the activity's onClickBack.
 * Rapid duplicate taps are filtered out first.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity_ViewBinding;

public class VimeoVideoBackClickListener extends DebouncingOnClickListener {
    public final VimeoVideoDownloadActivity activity;

    public VimeoVideoBackClickListener(VimeoVideoDownloadActivity_ViewBinding viewBinding, VimeoVideoDownloadActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickBack();
    }
}
