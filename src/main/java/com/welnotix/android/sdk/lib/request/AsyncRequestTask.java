/*
 * Runs Request objects off the main thread through AsyncTask and reports each outcome to a
 * RequestCallback. submit keys each task by request.hashCode(). Before a new task starts,
 * replaceAndExecute cancels any task already stored under that key, and taskMap tracks the running
 * task for each key. When a task finishes, deliverResult removes its entry and checks the result.
 * A failure is retried after one second while the request's retry count is above zero, and
 * otherwise goes to onRequestFailure. Code 1 runs the optional parser class and then
 * onRequestSuccess.
 */
package com.welnotix.android.sdk.lib.request;

import android.os.AsyncTask;
import android.os.Handler;

import com.welnotix.android.framework.support.sensors.SensorsUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

class AsyncRequestTask {

    /**
     * Maps a request id to the task now running for it. An entry is replaced on resubmit or retry,
     * and removed by cancel or on delivery.
     */
    private HashMap<Integer, RequestAsyncTask> taskMap = new HashMap<>();

    public <R extends BaseResult> void submit(Request<R> request, RequestCallback<? super R> callback, Object... extras) {
        // Because the key is the hash, submitting the same request again, or one with an equal
        // hash, cancels the earlier run rather than running both.
        int requestId = request.hashCode();
        this.submitTask(requestId, request, callback, extras);
    }

    public <R extends BaseResult> void submitTask(int requestId, Request<R> request, RequestCallback<? super R> callback, Object... extras) {
        try {
            final RequestAsyncTask<R> task = new RequestAsyncTask<>(request, callback);
            // Any task stored under this id is cancelled inside replaceAndExecute, so the map ends
            // up holding only the newest task for the id.
            final RequestAsyncTask old = taskMap.get(requestId);
            @SuppressWarnings("unchecked")
            RequestAsyncTask<R> current = replaceAndExecute(old, task, extras);
            taskMap.put(requestId, current);
        } catch (NoClassDefFoundError e) {
            if (callback != null) {
                R result = request.createResult();
                if (result != null) {
                    result.setCode(-3);
                    result.setMessage(e.toString());
                    callback.onRequestFailure(result);
                }
            }
        }
    }

    public void cancel(int requestId) {
        final RequestAsyncTask task = taskMap.remove(requestId);
        if (task != null) {
            try {
                // A cancelled AsyncTask never reaches onPostExecute, so its map entry is removed
                // here and the callback is not told.
                task.cancel(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class RequestAsyncTask<R extends BaseResult> extends AsyncTask<Object, Void, R> {

        private final Request<R> request;
        private final RequestCallback<? super R> callback;

        RequestAsyncTask(Request<R> request, RequestCallback<? super R> callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected R doInBackground(Object[] params) {
            return this.fetchResult(params);
        }

        @Override
        protected void onPostExecute(R result) {
            this.deliverResult(result);
        }

        /**
         * Called from onPostExecute on the main thread. A null result, or a code other than 1,
         * counts as a failure.
         */
        protected void deliverResult(R result) {
            // 请求一定会有返回，所以执行后一定会从hashmap移除
            taskMap.remove(this.request.hashCode());
            // 没有请求回调接口的，不执行接下来的操作
            if (callback == null) {
                return;
            }
            // 没有结果即请求失败，会自动重试
            if (result == null || result.getCode() != 1) {
                if (request.getRetryCount() > 0) {
                    try {
                        // new Handler() binds to the current thread's looper, here the main
                        // thread, so the retry runs there 1000 ms later.
                        final Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final RequestAsyncTask task = new RequestAsyncTask(request, callback);
                                // The new task replaces whatever is stored under the request's
                                // hash. It is started with no extras, so extras from the first
                                // submit do not reach retries.
                                RequestAsyncTask current = replaceAndExecute((RequestAsyncTask) taskMap.get(request.hashCode()), task);
                                SensorsUtils.getInstance().trackNetRequestRetry(request.getUrl(), request.getRetryCount());
                                // The count is lowered only after the retry has started. The new
                                // task's own deliverResult checks it again, so failures keep
                                // retrying while getRetryCount() stays above zero.
                                request.decreaseRetryCount();
                                taskMap.put(request.hashCode(), current);
                            }
                        }, 1000);
                    } catch (Exception e) {
                        notifyFailure(result);
                    }
                } else {
                    notifyFailure(result);
                }
                return;
            }
            // 解析Object对应的Result对象，如果有
            final Class<?> resultClass = request.getParserClass();
            if (resultClass != null) {
                invokeResultHandler(resultClass, result);
            }
            // 成功回调
            callback.onRequestSuccess(result);
        }

        /**
         * A null result is replaced by one from createResult with code 0 and message "error". If
         * createResult also gives null, the callback is not called.
         */
        private void notifyFailure(R result) {
            if (result == null) {
                result = request.createResult();
                if (result == null) {
                    return;
                }
                result.setCode(0);
                result.setMessage("error");
            }
            callback.onRequestFailure(result);
        }

        /**
         * Calls the first declared method of the parser class that takes exactly one BaseResult
         * parameter, with a null receiver, so that method must be static. getDeclaredMethods has
         * no fixed order, so with several matches the one that runs is not fixed. Any exception is
         * printed, and the success callback still follows.
         */
        private void invokeResultHandler(Class<?> resultClass, R result) {
            // 解析Object对应的Result对象
            try {
                // 调用静态解析方法
                Method[] methods = resultClass.getDeclaredMethods();
                for (Method method : methods) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    if (parameterTypes.length == 1 && parameterTypes[0] == BaseResult.class) {
                        method.setAccessible(true);
                        method.invoke(null, result);
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SuppressWarnings("unchecked")
        protected R fetchResult(Object... params) {
            // Extras given to submit arrive here.
            return request.executeSync();
        }
    }

    /**
     * The old task is cancelled before the new one starts, and params go on to doInBackground.
     * AsyncTask runs an instance only once, which is why resubmits and retries always build a new
     * task.
     */
    private <R extends BaseResult> RequestAsyncTask<R> replaceAndExecute(RequestAsyncTask oldTask, RequestAsyncTask<R> newTask, Object... params) {
        if (oldTask != null) {
            oldTask.cancel(true);
        }
        newTask.execute(params);

        return newTask;
    }
}
