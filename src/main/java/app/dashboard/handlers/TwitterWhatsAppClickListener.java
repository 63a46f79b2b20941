/*
 * Sends a debounced click to TwitterVideoDownloadActivity.onClickWhatsApp; ButterKnife's
 * DebouncingOnClickListener calls doClick once, and ignores any click that arrives before its
 * posted re-enable has run on the view.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TwitterVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.TwitterVideoDownloadActivity_ViewBinding;

public class TwitterWhatsAppClickListener extends DebouncingOnClickListener {

    /**
     * The Activity.
     */
    public final TwitterVideoDownloadActivity activity;

    public TwitterWhatsAppClickListener(TwitterVideoDownloadActivity_ViewBinding binding, TwitterVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickWhatsApp();
    }
}
