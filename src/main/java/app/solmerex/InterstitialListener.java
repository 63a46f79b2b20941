/*
 * Reacts to interstitial ad events by writing its fragment's public fields directly. Closing an ad
 * may open the WhatsApp download screen and then loads a fresh ad. A failed load posts the
 * fragment's runnable to retry after a delay.
 */
package app.solmerex;

import app.constants.Constants;
import app.prefs.AppPreferences;
import com.google.android.gms.ads.AdListener;

public class InterstitialListener extends AdListener {
    public final SolmeRexFragment fragment;

    public InterstitialListener(SolmeRexFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        switch (fragment.source) {
            case WHATSAPP_DOWNLOAD:
                fragment.startWhatsAppActivity();
                break;
        }

        fragment.prefs = AppPreferences.fromContext(fragment.getContext());
        fragment.adLoading = false;
        // loadInterstitialAd builds a new ad object and a new listener, replacing the one that
        // just closed.
        fragment.loadInterstitialAd();
    }

    @Override
    public void onAdLoaded() {
        fragment.adLoading = true;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // No retry is scheduled when the fragment has no handler; onPause removes any pending
        // retry.
        if (fragment.handler != null)
            fragment.handler.postDelayed(fragment.adRunnable, Constants.adDelayMillis);
    }
}
