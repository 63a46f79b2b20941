package app.download.log;

import android.util.Log;

/**
 * Logging is off by default. When disabled, each method writes nothing and returns 0.
 */
public final class ThinLogger {
    public static boolean enabled;
    public static String TAG;

    static {
        ThinLogger.enabled = false;
        ThinLogger.TAG = "ThinDownloadManager";
    }

    public static int verbose(final String s) {
        // Uses the shared TAG, unlike debug, which takes the tag from the caller.
        if (ThinLogger.enabled) {
            return Log.v(ThinLogger.TAG, s);
        }
        return 0;
    }

    public static int debug(final String s, final String s2) {
        if (ThinLogger.enabled) {
            return Log.d(s, s2);
        }
        return 0;
    }
}
