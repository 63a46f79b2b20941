/*
 * Hosts an interstitial ad and a launch of the WhatsApp video download screen. loadInterstitialAd
 * requests an ad and attaches an InterstitialListener, which updates this fragment's public fields
 * and may start the download screen when the ad closes. handler and adRunnable are not assigned in
 * this class; when set, they drive the delayed retry that onPause cancels.
 */
package app.solmerex;

import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.dashboard.WhatsAppVideoDownloadActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.prefs.AppPreferences;

public class SolmeRexFragment extends Fragment {
    public Handler handler;
    public Runnable adRunnable;
    public AppPreferences prefs;
    /**
     * Set true by the listener's onAdLoaded() and false by its onAdClosed().
     */
    public boolean adLoading = false;
    public InterstitialAd interstitialAd;
    public boolean downloadType = false;
    public String downloadPath;
    public DownloadSource source;

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getContext());
        // getString and getContext need the fragment to be attached to an activity.
        interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_AD_ID));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialListener(this));
    }

    /**
     * downloadType and downloadPath are read when this runs, so whatever values they hold at ad
     * close are the ones passed as extras.
     */
    public void startWhatsAppActivity() {
        Intent intent = new Intent(getContext(), WhatsAppVideoDownloadActivity.class);
        intent.putExtra("downloadType", downloadType);
        intent.putExtra("path", downloadPath);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        // Removing the pending retry keeps an ad load from starting while the fragment is paused.
        if (handler != null)
            handler.removeCallbacks(adRunnable);
        super.onPause();
    }

    /**
     * Selects what happens when an ad closes; WHATSAPP_DOWNLOAD is the only source, and the
     * listener handles it.
     */
    public enum DownloadSource {
        WHATSAPP_DOWNLOAD,
    }
}
