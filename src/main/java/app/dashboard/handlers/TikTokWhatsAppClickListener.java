/*
 * Sends a debounced tap on the TikTok download screen's WhatsApp control to the activity's
 * onClickWhatsApp. Rapid duplicate taps never reach doClick.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity_ViewBinding;

public class TikTokWhatsAppClickListener extends DebouncingOnClickListener {
    public final TikTokVideoDownloadActivity activity;

    public TikTokWhatsAppClickListener( TikTokVideoDownloadActivity_ViewBinding viewBinding,TikTokVideoDownloadActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickWhatsApp();
    }
}
