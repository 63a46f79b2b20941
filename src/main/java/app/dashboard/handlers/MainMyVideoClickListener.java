/*
 * Forwards a debounced click to MainActivity.onClickMyVideo; repeat clicks before the debounce
 * resets are dropped.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.MainActivity;
import com.video.fastvideodownloader.dashboard.MainActivity_ViewBinding;

public class MainMyVideoClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    /**
     * Only the activity reference is stored; the binding parameter goes unused.
     */
    public MainMyVideoClickListener(MainActivity_ViewBinding viewBinding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickMyVideo();
    }
}
