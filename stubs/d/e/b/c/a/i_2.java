// Stand-in for Google Mobile Ads' InterstitialAd: no ad ever loads, showing does nothing.
package d.e.b.c.a;

import android.content.Context;

public class i_2 {
    /** The ad behind this object: a(request) loads, b() shows. */
    public final a_2 a = new a_2();

    private final Context context;
    private String adUnitId;
    private c_2 adListener;

    public i_2(Context context) {
        this.context = context;
    }

    /** setAdUnitId. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setAdListener: kept, but never called back because no ad ever fills. */
    public void a(c_2 listener) {
        this.adListener = listener;
    }

    public static class a_2 {

        /** loadAd: there is no ad network here, so nothing happens. */
        public void a(e_2.b_2 request) {
        }

        /** show: nothing was loaded, so nothing is shown. */
        public void b() {
        }
    }
}
