/*
 * Runs one download on whatever thread calls run(). It first reports onStarted, then either skips
 * the fetch because the file is already there and overwrite is off, or streams the response body
 * into savePath plus ".tmp" with percent progress and renames that file onto the target. The run
 * ends by calling finished(), which fires onFinished then onComplete, or failed() with NETWORK or
 * FILE.
 */
package com.welnotix.android.sdk.core.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a TaskInfo's URL to its save path (through a ".tmp" file renamed at the end) and tells
 * the callback, on the pool's thread.
 */
public class Task implements Runnable {

    public enum DownloadError {
        /** No answer, or an HTTP error. */
        NETWORK,
        /** The file could not be written. */
        FILE
    }

    /** Told how a download goes; every method does nothing unless overridden. */
    public abstract static class Callback {
        public void onStarted(TaskInfo taskInfo) {
        }

        public void onFinished(TaskInfo taskInfo) {
        }

        public void onComplete(TaskInfo taskInfo) {
        }

        public void onError(TaskInfo taskInfo, DownloadError error) {
        }

        /** progress: percent of the file received, when its length is known. */
        public void onDownloadProgress(String resUrl, Integer progress) {
        }
    }

    /** Downloads need none of the API headers, so they share a plain client. */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final TaskInfo info;
    private final Callback callback;

    public Task(TaskInfo info, Callback callback) {
        this.info = info;
        this.callback = callback;
    }

    @Override
    public void run() {
        // onStarted comes before the existence check, so a skipped download still reports started
        // and then finished.
        if (callback != null) {
            callback.onStarted(info);
        }
        File target = new File(info.getSavePath());
        // An existing file that must not be overwritten counts as success, and no request is made.
        if (target.exists() && !info.isOverwrite()) {
            finished();
            return;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Bytes go to a side file, so a partial download never sits under the real name.
        File tmp = new File(info.getSavePath() + ".tmp");
        Response response;
        try {
            response = CLIENT.newCall(new Request.Builder().url(info.getSourceUrl()).build()).execute();
        } catch (Exception e) {
            failed(DownloadError.NETWORK);
            return;
        }
        ResponseBody body = response.body();
        // A non-2xx answer or a missing body is a NETWORK failure. The response is closed here
        // because the finally that closes it below is never reached on this path.
        if (!response.isSuccessful() || body == null) {
            response.close();
            failed(DownloadError.NETWORK);
            return;
        }
        // error records which side failed. It is FILE while the temporary file opens and when the
        // streams close, NETWORK around in.read, and FILE around out.write, so the catch reports
        // the step that threw.
        DownloadError error = DownloadError.FILE;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
            error = DownloadError.NETWORK;
            byte[] buffer = new byte[8192];
            long total = body.contentLength();
            long received = 0;
            int lastPercent = -1;
            int n;
            while ((n = in.read(buffer)) != -1) {
                error = DownloadError.FILE;
                out.write(buffer, 0, n);
                received += n;
                // Example: contentLength 20000 and 8192 bytes received gives 40, and 16384 gives
                // 81. An unknown length (-1) gives -1, so no progress is ever reported.
                int percent = total > 0 ? (int) (received * 100 / total) : -1;
                if (callback != null && percent != lastPercent && percent >= 0) {
                    lastPercent = percent;
                    callback.onDownloadProgress(info.getSourceUrl(), percent);
                }
                error = DownloadError.NETWORK;
            }
            error = DownloadError.FILE;
        } catch (Exception e) {
            // The partial temporary file is removed before the failure is reported.
            tmp.delete();
            failed(error);
            return;
        } finally {
            response.close();
        }
        // The old target is deleted first, because File.renameTo is not guaranteed to replace an
        // existing file. A rename that still fails is reported as FILE.
        if (target.exists()) {
            target.delete();
        }
        if (!tmp.renameTo(target)) {
            failed(DownloadError.FILE);
            return;
        }
        finished();
    }

    private void finished() {
        if (callback != null) {
            callback.onFinished(info);
            callback.onComplete(info);
        }
    }

    private void failed(DownloadError error) {
        if (callback != null) {
            callback.onError(info, error);
        }
    }
}
