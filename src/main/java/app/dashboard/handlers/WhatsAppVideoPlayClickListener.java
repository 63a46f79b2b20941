/*
 * Sends a debounced tap on the WhatsApp video screen's play control to the activity's
 * onClickPlayVideo. Rapid repeated taps are dropped by the ButterKnife base class first.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.WhatsAppVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.WhatsAppVideoDownloadActivity_ViewBinding;

public class WhatsAppVideoPlayClickListener extends DebouncingOnClickListener {
    public final WhatsAppVideoDownloadActivity activity;

    public WhatsAppVideoPlayClickListener( WhatsAppVideoDownloadActivity_ViewBinding viewBinding, WhatsAppVideoDownloadActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickPlayVideo();
    }
}
