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
        // A null source throws NullPointerException here, so the flag reset and reload below never
        // run.
        switch (fragment.source) {
            case WHATSAPP_DOWNLOAD:
                fragment.startWhatsAppActivity();
                break;
        }

        // Rebuilds preferences from the fragment's context before the next ad is requested.
        fragment.prefs = AppPreferences.fromContext(fragment.getContext());
        SolmeRexFragment.setAdLoading(fragment, false);
        fragment.loadInterstitialAd();
    }

    @Override
    public void onAdLoaded() {
        SolmeRexFragment.setAdLoading(fragment, true);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Posts after Constants.adDelayMillis, 5000 ms. Nothing is scheduled when the handler is
        // null.
        if (SolmeRexFragment.getHandler(fragment) != null)
            SolmeRexFragment.getHandler(fragment).postDelayed(SolmeRexFragment.getAdRunnable(fragment), Constants.adDelayMillis);
    }
}
