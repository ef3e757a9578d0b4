/*
 * Backend stand-in: one HTTP request as the server sees it (host, path, query and form parameters,
 * JSON body, multipart parts, headers). Requests come through the JVM's HTTP proxy setting, so the
 * request target may be absolute ("GET http://host/path") and the Host header names the app's host.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Request {

    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    final String method;
    final String host;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<Part> parts = new ArrayList<>();
    final HttpExchange exchange;
    JsonElement json;
    byte[] body = new byte[0];

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        URI uri = exchange.getRequestURI();
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        String h = hostHeader != null ? hostHeader : uri.getHost();
        if (h == null) {
            h = "";
        }
        int colon = h.indexOf(':');
        this.host = (colon >= 0 ? h.substring(0, colon) : h).toLowerCase(Locale.ROOT);
        String p = uri.getRawPath();
        this.path = p == null ? "/" : decode(p.replace("+", "%2B"));
        parseQuery(uri.getRawQuery());
        readBody();
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** All values of a header (the app's interceptors may send one header twice). */
    List<String> headers(String name) {
        List<String> values = exchange.getRequestHeaders().get(name);
        return values == null ? new ArrayList<>() : values;
    }

    String param(String name) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    String param(String name, String def) {
        String v = param(name);
        return v == null ? def : v;
    }

    long longParam(String name, long def) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Comma-separated ids of a parameter ("3,7"), empty when absent. */
    List<Long> longList(String name) {
        List<Long> ids = new ArrayList<>();
        String v = param(name);
        if (v != null) {
            for (String s : v.split(",")) {
                try {
                    ids.add(Long.parseLong(s.trim()));
                } catch (NumberFormatException ignored) {
                    // not an id
                }
            }
        }
        return ids;
    }

    private void parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq >= 0 ? pair.substring(0, eq) : pair;
            String v = eq >= 0 ? pair.substring(eq + 1) : "";
            params.put(decode(k), decode(v));
        }
    }

    private void readBody() throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        body = out.toByteArray();
        if (body.length == 0) {
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(exchange.getRequestHeaders().getFirst("Content-Type"));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    json = null;
                }
            }
        }
    }

    private void parseMultipart(String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2);
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null) {
                parts.add(new Part(name, fileName, data));
                if (fileName == null && data.length < 65536) {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        String lower = headers.toLowerCase(Locale.ROOT);
        int i = lower.indexOf("; " + key + "=\"");
        if (i < 0) {
            i = lower.indexOf(";" + key + "=\"");
            if (i < 0) {
                return null;
            }
            i += key.length() + 3;
        } else {
            i += key.length() + 4;
        }
        int end = headers.indexOf('"', i);
        return end < 0 ? null : headers.substring(i, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
