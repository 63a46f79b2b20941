/*
 * Passes a debounced click to WhatsAppVideoDownloadActivity.onClickDownloadVideo; ButterKnife's
 * base class calls doClick once, and ignores clicks until its posted re-enable runs, so a double
 * tap does not reach the handler twice.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.WhatsAppVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.WhatsAppVideoDownloadActivity_ViewBinding;

public class WhatsAppVideoDownloadClickListener extends DebouncingOnClickListener {

    /**
     * The Activity.
     */
    public final WhatsAppVideoDownloadActivity activity;

    public WhatsAppVideoDownloadClickListener(WhatsAppVideoDownloadActivity_ViewBinding binding, WhatsAppVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickDownloadVideo();
    }
}
