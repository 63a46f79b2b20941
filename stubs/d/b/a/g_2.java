// Stand-in for Fast Android Networking's ANRequest: a form POST over HttpURLConnection on a
// background thread, its reply parsed as a JSON object and handed to the listener on the main thread.
package d.b.a;

import android.os.Handler;
import android.os.Looper;

import d.b.e.b_2;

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

public class g_2<T extends g_2> {
    private final String url;
    private final Map<String, String> bodyParameters;
    private final k priority;

    public g_2(a_2<?> builder) {
        this.url = builder.b;
        this.bodyParameters = new HashMap<>(builder.j);
        this.priority = builder.a;
    }

    /** getAsJSONObject: sends the request; the listener hears back on the main thread. */
    public void a(final b_2 listener) {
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
                            listener.a(new d.b.c.a_2(String.valueOf(e.getMessage()), e));
                        }
                    });
                    return;
                }
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        listener.a(response);
                    }
                });
            }
        }, "FastAndroidNetworking");
        if (priority == k.HIGH) {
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

    /** PostRequestBuilder. */
    public static class a_2<T extends a_2> {
        /** Priority. */
        public k a = k.MEDIUM;
        /** Body parameters, sent form-encoded. */
        public final HashMap<String, String> j = new HashMap<>();
        private final String b;

        public a_2(String url) {
            this.b = url;
        }

        /** addBodyParameter. */
        @SuppressWarnings("unchecked")
        public T a(String key, String value) {
            j.put(key, value);
            return (T) this;
        }

        /** setPriority. */
        @SuppressWarnings("unchecked")
        public T a(k priority) {
            a = priority;
            return (T) this;
        }

        /** build. */
        public g_2 a() {
            return new g_2<>(this);
        }
    }
}
