/*
 * Runnable posted after a banner load failure; it requests a fresh banner for the same AdView.
 */
package app.ads;

public class AdReloadTask implements Runnable {
    public final AdLoadListener listener;

    public AdReloadTask(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.loadBannerAd(listener.adView);
    }
}
