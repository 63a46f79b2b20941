package app.ads;

public class ProgressPollTask implements Runnable {
    public final NavigationActivity activity;

    public ProgressPollTask(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The finally block reschedules even if the query throws. Polling repeats every 1000 ms
        // until dismissProgress removes the runnable.
        try {
            NavigationActivity.pollDownloadProgress(activity);
        } finally {
            activity.progressHandler.postDelayed(NavigationActivity.getProgressRunnable(activity), 1000);
        }
    }
}
