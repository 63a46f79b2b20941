// Stand-in for OneSignal's OneSignal entry class: init records the settings and connects nowhere.
package d.g;

import android.content.Context;

public class Sa {
    private static b_2 settings;

    /** startInit. */
    public static b_2 e(Context context) {
        return new b_2(context);
    }

    /** OSInFocusDisplayOption. */
    public enum j {
        None,
        InAppAlert,
        Notification
    }

    /** OneSignal.Builder. */
    public static class b_2 {
        private final Context context;
        private j inFocusDisplay = j.InAppAlert;
        private boolean unsubscribeWhenNotificationsDisabled;

        b_2(Context context) {
            this.context = context;
        }

        /** inFocusDisplaying. */
        public b_2 a(j option) {
            inFocusDisplay = option;
            return this;
        }

        /** unsubscribeWhenNotificationsAreDisabled. */
        public b_2 a(boolean unsubscribe) {
            unsubscribeWhenNotificationsDisabled = unsubscribe;
            return this;
        }

        /** init: keeps these settings; there is no push service to register with. */
        public void a() {
            settings = this;
        }
    }
}
