/*
 * Forwards a debounced click to VimeoActivity.onClickFetchDetail; a second click before the
 * debounce resets is dropped.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VimeoActivity;
import com.video.fastvideodownloader.dashboard.VimeoActivity_ViewBinding;

public class VimeoFetchDetailClickListener extends DebouncingOnClickListener {
    public final VimeoActivity activity;

    /**
     * The view binding argument is accepted but not stored; only the activity is kept.
     */
    public VimeoFetchDetailClickListener(VimeoActivity_ViewBinding viewBinding, VimeoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickFetchDetail();
    }
}
