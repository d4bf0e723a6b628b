/*
 * Unpacks a downloaded zip into the app's private "libs" directory when the version in the cached
 * properties differs from the stored one. loadSticker reads that version and URL through
 * isUpToDate. checkAndDownload then decides on a scheduler thread whether to reuse the existing
 * zip, compare its size with the server's, or download it again. Downloads go to a ".tmp" path on
 * Manager's IO pool, and downloadCallback renames the finished file, unzips it and forwards events
 * to the registered Callback. unzipSticker saves the new version and notifies observers through
 * notifyHandler.
 */
package com.welnotix.android.sdk.core.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.thread.TaskScheduler;
import com.welnotix.android.sdk.lib.util.FileUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.ZIPUtils;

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
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

public class StickerLoader {

	public interface Callback {
		void onFinished(TaskInfo tasks);

		void onError(TaskInfo tasks, Task.DownloadError e);

		void onDownloadProgress(String downloadUrl, Integer progress);
	}

	private static StickerLoader instance;
	private static final String TAG = "StickerLoader";
	public static StickerLoader getInstance() {
		if (instance == null) {
			instance = new StickerLoader();
		}
		return instance;
	}

	private StickerLoader() {}

	private final static String TMP_SUFFIX   = ".tmp"; // 临时文件后缀
	private final static String ZIP_SUFFIX   = ".zip"; // 压缩包后缀
	private final static String BUNDLE_SUFFIX   = ".bundle"; // bundle文件后缀
	public final static String V3_BUNDLE_NAME   = "v3.bundle"; // bundle名称

	public final static String NAMA_LIB_NAME   = "libnama.so"; // so名称

	public final static String TONGUE_BUNDLE_NAME   = "tongue.bundle"; // bundle名称

	private final static String STICKER_TYPE = "sticker"; // 资源文件类型
	private final static String MODEL_TYPE = "model"; // 模型文件类型

	public final static String MODEL_FILE_NAME = "M_SenseME_Face_Video_5.3.4.model"; // 模型文件名称

	private final static String DOWNLOAD_TASK_TAG = "sticker_file_download"; // 下载任务标签


	private final static int    MAX_RETRY_COUNT = 3;
	private final static int    STATE_DOWNLOADING = 0;
	private final static int    STATE_LOADED = 1;
	private final static int    STATE_FAILED = 2;
	/**
	 * isUpToDate fills in downloadUrl and remoteVersion; the background download steps read them
	 * later, and unzipSticker stores remoteVersion as the local version.
	 */
	private String downloadUrl;
	private String subDirectory;
	/**
	 * Stays -1 until the first unzipSticker call, which sets DOWNLOADING during extraction and
	 * then LOADED or FAILED.
	 */
	private int state = -1;
	/**
	 * Keyed by the ".tmp" save path, so repeated requests for one file join a single download
	 * instead of starting another.
	 */
	private Map<String, TaskInfo> pendingTasks = new HashMap<>();
	private final String rootDirectory = ShowConfig.getDownloadDirectory();
	private int remoteVersion = -1;

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the loader. Message 1
	 * is sent once at the end of every unzipSticker call, whether extraction succeeded or failed.
	 */
	private final Handler notifyHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					DataChangeNotification.getInstance().notifyObservers(IssueKey.LOAD_STICKER_COMPLETED,true);
					break;
			}
		}
	};



	public void loadSticker() {
		// Both fields are reset first. If the cached properties are missing or fail to parse,
		// remoteVersion stays 0 and the URL stays null, so the next check logs an error instead of
		// downloading.
		remoteVersion = 0;
		downloadUrl = null;
		if(!isUpToDate()) {
			if (remoteVersion != 0 && !TextUtils.isEmpty(downloadUrl)) {
				checkAndDownload();
			} else {
				LogUtils.error(TAG,"load sticker loader error mDownloadUrl:" + downloadUrl);
			}
		}
	}

	public boolean isUpToDate() {
		int localVersion;
		JsonObjectSerializable jsonObjectSerializable = Cache.getSerializable(ObjectCacheID.PROPERTIES_ANDROID.name());
		if (jsonObjectSerializable!= null && !StringUtils.isEmpty(jsonObjectSerializable.getString())) {
			try {
				JSONObject jsonObject = new JSONObject(jsonObjectSerializable.getString());
				String xiangxinModules = jsonObject.optString("xiangxin_modules");
				if (!TextUtils.isEmpty(xiangxinModules)) {
					Map<String, String> xiangxinModulesMap = JSONUtils.fromJson(xiangxinModules, new TypeToken<Map<String, String>>() {
					}.getType());
					if (xiangxinModulesMap != null) {
						// A missing or non-numeric "version" makes parseInt throw, which the empty
						// catch swallows; the URL is only read once the version has parsed.
						remoteVersion = Integer.parseInt(xiangxinModulesMap.get("version"));
						downloadUrl = xiangxinModulesMap.get("download_module_url_st_release");
					}
				}

			} catch (Exception ignored) {}
		}
		localVersion = Preferences.getInt("xiangxin_sticker_version", 0);
		File fileDir = BaseApplication.getApplication().getDir("libs", Context.MODE_PRIVATE);
		File file = new File(fileDir, MODEL_FILE_NAME);
		// Needs both a version match and the model file in "libs". For example, remote 5 and
		// stored 5 with the model file deleted gives false and forces a reload.
		return remoteVersion == localVersion && file.exists();
	}

	public void checkAndDownload(){
		TaskScheduler.run(new Runnable() {
			@Override
			public void run() {
				if(TextUtils.isEmpty(downloadUrl)) return;
				// 要保存的文件所在的路径，后面的存在任务路径的生成路径的时候会用到
				String dirPath = rootDirectory;
				if (!TextUtils.isEmpty(subDirectory)) {
					// subDirectory is concatenated with no separator between it and rootDirectory.
					dirPath += subDirectory;
				}
				String resName = FileUtils.getFileNameFromUrl(downloadUrl);


				if (TextUtils.isEmpty(resName)) {
					PromptUtils.showToast("找不到对应的文件名称");
					return;
				}
				String resFile = dirPath + File.separator + resName;
				Log.e(TAG, resFile+" >> "+downloadUrl);

				File file = new File(resFile);
				// 文件存在且不为空
				if (file.exists() && file.length() > 0) {
					// An existing non-empty file that is not a zip stops here with a toast, so the
					// sticker/model type choice only comes into play for files that get
					// downloaded.
					if(!resFile.endsWith(ZIP_SUFFIX)){
						PromptUtils.showToast("错误的文件格式");
						return;
					}
					long fileModifyTime = file.lastModified();

					int mLast = Preferences.getInt("xiangxin_sticker_version", -1);

					// The zip is reused without any network call when the stored version matches
					// and the file is at most seven days old: 7*24*3600*1000 = 604,800,000 ms,
					// which still fits in an int.
					if (remoteVersion == mLast && (System.currentTimeMillis() - fileModifyTime <= 7 * 24 * 3600 * 1000)) {// 文件存在且不需要重新下载
						Log.e(TAG, "文件存在并且，不需要重新下载");
						if(resFile.endsWith(ZIP_SUFFIX)){
							unzipSticker(resFile);
						}
						return;
					}else {
						// The zip is stale or from another version, so the server's reported size
						// decides whether to download it again.
						checkFileAndDownload(file,downloadUrl,resFile ,resFile.endsWith(ZIP_SUFFIX) ? STICKER_TYPE : MODEL_TYPE);
					}
				}else {
					startDownload(downloadUrl,resFile ,resFile.endsWith(ZIP_SUFFIX) ? STICKER_TYPE : MODEL_TYPE);
				}

			}
		});

	}

	/**
	 * contentLength stays 0 when the request fails or the status is not 200, and getContentLength
	 * gives -1 when the server sends no length; the > 0 test sends both cases to a fresh download.
	 * Example: a local file of 2,000,000 bytes and a server length of 2,000,000 means only an
	 * unzip, while a server length of 2,000,512 means the file is downloaded again.
	 */
	private void checkFileAndDownload(File sticker, String downloadUrl, String resFile, Object tag) {
		if(sticker.exists()){
			AtomicInteger contentLength = new AtomicInteger(0);
			HttpURLConnection connection = null;
			try {
				URL url = new URL(downloadUrl);

				connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				connection.connect();
				int responseCode = connection.getResponseCode();
				if(responseCode == HttpURLConnection.HTTP_OK){
					contentLength.set(connection.getContentLength());
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (connection != null) {
					connection.disconnect();
				}
			}
			if(sticker.length() == (long)contentLength.get() && contentLength.get() > 0){
				if (resFile.endsWith(ZIP_SUFFIX) || resFile.endsWith(BUNDLE_SUFFIX)) {
					Log.e(TAG, "检测文件大小一致，不需要重新下载");
					if(resFile.endsWith(ZIP_SUFFIX)) {
						unzipSticker(resFile);
					}
				}
			}else {
				startDownload(downloadUrl,resFile ,tag);
			}
		}else {
			startDownload(downloadUrl,resFile ,tag);
		}
	}

	private void startDownload(String downloadPath,String tmpResFile,Object tag) {
		Log.e(TAG+">startDownload", tmpResFile+" >> "+downloadPath);
		tmpResFile = tmpResFile+TMP_SUFFIX;
		// If a download for the same path is already pending, the caller's tag is only added to
		// that task's tag list.
		if (!pendingTasks.containsKey(tmpResFile)) {
			TaskInfo taskInfo = new TaskInfo(downloadPath, tmpResFile,true);
			taskInfo.setTag(new ArrayList<>());
			((ArrayList)taskInfo.getTag()).add(tag);
			pendingTasks.put(tmpResFile, taskInfo);
			Manager.getInstance().submitIo(taskInfo, downloadCallback);
		} else {
			//noinspection unchecked
			((ArrayList)pendingTasks.get(tmpResFile).getTag()).add(tag);
		}
	}

	private Task.Callback downloadCallback = new Task.Callback(){

		@Override
		public void onFinished(TaskInfo tasks) {
			super.onFinished(tasks);
			String tmpResFile = tasks.getSavePath();
			Log.e(TAG+">onFinished", tmpResFile);
			pendingTasks.remove(tmpResFile);
			 // Removing TMP_SUFFIX restores the path checkAndDownload built, for example
			 // ".../x.zip.tmp" becomes ".../x.zip", which is then unzipped on a separate scheduler
			 // run.
			 final String resFile = tmpResFile.substring(0, tmpResFile.length() - TMP_SUFFIX.length());
			FileUtils.renameFile(tmpResFile, resFile);

			if (resFile.endsWith(ZIP_SUFFIX)) {
				TaskScheduler.run(new Runnable() {
					@Override
					public void run() {
						unzipSticker(resFile);
					}
				});
			}

			if(listener !=null){
				listener.onFinished(tasks);
			}

		}

		@Override
		public void onError(TaskInfo tasks, Task.DownloadError e) {
			super.onError(tasks, e);

			Log.e(TAG+">onError", tasks.getSavePath());
			// Dropping the pending entry lets a later checkAndDownload start a new task for the
			// same path after the partial file is deleted.
			pendingTasks.remove(tasks.getSavePath());
			String tmpResFile = tasks.getSavePath();
			FileUtils.deleteFile(tmpResFile);

			if(listener !=null){
				listener.onError(tasks, e);
			}
		}

		@Override
		public void onDownloadProgress(String downloadUrl, Integer progress) {
			super.onDownloadProgress(downloadUrl, progress);
			if(listener !=null){
				listener.onDownloadProgress(downloadUrl, progress);
			}
			Log.e(TAG+">onDownloadProgress", progress+"");
		}
	};

	private Callback listener = null;

	public void setCallback(Callback listener){
		this.listener = listener;
	}


	private boolean hasPendingTasks() {
		return pendingTasks != null && pendingTasks.size() > 0;
	}

	/**
	 * True while any download is pending or while an extraction is running.
	 */
	public boolean isLoading() {
		return hasPendingTasks() || state == STATE_DOWNLOADING;
	}

	public boolean isLoaded() {
		return state == STATE_LOADED;
	}


	/**
	 * Old .so and .bundle files directly in "libs" are deleted first, while subdirectories and
	 * other files such as the model are kept. The zip is deleted whether or not extraction worked.
	 * The version is saved only when state did not become FAILED, so after a failure isUpToDate
	 * keeps reporting the old version.
	 */
	public void unzipSticker(String zipResFile) {
		state = STATE_DOWNLOADING;

		File dir = BaseApplication.getApplication().getDir("libs", Context.MODE_PRIVATE);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		//清除旧so和bundle文件
		if (dir.isDirectory()) {
			File[] array = dir.listFiles();
			if (array != null && array.length > 0) {
				for (File f : array) {
					Log.d(TAG, "file = " + f.getAbsolutePath());
					if (!f.isDirectory()) {
						if (f.getPath().endsWith(".so") || f.getPath().endsWith(BUNDLE_SUFFIX)) {
							f.delete();
						}
					}
				}
			}
		}

		try {
			//解压zip包
			ZIPUtils.unzipFile(zipResFile, dir.getAbsolutePath() + File.separator);
		} catch (Exception e) {
			state = STATE_FAILED;
			e.printStackTrace();
		}

		// 完成下载，删除zip包
		FileUtils.deleteFile(zipResFile);

		if (state != STATE_FAILED) {
			state = STATE_LOADED;
			Preferences.getEditor().putInt("xiangxin_sticker_version", remoteVersion).commit();
		}

		notifyHandler.sendEmptyMessage(1);
	}

	/**
	 * Canonical paths resolve ".." and symbolic links, and the appended separator keeps a sibling
	 * such as "libs2" from matching the base "libs". Example: target "/data/libs/" with entry
	 * "../x.so" resolves to "/data/x.so", which does not start with "/data/libs/", so the entry is
	 * skipped.
	 */
	private static boolean isInsideDirectory(String target, File file) throws IOException {
		String basePath = new File(target).getCanonicalPath();
		String filePath = file.getCanonicalPath();
		return filePath.startsWith(basePath + File.separator);
	}

	/**
	 * target is joined directly with each entry name, so it needs a trailing separator. Entries
	 * are copied in 4096-byte chunks. A failure on one entry is printed and the loop moves on,
	 * while a failure opening or reading the archive sets state to FAILED.
	 */
	private void unzipTo (String sticker, String target) {
		try {
			FileInputStream fileInputStream = new FileInputStream(sticker);
			ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
			ZipEntry zipEntry;
			while ((zipEntry = zipInputStream.getNextEntry()) != null) {
				try {
					Log.i(TAG, "entry: " + zipEntry);
					final int BUFFER = 4096;
					BufferedOutputStream bufferedOutputStream;
					int count;
					byte data[] = new byte[BUFFER];

					String entryName = zipEntry.getName();
					File file = new File(target + entryName);
					if (!isInsideDirectory(target, file)) {
						Log.w(TAG, "skip entry outside target: " + entryName);
						continue;
					}
					// Creates missing parent folders for nested entries such as "a/b.bundle"
					// before the file is opened.
					File parentDir = new File(file.getParent());
					if (!parentDir.exists()) {
						parentDir.mkdirs();
					}
					Log.i(TAG, "entryFile: " + file.getAbsolutePath());

					FileOutputStream fileOutputStream = new FileOutputStream(file);
					bufferedOutputStream = new BufferedOutputStream(fileOutputStream, BUFFER);
					while ((count = zipInputStream.read(data, 0, BUFFER)) != -1) {
						bufferedOutputStream.write(data, 0, count);
					}
					bufferedOutputStream.flush();
					bufferedOutputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			zipInputStream.close();
		} catch (Exception e) {
			state = STATE_FAILED;
			e.printStackTrace();
		}

	}
}
