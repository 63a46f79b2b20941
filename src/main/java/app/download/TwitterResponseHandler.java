/*
 * Receives the JSON result of a Twitter video lookup and turns it into a download. On success it
 * cuts the first "url" value out of the response text, checks that it is a valid URL, fills
 * videoFile, derives a filename from the callback's link and hands everything to the activity's
 * downloadTwitterFile. Failures show toasts and close the DownloadTask's progressDialog, and a
 * request error also closes the callback's own dialog. Both paths read the shared context and
 * progressDialog of downloadTask.
 */
package app.download;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.video.fastvideodownloader.model.TwitterFile;

import app.dashboard.handlers.TwitterLinkCheckCallback;

import java.util.Date;

import org.json.JSONObject;

/**
 * onError handles a failed request and onResponse the parsed response. downloadTask must also be
 * a TwitterLinkCheckCallback, or the casts below throw ClassCastException.
 */
public class TwitterResponseHandler implements JSONObjectRequestListener {
    public final DownloadTask downloadTask;
    public final TwitterFile videoFile;

    public TwitterResponseHandler(DownloadTask downloadTask, TwitterFile twitterFile) {
        this.downloadTask = downloadTask;
        this.videoFile = twitterFile;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onError(ANError errorInfo) {
        // Toast.makeText needs a Looper on the calling thread, so one is prepared when this
        // callback runs on a thread that has none.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        Toast.makeText(downloadTask.context, "Invalid Video URL", Toast.LENGTH_SHORT).show();
        if (downloadTask.progressDialog.isShowing()) {
            downloadTask.progressDialog.dismiss();
        }
        TwitterLinkCheckCallback twitterLinkCheckCallback = (TwitterLinkCheckCallback) downloadTask;
        twitterLinkCheckCallback.dialog.dismiss();
        Toast.makeText(twitterLinkCheckCallback.activity, "Invalid link", Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onResponse(JSONObject response) {
        String string = response.toString();
        // The search runs on the serialized text rather than on JSON keys, so the first "url"
        // anywhere, even inside another key or value, is the one used.
        if (string.contains("url")) {
            int indexOf = string.indexOf("url");
            string = string.substring(indexOf);
            // With nth 1 and 2 the cut lies between the second and third quotes after "url"; for
            // the text url":"https:\/\/a\/b" that gives https:\/\/a\/b.
            string = string.substring(DownloadTask.indexOfNth(string, "\"", 1) + 1, DownloadTask.indexOfNth(string, "\"", 2));
            if (string.contains("\\")) {
                string = string.replace("\\", "");
            }
            if (!URLUtil.isValidUrl(string)) {
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                Toast.makeText(downloadTask.context, "No Video Found", Toast.LENGTH_SHORT).show();
                if (downloadTask.progressDialog.isShowing()) {
                    downloadTask.progressDialog.dismiss();
                }
                return;
            } else {
                // This date-based filename is replaced further down by a name taken from the link.
                videoFile.url = string;
                videoFile.filename = new StringBuilder("TwitterVideo").append(new Date().toString()).append(".mp4").toString();
                videoFile.setVideoURL(downloadTask.videoUrl);
            }
        } else {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            Toast.makeText(downloadTask.context, "No Video Found", Toast.LENGTH_SHORT).show();
            if (downloadTask.progressDialog.isShowing()) {
                downloadTask.progressDialog.dismiss();
            }
            return;
        }
        if (videoFile != null) {
            TwitterLinkCheckCallback twitterLinkCheckCallback = (TwitterLinkCheckCallback) downloadTask;
            twitterLinkCheckCallback.dialog.dismiss();
            twitterLinkCheckCallback.activity.copyUrl.getText().clear();
            String[] splitLink = twitterLinkCheckCallback.link.split("/");
            Log.e("item = ", splitLink.toString());
            videoFile.filename = splitLink[splitLink.length - 1];
            String fileName = splitLink[splitLink.length - 1];
            if (fileName.indexOf("?") > 0) {
                videoFile.filename = splitLink[splitLink.length - 1].split("\\?")[0];
            }
            // The extracted video address goes along with the original link and the callback's
            // source.
            twitterLinkCheckCallback.activity.downloadTwitterFile(videoFile, videoFile.url, twitterLinkCheckCallback.link, twitterLinkCheckCallback.source);
        }
    }
}
