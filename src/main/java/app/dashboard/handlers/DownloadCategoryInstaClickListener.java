/*
 * Sends a debounced tap on the Instagram entry of the download category screen to the activity's
 * onClickInsta. What the tap does is left entirely to that activity method.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity;
import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity_ViewBinding;

public class DownloadCategoryInstaClickListener extends DebouncingOnClickListener {
    /**
     * The only state: the activity that each accepted tap is forwarded to.
     */
    public final DownloadCategoryActivity activity;

    public DownloadCategoryInstaClickListener(DownloadCategoryActivity_ViewBinding viewBinding, DownloadCategoryActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickInsta();
    }
}
