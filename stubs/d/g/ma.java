// Stand-in for OneSignal's OSNotificationDisplayedResult: the id the notification was posted with.
package d.g;

public class ma {
    /** Android notification id. */
    public final int a;

    ma(int id) {
        this.a = id;
    }
}
