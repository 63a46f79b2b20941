/*
 * Passes a debounced tap on the WhatsApp status screen's back control to the activity's
 * onClickBack. ButterKnife's base class filters rapid repeats.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.WhatsAppStatusActivity;
import com.video.fastvideodownloader.dashboard.WhatsAppStatusActivity_ViewBinding;

public class WhatsAppStatusBackClickListener extends DebouncingOnClickListener {
    public final WhatsAppStatusActivity activity;

    public WhatsAppStatusBackClickListener( WhatsAppStatusActivity_ViewBinding viewBinding,WhatsAppStatusActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickBack();
    }
}
