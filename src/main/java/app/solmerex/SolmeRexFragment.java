package app.solmerex;

import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.dashboard.WhatsAppVideoDownloadActivity;

import d.e.b.c.a.e_2;

import app.prefs.AppPreferences;

public class SolmeRexFragment extends Fragment {
    public Handler handler;
    public Runnable adRunnable;
    public AppPreferences prefs;
    /**
     * Set true by the listener's d() and false by its a().
     */
    public boolean adLoading = false;
    public d.e.b.c.a.i_2 interstitialAd;
    public boolean downloadType = false;
    public String downloadPath;
    public DownloadSource source;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each call replaces interstitialAd and attaches a new listener to the new object.
     */
    public void loadInterstitialAd() {
        interstitialAd = new d.e.b.c.a.i_2(getContext());
        interstitialAd.a(getString(R.string.INTERSTITIAL_AD_ID));

        e_2 adRequest = new e_2.a_2().a();

        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new InterstitialListener(this));
    }

    public void startWhatsAppActivity() {
        Intent intent = new Intent(getContext(), WhatsAppVideoDownloadActivity.class);
        // downloadPath may be null; the extra is put either way.
        intent.putExtra("downloadType", downloadType);
        intent.putExtra("path", downloadPath);
        // Launching needs a host. A detached fragment throws instead of starting the activity.
        startActivity(intent);
    }

    @Override
    public void onPause() {
        // Removes only the pending ad runnable. This is skipped when no handler was set.
        if (handler != null)
            handler.removeCallbacks(adRunnable);
        super.onPause();
    }

    public static Handler getHandler(SolmeRexFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getAdRunnable(SolmeRexFragment fragment) {
        return fragment.adRunnable;
    }

    /**
     * Returns the value just assigned, so it can be used inline.
     */
    public static boolean setAdLoading(SolmeRexFragment fragment, boolean value) {
        return fragment.adLoading = value;
    }

    /**
     * The listener's switch acts only on this constant.
     */
    public enum DownloadSource {
        WHATSAPP_DOWNLOAD,
    }
}
