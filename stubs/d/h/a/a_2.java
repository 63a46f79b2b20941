// Stand-in for ThinDownloadManager's DefaultRetryPolicy: the timeout for each try and how many
// times a download that timed out is tried again.
package d.h.a;

public class a_2 {
    /** Connect and read timeout of one try, in milliseconds. */
    final int timeoutMillis = 5000;
    /** Tries after the first. */
    final int maxRetries = 1;
}
