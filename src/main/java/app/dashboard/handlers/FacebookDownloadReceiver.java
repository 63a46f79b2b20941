/*
 * Handles a broadcast for FacebookVideoDownloadActivity by writing straight into the activity's
 * public fields. The intent is not read: the outcome depends only on whether a file exists at
 * activity.filePath. On success the video plays in place; otherwise only a toast appears.
 */
package app.dashboard.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity;

import java.io.File;

/**
 * The type Facebook download receiver.
 */
public class FacebookDownloadReceiver extends BroadcastReceiver {

    /**
     * The Activity.
     */
    public final FacebookVideoDownloadActivity activity;

    public FacebookDownloadReceiver(FacebookVideoDownloadActivity context) {
        this.activity = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The dialog is hidden first, whether or not the download succeeded, and the download
        // button starts a new download again.
        this.activity.progressDialog.hide();
        // Zero is stored before the file check, so the activity's downloadId is cleared on both
        // the success and the failure path.
        this.activity.downloadId = 0;

        // Existence is the only test, so a file already at filePath, even an empty or partial one,
        // is reported as completed.
        if (new File(this.activity.filePath).exists()) {
            Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show();
            // Showing the share row and hiding the download button turns the screen into its
            // finished state.
            this.activity.shareRow.setVisibility(View.VISIBLE);
            this.activity.downloadVideo.setVisibility(View.GONE);
            this.activity.videoView.setVideoPath(this.activity.filePath);
            this.activity.videoView.start();
            // The pause icon matches the playback that start() began on the line above.
            this.activity.playBtn.setImageResource(R.drawable.ic_pause_circle_outline_white_35dp);
        } else {
            Toast.makeText(context, "Please select other video", Toast.LENGTH_SHORT).show();
        }
    }
}
