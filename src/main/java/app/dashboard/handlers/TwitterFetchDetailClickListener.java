/*
 * Forwards a debounced tap on the Twitter screen's fetch control to the activity's
 * onClickFetchDetail. The ButterKnife base class filters repeats.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TwitterActivity;
import com.video.fastvideodownloader.dashboard.TwitterActivity_ViewBinding;

public class TwitterFetchDetailClickListener extends DebouncingOnClickListener {
    public final TwitterActivity activity;

    public TwitterFetchDetailClickListener(TwitterActivity_ViewBinding viewBinding,TwitterActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickFetchDetail();
    }
}
