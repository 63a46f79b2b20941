// Stand-in for Google Mobile Ads' MobileAds: initialisation connects nowhere.
package d.e.b.c.a;

import android.content.Context;

public class l {

    /** initialize(context, applicationId): nothing to set up without an ad network. */
    public static void a(Context context, String applicationId) {
    }
}
