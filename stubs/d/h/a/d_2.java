// Stand-in for ThinDownloadManager's DownloadRequest.
package d.h.a;

import android.net.Uri;

import java.util.HashMap;

public class d_2 implements Comparable<d_2> {
    /** Download id, given when the request is added. */
    public int b;
    /** Source. */
    final Uri c;
    /** Destination file. */
    public Uri d_5;
    /** Retry policy; null means the default. */
    public d.h.a.a_2 e;
    /** Status listener. */
    public j i;
    /** Extra request headers. */
    public final HashMap<String, String> j = new HashMap<>();
    /** Priority. */
    public a_2 k = a_2.NORMAL;

    public d_2(Uri uri) {
        if (uri == null) {
            throw new NullPointerException();
        }
        String scheme = uri.getScheme();
        if (scheme == null || (!scheme.equals("http") && !scheme.equals("https"))) {
            throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
        }
        this.c = uri;
    }

    /** Higher priority first, then first added first. */
    @Override
    public int compareTo(d_2 other) {
        if (k != other.k) {
            return other.k.ordinal() - k.ordinal();
        }
        return b - other.b;
    }

    /** Priority. */
    public enum a_2 {
        NORMAL,
        HIGH
    }
}
