/*
 * Routes a debounced tap on the TikTok entry of the download category screen to the activity's
 * onClickTikTok. Its one field holds the target activity for later taps.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity;
import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity_ViewBinding;

public class DownloadCategoryTikTokClickListener extends DebouncingOnClickListener {
    public final DownloadCategoryActivity activity;

    public DownloadCategoryTikTokClickListener(DownloadCategoryActivity_ViewBinding viewBinding,DownloadCategoryActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickTikTok();
    }
}
