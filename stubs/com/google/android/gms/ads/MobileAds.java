// Stand-in for Google Mobile Ads' MobileAds: initialisation connects nowhere.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up without an ad network. */
    public static void initialize(Context context, String applicationId) {
    }
}
