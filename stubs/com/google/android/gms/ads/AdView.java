// Stand-in for Google Mobile Ads' AdView (banner view): no ad ever loads, so no listener is called.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.e.b.c.a.c_2;
import d.e.b.c.a.e_2;

public class AdView extends FrameLayout {
    private c_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setAdListener: kept, but never called back because no ad ever fills. */
    public void setAdListener(c_2 listener) {
        this.adListener = listener;
    }

    /** loadAd: there is no ad network here, so nothing happens. */
    public void loadAd(AdRequest request) {
        a(request);
    }

    /** loadAd under its short name: nothing happens. */
    public void a(e_2 request) {
    }
}
