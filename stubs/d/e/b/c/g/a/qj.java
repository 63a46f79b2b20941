// Stand-in for Google Mobile Ads' internal logger: writes under the tag "Ads".
package d.e.b.c.g.a;

import android.util.Log;

import java.util.concurrent.Future;

public class qj {
    private static final String TAG = "Ads";

    /** Notes that a named future is being tracked. */
    public static void b(Future<?> future, String name) {
        Log.v(TAG, "Tracking future: " + name);
    }

    /** Logs an error with its cause. */
    public static void c(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
