package app.network;

/**
 * A listener to be notified about network change
 * status
 */
public interface NetworkListener {

    /**
     * Will be notified with the connectivity state of this device on network change
     * @param connected true if this device is connected to the INTERNET else false
     */
    void onNetworkChanged(boolean connected);
}
