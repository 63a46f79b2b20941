/*
 * Turns a debounced tap on the Facebook screen's paste control into a call to the activity's
 * onClickPaste. ButterKnife's base class screens out rapid repeats.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.FacebookActivity;
import com.video.fastvideodownloader.dashboard.FacebookActivity_ViewBinding;

public class FacebookPasteClickListener extends DebouncingOnClickListener {
    public final FacebookActivity activity;

    public FacebookPasteClickListener( FacebookActivity_ViewBinding viewBinding,FacebookActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickPaste();
    }
}
