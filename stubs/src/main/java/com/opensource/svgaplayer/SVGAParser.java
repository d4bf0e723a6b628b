// Stand-in for SVGAPlayer-Android 2.x: loads an .svga animation from assets, a URL (through
// SVGACache) or a stream, on a background thread, and reports on the main thread. It reads the
// movie parameters (view box, fps, frames) of both formats: 2.x (zlib-deflated protobuf
// MovieEntity) and 1.x (zip holding movie.spec JSON or movie.binary). A missing or unreadable
// file calls onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.utils.log.SVGALogger;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private static final String TAG = "SVGAParser";

    public interface ParseCompletion {
        void onComplete(@NonNull SVGAVideoEntity videoItem);

        void onError();
    }

    /** The completion type some callers hold; it is a plain ParseCompletion. */
    public interface ParseCompletionDetailed extends ParseCompletion {
    }

    /** Kotlin-style companion, so Java callers can write SVGAParser.Companion.shareParser(). */
    public static final class Companion {
        private Companion() {}

        @NonNull
        public SVGAParser shareParser() { return SVGAParser.shareParser(); }
    }

    public static final Companion Companion = new Companion();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "SVGAParser");
        t.setDaemon(true);
        return t;
    });
    private static final SVGAParser SHARED = new SVGAParser(null);

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(@Nullable Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        if (this.context != null) SVGACache.INSTANCE.onCreate(this.context);
    }

    @NonNull
    public static SVGAParser shareParser() { return SHARED; }

    public void init(@NonNull Context context) {
        this.context = context.getApplicationContext();
        SVGACache.INSTANCE.onCreate(this.context);
    }

    public void decodeFromAssets(@NonNull final String name, @Nullable final ParseCompletion callback) {
        if (context == null) {
            SVGALogger.info(TAG, "no context: call init(context) first");
            error(callback);
            return;
        }
        EXECUTOR.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                complete(parse(readAll(in)), callback);
            } catch (Exception e) {
                SVGALogger.error(TAG, "decodeFromAssets " + name, e);
                error(callback);
            }
        });
    }

    public void decodeFromURL(@NonNull final URL url, @Nullable final ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            try {
                String key = SVGACache.INSTANCE.buildCacheKey(url);
                File cached = SVGACache.INSTANCE.isCached(key) ? SVGACache.INSTANCE.buildCacheFile(key) : null;
                byte[] bytes;
                if (cached != null) {
                    try (InputStream in = new FileInputStream(cached)) { bytes = readAll(in); }
                } else {
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(20000);
                    conn.setReadTimeout(20000);
                    try (InputStream in = conn.getInputStream()) { bytes = readAll(in); } finally { conn.disconnect(); }
                    if (SVGACache.INSTANCE.isInitialized()) {
                        try (FileOutputStream out = new FileOutputStream(SVGACache.INSTANCE.buildCacheFile(key))) { out.write(bytes); }
                    }
                }
                complete(parse(bytes), callback);
            } catch (Exception e) {
                SVGALogger.error(TAG, "decodeFromURL " + url, e);
                error(callback);
            }
        });
    }

    /**
     * The cacheKey only labels the error log here and nothing is cached under it, unlike the
     * library, which also caches the decoded result under that key.
     */
    public void decodeFromInputStream(@NonNull final InputStream inputStream, @NonNull final String cacheKey,
                                      @Nullable final ParseCompletion callback, final boolean closeInputStream) {
        EXECUTOR.execute(() -> {
            try {
                complete(parse(readAll(inputStream)), callback);
            } catch (Exception e) {
                SVGALogger.error(TAG, "decodeFromInputStream " + cacheKey, e);
                error(callback);
            } finally {
                if (closeInputStream) {
                    try { inputStream.close(); } catch (IOException ignored) { }
                }
            }
        });
    }

    /** Old name of decodeFromAssets. */
    public void parse(@NonNull String assetsName, @Nullable ParseCompletion callback) {
        decodeFromAssets(assetsName, callback);
    }

    /** Old name of decodeFromURL. */
    public void parse(@NonNull URL url, @Nullable ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    private void complete(SVGAVideoEntity entity, ParseCompletion callback) {
        if (callback != null) mainHandler.post(() -> callback.onComplete(entity));
    }

    private void error(ParseCompletion callback) {
        if (callback != null) mainHandler.post(callback::onError);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- formats ----

    static SVGAVideoEntity parse(byte[] bytes) throws Exception {
        // Only the movie parameters (view box, fps, frames) are read for either format. Unlike the
        // library, no sprites, images or audio are decoded, so the entity carries nothing to draw.
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            return parseZip(bytes);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
            out.write(buf, 0, n);
        }
        inflater.end();
        if (out.size() == 0) throw new IOException("not an svga file");
        return parseMovieEntity(out.toByteArray());
    }

    private static SVGAVideoEntity parseZip(byte[] bytes) throws Exception {
        // The zip is read in memory. Unlike the library, nothing is unpacked into the cache
        // directory.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.getName().endsWith("movie.binary")) return parseMovieEntity(readAll(zip));
                if (entry.getName().endsWith("movie.spec")) {
                    JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)).getJSONObject("movie");
                    JSONObject viewBox = movie.optJSONObject("viewBox");
                    return new SVGAVideoEntity(viewBox == null ? 0 : viewBox.optDouble("width", 0),
                            viewBox == null ? 0 : viewBox.optDouble("height", 0),
                            movie.optInt("fps", 20), movie.optInt("frames", 0));
                }
            }
        }
        throw new IOException("zip without movie.spec or movie.binary");
    }

    /** MovieEntity { string version = 1; MovieParams params = 2; ... }, MovieParams { float viewBoxWidth = 1; float viewBoxHeight = 2; int32 fps = 3; int32 frames = 4; } */
    private static SVGAVideoEntity parseMovieEntity(byte[] data) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        while (in.hasRemaining()) {
            long key = varint(in);
            int field = (int) (key >>> 3), wire = (int) (key & 7);
            if (field == 2 && wire == 2) {
                int len = (int) varint(in);
                ByteBuffer p = in.slice().order(ByteOrder.LITTLE_ENDIAN);
                ((Buffer) p).limit(len);
                float w = 0, h = 0;
                int fps = 20, frames = 0;
                while (p.hasRemaining()) {
                    long k = varint(p);
                    int f = (int) (k >>> 3), wt = (int) (k & 7);
                    if (f == 1 && wt == 5) w = p.getFloat();
                    else if (f == 2 && wt == 5) h = p.getFloat();
                    else if (f == 3 && wt == 0) fps = (int) varint(p);
                    else if (f == 4 && wt == 0) frames = (int) varint(p);
                    else skip(p, wt);
                }
                return new SVGAVideoEntity(w, h, fps, frames);
            }
            skip(in, wire);
        }
        throw new IOException("svga movie without params");
    }

    private static long varint(ByteBuffer in) throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (!in.hasRemaining()) throw new IOException("truncated varint");
            byte b = in.get();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return result;
        }
        throw new IOException("bad varint");
    }

    private static void skip(ByteBuffer in, int wire) throws IOException {
        switch (wire) {
            case 0: varint(in); break;
            case 1: ((Buffer) in).position(in.position() + 8); break;
            case 2: { int len = (int) varint(in); ((Buffer) in).position(in.position() + len); break; }
            case 5: ((Buffer) in).position(in.position() + 4); break;
            default: throw new IOException("bad wire type " + wire);
        }
    }
}
