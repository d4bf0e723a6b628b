/*
 * Stand-in for the app's servers (not reachable here): one request as a handler sees it: verb,
 * the path segments after the handler's path, query, form and JSON body values, headers.
 */
package standin.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Call {

    public final String method;
    /** The whole path without the leading "/". */
    public final String path;
    /** The segments after the handler's own path, e.g. {token} for "user/info/{token}". */
    public final List<String> rest;
    public final Map<String, String> query;
    public final Map<String, String> form;
    /** The body when it was a JSON object, else empty. */
    public final Map<String, Object> json;
    public final String body;
    /** The body as sent (a file's bytes in a multipart upload). */
    public final byte[] bytes;
    private final Map<String, List<String>> headers;
    /** The server this call came to: its state and its base URL. */
    public final StandInServer server;

    Call(StandInServer server, String method, String path, List<String> rest, String rawQuery,
         Map<String, List<String>> headers, String contentType, byte[] bytes) {
        String body = new String(bytes, StandardCharsets.UTF_8);
        this.server = server;
        this.method = method;
        this.path = path;
        this.rest = rest;
        this.headers = headers;
        this.body = body;
        this.bytes = bytes;
        this.query = decodePairs(rawQuery);
        String type = contentType == null ? "" : contentType.toLowerCase();
        this.form = type.startsWith("application/x-www-form-urlencoded")
                ? decodePairs(body) : Collections.<String, String>emptyMap();
        this.json = jsonObject(type, body);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> jsonObject(String type, String body) {
        String trimmed = body.trim();
        if (!type.contains("json") && !trimmed.startsWith("{")) {
            return Collections.emptyMap();
        }
        try {
            Object value = Json.parse(trimmed);
            if (value instanceof Map) {
                return (Map<String, Object>) value;
            }
        } catch (IllegalArgumentException e) {
            // not JSON: the handler still has the raw body
        }
        return Collections.emptyMap();
    }

    static Map<String, String> decodePairs(String text) {
        Map<String, String> pairs = new LinkedHashMap<String, String>();
        if (text == null || text.isEmpty()) {
            return pairs;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(decode(key), decode(value));
        }
        return pairs;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    public boolean isGet() {
        return "GET".equals(method);
    }

    public boolean isPost() {
        return "POST".equals(method);
    }

    /** A value from the query, else the form, else the JSON body; null when none has it. */
    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        Object value = json.get(name);
        return value == null ? null : String.valueOf(value);
    }

    /** A param that is present and not empty. */
    public boolean has(String name) {
        String value = param(name);
        return value != null && !value.isEmpty();
    }

    /** The path segment after the handler's path, or null. */
    public String restAt(int index) {
        return index < rest.size() ? rest.get(index) : null;
    }

    /** The first value of a header, matched without regard to case. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)
                    && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    /** The access token: the access_token param, else the ACCESS-TOKEN header the app adds. */
    public String accessToken() {
        if (has("access_token")) {
            return param("access_token");
        }
        String header = header("ACCESS-TOKEN");
        return header == null || header.isEmpty() ? null : header;
    }

    /** The device id the app sends as a header (device-id / device_id) or param. */
    public String deviceId() {
        String id = header("device-id");
        if (id == null || id.isEmpty()) {
            id = header("device_id");
        }
        if (id == null || id.isEmpty()) {
            id = param("device_id");
        }
        return id == null || id.isEmpty() ? null : id;
    }
}
