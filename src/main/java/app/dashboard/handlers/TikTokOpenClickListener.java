package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TikTokActivity;
import com.video.fastvideodownloader.dashboard.TikTokActivity_ViewBinding;

/**
 * Passes a debounced click to TikTokActivity.onClickOpenTikTok. A repeat click before the debounce
 * resets is dropped.
 */
public class TikTokOpenClickListener extends DebouncingOnClickListener {
    public final TikTokActivity activity;

    public TikTokOpenClickListener(TikTokActivity_ViewBinding viewBinding, TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickOpenTikTok();
    }
}
