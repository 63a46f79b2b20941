/*
 * Starts playback as soon as the media player reports that it is prepared.
 */
package app.dashboard.handlers;

import android.media.MediaPlayer;

import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;

public class VimeoVideoStartListener implements MediaPlayer.OnPreparedListener
{

    /**
     * The activity argument is accepted but not kept.
     */
    public VimeoVideoStartListener(VimeoVideoDownloadActivity activity)  {

    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        mp.start();

    }
}
