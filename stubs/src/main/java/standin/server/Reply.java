/*
 * Stand-in for the app's servers (not reachable here): an answer in the wrapper the app parses,
 * {"code":1,"data":...} on success and {"code":N,"msg":...} on failure, or a raw body.
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {

    /** The app's success code (BaseResult.code == 1). */
    public static final int SUCCESS = 1;

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** {"code":1,"data":data}. */
    public static Reply ok(Object data) {
        Map<String, Object> wrapper = new LinkedHashMap<String, Object>();
        wrapper.put("code", SUCCESS);
        wrapper.put("data", data);
        return json(200, wrapper);
    }

    /** {"code":1, ...fields}: for result classes that keep their fields beside "code". */
    public static Reply okFields(Map<String, Object> fields) {
        Map<String, Object> wrapper = new LinkedHashMap<String, Object>();
        wrapper.put("code", SUCCESS);
        wrapper.putAll(fields);
        return json(200, wrapper);
    }

    /** {"code":code,"msg":message} with HTTP 200. */
    public static Reply error(int code, String message) {
        return error(200, code, message);
    }

    public static Reply error(int httpStatus, int code, String message) {
        Map<String, Object> wrapper = new LinkedHashMap<String, Object>();
        wrapper.put("code", code);
        wrapper.put("msg", message);
        return json(httpStatus, wrapper);
    }

    public static Reply json(int httpStatus, Object value) {
        return raw(httpStatus, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply raw(int httpStatus, String contentType, byte[] body) {
        return new Reply(httpStatus, contentType, body);
    }

    public int status() {
        return status;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
