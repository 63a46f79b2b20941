// Stand-in for OneSignal's NotificationExtenderService: receives a payload, lets the subclass
// process it, and posts the notification through the subclass's extender.
package d.g;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class M extends IntentService {
    private static final String CHANNEL_ID = "fcm_fallback_notification_channel";
    private static final String CHANNEL_NAME = "Miscellaneous";

    private pa current;
    private ma displayed;

    public M() {
        super("NotificationExtenderService");
    }

    /**
     * onNotificationProcessing: return true when the notification was handled (or displayed with
     * a(a_2)); false lets the default notification be shown.
     */
    public abstract boolean a(pa notification);

    /** OverrideSettings. */
    public static class a_2 {
        /** Applied to the notification builder before it is posted. */
        public NotificationCompat.Extender a;
    }

    /**
     * Takes a push the way the push service hands it over: the extra "json_payload" is a JSON
     * object with "title", "alert" (the body) and "custom", a JSON string whose "a" object is the
     * additional data.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null || intent.getStringExtra("json_payload") == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(intent.getStringExtra("json_payload"));
            pa.a_2 payload = new pa.a_2();
            payload.d = json.optString("title", null);
            payload.e = json.optString("alert", null);
            String custom = json.optString("custom", null);
            if (custom != null) {
                payload.f = new JSONObject(custom).optJSONObject("a");
            }
            current = new pa(payload);
            displayed = null;
            boolean processed = a(current);
            if (!processed && displayed == null) {
                a((a_2) null);
            }
        } catch (JSONException e) {
            android.util.Log.e("OneSignal", "Bad json_payload", e);
        } finally {
            current = null;
        }
    }

    /** displayNotification: builds and posts the current payload's notification. */
    public ma a(a_2 overrideSettings) {
        pa.a_2 payload = current.a;
        String title = payload.d;
        if (title == null) {
            title = getPackageManager().getApplicationLabel(getApplicationInfo()).toString();
        }
        int icon = getApplicationInfo().icon != 0
                ? getApplicationInfo().icon : android.R.drawable.ic_dialog_info;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(payload.e)
                .setAutoCancel(true);
        if (overrideSettings != null && overrideSettings.a != null) {
            builder.extend(overrideSettings.a);
        }
        Notification notification = builder.build();

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = new Random().nextInt();
        manager.notify(id, notification);
        displayed = new ma(id);
        return displayed;
    }
}
