// Stand-in for OneSignal's connectivity helper: asks the ConnectivityManager whether a network is up.
package d.g;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class nb {

    /** True when the active network exists and is connected. */
    public static boolean a(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
