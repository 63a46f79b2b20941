/*
 * Turns on looping when the media player is prepared, so the video restarts after each end.
 */
package app.dashboard.handlers;

import android.media.MediaPlayer;

import com.video.fastvideodownloader.dashboard.VideoPlayActivity;

public class VideoPlayLoopListener implements MediaPlayer.OnPreparedListener
{
    /**
     * The activity argument is accepted but never used.
     */
    public VideoPlayLoopListener(VideoPlayActivity activity)  {

    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        mp.setLooping(true);

    }
}
