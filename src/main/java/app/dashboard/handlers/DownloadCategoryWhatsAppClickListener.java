/*
 * Sends a debounced tap on the WhatsApp entry of the download category screen to the activity's
 * onClickWhatsApp. ButterKnife's base class filters out quick repeated taps first.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity;
import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity_ViewBinding;

public class DownloadCategoryWhatsAppClickListener extends DebouncingOnClickListener {
    /**
     * Final reference, so a listener is tied to one activity for good.
     */
    public final DownloadCategoryActivity activity;

    public DownloadCategoryWhatsAppClickListener(DownloadCategoryActivity_ViewBinding viewBinding, DownloadCategoryActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickWhatsApp();
    }
}
