/*
 * Process-wide connectivity monitor that holds listeners through weak references and owns a
 * ConnectivityReceiver registered on the application context. The receiver is registered when the
 * first listener is added, and its results flow into notifyListeners. That method records the
 * latest state, drops listeners that were collected and calls the rest. Once a notification finds
 * no listener left, it unregisters and releases the receiver.
 */
package app.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The type Network monitor.
 */
public final class NetworkMonitor implements ConnectivityReceiver.MonitorOwner {

    public static final Object lock = new Object();
    public static volatile NetworkMonitor instance;
    public ResultCallback<Boolean> callback;
    public boolean receiverRegistered = false;
    public ConnectivityReceiver connectivityReceiver;
    public boolean connected = false;
    public WeakReference<Context> contextRef;
    public List<WeakReference<NetworkListener>> listeners;

    public NetworkMonitor(Context context) {
        // Only the application context is kept, and weakly, so an activity passed in is not
        // retained; after the first call getInstance ignores its argument.
        contextRef = new WeakReference<>(context.getApplicationContext());
        listeners = new ArrayList<>();
    }

    /**
     * Gets instance.
     *
     * @param context the context
     * @return the instance
     */
    public static NetworkMonitor getInstance(Context context) {
        if (context == null) throw new NullPointerException("context can not be null");
        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second check inside the lock stops two threads from each building one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new NetworkMonitor(context);
                }
            }
        }
        return instance;
    }

    /**
     * Add listener.
     *
     * @param listener the listener
     */
    public void addListener(NetworkListener listener) {
        if (listener == null) return;
        final WeakReference<NetworkListener> listenerRef = new WeakReference<>(listener);
        listeners.add(listenerRef);
        // A size of 1 marks the first entry; cleared references still count toward the size until
        // a notification removes them.
        boolean register = listeners.size() == 1;
        if (register) {
            Context context = this.contextRef.get();
            // If the receiver is still registered, for example after removeListener emptied the
            // list, this returns without telling the new listener anything.
            if (context == null || receiverRegistered) return;
            connectivityReceiver = new ConnectivityReceiver();
            connectivityReceiver.setOwner(this);
            context.registerReceiver(connectivityReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiverRegistered = true;
            return;
        }
        // Later listeners hear the stored state at once, though this calls every live listener
        // again, not just the new one.
        notifyListeners(connected);
    }

    /**
     * Remove listener. The receiver stays registered until the next broadcast finds no listener.
     *
     * @param listener the listener
     */
    public void removeListener(NetworkListener listener) {
        listeners.removeIf(ref -> ref == null || ref.get() == listener);
    }

    public final void notifyListeners(boolean connected) {
        // Stored before the loop so listeners added later are given this value.
        this.connected = connected;
        if (this.listeners == null) return;
        for (Iterator<WeakReference<NetworkListener>> it = listeners.iterator();
             it.hasNext();
                ) {
            WeakReference<NetworkListener> ref = it.next();
            if (ref == null) {
                it.remove();
                continue;
            }
            NetworkListener l = ref.get();
            if (l == null) {
                it.remove();
                continue;
            }
            l.onNetworkChanged(connected);
        }
        // For example, two listeners whose referents were both collected are removed above,
        // leaving zero, so the receiver is released and the fields reset; the next addListener
        // then registers afresh.
        if (listeners.size() == 0) {
            Context context = this.contextRef.get();
            if (context != null && connectivityReceiver != null && receiverRegistered) {
                try {
                    context.unregisterReceiver(connectivityReceiver);
                } catch (IllegalArgumentException ex) {
                    /*ignore it*/
                }
                WeakReference<ConnectivityReceiver.MonitorOwner> ownerRef = connectivityReceiver.ownerRef;
                if (ownerRef != null) {
                    // Clearing the owner makes a broadcast still in flight return early in
                    // onReceive.
                    ownerRef.clear();
                }
            }
            connectivityReceiver = null;
            receiverRegistered = false;
            callback = null;
        }
    }

}
