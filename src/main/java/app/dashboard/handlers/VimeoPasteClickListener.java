/*
 * Forwards a debounced click to VimeoActivity.onClickPaste, dropping a repeat click that lands
 * before the debounce resets.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VimeoActivity;
import com.video.fastvideodownloader.dashboard.VimeoActivity_ViewBinding;

public class VimeoPasteClickListener extends DebouncingOnClickListener {
    public final VimeoActivity activity;

    /**
     * Stores the activity and ignores the view binding argument.
     */
    public VimeoPasteClickListener(VimeoActivity_ViewBinding viewBinding, VimeoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickPaste();
    }
}
