/*
 * Log wrapper that writes nothing unless the static enabled flag is true; each call then returns
 * Log's result, otherwise 0.
 */
package app.download.log;

import android.util.Log;

public final class ThinLogger {
    public static boolean enabled = false;
    public static String TAG = "ThinDownloadManager";

    public static int verbose(String message) {
        if (enabled) {
            return Log.v(TAG, message);
        }
        return 0;
    }

    public static int debug(String tag, String message) {
        if (enabled) {
            return Log.d(tag, message);
        }
        return 0;
    }
}
