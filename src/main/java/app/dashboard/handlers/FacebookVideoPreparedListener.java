/*
 * Starts the MediaPlayer as soon as it reports that it is prepared, so the video begins playing
 * without a separate start call.
 */
package app.dashboard.handlers;

import android.media.MediaPlayer;

import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity;

public class FacebookVideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public FacebookVideoPreparedListener(FacebookVideoDownloadActivity activity) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
