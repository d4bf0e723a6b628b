/*
 * Asks the system media scanner to index one file, then broadcasts a scan request for the URI it
 * returns. connectScanner starts the connection; once it connects, the file is scanned, and
 * completion sends the broadcast and disconnects.
 */
package com.welnotix.android.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * 媒体扫描客户端
 */
public class MediaScannerConnectionClient implements android.media.MediaScannerConnection.MediaScannerConnectionClient {
    private Context context;
    private File file;
    private final MediaScannerConnection scannerConnection;

    public MediaScannerConnectionClient(Context context, File file) {
        // The application context is kept so the scan can finish after the calling screen is gone.
        this.context = context.getApplicationContext();
        this.file = file;
        scannerConnection = new MediaScannerConnection(this.context, this);
    }

    @Override
    public void onMediaScannerConnected() {
        scannerConnection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
        scannerConnection.disconnect();
    }

    public void connectScanner() {
        scannerConnection.connect();
    }
}
