package app.solmerex;

import app.constants.Constants;
import app.prefs.AppPreferences;

public class InterstitialListener extends d.e.b.c.a.c_2 {
    public final SolmeRexFragment fragment;

    public InterstitialListener(SolmeRexFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a() {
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
    public void d() {
        SolmeRexFragment.setAdLoading(fragment, true);
    }

    @Override
    public void a(int i) {
        // Posts after Constants.adDelayMillis, 5000 ms. Nothing is scheduled when the handler is
        // null.
        if (SolmeRexFragment.getHandler(fragment) != null)
            SolmeRexFragment.getHandler(fragment).postDelayed(SolmeRexFragment.getAdRunnable(fragment), Constants.adDelayMillis);
    }
}
