/*
 * Responds to a Twitter video finishing playback. It resets the activity's saved position to zero,
 * marks the activity as not playing, and shows the play button again with a white play-outline
 * icon.
 */
package app.dashboard.handlers;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.view.View;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.dashboard.TwitterVideoDownloadActivity;

public class TwitterVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TwitterVideoDownloadActivity activity;

    public TwitterVideoCompletionListener(TwitterVideoDownloadActivity activity) {
        this.activity = activity;
    }

    /**
     * setImageTintList was added in API 21; the NewApi suppression silences the lint check for
     * that call.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.savedPosition = 0;
        // Playing state is changed through the activity's static setter rather than a field write.
        TwitterVideoDownloadActivity.setPlaying(activity, false);
        activity.playBtn.setImageResource(R.drawable.ic_play_circle_outline_white_35dp);
        activity.playBtn.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.white)));
        activity.playBtn.setVisibility(View.VISIBLE);
    }
}
