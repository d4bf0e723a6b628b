/*
 * Wraps one ThreadPoolExecutor that is built in the constructor, with a bounded queue and named
 * worker threads. Task methods forward to it, while shutdown and shutdownNow stop it and wait
 * briefly for workers to end. Once threads and queue are both full, the oldest queued task is
 * dropped to admit the new one.
 */
package com.welnotix.android.sdk.lib.thread;

import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池
 */
public final class ThreadPool {
	private static final String TAG = "ThreadPool";
	private static final String DEFAULT_NAME = "MemeDefaultThreadPool";
	private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
	/**
	 * CPU count minus one, clamped to 2..8: 4 CPUs give 3, 1 CPU gives 2, 16 give 8.
	 */
	private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 8));
	/**
	 * With 4 CPUs this is 9, but threads beyond the core size start only after the 128-slot queue
	 * is full.
	 */
	private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
	private static final int KEEP_ALIVE_SECONDS = 30;
	private static final int QUEUE_CAPACITY = 128;

	private String name;
	private ThreadPoolExecutor executor;

	public ThreadPool(String name, int coreCount, int maxThreadCount, int blockingQueueSize, long keepAliveSeconds) {
		if (maxThreadCount <= 0) {
			throw new IllegalArgumentException("maxThreadCount must be > 0 !");
		}
		this.name = name;
		// DiscardOldestPolicy removes the queue head without notice and retries the new task, so a
		// Future for a dropped task never completes.
		executor = new ThreadPoolExecutor(coreCount, maxThreadCount, keepAliveSeconds, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(blockingQueueSize),
				new MemeThreadFactory(name), new ThreadPoolExecutor.DiscardOldestPolicy());
	}

	public static ThreadPool createDefault() {
		return new ThreadPool(DEFAULT_NAME, CORE_POOL_SIZE, MAX_POOL_SIZE, QUEUE_CAPACITY, KEEP_ALIVE_SECONDS);
	}

	public String getName() {
		return this.name;
	}

	public void execute(Runnable runnable) {
		executor.execute(runnable);
	}

	public <T> Future<T> submit(Callable<T> callable) {
		return executor.submit(callable);
	}

	public Future<?> submitRunnable(final Runnable runnable) {
		return executor.submit(runnable);
	}

	/**
	 * Finds only still-queued tasks given to execute; submit queues a wrapper rather than the
	 * Runnable itself.
	 */
	public boolean remove(Runnable run) {
		return executor.remove(run);
	}

	/**
	 * 中断正在执行的任务，最多等待30毫秒
	 * 
	 * @throws InterruptedException
	 */
	public synchronized List<Runnable> shutdownNow() throws InterruptedException {
		// Returns queued tasks that never started; running ones are interrupted, and the 30 ms
		// wait may end first.
		List<Runnable> runnables = executor.shutdownNow();
		executor.awaitTermination(30, TimeUnit.MILLISECONDS);
		return runnables;
	}

	/**
	 * 不再接收新任务，等待正在执行的任务结束，最多等待30毫秒
	 * 
	 * @throws InterruptedException
	 */
	public synchronized void shutdown() throws InterruptedException {
		// Queued tasks still run; the wait returns after 30 ms regardless, so isTerminated may
		// still be false.
		executor.shutdown();
		executor.awaitTermination(30, TimeUnit.MILLISECONDS);
	}

	public boolean isShutdown() {
		return executor.isShutdown();
	}

	public boolean isTerminated() {
		return executor.isTerminated();
	}

	public void purge() {
		executor.purge();
	}

	public ThreadPoolExecutor getExecutor() {
		return executor;
	}

	private void printDiagnostics() {
		Map<Thread, StackTraceElement[]> map = Thread.getAllStackTraces();
		map.keySet();
		Log.e(TAG, "---- print thread size: " + map.size());
		int pid = android.os.Process.myPid();
		File file = new File("/proc/" + pid + "/fd");
		Log.e(TAG, "---- fd number " + file.listFiles().length);
	}

	private void doNothing() {
	}

	/**
	 * 线程池中的线程工厂
	 */
	static class MemeThreadFactory implements ThreadFactory {
		/**
		 * Shared by all factories, so each pool gets its own number, e.g. meme-io-pool-2-thread-3.
		 */
		private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
		private final ThreadGroup group;
		private final AtomicInteger threadNumber = new AtomicInteger(1);

		private final String namePrefix;

		MemeThreadFactory(String poolName) {
			SecurityManager security = System.getSecurityManager();
			group = (security != null) ? security.getThreadGroup() : Thread.currentThread().getThreadGroup();
			namePrefix = "meme-" + poolName + "-pool-" + POOL_NUMBER.getAndIncrement() + "-thread-";
		}

		@Override
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
			// New threads inherit daemon status and priority from the calling thread, so both are
			// reset here.
			if (thread.isDaemon())
				thread.setDaemon(false);
			if (thread.getPriority() != Thread.NORM_PRIORITY) {
				thread.setPriority(Thread.NORM_PRIORITY);
			}
			return thread;
		}
	}

}
