/*
 * Forwards a debounced tap on the Facebook entry of the download category screen to the activity's
 * onClickFaceBook. The listener holds no state beyond the target activity.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity;
import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity_ViewBinding;

public class DownloadCategoryFacebookClickListener extends DebouncingOnClickListener {
    public final DownloadCategoryActivity activity;

    public DownloadCategoryFacebookClickListener(DownloadCategoryActivity_ViewBinding viewBinding,DownloadCategoryActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickFaceBook();
    }
}
