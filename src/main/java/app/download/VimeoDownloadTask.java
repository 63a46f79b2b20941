/*
 * Scrapes a web page in the background for a downloadable MP4 address and starts its download on
 * the UI thread. doInBackground reads the page at url line by line, keeps the og:title text and
 * each og:video:url address, fetches that address and picks an MP4 variant from its text. The
 * result fills the caller-supplied videoFile, so that field must be set before execute.
 * onPostExecute builds a filename from the link of the VimeoFetchResultHandler this task must also
 * be, then calls downloadVimeoFile. Failures dismiss progressDialog and call showError; context
 * must be an Activity for the error toasts.
 */
package app.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.URLUtil;

import com.video.fastvideodownloader.model.VimeoFile;

import app.dashboard.handlers.VimeoFetchResultHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

public abstract class VimeoDownloadTask extends AsyncTask<Void, Void, VimeoFile> {
    public String url;

    public Context context;
    public ProgressDialog progressDialog;
    public String title;
    public VimeoFile videoFile;

    /**
     * Runs in place of onPostExecute after the task is cancelled, so the dialog is closed here as
     * well.
     */
    @Override
    public void onCancelled() {
        super.onCancelled();
        showError("Somthing Wrong...!!");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public VimeoFile doInBackground(Void... voidArr) {
        final String quote = "\"";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            // Remains this invalid text unless a variant is chosen, and it is not reset between
            // tags, so a failed fetch falls back to the previous choice or to this placeholder.
            String selectedUrl = "Wrong Video URL";
            String videoUrl = null;
            // Position of the next "video/mp4" entry to look at; not reset between og:video:url tags
            int index = 0;
            String str;
            while ((str = reader.readLine()) != null) {
                if (str.contains("og:title")) {
                    // When a video is found this value is overwritten by the date-based name.
                    title = str.substring(str.indexOf("og:title"));
                    // Only a value in double quotes on the same line is taken.
                    if (indexOfNth(title, quote, 2) != -1) {
                        title = title.substring(indexOfNth(title, quote, 1) + 1, indexOfNth(title, quote, 2));
                    }
                }
                if (!str.contains("og:video:url")) {
                    continue;
                }
                String substring = str.substring(str.indexOf("og:video:url"));
                if (indexOfNth(substring, quote, 2) == -1) {
                    continue;
                }
                videoUrl = substring.substring(indexOfNth(substring, quote, 1) + 1, indexOfNth(substring, quote, 2));
                if (!videoUrl.contains("https")) {
                    videoUrl = videoUrl.replace("http", "https");
                }
                if (URLUtil.isValidUrl(videoUrl)) {
                    try {
                        HttpURLConnection configConnection = (HttpURLConnection) new URL(videoUrl).openConnection();
                        configConnection.connect();
                        BufferedReader configReader = new BufferedReader(new InputStreamReader(configConnection.getInputStream()));
                        StringBuilder html = new StringBuilder();
                        String configLine;
                        while ((configLine = configReader.readLine()) != null) {
                            html.append(configLine);
                        }
                        configReader.close();
                        String json = html.toString();
                        // Splitting on quotes means "video/mp4" counts only where it stands as a
                        // whole quoted string, which gives n, the number of variants.
                        String[] parts = json.split(quote);
                        int n = 0;
                        for (int i = 0; i < parts.length; i++) {
                            if ("video/mp4".equals(parts[i])) {
                                n++;
                            }
                        }
                        // The first 360p variant wins; otherwise the last variant seen is used
                        String quality360 = null;
                        if (n > 0) {
                            for (; index < n; index++) {
                                // indexOfNth with index 0 finds the first "video/mp4", with index
                                // 1 the second, and so on.
                                String variant = json.substring(indexOfNth(json, "video/mp4", index));
                                // Skipping one character past the next "url" leaves text starting
                                // at "rl"; the entry then runs from just after the following quote
                                // up to the first "}".
                                String afterUrl = variant.substring(variant.indexOf("url") + 1);
                                String entry = afterUrl.substring(afterUrl.indexOf(quote) + 1, afterUrl.indexOf("}"));
                                if (entry.contains("360p")) {
                                    quality360 = entry.substring(entry.indexOf(quote) + 1, indexOfNth(entry, quote, 1));
                                    break;
                                }
                                videoUrl = entry.substring(entry.indexOf(quote) + 1, indexOfNth(entry, quote, 1));
                            }
                        }
                        // With no 360p entry, videoUrl holds the last variant examined; when n is
                        // zero it still holds the og:video:url address itself.
                        selectedUrl = quality360 != null ? quality360 : videoUrl;
                    } catch (IOException configException) {
                        ((Activity) context).runOnUiThread(new InvalidUrlToast(this));
                    }
                    videoUrl = selectedUrl;
                }
            }
            reader.close();
            // If no usable og:video:url line was seen, videoUrl is still null and isValidUrl
            // returns false.
            if (URLUtil.isValidUrl(videoUrl)) {
                title = "VimeoVideo" + new Date().toString() + ".mp4";
                videoFile.filename = title;
                videoFile.url = videoUrl;
                // The page address, not the MP4 address, is recorded as the video URL.
                videoFile.setVideoURL(url);
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                showError("Invalid Video URL..!!");
                return null;
            }
        } catch (IOException iOException) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            ((Activity) context).runOnUiThread(new InvalidUrlToast(this));
            showError("Invalid Video URL..!!");
            return null;
        }
        // Null on failure, so onPostExecute starts no download.
        return videoFile;
    }

    @Override
    public void onPostExecute(VimeoFile videoFile) {
        super.onPostExecute(videoFile);
        if (videoFile != null) {
            // The task must also be a VimeoFetchResultHandler, or this cast throws
            // ClassCastException.
            VimeoFetchResultHandler fetchHandler = (VimeoFetchResultHandler) this;
            fetchHandler.dialog.dismiss();
            fetchHandler.activity.copyUrl.getText().clear();
            String url = fetchHandler.link;
            String[] split = url.split("/");

            Log.e("item = ", split.toString());

            // The filename is the last path segment of link with any "?" query removed, replacing
            // the date-based name.
            videoFile.filename = split[split.length - 1];
            final String substring = split[split.length - 1];
            // A "?" at index 0 does not trigger the cut, so such a segment keeps its full text.
            if (substring.indexOf("?") > 0) {
                videoFile.filename = split[split.length - 1].split("\\?")[0];
            }
            fetchHandler.activity.downloadVimeoFile(videoFile, videoFile.getUrl(), fetchHandler.link);
        } else {
            showError("Invalid Video URL..!!");
        }

        // The dialog is closed on both outcomes, after the download has been handed off or the
        // error shown.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // Index of the (nth + 1)-th occurrence of value in str, or -1 if there is none.
    public static int indexOfNth(String str, String value, int nth) {
        int offset = str.indexOf(value, 0);
        while (offset != -1 && nth > 0) {
            offset = str.indexOf(value, offset + 1);
            nth--;
        }
        return offset;
    }

    public abstract void showError(String errorMessage);
}
