// Stand-in for Google Mobile Ads' AdRequest (short name): holds the test device ids and nothing else.
package d.e.b.c.a;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class e_2 {
    /** The request's data. */
    public final b_2 a;

    protected e_2(a_2 builder) {
        this.a = new b_2(builder.a.testDevices);
    }

    /** AdRequest.Builder. */
    public static class a_2 {
        /** The builder's data; a(String) adds a test device id. */
        public final b_2 a = new b_2(Collections.<String>emptySet());

        /** build. */
        public e_2 a() {
            return new e_2(this);
        }
    }

    /** Request data: the test device ids. */
    public static class b_2 {
        private final Set<String> testDevices;

        b_2(Set<String> testDevices) {
            this.testDevices = new LinkedHashSet<>(testDevices);
        }

        /** addTestDevice. */
        public void a(String deviceId) {
            testDevices.add(deviceId);
        }
    }
}
