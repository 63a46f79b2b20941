/*
 * Resets the Vimeo download screen's player state when playback reaches the end, leaving it ready
 * to play again from the start.
 */
package app.dashboard.handlers;

import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.view.View;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;

public class VimeoVideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VimeoVideoDownloadActivity activity;

    public VimeoVideoCompletionListener(VimeoVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        // The saved position goes back to 0, so the next play starts at the beginning.
        activity.playbackPosition = 0;
        // The activity's playing flag is cleared through its static helper.
        VimeoVideoDownloadActivity.setPlayingFlag(activity, false);
        // The play button is reset to the play icon with a white tint and made visible again.
        activity.playBtn.setImageResource(R.drawable.ic_play_circle_outline_white_35dp);
        activity.playBtn.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.white)));
        activity.playBtn.setVisibility(View.VISIBLE);

    }



}
