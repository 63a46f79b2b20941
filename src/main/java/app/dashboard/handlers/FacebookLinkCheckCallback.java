/*
 * Finishes a Facebook link check. Whichever way the check ends, the progress dialog is dismissed
 * first. Then either the Facebook download screen opens or a short "Invalid link" toast appears.
 */
package app.dashboard.handlers;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.video.fastvideodownloader.dashboard.FacebookActivity;
import com.video.fastvideodownloader.model.FacebookFile;

import app.download.LinkCheckCallbackBase;

public class FacebookLinkCheckCallback extends LinkCheckCallbackBase {
    public final FacebookActivity activity;
    public final ProgressDialog dialog;
    /**
     * Kept only so they can be passed on to the download screen when the link proves valid.
     */
    public final String link, source;

    public FacebookLinkCheckCallback(FacebookActivity activity, ProgressDialog dialog, String link, String source) {
        this.activity = activity;
        this.dialog = dialog;
        this.link = link;
        this.source = source;
    }

    @Override
    public void onValidLink(String url) {
        dialog.dismiss();
        // The activity receives a new, empty FacebookFile together with the checked url, the
        // user's original link and its source.
        activity.openFacebookDownload(new FacebookFile(), url, link, source);
    }

    @Override
    public void onInvalidLink(String message) {
        dialog.dismiss();
        Toast.makeText(activity, "Invalid link", Toast.LENGTH_SHORT).show();
    }
}
