/*
 * Stand-in for the app's servers (not reachable here): a plain HTTP server on 127.0.0.1 that
 * answers the app's API paths from what it keeps in memory (users, tokens, devices, remote
 * config). Paths are looked up in a path -> handler map by their longest registered prefix, so
 * "user/info/{token}" reaches the handler of "user/info" with the token in Call.rest. The app
 * reaches it through APIConfig's custom environment (base URL = baseUrl()).
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<String, Handler>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final ServerState state = new ServerState();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        StartupHandlers.register(this);
        MainHandlers.register(this);
        AccountHandlers.register(this);
        ImHandlers.register(this);
        CallHandlers.register(this);
        LiveHandlers.register(this);
        StageRoomHandlers.register(this);
        SocialHandlers.register(this);
        MoneyHandlers.register(this);
        WebHandlers.register(this);
        OnlineHandlers.register(this);
        FamilyHandlers.register(this);
        BigrRoomHandlers.register(this);
        GuardHandlers.register(this);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        return start(0);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for APIConfig's custom environment, without a trailing "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public ServerState state() {
        return state;
    }

    /** Registers (or replaces) the handler of a path such as "user/info" (no leading "/"). */
    public StandInServer handle(String path, Handler handler) {
        handlers.put(trimSlashes(path), handler);
        return this;
    }

    /** "METHOD path" of every request so far, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<String>(requests);
        }
    }

    private static String trimSlashes(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = Reply.error(500, Codes.PARAMETER_NOT_VALID, "stand-in server: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String path = trimSlashes(exchange.getRequestURI().getRawPath());
        requests.add(exchange.getRequestMethod() + " " + path);
        List<String> segments = new ArrayList<String>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8"));
            }
        }
        for (int length = segments.size(); length >= 0; length--) {
            Handler handler = handlers.get(String.join("/", segments.subList(0, length)));
            // the handler of "" answers the root path alone (an upload host's form post)
            if (handler != null && (length > 0 || segments.isEmpty())) {
                Call call = new Call(this, exchange.getRequestMethod(), path,
                        new ArrayList<String>(segments.subList(length, segments.size())),
                        exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(),
                        exchange.getRequestHeaders().getFirst("Content-Type"), readBody(exchange));
                return handler.handle(call);
            }
        }
        return Reply.error(404, 404, "no handler for " + path);
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream in = exchange.getRequestBody()) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    /** Runs the server until the process ends: java -cp stubs/target/classes standin.server.StandInServer [port] */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server: " + server.baseUrl() + "  paths: " + server.paths());
        Thread.currentThread().join();
    }

    /** The registered paths, sorted. */
    public List<String> paths() {
        List<String> paths = new ArrayList<String>(handlers.keySet());
        Collections.sort(paths);
        return paths;
    }
}
