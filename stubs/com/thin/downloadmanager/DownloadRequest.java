// Stand-in for ThinDownloadManager's DownloadRequest.
package com.thin.downloadmanager;

import android.net.Uri;

import java.util.HashMap;

public class DownloadRequest implements Comparable<DownloadRequest> {
    /** Given when the request is added. */
    int downloadId;
    final Uri uri;
    Uri destinationUri;
    /** Null means the default. */
    DefaultRetryPolicy retryPolicy;
    DownloadStatusListenerV1 statusListener;
    final HashMap<String, String> customHeaders = new HashMap<>();
    Priority priority = Priority.NORMAL;

    public DownloadRequest(Uri uri) {
        if (uri == null) {
            throw new NullPointerException();
        }
        String scheme = uri.getScheme();
        if (scheme == null || (!scheme.equals("http") && !scheme.equals("https"))) {
            throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
        }
        this.uri = uri;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public DownloadRequest addCustomHeader(String key, String value) {
        customHeaders.put(key, value);
        return this;
    }

    public DownloadRequest setDestinationURI(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    public DownloadRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public DownloadRequest setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    /** Higher priority first, then first added first. */
    @Override
    public int compareTo(DownloadRequest other) {
        if (priority != other.priority) {
            return other.priority.ordinal() - priority.ordinal();
        }
        return downloadId - other.downloadId;
    }

    public enum Priority {
        NORMAL,
        HIGH
    }
}
