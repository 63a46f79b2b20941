// Stand-in for OneSignal's OSNotificationPayload: title, body and the sender's additional data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    /** Null when the sender gave none. */
    public String title;
    public String body;
    /** Null when the sender gave none. */
    public JSONObject additionalData;
}
