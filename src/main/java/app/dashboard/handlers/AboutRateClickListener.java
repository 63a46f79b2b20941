package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.AboutActivity;
import com.video.fastvideodownloader.dashboard.AboutActivity_ViewBinding;

/**
 * Passes a debounced click to AboutActivity.onClickRateLayout. A repeat click before the debounce
 * resets is dropped.
 */
public class AboutRateClickListener extends DebouncingOnClickListener {

    public final AboutActivity activity;

    public AboutRateClickListener(AboutActivity_ViewBinding viewBinding, AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickRateLayout();
    }
}
