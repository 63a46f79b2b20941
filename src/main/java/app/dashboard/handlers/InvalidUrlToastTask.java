/*
 * Runnable that shows a short invalid-URL toast, using the activity held by the Vimeo fetch
 * handler as its context; showError posts it to the main thread.
 */
package app.dashboard.handlers;

import android.widget.Toast;

public class InvalidUrlToastTask implements Runnable {
    public final VimeoFetchResultHandler fetchTask;

    public InvalidUrlToastTask(VimeoFetchResultHandler fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void run() {
        Toast.makeText(fetchTask.activity, "Invalid Video URL..", Toast.LENGTH_SHORT).show();
    }
}
