/*
 * Downloads patch archives into the directory given by ShowConfig.getPatchDownloadDir() and
 * reports the outcome through a PatchCallback. download builds the target path from the URL's file
 * name and hands it to fetchPatch. fetchPatch either checks a non-empty file already on disk
 * against the server's Content-Length in verifyDownloadedFile, or passes the job to
 * enqueueDownload. Active downloads write to the target path plus ".tmp" and are tracked in the
 * static pendingTasks map, keyed by that temporary path. hasPendingTask reads that map, and the
 * finish and error callbacks clear it. On success the temporary file is renamed to the final name
 * before onSuccess receives it.
 */
package com.welnotix.android.framework.utils;

import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.core.download.Task;
import com.welnotix.android.sdk.core.download.TaskInfo;
import com.welnotix.android.sdk.lib.thread.TaskScheduler;
import com.welnotix.android.sdk.lib.util.FileUtils;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 功能描述：TinkerPatch补丁包下载工具类
 * 处理情况
 　* 1）不同入口下载同一个补丁
 　* 2）同一时刻下载多个补丁
 */
public class TinkerPatchDownloadUtils {
    private static final int DEFAULT_FLAG = 1;
    private static final String TEMP_SUFFIX = ".tmp";
    private static final String ARCHIVE_SUFFIX = ".7zip";
    private static final String DOWNLOAD_DIR_NAME = "tinker_download";
    /**
     * Maps each in-flight temporary save path to its TaskInfo. An entry lives from submission
     * until onFinished or onError removes it, and while it exists a repeat request for the same
     * file is dropped.
     */
    private static Map<String, TaskInfo> pendingTasks;

    private static TinkerPatchDownloadUtils instance;

    static {
        pendingTasks = new HashMap<>();
    }

    /**
     * Lazily creates one shared instance. The pending map is static, so download state is shared
     * by every caller whatever the instance.
     */
    public static final TinkerPatchDownloadUtils getInstance() {
        if (instance == null) {
            instance = new TinkerPatchDownloadUtils();
        }

        return instance;
    }

    /**
     * 下载补丁
     *
     * @param url
     * @param patchCallback
     */
    public void download(String url, PatchCallback patchCallback) {
        if (!StringUtils.isEmpty(url)) {
            // A second call for a file whose .tmp download is still queued or running returns here
            // without registering its callback, so only the first caller's PatchCallback hears the
            // result.
            if (hasPendingTask(url)) {
                return;
            }
            final String fileName = UrlUtils.getFileName(url);
            // A URL with no file name cannot be mapped to a save path, so nothing is started and
            // no callback fires.
            if(StringUtils.isEmpty(fileName)){
                return;
            }
            final String savePath = ShowConfig.getPatchDownloadDir() + File.separator + fileName;
            PatchInfo patchInfo = new PatchInfo(url,savePath);
            fetchPatch(url, savePath, patchInfo, new Task.Callback() {
                @Override
                public void onFinished(TaskInfo task) {
                    super.onFinished(task);
                    if (task == null) {
                        if (patchCallback != null) {
                            patchCallback.onFailed();
                        }
                        return;
                    }

                    // The tag list holds one entry per request attached to this task, and each
                    // PatchInfo entry goes through the rename and success steps below.
                    ArrayList<Object> tags = (ArrayList<Object>) task.getTag();
                    if (tags == null) {
                        if (patchCallback != null) {
                            patchCallback.onFailed();
                        }
                        return;
                    }
                    for (Object obj : tags) {
                        if (obj instanceof PatchInfo) {
                            String completedFile = task.getSavePath();
                            // The task's save path is the .tmp key used in pendingTasks, so
                            // removing it here frees that file name for a later download.
                            TinkerPatchDownloadUtils.pendingTasks.remove(completedFile);

                            // For example, a save path of <dir>/patch.7zip.tmp is renamed to
                            // <dir>/patch.7zip, and that final path is what onSuccess receives. A
                            // task built by verifyDownloadedFile has no .tmp suffix and skips the
                            // rename.
                            if (completedFile.endsWith(TEMP_SUFFIX)) {
                                String fileWithoutSuffix = completedFile.substring(0, completedFile.length() - TEMP_SUFFIX.length());
                                FileUtils.renameFile(completedFile, fileWithoutSuffix);
                                completedFile = fileWithoutSuffix;
                            }

                            // Only files with the archive suffix are reported as a success; any
                            // other name ends here with no callback.
                            if (completedFile.endsWith(ARCHIVE_SUFFIX)) {
                                if (patchCallback != null) {
                                    patchCallback.onSuccess(completedFile);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(TaskInfo task, Task.DownloadError error) {
                    super.onError(task, error);
                    // The caller is told of the failure before cleanup, even when the task is
                    // null.
                    if(patchCallback != null){
                        patchCallback.onFailed();
                    }
                    if (task == null) {
                        return;
                    }
                    TinkerPatchDownloadUtils.pendingTasks.remove(task.getSavePath());
                    // The partial .tmp file is deleted, so a later call starts a fresh download
                    // instead of reusing it.
                    FileUtils.deleteFile(task.getSavePath());
                }

                @Override
                public void onDownloadProgress(String id, Integer progress) {
                    super.onDownloadProgress(id, progress);
                    if (patchCallback != null) {
                        patchCallback.onProgress(progress);
                    }
                }

            });
        }
    }

    /**
     * An empty URL or path ends the call silently, with no callback.
     */
    private void fetchPatch(String downloadUrl, String savePath, Object tag, final Task.Callback callback) {
        if (StringUtils.isEmpty(downloadUrl) || StringUtils.isEmpty(savePath)) {
            return;
        }
        File file = new File(savePath);
        // A non-empty file already at the final path is reused only after verification. A file
        // with any other suffix returns here with no download and no callback, and a missing or
        // empty file goes straight to a fresh download.
        if ((file != null) && (file.exists()) && (file.length() > 0L)) {
            if (savePath.endsWith(ARCHIVE_SUFFIX)) {
                verifyDownloadedFile(file, downloadUrl, savePath, tag, callback);
            }
            return;
        }
        enqueueDownload(downloadUrl, savePath, tag, callback);
    }

    private void verifyDownloadedFile(File file, final String downloadUrl, final String savePath, final Object tag, final Task.Callback callback) {
        // Holds the server-reported length, written by the background Runnable and read by the
        // completion Runnable. It stays 0 when the response is not 200 OK or the connection fails.
        final AtomicInteger expectedLength = new AtomicInteger(0);
        TaskScheduler.runWithCallback(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(downloadUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.connect();

                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        expectedLength.set(conn.getContentLength());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                // A mismatch, or an unknown length (0, or -1 when the server sends no
                // Content-Length), forces a fresh download. Example: a local file of 2048 bytes
                // with a reported length of 2048 is accepted, while a reported 3000 triggers a new
                // download.
                if ((file.length() != expectedLength.get()) || (expectedLength.get() <= 0)) {
                    enqueueDownload(downloadUrl, savePath, tag, callback);
                } else {
                    if (savePath.endsWith(ARCHIVE_SUFFIX)) {
                        // Builds a finished task with the final path and the caller's tag in its
                        // tag list, so onFinished treats the cached file like a completed
                        // download.
                        TaskInfo task = new TaskInfo(downloadUrl, savePath, true);
                        task.setTag(new ArrayList<>());
                        ArrayList<Object> tags = (ArrayList<Object>) task.getTag();
                        tags.add(tag);
                        callback.onFinished(task);
                    } else {
                        TaskInfo task = new TaskInfo(downloadUrl, savePath, true);
                        callback.onError(task, null);
                    }
                }
            }
        });
    }

    private void enqueueDownload(String downloadUrl, String savePath, Object tag, final Task.Callback callback) {
        // Downloads always write to the .tmp path, which is also the pendingTasks key and matches
        // what hasPendingTask computes.
        final String destinationCachePath = savePath + TEMP_SUFFIX;
        if (!pendingTasks.containsKey(destinationCachePath)) {
            TaskInfo task = new TaskInfo(downloadUrl, destinationCachePath, true);
            task.setTag(new ArrayList<>());
            ArrayList<Object> tags = (ArrayList<Object>) task.getTag();
            tags.add(tag);
            pendingTasks.put(destinationCachePath, task);
            Manager.getInstance().submitIo(task, callback);
        } else {
            // When the same temporary path is already queued, the new tag joins the existing
            // task's list instead of submitting a second download, and the callback argument is
            // not used.
            TaskInfo task = pendingTasks.get(destinationCachePath);
            ArrayList<Object> tags = (ArrayList<Object>) task.getTag();
            tags.add(tag);
        }
    }

    private boolean hasPendingTask(String url) {
        // Must build the path exactly as download and enqueueDownload do, otherwise the duplicate
        // check compares against a different key.
        String targetSavePath = ShowConfig.getPatchDownloadDir() + File.separator + UrlUtils.getFileName(url) + TEMP_SUFFIX;
        return pendingTasks.containsKey(targetSavePath);
    }

    /**
     * Carries the request's URL and final save path as the tag attached to a download task;
     * onFinished recognizes it by its type.
     */
    private class PatchInfo {
        public String getUrl() {
            return ReflectUtils.instantiateOrDefault(url,String.class);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSavePath() {
            return ReflectUtils.instantiateOrDefault(savePath,String.class);
        }

        public void setSavePath(String savePath) {
            this.savePath = savePath;
        }

        private String url;
        private String savePath;
        public PatchInfo(String url, String savePath) {
            this.url = url;
            this.savePath = savePath;
        }
    }



    /**
     * Each method has an empty default body, so callers override only the events they need.
     * onProgress receives the values passed to onDownloadProgress.
     */
    public static class PatchCallback {
        public void onSuccess(String path){

        }

        public void onFailed(){

        }

        public void onProgress(Integer progress){

        }
    }

}
