package app.network;

import android.content.Context;

/**
 * Sets up the NetworkMonitor singleton; the Application calls it once at start.
 */
public class c_2 {

    public static void a(Context context) {
        NetworkMonitor.getInstance(context);
    }
}
