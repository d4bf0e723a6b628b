// Stand-in for Downloader (com.download.library): the settings of one download request.
package com.download.library;

import java.io.File;

public class Extra {
    protected String url;
    protected File file;
    protected boolean uniquePath = true;
    protected boolean forceDownload;
    protected boolean parallelDownload = true;
    protected int retry = 3;
    protected String userAgent = "";

    public String getUrl() { return url; }

    public File getFile() { return file; }

    public boolean isUniquePath() { return uniquePath; }

    public boolean isForceDownload() { return forceDownload; }

    public boolean isParallelDownload() { return parallelDownload; }

    public int getRetry() { return retry; }

    public String getUserAgent() { return userAgent; }
}
