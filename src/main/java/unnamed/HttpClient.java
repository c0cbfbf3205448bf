/*
 * Runs HTTP requests over HttpURLConnection and wraps each reply in an Apache HttpResponse.
 * execute posts on a shared pool of daemon threads and reports through an HttpResponseHandler in a
 * fixed order: start, the raw response on the worker thread, success or failure, then finish.
 * perform is the blocking core. For non-POST methods it appends the parameters to the URL, and for
 * POST it writes them as a form or multipart body.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpResponseException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * HTTP 客户端: 在后台线程上用 HttpURLConnection 发出请求
 */
public class HttpClient {
    private static final int TIMEOUT = 30000;
    private static final HttpClient INSTANCE = new HttpClient();

    /**
     * A cached pool creates threads as needed and reuses idle ones, and daemon threads do not keep
     * the process alive.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "http-client");
            t.setDaemon(true);
            return t;
        }
    });

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }

    /**
     * 异步 POST, 结果经 handler 回到主线程
     */
    public void execute(Object tag, final String url, final Map<String, String> headers,
                        final RequestParams params, final HttpResponseHandler handler) {
        submit(new Runnable() {
            @Override
            public void run() {
                handler.sendStartMessage();
                try {
                    HttpResponse response = perform("POST", url, headers, params);
                    int code = response.getStatusLine().getStatusCode();
                    Header[] allHeaders = response.getAllHeaders();
                    byte[] body = EntityUtils.toByteArray(response.getEntity());
                    // Runs on the worker thread before the main-thread success or failure
                    // callback, so a subclass can parse the body off the UI thread.
                    handler.onResponseReceived(code, allHeaders, body);
                    // Any status of 300 or above counts as failure, redirects included. The body
                    // is still passed along so that error pages can be read.
                    if (code >= 300) {
                        handler.sendFailureMessage(code, allHeaders, body,
                                new HttpResponseException(code, response.getStatusLine().getReasonPhrase()));
                    } else {
                        handler.sendSuccessMessage(code, allHeaders, body);
                    }
                } catch (IOException e) {
                    // Connection and read errors carry status 0 and no headers or body, and the
                    // finish message still follows.
                    handler.sendFailureMessage(0, null, null, e);
                }
                handler.sendFinishMessage();
            }
        });
    }

    /**
     * The same POST with no extra headers.
     */
    public void executeWithoutMap(Object tag, String url, RequestParams params, HttpResponseHandler handler) {
        execute(tag, url, null, params, handler);
    }

    /**
     * 同步发出请求 (GET 参数拼到 URL 上; POST 以表单或 multipart 提交), 返回完整的响应
     */
    public HttpResponse perform(String method, String url, Map<String, String> headers, RequestParams params)
            throws IOException {
        boolean post = "POST".equals(method);
        if (!post && params != null && params.toQueryString().length() > 0) {
            url += (url.indexOf('?') < 0 ? "?" : "&") + params.toQueryString();
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (post) {
                conn.setDoOutput(true);
                // The boundary is built from the current time and is used only when the body is
                // multipart.
                String boundary = "----vhealth" + System.currentTimeMillis();
                // Multipart is chosen only when the parameters include files. Otherwise they go as
                // a UTF-8 urlencoded form, and null params send an empty body.
                boolean multipart = params != null && params.hasFiles();
                conn.setRequestProperty("Content-Type", multipart ? "multipart/form-data; boundary=" + boundary
                        : "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                if (multipart) {
                    params.writeMultipart(out, boundary);
                } else if (params != null) {
                    out.write(params.toQueryString().getBytes("UTF-8"));
                }
                // Closing the output stream completes the request body before the response code is
                // read.
                out.close();
            }
            int code = conn.getResponseCode();
            BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, code, conn.getResponseMessage());
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                // HttpURLConnection reports the status line under a null key. It is skipped
                // because the status is already in the response's status line.
                if (e.getKey() != null) {
                    for (String value : e.getValue()) {
                        response.addHeader(e.getKey(), value);
                    }
                }
            }
            // For status 400 and above the body comes from the error stream, which may be null,
            // and readAll turns null into an empty body. Below 400 the normal input stream is
            // read.
            response.setEntity(new ByteArrayEntity(readAll(code >= 400 ? conn.getErrorStream() : conn.getInputStream())));
            return response;
        } finally {
            // The body has already been copied into memory, so the returned response stays
            // readable after the disconnect.
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
        }
        return out.toByteArray();
    }
}
