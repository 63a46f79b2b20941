/*
 * Tests of how NetworkMonitor tracks connectivity, using Robolectric's connectivity shadows. Each
 * listener is a lambda that appends "name=connected" to calls, so the list records both order and
 * values. connectivityReceivers counts the receivers registered for CONNECTIVITY_ACTION. broadcast
 * sets the active network, sends the action and idles the main looper so the receiver has run. The
 * tests show that the receiver comes and goes with the listeners, that listeners are held weakly,
 * and that connectivity without a reachable check URL counts as disconnected.
 */
package com.video.fastvideodownloader.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.video.fastvideodownloader.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import app.constants.Constants;
import app.network.NetworkListener;
import app.network.NetworkMonitor;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
    /**
     * Every test uses the same application, so receiver counts cover everything registered on it.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> calls = new ArrayList<>();

    NetworkListener listener(String name) {
        return connected -> calls.add(name + "=" + connected);
    }

    int connectivityReceivers() {
        return shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size();
    }

    void broadcast(boolean connected) {
        // The active network is a Wi-Fi NetworkInfo marked available, whose detailed state and
        // state are both CONNECTED or both DISCONNECTED.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstListenerRegistersTheReceiverLaterOnesHearTheLastState() {
        NetworkMonitor monitor = new NetworkMonitor(app);
        NetworkListener a = listener("a"), b = listener("b");
        // A null listener is ignored and registers no receiver.
        monitor.addListener(null);
        assertEquals(0, connectivityReceivers());
        monitor.addListener(a);
        assertEquals(1, connectivityReceivers());
        // Adding the first listener notifies no one.
        assertTrue(calls.isEmpty());
        monitor.addListener(b);
        assertEquals(1, connectivityReceivers());
        // Adding the second listener reuses the one receiver and makes both listeners hear the
        // last state, false.
        assertEquals(List.of("a=false", "b=false"), calls);
    }

    @Test
    public void disconnectNotifiesAndTheReceiverGoesWhenNoListenerIsLeft() {
        NetworkMonitor monitor = new NetworkMonitor(app);
        NetworkListener a = listener("a");
        monitor.addListener(a);
        broadcast(false);
        // A disconnect broadcast reaches the listener as false.
        assertEquals(List.of("a=false"), calls);

        monitor.listeners.get(0).clear(); // the listener was collected
        // Notifying with the only reference cleared delivers nothing and removes the receiver,
        // since no listener is left.
        monitor.notifyListeners(true);
        assertEquals(List.of("a=false"), calls);
        assertEquals(0, connectivityReceivers());
        assertFalse(monitor.receiverRegistered);

        // Adding a listener after that registers the receiver again.
        monitor.addListener(listener("b"));
        assertEquals(1, connectivityReceivers());
    }

    @Test
    public void connectedWithoutInternetAccessNotifiesFalse() throws Exception {
        String checkUrl = Constants.connectivityCheckUrl;
        Constants.connectivityCheckUrl = "https://127.0.0.1:1/"; // nothing answers there
        try {
            NetworkMonitor monitor = new NetworkMonitor(app);
            NetworkListener a = listener("a"); // held here: the monitor keeps it weakly
            monitor.addListener(a);
            // The network reports connected, but the check URL cannot be reached, so the listener
            // must get false.
            broadcast(true);
            // Polled because the reachability check finishes after the broadcast returns.
            waitFor(() -> !calls.isEmpty());
            assertEquals(List.of("a=false"), calls);
        } finally {
            Constants.connectivityCheckUrl = checkUrl;
        }
    }
}
