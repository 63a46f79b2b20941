/*
 * Runnable posted by acquireClickLock that clears the activity's click lock when it runs.
 */
package app.ads;

public class ClickLockReset implements Runnable {
    public final NavigationActivity activity;

    public ClickLockReset(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.clickLocked = false;
    }
}
