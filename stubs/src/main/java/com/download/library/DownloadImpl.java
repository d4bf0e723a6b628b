// Stand-in for Downloader (com.download.library): downloads a URL to a file over HTTP on a
// background thread (retrying as asked), reporting start, progress and result on the main thread.
// An existing target is reused unless forceDownload; cancel(url) stops a running download.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadImpl {
    private static volatile DownloadImpl instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService parallel = Executors.newCachedThreadPool();
    private final ExecutorService serial = Executors.newSingleThreadExecutor();
    private final Map<String, AtomicBoolean> running = new ConcurrentHashMap<>();

    private DownloadImpl(Context context) { this.context = context.getApplicationContext(); }

    public static DownloadImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadImpl.class) {
                if (instance == null) instance = new DownloadImpl(context);
            }
        }
        return instance;
    }

    public ResourceRequest with(String url) { return new ResourceRequest(this, url); }

    public boolean exist(String url) { return running.containsKey(url); }

    /** Stops the download of url, if running; it ends with ERROR_USER_CANCEL. */
    public void cancel(String url) {
        AtomicBoolean flag = running.remove(url);
        if (flag != null) flag.set(true);
    }

    void enqueue(final ResourceRequest request, final DownloadListenerAdapter listener) {
        final AtomicBoolean cancelled = new AtomicBoolean();
        running.put(request.url, cancelled);
        (request.parallelDownload ? parallel : serial).execute(() -> {
            Throwable error = null;
            File file = target(request);
            if (request.forceDownload || !file.isFile() || file.length() == 0) {
                for (int attempt = 0; ; attempt++) {
                    try {
                        download(request, file, listener, cancelled);
                        error = null;
                        break;
                    } catch (DownloadException e) {
                        error = e;
                        if (e.getCode() == DownloadException.ERROR_USER_CANCEL || attempt >= request.retry) break;
                    }
                }
            }
            final Throwable result = error;
            running.remove(request.url, cancelled);
            main.post(() -> listener.onResult(result, Uri.fromFile(file), request.url, request));
        });
    }

    private File target(ResourceRequest r) {
        if (r.file != null) {
            if (!r.uniquePath || !r.file.exists()) return r.file;
            String name = r.file.getName();
            return new File(r.file.getParentFile(), System.currentTimeMillis() + "_" + name);
        }
        String name = URLUtil.guessFileName(r.url, null, null);
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(new File(dir, "Download"), name);
    }

    private void download(ResourceRequest r, File file, DownloadListenerAdapter listener, AtomicBoolean cancelled) throws DownloadException {
        HttpURLConnection conn = null;
        // This stub starts every attempt from byte zero and deletes the partial .tmp file in the
        // finally block, while the real Downloader can resume an interrupted download from where
        // it stopped.
        File tmp = new File(file.getPath() + ".tmp");
        try {
            conn = (HttpURLConnection) new URL(r.url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (r.userAgent != null && !r.userAgent.isEmpty()) conn.setRequestProperty("User-Agent", r.userAgent);
            int status = conn.getResponseCode();
            if (status / 100 != 2) throw new DownloadException(DownloadException.ERROR_RESPONSE_STATUS, "response status " + status);
            final long length = conn.getContentLengthLong();
            final String disposition = conn.getHeaderField("Content-Disposition");
            final String mime = conn.getContentType();
            main.post(() -> listener.onStart(r.url, r.userAgent, disposition, mime, length, r));
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) throw new DownloadException(DownloadException.ERROR_STORAGE, "cannot create " + dir);
            long started = SystemClock.elapsedRealtime(), lastReport = 0, done = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[16384];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (cancelled.get()) throw new DownloadException(DownloadException.ERROR_USER_CANCEL, "cancelled");
                    out.write(buf, 0, n);
                    done += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport > 300) {
                        lastReport = now;
                        final long d = done, used = now - started;
                        main.post(() -> listener.onProgress(r.url, d, length, used));
                    }
                }
            }
            if (file.exists() && !file.delete()) throw new DownloadException(DownloadException.ERROR_STORAGE, "cannot replace " + file);
            if (!tmp.renameTo(file)) throw new DownloadException(DownloadException.ERROR_STORAGE, "cannot move to " + file);
            final long d = done, used = SystemClock.elapsedRealtime() - started;
            main.post(() -> listener.onProgress(r.url, d, length, used));
        } catch (IOException e) {
            throw new DownloadException(DownloadException.ERROR_NETWORK_CONNECTION, String.valueOf(e.getMessage()));
        } finally {
            if (conn != null) conn.disconnect();
            if (tmp.exists()) tmp.delete();
        }
    }
}
