// Stand-in for Fast Android Networking's AndroidNetworking entry: starts a POST request builder.
package b.v;

import d.b.a.g_2;

public class S {

    /** post(url). */
    public static g_2.a_2 f(String url) {
        return new g_2.a_2<>(url);
    }
}
