// Stand-in for OneSignal's OSNotificationReceivedResult: the payload handed to the extender service.
package d.g;

import org.json.JSONObject;

public class pa {
    /** The payload. */
    public final a_2 a;

    pa(a_2 payload) {
        this.a = payload;
    }

    /** OSNotificationPayload: title, body and the sender's additional data. */
    public static class a_2 {
        /** Title, or null. */
        public String d;
        /** Body. */
        public String e;
        /** Additional data, or null when the sender gave none. */
        public JSONObject f;
    }
}
