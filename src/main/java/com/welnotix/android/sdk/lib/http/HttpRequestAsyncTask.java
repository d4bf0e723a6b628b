package com.welnotix.android.sdk.lib.http;

import android.os.AsyncTask;

import com.welnotix.android.sdk.lib.http.HttpRequest.RequestMode;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.util.HashMap;

/**
 * 以异步的方式执行HttpRequest请求,使用方法与AsyncTask一致。如果 url 为null,会抛出
 * {@link IllegalArgumentException}。如果 RequestMode 为{@link RequestMode#REQUEST_MODE_GET} 则参数全部拼成QueryString，
 * 否则参数拼成表单请求体以POST发送。响应码为200时将 String 类型的数据传递给
 * {@link HttpRequestAsyncTask.Callback#onSuccess(Object, String) }，
 * 否则调用 {@link HttpRequestAsyncTask.Callback#onFailure(Object) }。
 */
public class HttpRequestAsyncTask extends AsyncTask<Object, Object, Object> {

	private Object target;
	private String url;
	/**
	 * These are sent as request headers. params go into the query string for GET
	 * and into the form body otherwise.
	 */
	private HashMap<String, Object> headers;
	private HashMap<String, Object> params;
	private RequestMode requestMode;
	private Callback callback;

	/**
	 * 构造函数
	 *
	 * @param target
	 *            请求的目标，回调时原样传回
	 * @param url
	 *            需要请求的url地址
	 * @param headers
	 *            请求的头部信息
	 * @param params
	 *            请求的参数
	 * @param callback
	 *            回调函数
	 * @param requestMode
	 *            请求的模式
	 */
	public HttpRequestAsyncTask(Object target, String url, HashMap<String, Object> headers, HashMap<String, Object> params,
			Callback callback, RequestMode requestMode) {
		if (url == null) {
			throw new IllegalArgumentException("Url must not be null!!");
		}
		this.target = target;
		this.url = url;
		this.headers = headers;
		this.requestMode = requestMode;
		this.params = params;
		this.callback = callback;
	}
	
	public interface Callback {
		void onSuccess(Object target, String result);
		void onFailure(Object target);
	}

	@Override
	protected void onPostExecute(Object result) {
		if (callback != null) {
			if (result != null) {
				// Runs on the main thread, and target is passed back as given. A null result,
				// whether from a failed request, a non-200 status or a null read, goes to
				// onFailure instead.
				callback.onSuccess(target, (String) result);
			} else {
				callback.onFailure(target);
			}
		}
	}

	@Override
	protected Object doInBackground(Object... args) {
		HttpRequest.HttpRequestResult result = null;
		if (requestMode == RequestMode.REQUEST_MODE_GET) {
			result = HttpRequest.getWithQuery(url, headers, params);
		} else {
			result = HttpRequest.postForm(url, headers, params);
		}
		if (result != null) {
			// Only 200 counts as success. Any other code, including other 2xx codes, closes the
			// stream and reports failure.
			if (result.getStatusCode() == 200) {
				return StringUtils.streamToString(result.getStream());
			} else {
				result.close();
			}
		}
		return null;
	}

}
