package app.dashboard.handlers;

import android.app.ProgressDialog;

import com.video.fastvideodownloader.dashboard.VimeoActivity;

import app.download.VimeoDownloadTask;

public class VimeoFetchResultHandler extends VimeoDownloadTask {

    public VimeoActivity activity;
    public final ProgressDialog dialog;
    public final String link;

    public VimeoFetchResultHandler(VimeoActivity activity, ProgressDialog dialog, String link) {
        this.activity = activity;
        this.context = activity;
        this.dialog = dialog;
        this.link = link;
    }

    @Override
    public void showError(String result) {
        // The progress dialog is dismissed before the toast is posted, so it never covers the
        // message.
        this.dialog.dismiss();
        // The toast is posted to the main thread, so this thread needs no looper of its own.
        activity.runOnUiThread(new InvalidUrlToastTask(this));
    }
}
