// Stand-in for Downloader (com.download.library): download callbacks, all optional.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {}

    public void onProgress(String url, long downloaded, long length, long usedTime) {}

    /** throwable null on success; returns whether the result was handled. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) { return false; }
}
