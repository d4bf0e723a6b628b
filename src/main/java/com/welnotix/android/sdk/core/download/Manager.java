/*
 * Keeps named thread pools in one process-wide instance, together with a handler on the main
 * looper. The submit methods wrap a TaskInfo and its callback in a Task, link the Task back to the
 * TaskInfo, and queue it on the IO or the calculation pool. Both of those pools are created on
 * first request and created again after shutdownAll empties the map. Runnables sent through
 * postToMainThread carry the handler itself as their token, so removeMainCallback and
 * clearMainHandler drop only those messages.
 */
package com.welnotix.android.sdk.core.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welnotix.android.sdk.lib.thread.ThreadPool;
import com.welnotix.android.sdk.lib.util.Singleton;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Manager {

	public static String calculationPollName = "calculation_poll";
	private static String ioPollName = "io_poll";

	private static final int ioPoolMaxSize = 5;

	private static final int calculationPoolMaxSize = 10;
	private static final int calculationPoolQueueSize = 9;

	private static final long poolKeepAliveSeconds = 10;

	private static final String defaultPoolName = "MemeDefaultThreadPool";
	private Map<String, ThreadPool> pools;
	private final Handler mainHandler;

	/**
	 * The anonymous Singleton's create hook builds the Manager that getInstance hands out.
	 */
	private static final Singleton<Manager> instance = new Singleton<Manager>() {
		@Override
		protected Manager create() {
			return createManager();
		}

		protected Manager createManager() {
			return new Manager();
		}
	};

	private Manager() {
		pools = new ConcurrentHashMap<String, ThreadPool>(3);
		mainHandler = new Handler(Looper.getMainLooper());

		// Only the default pool is built here, and shutdownAll does not add it back.
		pools.put(defaultPoolName, ThreadPool.createDefault());
	}

	public static Manager getInstance() {
		return instance.get();
	}

	/**
	 * Synchronized so that two threads asking at the same time cannot both see null and each build
	 * an IO pool.
	 */
	public synchronized ThreadPool getIoPool() {
		ThreadPool pool = pools.get(ioPollName);
		if (pool == null) {
			pool = new ThreadPool(ioPollName,
					3,
					ioPoolMaxSize, 20,
					poolKeepAliveSeconds);
			pools.put(ioPollName, pool);
		}
		return pool;
	}



	public void submitCalculation(final TaskInfo task, Task.Callback callback) {
		ThreadPool pool = getCalculationPool();

		final Task runnable = new Task(task,callback);

		// The TaskInfo is linked to its Task before it is queued, so the link already exists when
		// a pool thread picks the Task up.
		task.setAttachTask(runnable);

		pool.execute(runnable);
	}

	public void submitIo(final TaskInfo tasks, Task.Callback callback) {
		ThreadPool pool = getIoPool();

		final Task runnable = new Task(tasks,callback);

		tasks.setAttachTask(runnable);

		pool.execute(runnable);
	}

	/**
	 * Runs on the calculation pool with no callback.
	 */
	public void submitDefault(String type,final TaskInfo task) {
		submitCalculation(task, null);
	}


	public void postToMainThread(Runnable action) {
		Message msg = Message.obtain(mainHandler, action);
		// The handler as token lets removeCallbacks(action, mainHandler) and
		// removeCallbacksAndMessages(mainHandler) match this message, while posts made directly on
		// getMainHandler stay untouched.
		msg.obj = mainHandler;
		mainHandler.sendMessage(msg);
	}

	public void removeMainCallback(Runnable action) {
		mainHandler.removeCallbacks(action, mainHandler);
	}

	public Handler getMainHandler() {
		return mainHandler;
	}

	public void clearMainHandler() {
		mainHandler.removeCallbacksAndMessages(mainHandler);
	}


	/**
	 * 在计算线程池中加入任务
	 */
	public void executeCalculation(Runnable runnable) {
		ThreadPool pool = getCalculationPool();
		pool.execute(runnable);
	}

	/**
	 * 在IO线程池中加入任务
	 */
	public void executeIo(Runnable runnable) {
		ThreadPool pool = getIoPool();
		pool.execute(runnable);
	}





	public void removeCalculation(Runnable runnable) {
		ThreadPool pool = getCalculationPool();
		pool.remove(runnable);
	}

	/**
	 * 计算线程池中的停止任务
	 */
	public void stopCalculation() {
		ThreadPool pool = getCalculationPool();
		pool.purge();
	}

	/**
	 * 清除所有线程池任务
	 */
	public void shutdownAll() {
		// A failing shutdown is printed and the loop goes on to the other pools; clearing the map
		// afterwards makes the next pool getter build a new pool.
		for (ThreadPool pool : pools.values()) {
			try {
				pool.shutdown();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		pools.clear();
	}

	public synchronized ThreadPool getCalculationPool() {
		ThreadPool pool = pools.get(calculationPollName);
		if (pool == null) {
			pool = new ThreadPool(calculationPollName, 3,
							calculationPoolMaxSize, 30,
					poolKeepAliveSeconds);
			pools.put(calculationPollName, pool);
		}
		return pool;
	}
}
