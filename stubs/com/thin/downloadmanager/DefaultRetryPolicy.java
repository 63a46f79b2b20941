// Stand-in for ThinDownloadManager's DefaultRetryPolicy: the timeout for each try and how many
// times a download that timed out is tried again.
package com.thin.downloadmanager;

public class DefaultRetryPolicy {
    /** Connect and read timeout of one try, in milliseconds. */
    final int timeoutMillis = 5000;
    /** Tries after the first. */
    final int maxRetries = 1;
}
