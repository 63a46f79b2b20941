/*
 * Receives download-complete broadcasts for the Vimeo download screen. When the broadcast's
 * download id matches the activity's own download, the receiver clears the progress display and
 * loads the saved file into the video view. It then swaps the download controls for the share row.
 */
package app.dashboard.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;

public class VimeoDownloadCompleteReceiver extends BroadcastReceiver {

    public final VimeoVideoDownloadActivity activity;

    public VimeoDownloadCompleteReceiver(VimeoVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra defaults to -1 when missing, and the check below ignores any broadcast whose
        // id differs from the activity's download.
        long downloadId = intent.getLongExtra("extra_download_id", -1);
        if (activity.downloadId == downloadId) {
            activity.dismissProgress();
            activity.videoView.setVideoPath(activity.localFilePath);
            // The position is zeroed before resumeVideo runs, after the new file path has been
            // set.
            activity. playbackPosition = 0;
            activity.resumeVideo();
            activity.downloadVideo.setVisibility(View.GONE);
            activity.downloadRow.setVisibility(View.GONE);
            // The download button and download row are hidden and the share row is shown.
            activity.shareRow.setVisibility(View.VISIBLE);
            Toast.makeText(activity, "Video saved ..", Toast.LENGTH_SHORT).show();
        }
    }
}
