/*
 * Forwards a debounced click to VideoPlayActivity.onClickBackIcon; a repeat click arriving before
 * the debounce resets never reaches the activity.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VideoPlayActivity;
import com.video.fastvideodownloader.dashboard.VideoPlayActivity_ViewBinding;

public class VideoPlayBackClickListener extends DebouncingOnClickListener {
    public final VideoPlayActivity activity;

    /**
     * Only the activity is kept; the view binding argument is unused.
     */
    public VideoPlayBackClickListener(VideoPlayActivity_ViewBinding viewBinding, VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickBackIcon();
    }
}
