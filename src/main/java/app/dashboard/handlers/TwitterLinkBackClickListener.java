/*
 * Wraps one activity reference and forwards accepted taps to its onClickBack; the binding argument
 * is dropped.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TwitterActivity;
import com.video.fastvideodownloader.dashboard.TwitterActivity_ViewBinding;

/**
 * Sends taps to the Twitter screen's back handler. The debouncing base ignores a second tap
 * arriving right after the first.
 */
public class TwitterLinkBackClickListener extends DebouncingOnClickListener {
    public final TwitterActivity activity;

    public TwitterLinkBackClickListener(TwitterActivity_ViewBinding viewBinding,TwitterActivity target) {
        this.activity = target;
    }

    /**
     * Reached through the base class's onClick after the debounce check; the view argument is
     * unused.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClickBack();
    }
}
