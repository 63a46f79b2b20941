/*
 * Handles the JSON reply for one fetch. A non-empty url is stored on the fetcher and queued with
 * DownloadManager. An empty url or a request error dismisses the screen's progress dialog and
 * shows a toast.
 */
package app.dashboard.handlers;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.video.fastvideodownloader.dashboard.TwitterVideoDownloadActivity;

import java.io.File;

import org.json.JSONObject;

/**
 * Takes the media URL from the downloader API's reply and hands it to DownloadManager, saved as
 * <sourceName>.mp4 in the fetcher's folder; the screen's receiver hears when it completes.
 */
public class VideoLinkResponseListener implements JSONObjectRequestListener {
    public final TwitterVideoFetcher fetcher;

    public VideoLinkResponseListener(TwitterVideoFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A missing url key yields an empty string rather than null, which sends the reply down
        // the no-video branch.
        String url = response.optString("url");
        if (url.isEmpty()) {
            ((TwitterVideoDownloadActivity) fetcher.context).progressDialog.dismiss();
            Toast.makeText(fetcher.context, "No Video Found", Toast.LENGTH_SHORT).show();
            return;
        }
        fetcher.videoUrl = url;
        // The name comes only from sourceName, so a sourceName of clip gives clip.mp4, and a
        // second fetch with the same source targets the same file.
        fetcher.fileTitle = fetcher.sourceName + ".mp4";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fetcher.fileTitle);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(new File(fetcher.getSaveFolder(), fetcher.fileTitle)));
        DownloadManager manager = (DownloadManager) fetcher.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned download id is not kept, and this path does not dismiss the progress
        // dialog.
        manager.enqueue(request);
    }

    @Override
    public void onError(ANError error) {
        ((TwitterVideoDownloadActivity) fetcher.context).progressDialog.dismiss();
        Toast.makeText(fetcher.context, "Invalid Video URL", Toast.LENGTH_SHORT).show();
    }
}
