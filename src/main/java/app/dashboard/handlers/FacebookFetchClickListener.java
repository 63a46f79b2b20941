/*
 * Forwards a debounced click to FacebookActivity.onClickFetchDetail; ButterKnife's base class runs
 * doClick only for the first click, and drops later ones that arrive before its posted re-enable
 * runs.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.FacebookActivity;
import com.video.fastvideodownloader.dashboard.FacebookActivity_ViewBinding;

public class FacebookFetchClickListener extends DebouncingOnClickListener {

    /**
     * The Activity.
     */
    public final FacebookActivity activity;

    public FacebookFetchClickListener(FacebookActivity_ViewBinding binding, FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickFetchDetail();
    }
}
