/*
 * Forwards a debounced click on the back icon to MyCreationActivity.onClickBackIcon, dropping a
 * repeat click that arrives before the debounce resets.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.MyCreationActivity;
import com.video.fastvideodownloader.dashboard.MyCreationActivity_ViewBinding;

public class MyCreationBackClickListener extends DebouncingOnClickListener {
    public final MyCreationActivity activity;

    /**
     * The view binding argument is accepted but never stored; only the activity is kept.
     */
    public MyCreationBackClickListener(MyCreationActivity_ViewBinding viewBinding, MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickBackIcon();
    }
}
