/*
 * Polls download progress once, then reposts itself on progressHandler after 1000 ms, forming a
 * loop that dismissProgress ends.
 */
package app.ads;

public class ProgressPollTask implements Runnable {
    public final NavigationActivity activity;

    public ProgressPollTask(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.queryDownloadProgress();
        } finally {
            // finally queues the next poll even when the query throws.
            activity.progressHandler.postDelayed(activity.progressRunnable, 1000);
        }
    }
}
