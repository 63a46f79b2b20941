package app.ads;

import app.constants.Constants;

public class InterstitialListener extends d.e.b.c.a.c_2 {
    public final NavigationActivity activity;

    public InterstitialListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Finishes the navigation that was held back for the ad. Then it marks the ad used and
        // starts loading the next one.
        activity.runPendingNavigation();
        activity.adLoaded = false;
        activity.loadInterstitial();
    }

    @Override
    public void a(int i) {
        // Retries after Constants.adDelayMillis on the activity's main handler.
        activity.mainHandler
                .postDelayed(new InterstitialReloadTask(this), Constants.adDelayMillis);
    }

    @Override
    public void d() {
        // Lets the next openX call show the ad instead of navigating directly.
        activity.adLoaded = true;
    }
}
