// Stand-in for OneSignal's OSNotificationReceivedResult: the payload handed to the extender service.
package com.onesignal;

public class OSNotificationReceivedResult {
    public final OSNotificationPayload payload;

    OSNotificationReceivedResult(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
