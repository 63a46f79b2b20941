/*
 * Handles a broadcast for TwitterVideoDownloadActivity. It hides the progress dialog, rebuilds the
 * saved file path from tweetId and checks that the file exists. If it does, the video resumes and
 * the share row replaces the download controls; if not, only a toast is shown.
 */
package app.dashboard.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.video.fastvideodownloader.dashboard.TwitterVideoDownloadActivity;

import java.io.File;

/**
 * The type Twitter download receiver.
 */
public class TwitterDownloadReceiver extends BroadcastReceiver {

    /**
     * The Activity.
     */
    public final TwitterVideoDownloadActivity activity;

    public TwitterDownloadReceiver(TwitterVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.progressDialog.hide();
        // The path is built from tweetId, not read from the intent: for tweetId 123 the code
        // checks /storage/emulated/0/AllVideoDownloader/Twitter/123.mp4. savedFilePath is
        // overwritten even when that file is missing.
        this.activity.savedFilePath = "/storage/emulated/0/AllVideoDownloader/Twitter/" + this.activity.tweetId + ".mp4";
        if (new File(this.activity.savedFilePath).exists()) {

            activity.resumeVideo();

            Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show();
            activity.downloadVideo.setVisibility(View.GONE);
            activity.downloadRow.setVisibility(View.GONE);
            activity.shareRow.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(context, "Please select other valid video", Toast.LENGTH_SHORT).show();
        }
    }
}
