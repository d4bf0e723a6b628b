/*
 * Stand-in for the app's servers (not reachable here) and for the file store the app uploads to
 * (a Qiniu form upload): qiniu/token/upload-img hands the signed-in user an upload token for one
 * new key (FileTokenData: token, domain, filekey); the form upload itself (POST to the store's
 * root, multipart fields token, key, file) is taken when its token was handed out for that key,
 * and answers {"key","hash"} as the store does. The file's public URL is domain + key; the server
 * keeps which user uploaded which URL. The store's hosts are fixed in the app, so a test routes
 * them here as an HTTP proxy (the request then comes with the store's host and the root path).
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class UploadHandlers {

    /** Per server: the upload tokens handed out (token -> key, user), and the files stored (URL -> user). */
    public static final class Store {
        final Map<String, String> keyOfToken = new HashMap<String, String>();
        final Map<String, Long> userOfToken = new HashMap<String, Long>();
        final Map<String, Long> owners = new LinkedHashMap<String, Long>();
        private long next = 1;

        /** The user who uploaded the file at this URL, or null when no upload made it. */
        public synchronized Long ownerOf(String url) {
            return url == null ? null : owners.get(url);
        }
    }

    private static final Map<StandInServer, Store> STORES = new WeakHashMap<StandInServer, Store>();

    private UploadHandlers() {
    }

    public static synchronized Store store(StandInServer server) {
        return STORES.computeIfAbsent(server, s -> new Store());
    }

    static void register(StandInServer server) {
        server.handle("qiniu/token/upload-img", UploadHandlers::token)
                .handle("", UploadHandlers::upload);
    }

    static String domain(Call call) {
        return call.server.baseUrl() + "/files/";
    }

    /** GET qiniu/token/upload-img (type, channel, suffix): a token for one new key of the user's. */
    static Reply token(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        Store store = store(call.server);
        String suffix = call.has("suffix") ? call.param("suffix") : "bin";
        String token;
        String key;
        synchronized (store) {
            long n = store.next++;
            key = (call.has("channel") ? call.param("channel") : "file") + "/" + user.id + "_" + n + "." + suffix;
            // scope and deadline are what the upload client reads from the token's third part
            String policy = "{\"scope\":\"standin:" + key + "\",\"deadline\":"
                    + (call.server.state().now() / 1000 + 3600) + "}";
            token = "standin:" + n + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            store.keyOfToken.put(token, key);
            store.userOfToken.put(token, user.id);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("token", token);
        data.put("domain", domain(call));
        data.put("filekey", key);
        return Reply.ok(data);
    }

    /** POST / (multipart: token, key, file): stores the file under the key its token was given for. */
    static Reply upload(Call call) {
        Map<String, String> fields = multipart(call);
        Store store = store(call.server);
        String token = fields.get("token");
        String key = fields.get("key");
        synchronized (store) {
            if (token == null || key == null || !key.equals(store.keyOfToken.get(token)) || !fields.containsKey("file")) {
                Map<String, Object> error = new LinkedHashMap<String, Object>();
                error.put("error", "invalid token or key");
                return Reply.json(401, error);
            }
            store.keyOfToken.remove(token);
            store.owners.put(domain(call) + key, store.userOfToken.remove(token));
        }
        Map<String, Object> done = new LinkedHashMap<String, Object>();
        done.put("key", key);
        done.put("hash", Integer.toHexString(fields.get("file").hashCode()));
        return Reply.json(200, done);
    }

    /** The fields of a multipart/form-data body by name (a file field's content as text). */
    static Map<String, String> multipart(Call call) {
        Map<String, String> fields = new HashMap<String, String>();
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return fields;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        for (String part : call.body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (headEnd < 0 || name < 0 || name > headEnd) {
                continue;
            }
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            fields.put(part.substring(name + 6, part.indexOf('"', name + 6)), value);
        }
        return fields;
    }
}
