/*
 * Lets a Handler call loadInterstitialAd later, as the delayed retry after a failed ad load.
 */
package app.solmerex;

public class LoadAdRunnable implements Runnable {
    public final SolmeRexFragment fragment;

    public LoadAdRunnable(SolmeRexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadInterstitialAd();
    }

}
