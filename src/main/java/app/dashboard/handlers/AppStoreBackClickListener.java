/*
 * Forwards a debounced click to AppStoreActivity.onClickBack; a second click arriving before the
 * debounce resets never reaches the activity.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.AppStoreActivity;
import com.video.fastvideodownloader.dashboard.AppStoreActivity_ViewBinding;

public class AppStoreBackClickListener extends DebouncingOnClickListener {

    public final AppStoreActivity activity;

    /**
     * The binding parameter is unused, since the activity reference is all that doClick needs.
     */
    public AppStoreBackClickListener(AppStoreActivity_ViewBinding viewBinding, AppStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickBack();
    }
}
