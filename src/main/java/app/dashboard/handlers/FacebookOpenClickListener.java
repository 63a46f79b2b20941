/*
 * Forwards a debounced click to FacebookActivity.onClickOpen; ButterKnife's base class runs
 * doClick only for the first click, and drops later ones that come before its posted re-enable
 * runs.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.FacebookActivity;
import com.video.fastvideodownloader.dashboard.FacebookActivity_ViewBinding;

public class FacebookOpenClickListener extends DebouncingOnClickListener {

    /**
     * The Activity.
     */
    public final FacebookActivity activity;

    public FacebookOpenClickListener(FacebookActivity_ViewBinding binding, FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickOpen();
    }
}
