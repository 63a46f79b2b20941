/*
 * Passes a debounced tap on the Twitter screen's open control to the activity's onClickOpen. Quick
 * repeated taps are dropped by the base class.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TwitterActivity;
import com.video.fastvideodownloader.dashboard.TwitterActivity_ViewBinding;

public class TwitterOpenClickListener extends DebouncingOnClickListener {
    /**
     * The one piece of state: the activity that receives each tap.
     */
    public final TwitterActivity activity;

    public TwitterOpenClickListener(TwitterActivity_ViewBinding viewBinding,TwitterActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickOpen();
    }
}
