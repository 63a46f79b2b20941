/*
 * Makes a WhatsApp video player loop as soon as it reports that it is prepared.
 */
package app.dashboard.handlers;

import android.media.MediaPlayer;

import com.video.fastvideodownloader.dashboard.WhatsAppVideoDownloadActivity;

public class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    public LoopingPreparedListener(WhatsAppVideoDownloadActivity activity) {
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
    }
}
