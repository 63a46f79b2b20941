// Stand-in for Google Mobile Ads' AdView (banner view): no ad ever loads, so no listener is called.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Kept, but never called back because no ad ever fills. */
    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** There is no ad network here, so nothing happens. */
    public void loadAd(AdRequest request) {
    }
}
