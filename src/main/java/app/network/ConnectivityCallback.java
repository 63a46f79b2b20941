/*
 * Forwards the result of the internet check started by ConnectivityReceiver to NetworkMonitor,
 * which stores it and notifies its listeners.
 */
package app.network;

/**
 * The type Connectivity callback.
 */

public class ConnectivityCallback implements ResultCallback<Boolean> {

    public final NetworkMonitor monitor;

    public ConnectivityCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onResult(Boolean connected) {
        monitor.notifyListeners(connected);
    }
}
