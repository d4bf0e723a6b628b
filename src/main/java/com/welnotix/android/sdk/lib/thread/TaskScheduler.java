/*
 * Runs work off the Android main thread. Task stores one input that start hands to AsyncTask;
 * process runs in the background and onResult receives its output on the main thread.
 * runWithCallback runs work inline when already off the main thread, otherwise on an AsyncTask,
 * and then runs the callback.
 */
package com.welnotix.android.sdk.lib.thread;

import android.os.AsyncTask;
import android.os.Looper;

import com.welnotix.android.sdk.lib.util.LogUtils;

public class TaskScheduler {
	private static final String TAG = "TaskScheduler";

	public static abstract class Task<Input, Output> extends AsyncTask<Input, Object, Output> {
		private Input input;

		public Task(Input input) {
			this.input = input;
		}

		protected abstract Output process(Input input);

		protected abstract void onResult(Output output);

		public void start() {
			super.execute(input);
		}

		@Override
		protected final Output doInBackground(Input... params) {
			// start passes exactly one parameter, the input given to the constructor.
			return process(params[0]);
		}

		@Override
		protected final void onPostExecute(Output output) {
			onResult(output);
		}

	}

	public static void execute2(Task task) {
		task.start();
	}
	
	public static void run(final Runnable runnable) {
	    runWithCallback(runnable, null);
	}

	public static void runWithCallback(final Runnable runnable, final Runnable callback) {
		if (runnable == null) {
			if (callback != null) {
				callback.run();
			}
			return;
		}

		Looper current = Looper.myLooper();
		// Threads without a Looper also count as off the main thread; the work and then the
		// callback run inline, in that order.
		if (current != Looper.getMainLooper()) {
			runnable.run();
			if (callback != null) {
				callback.run();
			}
			return;
		}

		new AsyncTask<Object, Object, Object>() {
			@Override
			protected Object doInBackground(Object... params) {
				runnable.run();
				return null;
			}

			@Override
			protected void onPostExecute(Object o) {
				if (callback != null) {
					callback.run();
				}
			}

			@Override
			protected void onCancelled() {
				// onPostExecute is skipped on cancel, so the callback runs here instead.
				LogUtils.debugFormat(TAG, "AsyncTask onCancelled class=%s", runnable.getClass().getName());
				if (callback != null) {
					callback.run();
				}
			}
		}.execute();
	}
}
