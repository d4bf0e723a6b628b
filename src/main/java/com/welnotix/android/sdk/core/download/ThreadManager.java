package com.welnotix.android.sdk.core.download;

import android.os.Handler;

/**
 * Short entry to the pools of {@link Manager}: background work goes to the IO pool, posts and
 * the handler belong to the main thread, and download tasks are submitted to the IO pool.
 */
public final class ThreadManager {

	private static final ThreadManager instance = new ThreadManager();

	private ThreadManager() {
	}

	public static ThreadManager getInstance() {
		return instance;
	}

	public void execute(Runnable runnable) {
		Manager.getInstance().executeIo(runnable);
	}

	public void post(Runnable runnable) {
		Manager.getInstance().postToMainThread(runnable);
	}

	public Handler getHandler() {
		return Manager.getInstance().getMainHandler();
	}

	public void addTask(TaskInfo task, Task.Callback callback) {
		Manager.getInstance().submitIo(task, callback);
	}
}
