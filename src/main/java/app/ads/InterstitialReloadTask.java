/*
 * Runnable posted after an interstitial load failure; it starts a new interstitial load on the
 * activity.
 */
package app.ads;

public class InterstitialReloadTask implements Runnable {
    public final InterstitialListener listener;

    public InterstitialReloadTask(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.loadInterstitial();
    }
}
