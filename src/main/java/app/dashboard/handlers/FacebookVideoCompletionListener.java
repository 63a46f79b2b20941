/*
 * Resets FacebookVideoDownloadActivity's player state once the video plays to its end. The saved
 * position goes to zero, so the next play starts from the beginning. The playing flag is cleared
 * through the static setPlaying, and the play button is shown again with a white play icon.
 */
package app.dashboard.handlers;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.view.View;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity;

public class FacebookVideoCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * The Activity.
     */
    public final FacebookVideoDownloadActivity activity;

    public FacebookVideoCompletionListener(FacebookVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @SuppressLint(value = "NewApi")
    @Override
    public void onCompletion(MediaPlayer mp) {
        this.activity.savedPosition = 0;
        FacebookVideoDownloadActivity.setPlaying(activity, false);

        this.activity.playBtn.setImageResource(R.drawable.ic_play_circle_outline_white_35dp);
        // setImageTintList needs API level 21, which the NewApi suppression on this method covers.
        this.activity.playBtn.setImageTintList(ColorStateList.valueOf(this.activity.getResources().getColor(R.color.white)));
        this.activity.playBtn.setVisibility(View.VISIBLE);
    }
}
