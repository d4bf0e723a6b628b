// Stand-in for Downloader (com.download.library): one download request being set up.
package com.download.library;

import java.io.File;

public class ResourceRequest extends Extra {
    private final DownloadImpl owner;

    ResourceRequest(DownloadImpl owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    public ResourceRequest target(File file) { this.file = file; return this; }

    public ResourceRequest setUniquePath(boolean uniquePath) { this.uniquePath = uniquePath; return this; }

    public ResourceRequest setForceDownload(boolean force) { this.forceDownload = force; return this; }

    public ResourceRequest setParallelDownload(boolean parallel) { this.parallelDownload = parallel; return this; }

    public ResourceRequest setRetry(int retry) { this.retry = Math.max(0, Math.min(retry, 5)); return this; }

    public ResourceRequest setUserAgent(String userAgent) { this.userAgent = userAgent; return this; }

    public void enqueue(DownloadListenerAdapter listener) { owner.enqueue(this, listener); }
}
