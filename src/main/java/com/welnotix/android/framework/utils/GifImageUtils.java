/*
 * Downloads GIFs into the ShowConfig cache directory and either shows one in a given GifImageView
 * or plays a queue of them, one after another, in a shared view. loadGifInto builds the save path,
 * and downloadGif either rechecks an existing .gif against the server's size or calls
 * enqueueDownload. enqueueDownload writes to a .tmp path and merges duplicate requests through
 * pendingTasks. When a download finishes, the temp file is renamed, results carrying an outdated
 * requestId are dropped, and the listener gets the final path. enqueueGif adds finished paths to
 * gifQueue, and the handler plays the first one once, removes it when it completes and posts
 * itself again until the queue is empty.
 */
package com.welnotix.android.framework.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;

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
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 文件加载类：
 */
public class GifImageUtils {

    private static GifImageUtils instance;
    private static final String TMP_SUFFIX = ".tmp";
    private static final String DOWNLOAD_DIR_NAME = "gif_download";
    private static final int RETRY_LIMIT = 3;
    private static final int MSG_NEXT_GIF = 1;
    /**
     * Maps each in-flight .tmp path to its TaskInfo so a repeat request is merged; the callbacks
     * remove the entry, and reset clears them all.
     */
    private Map<String, TaskInfo> pendingTasks = new HashMap<>();
    /**
     * Id of the latest loadGifInto call. While it is 0 or more, a finished download whose GifInfo
     * has a different id is ignored; -1 turns the check off, and enqueueGif passes -1.
     */
    private int requestId = -1;
    private GifImageView gifView;
    /**
     * Local paths waiting to play. The first one is on screen and is removed when its single loop
     * completes.
     */
    private List<String>gifQueue = new ArrayList<>();
    /**
     * Set while a queued GIF is showing. enqueueGif starts the handler only when this is false, so
     * the next item is not started on top of one already playing.
     */
    private boolean playing = false;
    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the singleton.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NEXT_GIF:
                    if(gifView == null) {
                        return;
                    }
                    // An empty queue hides the view and ends playback.
                    if(gifQueue.size() == 0){
                        gifView.setVisibility(View.GONE);
                        playing = false;
                        return;
                    }else {
                        // Showing a hidden view resets playing; it is set again just below when
                        // the first path is non-empty.
                        if(gifView.getVisibility() != View.VISIBLE) {
                            gifView.setVisibility(View.VISIBLE);
                            playing = false;
                        }
                    }
                    String gifPath = gifQueue.get(0);
                    if(!StringUtils.isEmpty(gifPath)) {
                        playing = true;
                        gifView.setImageURI(android.net.Uri.fromFile(new File(gifPath)));
                        // The cast assumes the view decoded the file as a GifDrawable.
                        GifDrawable drawable = (GifDrawable) gifView.getDrawable();
                        // A single loop, so onAnimationCompleted fires once per GIF; it then
                        // removes that path and posts the next message.
                        drawable.setLoopCount(1);
                        drawable.seekToFrame(1);

                        drawable.addAnimationListener(new AnimationListener() {
                            @Override
                            public void onAnimationCompleted(int loopNumber) {
                                synchronized (this) {
                                    if(gifQueue.size() > 0) {
                                        gifQueue.remove(0);
                                    }
                                    handler.sendEmptyMessage(MSG_NEXT_GIF);
                                }
                            }
                        });
                    }
                    break;
            }
        }
    };

    /**
     * Created lazily on the first call.
     */
    public static final GifImageUtils getInstance() {
        if(instance == null) {
            instance = new GifImageUtils();
        }
        return instance;
    }

    public void loadGifInto(final GifImageView gifView, final String url, final int defaultRes, int requestId, final OnDownloadFinishedListener listener) {
        // Stored before any check, so even a call with an empty url becomes the current request.
        this.requestId = requestId;
        if(StringUtils.isEmpty(url)) {
            return;
        }
        // The file name comes from UrlUtils.getFileUrl; an empty result stops here and no listener
        // is called.
        String remoteFileName = UrlUtils.getFileUrl(url);
        if(StringUtils.isEmpty(remoteFileName)) {
            return;
        }
        String savePath = ShowConfig.getGifCacheDir() + File.separator + remoteFileName;
        // The GifInfo tag carries this call's request id so the callback can spot results that are
        // out of date.
        downloadGif(url, savePath, new GifInfo(url, savePath, requestId), new Task.Callback() {

            @Override
            public void onFinished(TaskInfo taskInfo) {
                super.onFinished(taskInfo);

                if(taskInfo == null) {
                    return;
                }
                ArrayList<?> tags = (ArrayList<?>) taskInfo.getTag();
                if(tags == null) {
                    return;
                }
                for(Object info : tags) {
                    // Tags that are not GifInfo are skipped.
                    if(info instanceof GifInfo) {
                        GifInfo gifInfo = (GifInfo) info;
                        String savePath = taskInfo.getSavePath();
                        pendingTasks.remove(savePath);

                        // Completed downloads sit at a .tmp path, e.g. x.gif.tmp becomes x.gif. A
                        // path passed in by refreshGifFile has no suffix and is used as is.
                        if (savePath.endsWith(TMP_SUFFIX)) {
                            String localPath = savePath.substring(0, savePath.length() - TMP_SUFFIX.length());
                            FileUtils.renameFile(savePath, localPath);
                            savePath = localPath;
                        }
                        if(GifImageUtils.this.requestId >= 0
                                && GifImageUtils.this.requestId != gifInfo.getRequestId()) {
                            return;
                        }
                        // Only .gif files are shown; the listener is told either way.
                        if(savePath.endsWith(".gif")) {
                            if(gifView != null) {
                                gifView.setImageURI(android.net.Uri.fromFile(new File(savePath)));
                            }
                        }

                        if(listener != null) {
                            listener.onDownloadFinished(url, savePath, info);
                        }
                    }
                }
            }

            @Override
            public void onError(TaskInfo taskInfo, Task.DownloadError download) {
                super.onError(taskInfo, download);

                if(taskInfo == null) {
                    return;
                }
                // Removing the key allows a retry. The partial file is deleted, and the listener
                // gets an empty path and a null tag.
                pendingTasks.remove(taskInfo.getSavePath());

                FileUtils.deleteFile(taskInfo.getSavePath());
                if(listener != null) {
                    listener.onDownloadFinished(url, "", null);
                }
            }

            @Override
            public void onDownloadProgress(String resUrl, Integer progress) {
                super.onDownloadProgress(resUrl, progress);
            }
        });

    }

    /**
     * One request's record, stored in a download's tag list; the callback compares its requestId
     * with the latest one.
     */
    class GifInfo {
        private String url;
        private String path;
        private int requestId;

        public String getUrl() {
            return ReflectUtils.instantiateOrDefault(url, String.class);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSavePath() {
            return ReflectUtils.instantiateOrDefault(path, String.class);
        }

        public void setSavePath(String path) {
            this.path = path;
        }

        public int getRequestId() {
            return requestId;
        }

        public void setRequestId(int requestId) {
            this.requestId = requestId;
        }

        public GifInfo(String url, String path, int requestId) {
            this.url = url;
            this.path = path;
            this.requestId = requestId;
        }
    }

    public void setGifView(GifImageView gifView) {
        this.gifView = gifView;
    }

    /**
     * Accepts only paths ending in .gif. Each finished download with a non-empty path is added to
     * gifQueue, and playback starts if nothing is playing.
     */
    public void enqueueGif(final String gifPath) {
        if(gifView == null
                && StringUtils.isEmpty(gifPath)) {
            return;
        }
        if(!gifPath.endsWith(".gif")) {
            return;
        }
        // A null view and an id of -1 are passed; the -1 also resets requestId, so loadGifInto's
        // callback does not drop this result as out of date.
        loadGifInto(null, gifPath, -1, -1, new OnDownloadFinishedListener() {
            @Override
            public void onDownloadFinished(String resUrl, String savePath, Object tag) {
                synchronized (this) {
                    if(!StringUtils.isEmpty(savePath)) {
                        gifQueue.add(savePath);
                    }
                    if(gifQueue.size() > 0 && !playing) {
                        handler.sendEmptyMessage(MSG_NEXT_GIF);
                    }
                }
            }
        });
    }

    /**
     * An empty url or path does nothing. An existing non-empty .gif is rechecked against the
     * server, an existing non-empty file of another type gets no callback, and a missing or empty
     * file is downloaded.
     */
    public void downloadGif(final String resUrl, final String savePath, final Object tag, final Task.Callback callback) {
        if(StringUtils.isEmpty(resUrl)
                || StringUtils.isEmpty(savePath)) {
            return;
        }
        File localFile = new File(savePath);
        if (localFile.exists() && localFile.length() > 0) {
            if (savePath.endsWith(".gif")) {
                refreshGifFile(localFile, resUrl, savePath, tag, callback);
            }
        } else {
            enqueueDownload(resUrl, savePath, tag, callback);
        }
    }

    /**
     * Probes the server in the first runnable and compares sizes in the second. If the sizes
     * match, it reports the existing file through callback.onFinished with a new TaskInfo whose
     * tag list holds tag, the same shape a finished download delivers.
     */
    private void refreshGifFile(final File localFile, final String resUrl, final String savePath, final Object tag, final Task.Callback callback) {
        final AtomicInteger length = new AtomicInteger(0);
        TaskScheduler.runWithCallback(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    URL url = new URL(resUrl);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    if(urlConnection == null) return;
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // Stays 0 on a non-200 response or an exception, which forces a download
                        // below.
                        length.set(urlConnection.getContentLength());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                // The same rule as for a download: sizes must match and the server length must be
                // positive, so a Content-Length of -1 always fetches the file again.
                if (localFile.length() != length.get() || length.get() <= 0) {
                    enqueueDownload(resUrl, savePath, tag, callback);
                } else {
                    if (savePath.endsWith(".gif")) {
                        TaskInfo info = new TaskInfo(resUrl, savePath, true);
                        info.setTag(new ArrayList<Object>());
                        ((ArrayList<Object>) info.getTag()).add(tag);
                        callback.onFinished(info);
                    }
                }
            }
        });
    }

    /**
     * A merged request keeps the first caller's callback. Only that callback runs, once, and its
     * tag list holds every merged tag.
     */
    private void enqueueDownload(String resUrl, String savePath, Object tag, Task.Callback callback) {
        String tmpPath = savePath + TMP_SUFFIX;
        if(!pendingTasks.containsKey(tmpPath)) {
            TaskInfo taskInfo = new TaskInfo(resUrl, tmpPath, true);
            taskInfo.setTag(new ArrayList<Object>());
            ((ArrayList<Object>)taskInfo.getTag()).add(tag);
            pendingTasks.put(tmpPath, taskInfo);
            Manager.getInstance().submitIo(taskInfo, callback);
        }else {
            ((ArrayList<Object>)pendingTasks.get(tmpPath).getTag()).add(tag);
        }

    }

    /**
     * Takes the final path, not the .tmp one; true while that download is pending.
     */
    public boolean isDownloading(String savePath) {
        String tmpPath = savePath + TMP_SUFFIX;
        return pendingTasks.containsKey(tmpPath);
    }

    public interface OnDownloadFinishedListener {
        void onDownloadFinished(String resUrl, String savePath, Object tag);
    }

    /**
     * Forgets the view, the pending keys and the queue, but leaves tasks already submitted to
     * Manager alone. A handler message already posted finds gifView null and returns.
     */
    public void reset() {
        gifView = null;
        pendingTasks.clear();
        gifQueue.clear();
        playing = false;
    }
}
