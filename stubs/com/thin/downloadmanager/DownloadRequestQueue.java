// Stand-in for ThinDownloadManager's request queue: added requests wait here for the dispatcher threads.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequestQueue {
    /** Requests waiting for a dispatcher. */
    public final PriorityBlockingQueue<DownloadRequest> downloadQueue = new PriorityBlockingQueue<>();
    /** Dispatcher threads; the caller creates and starts them. */
    public final DownloadDispatcher[] dispatchers =
            new DownloadDispatcher[Math.max(1, Math.min(4, Runtime.getRuntime().availableProcessors()))];
    /** Delivers listener calls on the main thread. */
    public final Handler delivery = new Handler(Looper.getMainLooper());

    private final AtomicInteger sequence = new AtomicInteger();

    /** Gives the request its id and queues it; returns the id. */
    public int add(DownloadRequest request) {
        request.downloadId = sequence.incrementAndGet();
        downloadQueue.add(request);
        return request.downloadId;
    }
}
