/*
 * Turns a tap on the about control of the download category screen into a call to the activity's
 * onClickAbout. ButterKnife's debouncing base class filters rapid repeat taps before doClick runs.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity;
import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity_ViewBinding;

public class DownloadCategoryAboutClickListener extends DebouncingOnClickListener {
    /**
     * Held for the listener's lifetime, so every tap reaches this same activity instance.
     */
    public final DownloadCategoryActivity activity;

    public DownloadCategoryAboutClickListener( DownloadCategoryActivity_ViewBinding viewBinding,DownloadCategoryActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickAbout();
    }
}
