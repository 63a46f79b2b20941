/*
 * Forwards a debounced tap on the Vimeo download screen's WhatsApp control to the activity's
 * onClickWhatsApp. The base class drops rapid repeats.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity_ViewBinding;

public class VimeoWhatsAppClickListener extends DebouncingOnClickListener {
    public final VimeoVideoDownloadActivity activity;

    public VimeoWhatsAppClickListener(VimeoVideoDownloadActivity_ViewBinding viewBinding, VimeoVideoDownloadActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickWhatsApp();
    }
}
