/*
 * Handles the failure side of a Twitter link check. It dismisses the progress dialog and shows a
 * short "Invalid link" toast over the Twitter screen.
 */
package app.dashboard.handlers;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.video.fastvideodownloader.dashboard.TwitterActivity;

import app.download.LinkCheckCallbackBase;

public class TwitterLinkCheckCallback extends LinkCheckCallbackBase {
    public final TwitterActivity activity;
    public final ProgressDialog dialog;
    public final String link, source;

    public TwitterLinkCheckCallback(TwitterActivity activity, ProgressDialog dialog, String link, String source) {
        this.activity = activity;
        // The inherited context field is given the same activity as well.
        this.context = activity;
        this.dialog = dialog;
        this.link = link;
        this.source = source;
    }

    @Override
    public void onInvalidLink(String message) {
        // The dialog is dismissed before the toast, so the message is not left behind a spinning
        // progress dialog.
        dialog.dismiss();
        Toast.makeText(activity, "Invalid link", Toast.LENGTH_SHORT).show();
    }
}
