/*
 * Forwards a debounced click to VideoPlayActivity.onClickVideoView; repeat clicks before the
 * debounce resets are dropped.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VideoPlayActivity;
import com.video.fastvideodownloader.dashboard.VideoPlayActivity_ViewBinding;

public class VideoPlayViewClickListener extends DebouncingOnClickListener {
    public final VideoPlayActivity activity;

    /**
     * The binding parameter is unused; only the activity reference is stored for doClick.
     */
    public VideoPlayViewClickListener(VideoPlayActivity_ViewBinding viewBinding, VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickVideoView();
    }
}
