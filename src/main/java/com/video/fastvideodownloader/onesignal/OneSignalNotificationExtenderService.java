/*
 * Customizes incoming OneSignal notifications with an image named in the payload's extra data.
 * onNotificationProcessing downloads that image through downloadBitmap and stores the chosen title
 * and body in fields. When an image arrived, it shows a big-picture notification built by an
 * extender lambda that reads those fields. Any exception on that path falls back to a plain
 * notification with the app name and the payload body.
 */
package com.video.fastvideodownloader.onesignal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationDisplayedResult;
import com.onesignal.OSNotificationReceivedResult;
import com.video.fastvideodownloader.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class OneSignalNotificationExtenderService extends NotificationExtenderService {

    public String imageUrl;
    public Bitmap bitmap;
    public String title, body;

    /**
     * Blocks until the whole image is fetched and decoded. Any failure is logged and returns null,
     * and decodeStream also returns null for data it cannot decode.
     */
    public Bitmap downloadBitmap(String url) {

        try {
            URL urlConnection = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlConnection.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();

            return bitmap;
        } catch (Exception e) {
            Log.e("Exception --- ", "" + e);
            return null;
        }
    }

    @Override
    public boolean onNotificationProcessing(OSNotificationReceivedResult notification) {

        JSONObject data = notification.payload.additionalData;
        try {
            // Each notification starts without an image, so none is left over from the last one.
            bitmap = null;
            if (data.has("image")) {
                imageUrl = data.getString("image");
                bitmap = downloadBitmap(imageUrl);
            }

            // Payload "title" and "message" take priority. Otherwise notification.payload.title
            // and notification.payload.body are used.
            if (data.has("title")) {
                title = data.getString("title");
            } else {
                title = notification.payload.title;
            }

            if (data.has("message")) {
                body = data.getString("message");
            } else {
                body = notification.payload.body;
            }

            // Without an image the method returns false before displayNotification, so no custom
            // notification is built here.
            if (bitmap == null)
                return false;

            OverrideSettings extenderServiceOverrideSettings = new OverrideSettings();
            // The lambda reads the bitmap, title and body fields when the notification is built.
            // Its collapsed view uses the app name as text and the payload body as title. The
            // expanded style uses the chosen title and body.
            extenderServiceOverrideSettings.extender = mBuilder -> {

                mBuilder.setContentText(getString(R.string.app_name));
                mBuilder.setContentTitle(notification.payload.body);

                mBuilder.setSmallIcon(R.mipmap.ic_launcher);

                Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                mBuilder.setLargeIcon(iconBitmap);

                // expanded style showing the downloaded image
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.setBigContentTitle(title);
                bigPictureStyle.setSummaryText(body);
                bigPictureStyle.bigPicture(bitmap);
                mBuilder.setStyle(bigPictureStyle);

                return mBuilder;
            };

            OSNotificationDisplayedResult displayedResult = displayNotification(extenderServiceOverrideSettings);
            Log.e("OneSignalExample", "Notification displayed with id: " + displayedResult.androidNotificationId);
        } catch (Exception e) {
            // Reached on JSON errors, and also when additionalData is null, because data.has then
            // throws. This fallback ignores the image and the chosen fields.
            OverrideSettings extenderServiceOverrideSettings = new OverrideSettings();
            extenderServiceOverrideSettings.extender = mBuilder -> {

                mBuilder.setContentText(notification.payload.body);
                mBuilder.setContentTitle(getString(R.string.app_name));

                mBuilder.setSmallIcon(R.mipmap.ic_launcher);

                Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                mBuilder.setLargeIcon(iconBitmap);

                return mBuilder;
            };

            OSNotificationDisplayedResult displayedResult = displayNotification(extenderServiceOverrideSettings);
            Log.e("OneSignalExample", "Notification displayed with id: " + displayedResult.androidNotificationId);
        }

        // Both paths that call displayNotification end here with true.
        return true;
    }
}
