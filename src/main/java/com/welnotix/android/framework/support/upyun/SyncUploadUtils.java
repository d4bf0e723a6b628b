package com.welnotix.android.framework.support.upyun;

import com.elvedor.android.base.PPImageUploader;
import com.elvedor.android.base.UploadCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Blocking uploads for background threads: the file goes through PPImageUploader (which fetches
 * its own upload token) and the call waits for the file's URL. The upload answers on the main
 * thread, so these must not be called from it. A failure, a path without a suffix or no answer
 * within 90 s gives "".
 */
public final class SyncUploadUtils {

    private static final long TIMEOUT_SECONDS = 90;

    private SyncUploadUtils() {
    }

    public static String uploadFile(String accessToken, String filePath) {
        return upload(filePath, "img");
    }

    public static String uploadVideo(String accessToken, String filePath) {
        return upload(filePath, "video");
    }

    private static String upload(String filePath, String type) {
        if (filePath == null || filePath.lastIndexOf('.') < 0) {
            return "";
        }
        final CountDownLatch done = new CountDownLatch(1);
        final String[] url = {""};
        PPImageUploader.Companion.getInstance().upload(0, filePath, type, "photo", new UploadCallback() {
            @Override
            public void onUploadSuccess(int requestId, String resultUrl, String suffix) {
                url[0] = resultUrl == null ? "" : resultUrl;
                done.countDown();
            }

            @Override
            public void onUploadFailure(String message) {
                done.countDown();
            }
        });
        try {
            done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return url[0];
    }
}
