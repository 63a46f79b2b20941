/*
 * Forwards a debounced click to MainActivity.onClickMore, so a fast repeat click before the
 * debounce resets is ignored.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.MainActivity;
import com.video.fastvideodownloader.dashboard.MainActivity_ViewBinding;

public class MainMoreClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    /**
     * The view binding argument is accepted but not kept; only the activity is stored.
     */
    public MainMoreClickListener(MainActivity_ViewBinding viewBinding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickMore();
    }
}
