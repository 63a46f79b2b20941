/*
 * Starts the server on port 443 and grants storage permissions before building the first screen.
 * After each tap it lets the main looper run, follows any explicit intent into a newly built
 * activity, and prints the current screen's visible view tree.
 */
package com.video.fastvideodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.fastvideodownloader.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The start: launches the app from its manifest at the launcher MainActivity (or at -Dscreen=<Activity
 * class name in dashboard>), taps each id of -Dtap=id1,id2 in turn, following the screens it opens, and
 * prints every screen with its views' ids and texts. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer.start(443);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String screen = System.getProperty("screen", MainActivity.class.getSimpleName());
        // The name is prefixed with the dashboard package, and asSubclass throws if that class is
        // not an Activity.
        Class<? extends Activity> first = Class.forName("com.video.fastvideodownloader.dashboard." + screen)
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(first).setup().get();
        settle();
        print(activity);
        // An empty tap property splits into one empty string, which the next line skips.
        for (String id : System.getProperty("tap", "").split(",")) {
            if (id.isEmpty()) continue;
            // An unknown id gives 0, so findViewById returns null and performClick throws.
            int resId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            System.out.println("> tap " + id);
            activity.findViewById(resId).performClick();
            settle();
            // Takes the oldest started intent off the queue; a tap that starts nothing leaves the
            // current screen in place.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The intent is handed to the new activity, so its extras reach onCreate.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                settle();
            } else if (next != null) {
                System.out.println("started: " + next);
            }
            print(activity);
        }
    }

    /** Lets the main looper run while network replies arrive, for about two seconds. */
    static void settle() throws InterruptedException {
        // Each round runs the looper's queued tasks, then sleeps 100 ms so that replies from other
        // threads can post more work; 20 rounds make the two seconds.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // TextView subclasses such as Button and EditText also print their text.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
