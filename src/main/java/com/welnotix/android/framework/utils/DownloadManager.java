package com.welnotix.android.framework.utils;

import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.core.download.Task;
import com.welnotix.android.sdk.core.download.TaskInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Downloads files (apks, gift and mount animations, pictures) on the io pool, one at a time per
 * target path, and tells the registered callbacks how each one ends.
 */
public final class DownloadManager {

    /** Told of every download started through startDownload / handleDownloadRequest. */
    public interface DownLoadCallback {
        void onFinished(TaskInfo taskInfo);

        void onError(TaskInfo taskInfo, Task.DownloadError error);

        void onDownloadProgress(String dstFilePath, Integer progress);
    }

    private static final DownloadManager instance = new DownloadManager();

    /** The downloads under way, by target path. */
    public final Map<String, TaskInfo> taskInfoMap = new ConcurrentHashMap<>();

    private final CopyOnWriteArrayList<DownLoadCallback> callbacks = new CopyOnWriteArrayList<>();

    private final Task.Callback notifier = new Task.Callback() {
        @Override
        public void onFinished(TaskInfo taskInfo) {
            taskInfoMap.remove(taskInfo.getSavePath());
            for (DownLoadCallback callback : callbacks) {
                callback.onFinished(taskInfo);
            }
        }

        @Override
        public void onError(TaskInfo taskInfo, Task.DownloadError error) {
            taskInfoMap.remove(taskInfo.getSavePath());
            for (DownLoadCallback callback : callbacks) {
                callback.onError(taskInfo, error);
            }
        }

        @Override
        public void onDownloadProgress(String resUrl, Integer progress) {
            for (DownLoadCallback callback : callbacks) {
                callback.onDownloadProgress(resUrl, progress);
            }
        }
    };

    public static DownloadManager getInstance() {
        return instance;
    }

    private DownloadManager() {
    }

    public boolean isDownloading(String savePath) {
        return savePath != null && taskInfoMap.containsKey(savePath);
    }

    public void addCallback(DownLoadCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(DownLoadCallback callback) {
        callbacks.remove(callback);
    }

    /** Downloads url to savePath unless that path is already being downloaded; tag goes back in the TaskInfo. */
    public void startDownload(String url, String savePath, Object tag) {
        startDownloadWithCallback(url, savePath, tag, notifier);
    }

    public void handleDownloadRequest(String url, String savePath, Object tag) {
        startDownload(url, savePath, tag);
    }

    /** As startDownload, but only the given callback is told; it takes the path out of taskInfoMap. */
    public void startDownloadWithCallback(String url, String savePath, Object tag, Task.Callback callback) {
        if (url == null || savePath == null || isDownloading(savePath)) {
            return;
        }
        TaskInfo taskInfo = new TaskInfo(url, savePath, true);
        taskInfo.setTag(tag);
        if (taskInfoMap.putIfAbsent(savePath, taskInfo) != null) {
            return;
        }
        Manager.getInstance().submitIo(taskInfo, callback);
    }
}
