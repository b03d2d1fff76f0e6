/*
 * Sends JSON requests over HttpURLConnection and parses each reply with the caller's Type. The
 * callback forms of get and post go through request, which builds the full URL, runs send on a
 * thread pool and posts the parsed result to the main looper, or null on any HTTP, I/O or parse
 * error. The LiveData forms wrap the same calls and set the reply as the value. Requests run in
 * parallel, so replies can arrive in any order; a caller that needs order starts the next request
 * from the previous reply.
 */
package calrero.app.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import calrero.app.BasicApp;
import calrero.app.repository.PreferencesRepository;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nSmart.R;

/**
 * The one way to the server: the request runs off the main thread, the JSON reply is read with
 * Gson and handed over on the main thread; a failed request hands over null.
 */
public final class ApiClient {
    public static final Gson GSON = new Gson();
    /**
     * Cached pool: each request gets a thread, idle threads are reused, and there is no queue or
     * limit on concurrent requests.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Callbacks are posted here, so they run on the main thread and may touch views or call
     * LiveData.setValue.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback<T> {
        /** The reply, or null when the request failed. */
        void onResult(T result);
    }

    private ApiClient() {
    }

    /** The server's address: the stored SERVER_URL, else the server_url resource. */
    public static String baseUrl() {
        // Read on every request, so a changed SERVER_URL applies to the next call.
        String url = new PreferencesRepository(BasicApp.getAppContext()).getString("SERVER_URL");
        return url.isEmpty() ? BasicApp.getAppContext().getString(R.string.server_url) : url;
    }

    /** A path with its query parameters, each value URL-encoded; null values are left out. */
    public static String path(String path, String... namesAndValues) {
        StringBuilder builder = new StringBuilder(path);
        char separator = '?';
        // Walks name/value pairs, ignoring a trailing name without a value. Example: path("/x",
        // "a", null, "b", "c d") gives "/x?b=c+d", because the skipped pair leaves the separator
        // at '?'. Only values are encoded; names are appended as given.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                builder.append(separator).append(namesAndValues[i]).append('=')
                        .append(URLEncoder.encode(namesAndValues[i + 1], StandardCharsets.UTF_8));
                separator = '&';
            }
        }
        return builder.toString();
    }

    public static <T> void get(String path, Type type, Callback<T> callback) {
        request("GET", path, null, type, callback);
    }

    public static <T> void post(String path, Object body, Type type, Callback<T> callback) {
        request("POST", path, body, type, callback);
    }

    public static <T> LiveData<T> get(String path, Type type) {
        MutableLiveData<T> data = new MutableLiveData<>();
        get(path, type, data::setValue);
        return data;
    }

    public static <T> LiveData<T> post(String path, Object body, Type type) {
        MutableLiveData<T> data = new MutableLiveData<>();
        post(path, body, type, data::setValue);
        return data;
    }

    private static <T> void request(String method, String path, Object body, Type type, Callback<T> callback) {
        // The path's leading slash is dropped and the rest appended, so the base URL must end with
        // '/': base "B/" and path "/news" give "B/news".
        String url = baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
        // The base URL is read on the caller's thread; only the network call and parsing run on
        // the pool.
        EXECUTOR.execute(() -> {
            T result = null;
            try {
                // RuntimeException covers Gson parse failures, and an empty reply body parses to
                // null, which also reaches the caller as a failure.
                result = GSON.fromJson(send(method, url, body == null ? null : GSON.toJson(body)), type);
            } catch (RuntimeException | IOException e) {
                result = null;
            }
            // An effectively final copy, since result is reassigned and the lambda cannot capture
            // it.
            T delivered = result;
            MAIN.post(() -> callback.onResult(delivered));
        });
    }

    private static String send(String method, String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            // Connect timeout 5 s, read timeout 10 s; a timeout raises an IOException and the
            // caller gets null.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Any 4xx or 5xx status becomes an IOException, so the caller gets null and never sees
            // the error body.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8);
            }
        } finally {
            // Runs after success and after failure, releasing the connection either way.
            connection.disconnect();
        }
    }
}
