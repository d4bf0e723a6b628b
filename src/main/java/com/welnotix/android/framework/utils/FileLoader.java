/*
 * Downloads remote resources into a local directory, unzips archives, and reports finished
 * downloads to the top activity when that activity implements OnDownloadFinishedListener.
 * downloadAsync builds the save path from the last URL segment. On the TaskScheduler it then takes
 * one of three paths: it reports a recent zip as finished, rechecks a zip older than seven days
 * against the server, or hands a missing file to enqueueDownload. enqueueDownload writes to a path
 * ending in .tmp and keys pending work by that path in pendingTasks, so a repeat request only adds
 * its tag. The shared download callback removes the key, then either renames the temp file and
 * notifies, or deletes the partial file on error. unzipFile extracts entries under a target
 * directory and stops at any entry that resolves outside it.
 */
package com.welnotix.android.framework.utils;

import android.text.TextUtils;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.core.download.Task;
import com.welnotix.android.sdk.core.download.TaskInfo;
import com.welnotix.android.sdk.lib.thread.TaskScheduler;
import com.welnotix.android.sdk.lib.util.FileUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件加载类：
 */
public class FileLoader {

    /**
     * Subdirectory appended to the external files dir for BASE_DIR; also passed as the tag to
     * every notifyDownloadFinished call in this class.
     */
    public static final String SUB_DIR = "facegame/2D";
    /**
     * Created lazily by getInstance on its first call.
     */
    private static FileLoader instance;
    private UnzipStatusListener unzipListener = null;
    /**
     * -1 means no unzip has run yet. unzip sets STATUS_LOADING and then STATUS_SUCCESS or
     * STATUS_FAILED, and isUnzipSuccess reads it. Volatile, so a read on another thread sees the
     * latest write.
     */
    private volatile int status = -1;
    private static final int STATUS_LOADING = 0;
    private static final int STATUS_SUCCESS = 1;
    private static final int STATUS_FAILED = 2;
    private static final String TMP_SUFFIX = ".tmp";
    private static final String ZIP_SUFFIX = ".zip";
    private static final String GIF_SUFFIX = ".gif";
    private static final String DOWNLOAD_DIR_NAME = "gift_effects_download";
    private static final int RETRY_LIMIT = 3;
    /**
     * Maps the .tmp save path of each in-flight download to its TaskInfo. An entry lives from
     * submit until the callback's onFinished or onError removes it, and that is what lets
     * enqueueDownload merge duplicate requests.
     */
    private Map<String, TaskInfo> pendingTasks = new HashMap<String, TaskInfo>();
    /**
     * One callback shared by every download this class submits; each of those tasks was created by
     * enqueueDownload with a .tmp save path.
     */
    private Task.Callback downloadCallback = new Task.Callback() {
        @Override
        public void onFinished(TaskInfo taskInfo) {
            super.onFinished(taskInfo);
            String savePath = taskInfo.getSavePath();
            // Removing the key first lets a later request for the same file start a new download.
            pendingTasks.remove(savePath);

            // Strips the suffix added in enqueueDownload, e.g. .../a.zip.tmp becomes .../a.zip, so
            // the finished file sits at the path downloadAsync checks next time.
            String localPath = savePath.substring(0, savePath.length() - TMP_SUFFIX.length());
            FileUtils.renameFile(savePath, localPath);
            notifyDownloadFinished(taskInfo.getSourceUrl(), localPath, SUB_DIR);
        }

        @Override
        public void onError(TaskInfo taskInfo, Task.DownloadError download) {
            super.onError(taskInfo, download);
            pendingTasks.remove(taskInfo.getSavePath());

            // The partial .tmp file is deleted so it is never renamed into place; no listener is
            // told about the failure.
            FileUtils.deleteFile(taskInfo.getSavePath());
        }

        @Override
        public void onDownloadProgress(String resUrl, Integer progress) {
            super.onDownloadProgress(resUrl, progress);
        }
    };

    /**
     * Computed once at class initialization from the application's external files directory plus
     * SUB_DIR, so the application object must already exist when FileLoader is first used.
     */
    public static final String BASE_DIR = BaseApplication.getApplication().getExternalFilesDir(null).getAbsolutePath()
            + File.separator + SUB_DIR;
    private static final String TAG = FileLoader.class.getSimpleName();

    private FileLoader() {

    }

    public static FileLoader getInstance() {
        if (instance == null) {
            instance = new FileLoader();
        }
        return instance;
    }

    /**
     * Returns the expected local path at once, while the download runs in the background, so the
     * file may not exist yet. E.g. a resUrl ending in /x/a.zip with dir /d gives /d/a.zip.
     */
    public String fetchFilePath(String resUrl, String dir) {
        String fileName = resUrl.substring(resUrl.lastIndexOf("/") + 1);
        String savePath = dir + File.separator + fileName;
        downloadAsync(resUrl, dir);
        return savePath;
    }

    //下载接口
    public void downloadAsync(final String resUrl, String dir) {
        // An empty URL is ignored. The file name is everything after the last slash; a URL with no
        // slash uses the whole string, since lastIndexOf gives -1 and the substring then starts at
        // 0.
        if(TextUtils.isEmpty(resUrl)) {
            return;
        }
        try {
            String fileName = resUrl.substring(resUrl.lastIndexOf("/") + 1);
            final String savePath = dir + File.separator + fileName;
            // The existence check, the age check and any network probe in refreshFile all run on
            // the scheduler instead of the calling thread.
            TaskScheduler.run(new Runnable() {
                @Override
                public void run() {
                    if (StringUtils.isEmpty(resUrl)
                            || StringUtils.isEmpty(savePath)) {
                        return;
                    }
                    File localFile = new File(savePath);
                    // An existing non-empty file whose name does not end in .zip is left as is,
                    // and no notification is sent.
                    if (localFile.exists() && localFile.length() > 0) {
                        if (savePath.endsWith(ZIP_SUFFIX)) {
                            long lastModified = localFile.lastModified();
                            // 7 days in milliseconds, 604,800,000, which fits in an int. Older
                            // zips have their size rechecked against the server; newer ones are
                            // reported as finished at once.
                            if (System.currentTimeMillis() - lastModified > 7 * 24 * 60 * 60 * 1000) {
                                refreshFile(localFile, resUrl, savePath, SUB_DIR);
                            } else {
                                notifyDownloadFinished(resUrl, savePath, SUB_DIR);
                            }
                        }
                    } else {
                        // A missing or empty file is downloaded with SUB_DIR as its tag.
                        enqueueDownload(resUrl, savePath, SUB_DIR);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivers the result only to the activity currently on top, and only if it implements
     * OnDownloadFinishedListener; otherwise the result is dropped. The listener runs on whatever
     * thread calls this method.
     */
    private void notifyDownloadFinished(String resUrl, String savePath, String tag) {
        if(ActivityManager.getInstance().getTopActivity() instanceof OnDownloadFinishedListener) {
            OnDownloadFinishedListener onDownloadFinishListener = (OnDownloadFinishedListener) ActivityManager.getInstance().getTopActivity();
            if(onDownloadFinishListener != null) {
                onDownloadFinishListener.onDownloadFinished(resUrl, savePath, tag);
            }
        }
    }

    // Runs on the caller's thread: compares the local size with the server's content length.
    private void refreshFile(final File localFile, final String resUrl, final String savePath, final Object tag) {
        if (localFile.exists()) {
            // Stays 0 when the response is not 200 or the request throws, which forces a
            // redownload below.
            final AtomicInteger length = new AtomicInteger(0);
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(resUrl);
                urlConnection = (HttpURLConnection) url.openConnection();
                // Only the response headers are used; the connection is closed without reading the
                // body.
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    length.set(urlConnection.getContentLength());
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // Redownloads when the sizes differ or the server length is not positive: 0 after a
            // failure, -1 when no Content-Length is sent. E.g. a 2048-byte local zip with
            // Content-Length 2048 is reported finished; with 4096 it is fetched again. A mismatch
            // on a non-zip path does nothing.
            if (localFile.length() != length.get() || length.get() <= 0) {
                if (savePath.endsWith(ZIP_SUFFIX)) {
                    enqueueDownload(resUrl, savePath, SUB_DIR);
                }
            } else {
                notifyDownloadFinished(resUrl, savePath, SUB_DIR);
            }
        } else {
            // The file is gone since the earlier check, so download it with the caller's tag.
            enqueueDownload(resUrl, savePath, tag);
        }
    }

    /**
     * Each TaskInfo's tag is a list holding the tags of every request merged into it. A second
     * call for the same path adds its tag to the pending task instead of submitting another one.
     */
    private void enqueueDownload(String resUrl, String savePath, Object tag) {
        String tmpPath = savePath + TMP_SUFFIX;
        if(!pendingTasks.containsKey(tmpPath)) {
            TaskInfo taskInfo = new TaskInfo(resUrl, tmpPath, true);
            taskInfo.setTag(new ArrayList<Object>());
            ((ArrayList<Object>)taskInfo.getTag()).add(tag);
            pendingTasks.put(tmpPath, taskInfo);
            Manager.getInstance().submitIo(taskInfo, downloadCallback);
        }else {
            ((ArrayList<Object>)pendingTasks.get(tmpPath).getTag()).add(tag);
        }

    }

    /**
     * True only after the most recent unzip succeeded; false before any unzip has run, while one
     * is running, and after a failure.
     */
    public boolean isUnzipSuccess() {
        return status == STATUS_SUCCESS;
    }

    /**
     * Keeps status at loading during extraction. Then it either sets success and calls
     * unzipListener if one is set, or sets failed without calling it.
     */
    private void unzip(final String zipPath, final String dir, boolean force) {
        status = STATUS_LOADING;
        boolean result = unzipFile(zipPath, dir);
        if (result) {
            status = STATUS_SUCCESS;
            if (unzipListener != null) {
                unzipListener.onUnzipFinished();
            }
        } else {
            status = STATUS_FAILED;
        }
    }

    /**
     * Extracts every entry of zipFile under target and returns true only if all entries were
     * written and the archive closed. Any failure returns false at once and leaves the entries
     * already written on disk. Directory entries are joined to target by string concatenation, so
     * target must end with a separator. E.g. target /data/out/ and entry img/ give /data/out/img/,
     * but /data/out gives /data/outimg/, which fails the inside check and stops the whole unzip.
     */
    public static boolean unzipFile(String zipFile, String target) {
        ZipEntry zipEntry = null;
        ZipFile zip = null;
        // One 1024-byte copy buffer, reused for every entry.
        byte[] buf = new byte[1024];
        int len = 0;
        try {
            zip = new ZipFile(zipFile);
        } catch (IOException e) {
            // ZipFile 试图打开一个无效的zip文件
            e.printStackTrace();
            return false;
        }
        Enumeration<?> entries = zip.entries();
        while (entries.hasMoreElements()) {
            zipEntry = (ZipEntry) entries.nextElement();
            // Turns backslashes into slashes so entries stored with backslash separators still
            // resolve to nested folders.
            String entryName = zipEntry.getName().replace("\\", "/");
            File entryTarget = zipEntry.isDirectory()
                    ? new File(target + zipEntry.getName())
                    : new File(target, entryName);
            // Stops the whole extraction if any entry, once '..' segments and links are resolved,
            // lands outside target. E.g. an entry named ../x.txt fails here and nothing more is
            // written.
            if (!isInsideDir(target, entryTarget)) {
                LogUtils.error(TAG, "invalid zip entry: " + zipEntry.getName());
                try {
                    zip.close();
                } catch (IOException e) {
                    LogUtils.error(TAG, e.getMessage());
                }
                return false;
            }
            // mkdir creates only the last level. File entries still get their own parents created
            // by buildEntryFile.
            if (zipEntry.isDirectory()) {
                String dirstr = target + zipEntry.getName();
                LogUtils.info(TAG, "dirstr=" + dirstr);
                dirstr.trim();
                (new File(dirstr)).mkdir();
            } else {
                // buildEntryFile creates the entry's parent folders before the output stream is
                // opened.
                File f = buildEntryFile(target, zipEntry.getName());
                FileOutputStream os = null;
                try {
                    os = new FileOutputStream(f);
                } catch (FileNotFoundException e) {
                    LogUtils.error(TAG, e.getMessage());
                    closeQuietly(zip);
                    return false;
                }
                BufferedOutputStream bos = new BufferedOutputStream(os);
                BufferedInputStream bis;
                try {
                    bis = new BufferedInputStream(zip.getInputStream(zipEntry));
                } catch (IOException e) {
                    LogUtils.error(TAG, e.getMessage());
                    closeQuietly(zip, bos);
                    return false;
                }
                try {
                    // Copies in 1024-byte chunks until read returns -1 at the end of the entry.
                    while ((len = bis.read(buf, 0, 1024)) != -1) {
                        bos.write(buf, 0, len);
                    }
                } catch (IOException e) {

                    LogUtils.error(TAG, e.getMessage());
                    // On a copy failure both streams and the archive are closed before returning.
                    closeQuietly(zip, bis, bos);
                    return false;
                }
                // Each entry's streams are closed before the next entry is read; closing bos
                // writes out any bytes still in its buffer.
                try {
                    bis.close();
                } catch (IOException e) {
                    LogUtils.error(TAG, e.getMessage());
                    return false;
                }
                try {
                    bos.close();
                } catch (IOException e) {
                    LogUtils.error(TAG, e.getMessage());
                    return false;
                }
            }
        }
        try {
            zip.close();
        } catch (IOException e) {
            LogUtils.error(TAG, e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Closes each stream in order and then the archive. Any IOException is logged but not
     * rethrown, so one failed close does not stop the others.
     */
    private static void closeQuietly(ZipFile zip, Closeable... streams) {
        for (Closeable c : streams) {
            try {
                c.close();
            } catch (IOException e) {
                LogUtils.error(TAG, e.getMessage());
            }
        }
        try {
            zip.close();
        } catch (IOException e) {
            LogUtils.error(TAG, e.getMessage());
        }
    }

    /**
     * Compares canonical paths and adds a separator to the base before the prefix test, so a
     * sibling such as /data/out2 does not count as inside /data/out. The base itself counts as
     * inside; an IOException while resolving counts as outside.
     */
    private static boolean isInsideDir(String baseDir, File file) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.equals(base) || path.startsWith(prefix);
        } catch (IOException e) {
            LogUtils.error(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * Splits the entry name on '/' and rebuilds it under baseDir, creating all parent folders with
     * mkdirs. E.g. baseDir /d and a/b/c.png give /d/a/b/c.png after /d/a/b is made. A name with no
     * slash is returned as baseDir/name without creating anything.
     */
    public static File buildEntryFile(String baseDir, String absFileName) {
        LogUtils.info(TAG, "baseDir=" + baseDir + "------absFileName=" + absFileName);
        absFileName = absFileName.replace("\\", "/");
        LogUtils.info(TAG, "absFileName=" + absFileName);
        String[] dirs = absFileName.split("/");
        LogUtils.info(TAG, "dirs=" + dirs);
        File ret = new File(baseDir);
        String substr = null;
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                substr = dirs[i];
                ret = new File(ret, substr);

            }
        } else {
            return new File(ret, absFileName);
        }
        if (!ret.exists())
            ret.mkdirs();
        substr = dirs[dirs.length - 1];
        ret = new File(ret, substr);
        return ret;
    }

    public UnzipStatusListener getUnzipListener() {
        return unzipListener;
    }

    /**
     * unzip reads this field only when an extraction succeeds, so a listener set here hears about
     * later completions only.
     */
    public void setUnzipListener(UnzipStatusListener unzipListener) {
        this.unzipListener = unzipListener;
    }

    /**
     * 解压监听器：
     */
    public interface UnzipStatusListener {
        void onUnzipFinished();
    }

    /**
     * Implemented by an activity to receive results; notifyDownloadFinished checks only the top
     * activity for it. The tag is SUB_DIR in every call made from this class.
     */
    public interface OnDownloadFinishedListener {
        void onDownloadFinished(String resUrl, String savePath, Object tag);
    }
}
