/*
 * Broadcast receiver for connectivity changes that reports to the NetworkMonitor given as its
 * owner. A network that is both available and connected starts an asynchronous internet check,
 * whose result reaches listeners through ConnectivityCallback; any other state notifies false at
 * once.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;

/**
 * The type Connectivity receiver.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    public WeakReference<MonitorOwner> ownerRef;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The owner is held weakly and cleared when the monitor unregisters, so a late broadcast
        // finds null and does nothing; setOwner must run before any broadcast, or ownerRef is
        // null.
        MonitorOwner owner = ownerRef.get();
        if (owner == null) return;
        ConnectivityManager cm =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected;
        if (activeNetwork != null) {
            if (activeNetwork.isAvailable() && activeNetwork.isConnected()) {
                isConnected = true;
            } else {
                isConnected = false;
            }
        } else {
            // no active network
            isConnected = false;
        }
        // Only NetworkMonitor implements MonitorOwner in this code, and any other implementer
        // would fail this cast.
        NetworkMonitor monitor = (NetworkMonitor) owner;
        if (isConnected) {
            // a connected network still has to be checked for actual internet access
            monitor.callback = new ConnectivityCallback(monitor);
            new ConnectivityCheckTask(monitor.callback).execute();
            return;
        }
        monitor.notifyListeners(false);
    }

    /**
     * Set owner.
     *
     * @param owner the owner
     */
    public void setOwner(MonitorOwner owner) {
        ownerRef = new WeakReference<>(owner);
    }

    /**
     * The interface Monitor owner.
     */
    interface MonitorOwner {
    }
}
