/*
 * Starts a Twitter video player's playback as soon as it reports that it is prepared.
 */
package app.dashboard.handlers;

import android.media.MediaPlayer;

import com.video.fastvideodownloader.dashboard.TwitterVideoDownloadActivity;

public class TwitterVideoStartPreparedListener implements MediaPlayer.OnPreparedListener {


    public TwitterVideoStartPreparedListener(TwitterVideoDownloadActivity activity) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
