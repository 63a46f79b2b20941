/*
 * Interstitial listener that marks the activity's ad as ready, finishes the pending navigation
 * when the ad closes and then loads the next one; a failed load retries after
 * Constants.adDelayMillis.
 */
package app.ads;

import app.constants.Constants;
import com.google.android.gms.ads.AdListener;

public class InterstitialListener extends AdListener {
    public final NavigationActivity activity;

    public InterstitialListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.runPendingNavigation();
        activity.adLoaded = false;
        activity.loadInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        activity.mainHandler
                .postDelayed(new InterstitialReloadTask(this), Constants.adDelayMillis);
    }

    @Override
    public void onAdLoaded() {
        activity.adLoaded = true;
    }
}
