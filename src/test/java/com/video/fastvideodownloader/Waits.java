/*
 * Helpers several tests share: waitFor runs the main looper while background work finishes, page
 * serves one fixed page over local HTTP, and downloads exposes the queued DownloadManager
 * requests. waitFor and page work together: a test holds the page's answer on a latch, checks the
 * screen while the request is still open, then releases the latch and waits for the result.
 */
package com.video.fastvideodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/** What several tests share: waiting for background work that answers on the main looper, the downloads, a page. */
public final class Waits {

    /** Runs the main looper until the condition holds or about 10 s pass, then once more; false on time-out. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds with a 50 ms sleep each gives the roughly 10 s limit. The condition
        // is tested before every round, so one that already holds returns without sleeping.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // This last idle runs whatever the background work posted during the final sleep, before
        // the condition is read for the result.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Serves the page at every path of http://127.0.0.1:<port>/, each answer once answer is let go (at most 5 s). */
    public static HttpServer page(String page, CountDownLatch answer) throws IOException {
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port; callers read it back from the returned
        // server's address. A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                // The await result is ignored, so after the 5 s time-out the page is sent anyway.
                // An interrupt only restores the thread's flag and still answers.
                answer.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // The body length is known in advance, so the response goes out with a fixed length
            // and not chunked.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static ShadowDownloadManager downloads() {
        // Robolectric's shadow records each request the app enqueues without downloading anything,
        // so tests can count and inspect the requests.
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }
}
