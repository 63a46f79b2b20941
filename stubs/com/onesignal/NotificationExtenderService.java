// Stand-in for OneSignal's NotificationExtenderService: receives a payload, lets the subclass
// process it, and posts the notification through the subclass's extender.
package com.onesignal;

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

public abstract class NotificationExtenderService extends IntentService {
    private static final String CHANNEL_ID = "fcm_fallback_notification_channel";
    private static final String CHANNEL_NAME = "Miscellaneous";

    private OSNotificationReceivedResult current;
    private OSNotificationDisplayedResult displayed;

    public NotificationExtenderService() {
        super("NotificationExtenderService");
    }

    /**
     * Return true when the notification was handled (or displayed with displayNotification); false
     * lets the default notification be shown.
     */
    public abstract boolean onNotificationProcessing(OSNotificationReceivedResult notification);

    public static class OverrideSettings {
        /** Applied to the notification builder before it is posted. */
        public NotificationCompat.Extender extender;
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
            OSNotificationPayload payload = new OSNotificationPayload();
            payload.title = json.optString("title", null);
            payload.body = json.optString("alert", null);
            String custom = json.optString("custom", null);
            if (custom != null) {
                payload.additionalData = new JSONObject(custom).optJSONObject("a");
            }
            current = new OSNotificationReceivedResult(payload);
            displayed = null;
            boolean processed = onNotificationProcessing(current);
            if (!processed && displayed == null) {
                displayNotification(null);
            }
        } catch (JSONException e) {
            android.util.Log.e("OneSignal", "Bad json_payload", e);
        } finally {
            current = null;
        }
    }

    /** Builds and posts the current payload's notification. */
    public OSNotificationDisplayedResult displayNotification(OverrideSettings overrideSettings) {
        OSNotificationPayload payload = current.payload;
        String title = payload.title;
        if (title == null) {
            title = getPackageManager().getApplicationLabel(getApplicationInfo()).toString();
        }
        int icon = getApplicationInfo().icon != 0
                ? getApplicationInfo().icon : android.R.drawable.ic_dialog_info;

        // Only the title, body, icon and auto-cancel come from the payload; the library's builder
        // also applies fields such as big picture, sound, buttons and group, which this stub does
        // not parse.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(payload.body)
                .setAutoCancel(true);
        if (overrideSettings != null && overrideSettings.extender != null) {
            builder.extend(overrideSettings.extender);
        }
        Notification notification = builder.build();

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = new Random().nextInt();
        manager.notify(id, notification);
        displayed = new OSNotificationDisplayedResult(id);
        return displayed;
    }
}
