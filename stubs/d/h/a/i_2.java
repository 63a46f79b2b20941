// Stand-in for ThinDownloadManager's request queue: added requests wait here for the dispatcher threads.
package d.h.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class i_2 {
    /** Requests waiting for a dispatcher. */
    public final PriorityBlockingQueue<d_2> b = new PriorityBlockingQueue<>();
    /** Dispatcher threads; the caller creates and starts them. */
    public final c_2[] c = new c_2[Math.max(1, Math.min(4, Runtime.getRuntime().availableProcessors()))];
    /** Delivers listener calls on the main thread. */
    public final Handler e = new Handler(Looper.getMainLooper());

    private final AtomicInteger sequence = new AtomicInteger();

    /** add: gives the request its id and queues it; returns the id. */
    public int a(d_2 request) {
        request.b = sequence.incrementAndGet();
        b.add(request);
        return request.b;
    }
}
