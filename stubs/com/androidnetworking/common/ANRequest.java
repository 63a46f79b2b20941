// Stand-in for Fast Android Networking's ANRequest: a form POST over HttpURLConnection on a
// background thread, its reply parsed as a JSON object and handed to the listener on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ANRequest<T extends ANRequest> {
    private final String url;
    private final Map<String, String> bodyParameters;
    private final Priority priority;

    public ANRequest(PostRequestBuilder<?> builder) {
        this.url = builder.url;
        this.bodyParameters = new HashMap<>(builder.bodyParameters);
        this.priority = builder.priority;
    }

    /** Sends the request; the listener hears back on the main thread. */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        // A new thread for each request; the library instead queues requests on shared executors
        // ordered by Priority and sends them with OkHttp.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject response;
                try {
                    response = new JSONObject(post());
                } catch (final Exception e) {
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new ANError(String.valueOf(e.getMessage()), e));
                        }
                    });
                    return;
                }
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(response);
                    }
                });
            }
        }, "FastAndroidNetworking");
        // Priority only raises this thread's priority for HIGH; it does not reorder waiting
        // requests as the library does.
        if (priority == Priority.HIGH) {
            thread.setPriority(Thread.MAX_PRIORITY);
        }
        thread.start();
    }

    private String post() throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // A non-2xx reply reaches onError with only "HTTP" and the code as its message; the
            // library's ANError also carries the error code and the reply body.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void deliver(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class PostRequestBuilder<T extends PostRequestBuilder> {
        private Priority priority = Priority.MEDIUM;
        /** Sent form-encoded. */
        private final HashMap<String, String> bodyParameters = new HashMap<>();
        private final String url;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        public T addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setPriority(Priority priority) {
            this.priority = priority;
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest<>(this);
        }
    }
}
