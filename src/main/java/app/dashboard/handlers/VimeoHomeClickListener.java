/*
 * Forwards a debounced tap on the Vimeo download screen's home control to the activity's
 * onClickHome. The listener keeps only that target.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity_ViewBinding;

public class VimeoHomeClickListener extends DebouncingOnClickListener {
    public final VimeoVideoDownloadActivity activity;

    public VimeoHomeClickListener(VimeoVideoDownloadActivity_ViewBinding viewBinding,VimeoVideoDownloadActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickHome();
    }
}
