/*
 * Finishes a WhatsApp save when run. If the save progress dialog is still showing, it closes the
 * dialog, shows a toast saying whether a video or an image was saved, and resumes the activity's
 * video.
 */
package app.dashboard.handlers;

import android.widget.Toast;

import com.video.fastvideodownloader.dashboard.WhatsAppVideoDownloadActivity;

public class WhatsAppSaveDoneRunnable implements Runnable {
    public final WhatsAppVideoDownloadActivity activity;

    public WhatsAppSaveDoneRunnable(WhatsAppVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // When the dialog is null or already closed, the run does nothing, so a second run shows
        // no extra toast and no extra resume.
        if (activity.saveProgressDialog != null && activity.saveProgressDialog.isShowing()) {
            activity.saveProgressDialog.dismiss();
            Toast.makeText(activity, activity.isVideo ? "Video saved" : "Image saved", Toast.LENGTH_SHORT).show();
            activity.resumeVideo();
        }
    }
}
