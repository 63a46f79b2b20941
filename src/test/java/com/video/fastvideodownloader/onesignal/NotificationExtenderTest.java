/*
 * Runs OneSignalNotificationExtenderService under Robolectric by handing it a push intent directly
 * and checking the single notification it posts. Both receive helpers build the json_payload extra
 * in the shape NotificationExtenderService.onHandleIntent parses. They then clear the
 * NotificationManager, call onHandleIntent on the test thread and return the one posted
 * notification's extras. The first test sends a push whose data carries an image, then a second
 * push without one to the same service instance; the second test sends a plain push with data and
 * one with no data at all.
 */
package com.video.fastvideodownloader.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

// The JDK's TLS reads the stand-in's trust store (pom argLine); Conscrypt would not.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class NotificationExtenderTest {

    @Test
    public void pushWithImageShowsBigPicture() throws Exception {
        // The image URL below uses https with no port, so any fetch of it goes to 443, the port
        // started here before the service is created.
        StandInServer.start(443);
        IntentServiceController<OneSignalNotificationExtenderService> service =
                Robolectric.buildIntentService(OneSignalNotificationExtenderService.class).create();
        // The data's title and message differ from the push's own "Hello" and "Body text", so each
        // assertion below shows which source a field was taken from.
        Bundle extras = receive(service, new JSONObject().put("image", "https://appcenter.example/media/banner.png")
                .put("title", "New videos").put("message", "Save them now"));
        assertEquals("android.app.Notification$BigPictureStyle", extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("New videos", extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
        assertEquals("Save them now", extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
        assertNotNull(extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("Download All Video App", extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The same service's next push has no image: no picture is left over from the last one.
        extras = receive(service, new JSONObject().put("page", "home"));
        assertNull(extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Hello", extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void pushWithoutImageShowsPlainNotification() throws Exception {
        Bundle extras = receive(new JSONObject().put("page", "home"));
        assertNull(extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Hello", extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body text", extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // With null data the helper leaves out "custom", so the service sees no additional data;
        // the title is then expected to change while the body stays.
        extras = receive(null);
        assertNull(extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Download All Video App", extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body text", extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** Hands the service a push with title "Hello", body "Body text" and the given data; returns what it posts. */
    private static Bundle receive(JSONObject data) throws Exception {
        // A fresh service for each call, so nothing from an earlier push can carry over.
        return receive(Robolectric.buildIntentService(OneSignalNotificationExtenderService.class).create(), data);
    }

    private static Bundle receive(IntentServiceController<OneSignalNotificationExtenderService> service, JSONObject data) throws Exception {
        JSONObject payload = new JSONObject().put("title", "Hello").put("alert", "Body text");
        if (data != null) {
            // custom goes in as a JSON string, not a nested object, because the parser reads it
            // with optString and parses it again.
            payload.put("custom", new JSONObject().put("a", data).toString());
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Drops notifications from earlier calls in the same test, so the size check below counts
        // only this push.
        manager.cancelAll();
        Intent intent = new Intent().putExtra("json_payload", payload.toString());
        // Called directly, so the notification is already posted when this returns and no looper
        // has to run.
        service.get().onHandleIntent(intent);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0).extras;
    }
}
