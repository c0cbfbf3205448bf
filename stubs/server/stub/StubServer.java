package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend at the API base URL: the JSON API (m_user, m_index, m_product, m_order, m_pay,
 * m_account, m_comment, m_other, m_mms; answered by {@link Api}), its file store (files/..., with Range), the web
 * pages the app opens, the update check (index.php?/m_other/checkupgrade_dianxin), and the IM log-in and proxy
 * URLs (m_user/login.imapi, proxyservice), whose bodies go to {@link ImServer}. Listens on 127.0.0.1, free port.
 */
public class StubServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static StubServer shared;

    public final Map<String, String> smsCodes = new ConcurrentHashMap<String, String>();
    public final Map<String, Long> tokens = new ConcurrentHashMap<String, Long>();
    /** stored files by path under files/ (uploads, chat media, catalogue images, the update package) */
    public final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    public final Api api;
    /** the connection's delay before each API answer, in ms (0: none); a test sets it to act a slow network */
    public volatile long latencyMs;
    public final ImServer im;
    private final HttpServer http;
    private final ExecutorService pool;

    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start();
            System.setProperty("vhealth.server", shared.baseUrl());
        }
        return shared;
    }

    public static StubServer start() throws IOException {
        return new StubServer();
    }

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        api = new Api(this);
        im = new ImServer(this);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        im.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    public synchronized long uidForPhone(String phone) {
        return api.uidForPhone(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String query = ex.getRequestURI().getRawQuery();
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("m_user/login.imapi") || path.equals("proxyservice")) {
                reply(ex, 200, "application/octet-stream", im.handleHttp("/" + path, body));
            } else if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
            } else if (api.page(path) != null) {
                reply(ex, 200, "text/html; charset=utf-8", api.page(path).getBytes(StandardCharsets.UTF_8));
            } else {
                if (path.equals("index.php") && query != null && query.startsWith("/")) {
                    path = query.substring(1);
                    query = null;
                }
                Map<String, String> params = new HashMap<String, String>();
                Map<String, byte[]> parts = new HashMap<String, byte[]>();
                form(query, params);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/form-data")) {
                    multipart(body, type.substring(type.indexOf("boundary=") + 9), params, parts);
                } else {
                    form(new String(body, StandardCharsets.UTF_8), params);
                }
                Map<String, Object> envelope = new LinkedHashMap<String, Object>();
                try {
                    LockSupport.parkNanos(latencyMs * 1000000L);
                    Object data = api.call(path, params, parts);
                    envelope.put("status_code", 0);
                    envelope.put("status_desc", "");
                    envelope.put("data", data);
                } catch (Api.Fail f) {
                    if (f.code == 404) {
                        reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    envelope.put("status_code", f.code);
                    envelope.put("status_desc", f.getMessage());
                }
                envelope.put("warning_code", 0);
                reply(ex, 200, "application/json; charset=utf-8",
                        GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A stored file; with "Range: bytes=a-b" the part (206 and Content-Range: bytes a-b/total). */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data = files.get(name);
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range);
        if (data == null) {
            reply(ex, 404, "text/plain", new byte[0]);
        } else if (m == null || !m.matches()) {
            reply(ex, 200, "application/octet-stream", data);
        } else {
            int start = Integer.parseInt(m.group(1));
            int end = m.group(2).isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(m.group(2)), data.length - 1);
            if (start >= data.length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                reply(ex, 416, "text/plain", new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            byte[] part = new byte[end - start + 1];
            System.arraycopy(data, start, part, 0, part.length);
            reply(ex, 206, "application/octet-stream", part);
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void form(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** multipart/form-data: text fields into params, file fields (with a filename) into parts */
    private static void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> parts) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int headStart = pos + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delimiter, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                int from = headEnd + 4;
                int to = next - 2;
                if (head.contains("filename=")) {
                    byte[] content = new byte[to - from];
                    System.arraycopy(body, from, content, 0, content.length);
                    parts.put(name.group(1), content);
                } else {
                    params.put(name.group(1), new String(body, from, to - from, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        System.out.println(shared().baseUrl());
        Thread.currentThread().join();
    }
}
