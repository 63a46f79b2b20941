package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity_ViewBinding;

/**
 * Sends taps to the Vimeo screen's back handler. Debouncing stops a double tap from running the
 * back logic twice.
 */
public class VimeoBackClickListener2 extends DebouncingOnClickListener {
    public final VimeoVideoDownloadActivity activity;

    public VimeoBackClickListener2(VimeoVideoDownloadActivity_ViewBinding viewBinding, VimeoVideoDownloadActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View p) {
        this.activity.onClickBack();
    }
}
