/*
 * Forwards a debounced tap on the TikTok download screen's home control to the activity's
 * onClickHome. The listener holds only that target activity.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity_ViewBinding;

public class TikTokHomeClickListener extends DebouncingOnClickListener {
    public final TikTokVideoDownloadActivity activity;

    public TikTokHomeClickListener( TikTokVideoDownloadActivity_ViewBinding viewBinding,TikTokVideoDownloadActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickHome();
    }
}
