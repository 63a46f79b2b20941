package app.ads;

import android.os.Handler;
import android.view.View;

import app.constants.Constants;

import com.google.android.gms.ads.AdView;

/**
 * Listener for one banner view; the handler is used only to schedule reloads.
 */
public class AdLoadListener extends d.e.b.c.a.c_2 {
    public final NavigationActivity activity;
    public final AdView adView;
    public final Handler handler;

    public AdLoadListener(NavigationActivity activity, AdView adView, Handler handler) {
        this.activity = activity;
        this.adView = adView;
        this.handler = handler;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i) {
        // Retries the same banner after Constants.adDelayMillis, on the handler given at
        // construction.
        handler.postDelayed(new AdReloadTask(this), Constants.adDelayMillis);
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        // The banner is made visible only here.
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void e() {

    }
}
