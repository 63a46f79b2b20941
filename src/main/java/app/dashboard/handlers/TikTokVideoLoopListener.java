/*
 * Sets the media player to loop once it is prepared, so playback repeats without end.
 */
package app.dashboard.handlers;

import android.media.MediaPlayer;

import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity;

public class TikTokVideoLoopListener implements MediaPlayer.OnPreparedListener
{
    /**
     * The activity argument is ignored and nothing is stored.
     */
    public TikTokVideoLoopListener(TikTokVideoDownloadActivity activity)  {

    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        mp.setLooping(true);

    }
}
