/*
 * Shows a short "Invalid Video URL.." toast using the context of the given VimeoDownloadTask when
 * run, typically on the UI thread.
 */
package app.download;

import android.widget.Toast;

public class InvalidUrlToast implements Runnable {
    public final VimeoDownloadTask task;

    public InvalidUrlToast(VimeoDownloadTask vimeoDownloadTask) {
        task = vimeoDownloadTask;
    }

    @Override
    public void run() {
        Toast.makeText(task.context, "Invalid Video URL..", Toast.LENGTH_SHORT).show();
    }
}
