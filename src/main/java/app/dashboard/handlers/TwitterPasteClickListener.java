/*
 * Routes a debounced tap on the Twitter screen's paste control to the activity's onClickPaste.
 * ButterKnife's base class screens out rapid repeats.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TwitterActivity;
import com.video.fastvideodownloader.dashboard.TwitterActivity_ViewBinding;

public class TwitterPasteClickListener extends DebouncingOnClickListener {
    public final TwitterActivity activity;

    public TwitterPasteClickListener(TwitterActivity_ViewBinding viewBinding,TwitterActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickPaste();
    }
}
