/*
 * Forwards a debounced click to TikTokActivity.onClickBackIcon; any repeat click before the
 * debounce resets is dropped.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TikTokActivity;
import com.video.fastvideodownloader.dashboard.TikTokActivity_ViewBinding;

public class TikTokBackClickListener extends DebouncingOnClickListener {
    public final TikTokActivity activity;

    /**
     * Only the activity is kept; the binding parameter is unused.
     */
    public TikTokBackClickListener(TikTokActivity_ViewBinding viewBinding, TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickBackIcon();
    }
}
