/*
 * Holds the activity given at construction and forwards each accepted click to it; the view
 * binding parameter is ignored.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TikTokActivity;
import com.video.fastvideodownloader.dashboard.TikTokActivity_ViewBinding;

/**
 * Passes a debounced click to TikTokActivity.onClickFetchDetail. A repeat click before the debounce resets is
 * dropped.
 */
public class TikTokFetchDetailClickListener extends DebouncingOnClickListener {
    public final TikTokActivity activity;

    public TikTokFetchDetailClickListener(TikTokActivity_ViewBinding viewBinding, TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, so one instance can serve any view tied to this action.
        this.activity.onClickFetchDetail();
    }
}
