/*
 * Keeps a local folder of GIF emoticons in step with a remote zip archive. loadEmotions runs on a
 * background scheduler and takes one of three paths: download the archive when there is no usable
 * local copy, check the remote size when the copy is over a week old, or unpack the local copy
 * directly. Downloads go to a temporary path tracked in downloadTasks, so repeated requests share
 * one task. The callback renames the finished file and unpacks it. prepareEmotions and unzip move
 * the shared state field through loading, loaded or error.
 */
package com.welnotix.android.utils;

import android.util.Log;

import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.core.download.Task;
import com.welnotix.android.sdk.core.download.TaskInfo;
import com.welnotix.android.sdk.lib.thread.TaskScheduler;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class EmotionLoader {
    private static final String TAG = "EmotionLoader";
    private static final String TEMP_SUFFIX = ".tmp";
    private static final String ZIP_SUFFIX = ".zip";
    private static final String GIF_SUFFIX = ".gif";

    private static final String EMOTION_TAG = "emotion";
    private static final String GIF_DOWNLOAD_KEY = "gif_file_download";
    private static EmotionLoader instance;

    private static final int THREAD_COUNT = 3;

    /**
     * Starts at -1, which matches none of the three constants, so isLoaded is false before any
     * preparation. It is written on background threads by prepareEmotions and unzip.
     */
    private volatile int state = -1;
    private static final int STATE_LOADING = 0;
    private static final int STATE_LOADED = 1;
    private static final int STATE_ERROR = 2;

    /**
     * Pending downloads keyed by temporary save path (target plus .tmp). enqueueDownload adds an
     * entry and the callback removes it on success or error, so a present key means that file is
     * still in flight.
     */
    private Map<String,TaskInfo> downloadTasks = new HashMap<String,TaskInfo>();

    private EmotionLoader() {
    }

    public static EmotionLoader getInstance() {
        if (instance == null) {
            instance = new EmotionLoader();
        }
        return instance;
    }

    /**
     * Read once when the singleton is built; loadEmotions does nothing if either this or zipPath
     * is empty.
     */
    private String emotionUrl = ShowConfig.getEmotionUrl();
    private String zipPath = ShowConfig.getEmotionDir() + File.separator + EMOTION_TAG + ZIP_SUFFIX;

    public void loadEmotions() {

        TaskScheduler.run(new Runnable() {
            @Override
            public void run() {
                if(StringUtils.isEmpty(emotionUrl) || StringUtils.isEmpty(zipPath)){
                    return;
                }

                File zipFile = new File(zipPath);
                // A zero-length file counts as missing, so it triggers a fresh download instead of
                // an unzip.
                if (zipFile.exists() && zipFile.length() > 0) {
                    if(zipPath.endsWith(ZIP_SUFFIX)) {
                        long currentTime = System.currentTimeMillis();
                        long lastModifyTime = zipFile.lastModified();
                        // Seven days in milliseconds is 604,800,000, which still fits in an int.
                        // Only an older copy costs a network round trip.
                        if (currentTime - lastModifyTime > 1000 * 60 * 60 * 24 * 7) {
                            checkAndDownload(zipFile, emotionUrl, zipPath, EMOTION_TAG);
                        } else {
                            prepareEmotions(zipPath, ShowConfig.getEmotionDir() + File.separator, false);
                        }
                    }
                } else {
                    enqueueDownload(emotionUrl, zipPath, EMOTION_TAG);
                }
            }
        });
    }

    /**
     * Reuses the local file only when it matches the server's Content-Length. The GET is
     * disconnected right after the status is read, so only headers are used. Any failure leaves
     * the length at 0.
     */
    private void checkAndDownload(File file, String url, String savePath, Object tag) {
        if (file.exists()) {
           final AtomicInteger netZipLen = new AtomicInteger(0);

            HttpURLConnection con = null;
            try {
                URL serverInfo = new URL(url);
                con = (HttpURLConnection) serverInfo.openConnection();
                con.setRequestMethod("GET");   //设置网络访问方式
                con.connect();
                int code = con.getResponseCode();
                if (code == 200) {
                    netZipLen.set(con.getContentLength());
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }

            // Downloads again when the sizes differ or the length is unknown: 0 after a failed
            // connection or non-200 status, or -1 without the header. Example: local 5,000 bytes
            // with header 5,000 is reused; header 5,200 replaces it.
            if (file.length() != netZipLen.get() || netZipLen.get() <=0) {
                enqueueDownload(url, savePath, tag);
            } else {

                    if (savePath.endsWith(ZIP_SUFFIX)) {
                        prepareEmotions(savePath, ShowConfig.getEmotionDir() + File.separator, false);
                    }

            }
        } else {
            enqueueDownload(url, savePath, tag);
        }
    }

    private Task.Callback downloadCallback = new Task.Callback() {

        @Override
        public void onFinished(TaskInfo taskInfo) {
            super.onFinished(taskInfo);
            String savePath = taskInfo.getSavePath();
            downloadTasks.remove(savePath);
            // Strips the .tmp suffix added in enqueueDownload, e.g. emotion.zip.tmp becomes
            // emotion.zip.
            final String realPath = savePath.substring(0,savePath.length()-TEMP_SUFFIX.length());
            com.welnotix.android.sdk.lib.util.FileUtils.renameFile(savePath, realPath);
            OnDownloadFinishedListener listener = null;
            if(ActivityManager.getInstance().getTopActivity() instanceof OnDownloadFinishedListener) {
                listener = ((OnDownloadFinishedListener) ActivityManager.getInstance().getTopActivity());
            }
            List<Object> tags = (ArrayList<Object>)taskInfo.getTag();
            // One tag per enqueueDownload call that joined this task. For a zip, each tag
            // schedules its own prepareEmotions with needClean true, so a task joined twice is
            // unpacked twice.
            for (Object tag : tags){
                if(listener != null) {
                    listener.onDownloadFinished(taskInfo.getSourceUrl(), realPath, tag);
                }
                if (realPath.endsWith(ZIP_SUFFIX)) {
                    TaskScheduler.run(new Runnable() {
                        @Override
                        public void run() {
                            prepareEmotions(realPath, ShowConfig.getEmotionDir() + File.separator, true);
                        }
                    });
                }
            }
        }

        @Override
        public void onError(TaskInfo taskInfo, Task.DownloadError error) {
            super.onError(taskInfo, error);
            // Removing the entry lets a later enqueueDownload for this path start a new task; the
            // partial temp file is deleted.
            downloadTasks.remove(taskInfo.getSavePath());
            com.welnotix.android.sdk.lib.util.FileUtils.deleteFile(taskInfo.getSavePath());
        }

        @Override
        public void onDownloadProgress(String url, Integer progress) {
            super.onDownloadProgress(url, progress);
        }
    };

    /**
     * Appends .tmp itself, so callers pass the final path. A request for a path already in flight
     * adds its tag to that task's list instead of submitting another download.
     */
    private void enqueueDownload(String url, String savePath, Object tag) {
        savePath +=TEMP_SUFFIX;
        if(!downloadTasks.containsKey(savePath)) {
            TaskInfo taskInfo = new TaskInfo(url, savePath, true);
            List<Object> tagList = new ArrayList<>();
            tagList.add(tag);
            taskInfo.setTag(tagList);
            downloadTasks.put(savePath,taskInfo);
            Manager.getInstance().submitIo(taskInfo, downloadCallback);
        }else{
            ((ArrayList<Object>)downloadTasks.get(savePath).getTag()).add(tag);
        }
    }

    private boolean isDownloading(){
        // Only the emotion archive counts here; other paths in downloadTasks are ignored.
        return downloadTasks.containsKey(zipPath+TEMP_SUFFIX);
    }

    public boolean isLoading() {
        return isDownloading()|| state ==STATE_LOADING;
    }

    public boolean isLoaded() {
        return state ==STATE_LOADED;
    }

    /**
     * destPath needs a trailing separator because unzip appends entry names to it. With needClean,
     * top-level GIFs are deleted and the archive always unpacked. Otherwise existing GIFs stay if
     * their number equals the count saved by the last unzip. Example: 40 on disk and 40 saved
     * skips unzip; 38 deletes them and unpacks.
     */
    private void prepareEmotions(String srcPath, String destPath, boolean needClean) {
        state = STATE_LOADING;
        final List<File> gifFiles = new ArrayList<File>();
        File gifDir = new File(destPath);
        if (!gifDir.exists()) {
            gifDir.mkdirs();
        }
        if (gifDir.isDirectory()) {
            File[] gifs = gifDir.listFiles();
            if (gifs != null && gifs.length > 0) {
                for (File gif : gifs) {
                    if (!gif.isDirectory() && gif.getPath().endsWith(
                            GIF_SUFFIX)) {
                        if (needClean) {
                            gif.delete();
                        } else {
                            gifFiles.add(gif);
                        }
                    }
                }
            }
        }
        if (needClean) {
            unzip(srcPath, destPath);
        } else {
            if (gifFiles.size() > 0) {
                int lastCount = Preferences.getInt("download_emotion_num", 0);
                if (gifFiles.size() != lastCount) {
                    for (File gif : gifFiles) {
                        gif.delete();
                    }
                    unzip(srcPath, destPath);
                }
            } else {
                unzip(srcPath, destPath);
            }
        }
        // Only an archive-level failure in unzip sets STATE_ERROR; a failed single entry leaves
        // the state loaded. An error from an earlier run does not persist, because the method set
        // STATE_LOADING at its start.
        if(state !=STATE_ERROR){
            state = STATE_LOADED;
        }
        /*-
         * 加载文件完毕后通知更新，所以查询操作只能在这之后进行
         */
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.LOAD_EMOTION_COMPLETED);
    }

    /**
     * A failure inside one entry is logged and the loop moves on. A failure opening the file or
     * reading the next entry sets STATE_ERROR.
     */
    private void unzip(String zipPath, String destPath) {

        ZipInputStream bis = null;
        try {

            FileInputStream fis = new FileInputStream(zipPath);
            bis = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry ze;
            int count = 0;
            // The trailing separator keeps the prefix test below from matching a sibling folder.
            // Example: dest /a/emo gives /a/emo/, which is not a prefix of /a/emotion/x.
            String destDir = new File(destPath).getCanonicalPath() + File.separator;
            while ((ze = bis.getNextEntry()) != null) {

                BufferedOutputStream bos = null;
                try {
                    Log.i(TAG, "Unzip: " + ze);
                    int len = 0;
                    byte[] buffer = new byte[4096];
                    String name = ze.getName();
                    File toFile = new File(destPath + name);
                    // Entries that resolve outside destDir, such as names containing ../, are
                    // skipped and not counted.
                    if (!toFile.getCanonicalPath().startsWith(destDir)) {
                        Log.w(TAG, "Skip entry outside target directory: " + name);
                        continue;
                    }
                    File dir = new File(toFile.getParent());
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    FileOutputStream fos = new FileOutputStream(toFile);
                    bos = new BufferedOutputStream(fos, buffer.length);
                    while ((len = bis.read(buffer, 0, buffer.length)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    // Counted after the copy loop, so only GIF entries whose copy completed are
                    // included.
                    if (name.endsWith(GIF_SUFFIX)) {
                        count++;
                    }
                    bos.flush();
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                    }
                }
            }
            // prepareEmotions compares against this count later. An archive without GIFs leaves
            // the previous value in place.
            if (count > 0) {
                Preferences.getEditor().putInt("download_emotion_num", count).commit();
            }
            bis.close();
        } catch (Exception e) {
            state = STATE_ERROR;
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
    }




    /**
     * Found by checking whether the top activity implements it, not by registration.
     */
    public interface OnDownloadFinishedListener{
        void onDownloadFinished(String url,String filePath,Object tag);
    }

}
