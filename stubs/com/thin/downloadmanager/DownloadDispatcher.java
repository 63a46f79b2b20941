// Stand-in for ThinDownloadManager's DownloadDispatcher: a thread that takes requests from the
// queue, downloads each with HttpURLConnection into its destination file, and reports through the
// request's listener on the delivery handler.
package com.thin.downloadmanager;

import android.os.Handler;

import app.download.log.ThinLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

public class DownloadDispatcher extends Thread {
    private static final int ERROR_FILE_ERROR = 1001;
    private static final int ERROR_UNHANDLED_HTTP_CODE = 1002;
    private static final int ERROR_HTTP_DATA_ERROR = 1004;
    private static final int ERROR_TOO_MANY_REDIRECTS = 1005;
    private static final int ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES = 1009;
    private static final int MAX_REDIRECTS = 5;

    /** Set before interrupting, and the thread ends. */
    public volatile boolean quit;

    private final BlockingQueue<DownloadRequest> queue;
    private final Handler delivery;

    public DownloadDispatcher(BlockingQueue<DownloadRequest> queue, Handler delivery) {
        this.queue = queue;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            DownloadRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    ThinLogger.verbose("Dispatcher " + getName() + " quits");
                    return;
                }
                continue;
            }
            ThinLogger.verbose("Download " + request.downloadId + " started");
            download(request);
        }
    }

    private void download(DownloadRequest request) {
        DefaultRetryPolicy policy = request.retryPolicy != null ? request.retryPolicy : new DefaultRetryPolicy();
        int tries = 0;
        while (true) {
            try {
                fetch(request, policy.timeoutMillis);
                return;
            } catch (SocketTimeoutException e) {
                if (tries++ >= policy.maxRetries) {
                    fail(request, ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES, "Connection time out after maximum retires attempted");
                    return;
                }
                ThinLogger.verbose("Download " + request.downloadId + " timed out, trying again");
            } catch (Failure e) {
                fail(request, e.code, e.getMessage());
                return;
            } catch (IOException e) {
                fail(request, ERROR_HTTP_DATA_ERROR, "IOException " + e.getMessage());
                return;
            }
        }
    }

    private void fetch(DownloadRequest request, int timeoutMillis) throws IOException {
        URL url = new URL(request.uri.toString());
        HttpURLConnection connection = null;
        for (int redirects = 0; ; redirects++) {
            if (redirects > MAX_REDIRECTS) {
                throw new Failure(ERROR_TOO_MANY_REDIRECTS, "Too many redirects, giving up");
            }
            connection = (HttpURLConnection) url.openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            for (Map.Entry<String, String> header : request.customHeaders.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            ThinLogger.debug(ThinLogger.TAG, "Download " + request.downloadId + " response code " + code);
            if (code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                    || code == HttpURLConnection.HTTP_SEE_OTHER || code == 307 || code == 308) {
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                if (location == null) {
                    throw new Failure(ERROR_UNHANDLED_HTTP_CODE, "Redirect without a Location header");
                }
                url = new URL(url, location);
                continue;
            }
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                connection.disconnect();
                throw new Failure(ERROR_UNHANDLED_HTTP_CODE, "Unhandled HTTP response:" + code + " message:" + connection.getResponseMessage());
            }
            break;
        }
        try {
            write(request, connection);
        } finally {
            connection.disconnect();
        }
    }

    private void write(final DownloadRequest request, HttpURLConnection connection) throws IOException {
        if (request.destinationUri == null || request.destinationUri.getPath() == null) {
            throw new Failure(ERROR_FILE_ERROR, "No destination file");
        }
        File file = new File(request.destinationUri.getPath());
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new Failure(ERROR_FILE_ERROR, "Cannot create folder " + parent);
        }
        final long total = connection.getContentLengthLong();
        long done = 0;
        int lastProgress = -1;
        OutputStream out;
        try {
            out = new FileOutputStream(file);
        } catch (IOException e) {
            throw new Failure(ERROR_FILE_ERROR, "Error in creating destination file " + file);
        }
        try (InputStream in = connection.getInputStream(); OutputStream o = out) {
            byte[] buffer = new byte[4096];
            int n;
            // No cancellation check in this loop or before it, unlike the library, which stops a
            // cancelled download and reports it as failed with its cancel error code.
            while ((n = in.read(buffer)) != -1) {
                o.write(buffer, 0, n);
                done += n;
                int progress = total > 0 ? (int) (done * 100 / total) : -1;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    progress(request, total, done, progress);
                }
            }
        }
        if (total > 0 && done != total) {
            file.delete();
            throw new Failure(ERROR_HTTP_DATA_ERROR, "Received " + done + " of " + total + " bytes");
        }
        if (total <= 0) {
            progress(request, done, done, 100);
        }
        ThinLogger.verbose("Download " + request.downloadId + " completed: " + file);
        final DownloadStatusListenerV1 listener = request.statusListener;
        if (listener != null) {
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadComplete(request);
                }
            });
        }
    }

    private void progress(final DownloadRequest request, final long total, final long done, final int progress) {
        final DownloadStatusListenerV1 listener = request.statusListener;
        if (listener != null) {
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(request, total, done, progress);
                }
            });
        }
    }

    private void fail(final DownloadRequest request, final int code, final String message) {
        ThinLogger.debug(ThinLogger.TAG, "Download " + request.downloadId + " failed: " + code + ", " + message);
        if (request.destinationUri != null && request.destinationUri.getPath() != null) {
            new File(request.destinationUri.getPath()).delete();
        }
        final DownloadStatusListenerV1 listener = request.statusListener;
        if (listener != null) {
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFailed(request, code, message);
                }
            });
        }
    }

    /** A download error with its code. */
    private static class Failure extends IOException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
