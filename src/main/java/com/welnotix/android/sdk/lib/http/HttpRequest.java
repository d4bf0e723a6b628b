/*
 * Wraps OkHttp in static helpers that send GET, DELETE, POST, PUT and PATCH requests synchronously
 * through one lazily built shared client, returning each response as an HttpRequestResult. Each
 * helper builds its request with newRequestBuilder, which adds the fixed headers and the caller's
 * headers, runs it on the calling thread, and passes the response to parseResponse. parseResponse
 * unwraps compressed bodies and can add to a running download total. Proxy settings, the traffic
 * switch and that total are static state shared by all calls. Exceptions are caught and printed
 * and the helper returns null; any status code, including errors, still yields a result whose open
 * stream the caller releases with close.
 */
package com.welnotix.android.sdk.lib.http;

import com.welnotix.android.framework.utils.okhttp.NetworkInterceptor;
import com.welnotix.android.framework.utils.okhttp.NetworkListener;
import com.welnotix.android.framework.utils.okhttp.UserHeaderIntercepter;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.FileUtils;
import com.welnotix.android.sdk.lib.util.InteractionInfoUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;
import com.welnotix.android.sdk.lib.util.ZIPUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.ConnectionPool;
import okhttp3.Credentials;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.Util;

/**
 * HTTP请求器
 */
public class HttpRequest {

	/**
	 * HTTP资源修改时间
	 */
	public static final String HEADER_IF_MODIFIED_SINCE = "If-Modified-Since";
	/**
	 * 客户端可以接受的响应编码
	 */
	public static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
	/**
	 * Accept-Encoding的GZIP编码
	 */
	public static final String ACCEPT_GZIP = "Accept-Gzip";

	/**
	 * 响应内容的编码
	 */
	public static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
	/**
	 * 响应内容的类型
	 */
	public static final String HEADER_CONTENT_TYPE = "Content-Type";
	/**
	 * JSON内容类型
	 */
	public static final String MIME_JSON = "application/json";
	/**
	 * 被授权的用户Key的请求头
	 */
	private static final String HEADER_AUTHORIZATION = "Authorization";
	/**
	 * 具备编码属性的GZIP编码
	 */
	public static final String ENCODING_GZIP = "gzip";
	/**
	 * 非GZIP编码
	 */
	public static final String ENCODING_NOT_GZIP = "not-gzip";
	/**
	 * 具备编码属性的Deflate编码
	 */
	public static final String ENCODING_DEFLATE = "deflate";
	/**
	 * Range请求头
	 */
	public static final String HEADER_RANGE = "Range";
	
	/**
	 * Sent as User-Agent on every request, with EnvironmentUtils.getUserAgentSuffix() appended directly after it.
	 */
	public static final String DEFAULT_USER_AGENT = "Mozilla/5.0 (Linux; U; Android 2.3.6; en-us; Nexus S Build/GRK39F) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";

	/**
	 * User-Agent
	 */
	private static final String HEADER_USER_AGENT = "User-Agent";

	/**
	 * 日志标志
	 */
	private static final String LOG_TAG = "HttpRequest";

	/**
	 * 错误处理的后缀字符串
	 */
	private static final String ERROR_HOOK_CLASS_SUFFIX = ".HttpRequestErrorHook";

	private static final int SMALL_LIMIT = 800;
	private static final int TINY_LIMIT = 400;

	private static final int HTTP_PORT = 80;

	private static final int HTTPS_PORT = 443;

	private static final int MEDIUM_LIMIT = 500;

	private static final int LARGE_LIMIT = 5000;

	/**
	 * 默认端口号
	 */
	private static final int DEFAULT_PROXY_PORT = 8080;

	/**
	 * HttpRequestAsyncTask sends a GET with the params in the query string for REQUEST_MODE_GET,
	 * and a form POST for any other value, including null.
	 */
	public enum RequestMode {
		REQUEST_MODE_GET, REQUEST_MODE_POST
	};

	private static final int LONG_TIMEOUT_MS = 60000;

	/**
	 * 默认连接超时时间
	 */
	private static final int CONNECT_TIMEOUT_MS = 15000;

	/**
	 * 默认读数据超时时间
	 */
	private static final int READ_TIMEOUT_MS = 20000;


	/**
	 * The pool is static, so clients rebuilt after resetClient share it: at most 5 idle
	 * connections, each dropped after 30 seconds idle.
	 */
	private static final ConnectionPool CONNECTION_POOL = new ConnectionPool(5, 30, TimeUnit.SECONDS);
	/**
	 * Stays null until the first getClient, and goes back to null in resetClient so that the next
	 * getClient rebuilds it from the current proxy and debug settings.
	 */
	private static OkHttpClient sharedClient = null;

	/**
	 * 获取HTTP请求客户端
	 *
	 * @return 客户端
	 */
	public static OkHttpClient getClient() {
		// The unlocked check skips locking once a client exists; the second check inside the lock
		// stops two threads that both saw null from each building a client.
		if (null == sharedClient) {
			synchronized (HttpRequest.class) {
				if (null == sharedClient) {
					sharedClient = createClient();
				}
			}
		}
		return sharedClient;
	}

	/**
	 * Off by default and read only in parseResponse, so turning it on counts only responses parsed
	 * from then on.
	 */
	private static boolean trafficCountEnabled = false;

	/**
	 * An empty or null proxyHost means no proxy; these fields are read only when createClient
	 * runs, not on each request.
	 */
	private static String proxyUsername = "";
	private static String proxyPassword = "";
	private static String proxyHost = "";

	/**
	 * 端口号
	 */
	private static int proxyPort = DEFAULT_PROXY_PORT;


	/**
	 * 设置代理
	 *
	 * @param host       代理主机地址
	 * @param port       代理主机端口
	 * @param username   登录
	 * @param password   密码
	 */
	public static void setProxy(String host, int port, String username, String password) {
		// A null or empty host turns the proxy off for the next built client. A host with an empty
		// user name still uses the proxy but answers no authentication challenge.
		proxyHost = host;
		proxyPort = port;
		proxyUsername = username;
		proxyPassword = password;
		// The next getClient builds a client that goes through this proxy.
		resetClient();
	}

	/**
	 * Grows only in parseResponse, and only while counting is on; setTotalContentLength(0)
	 * restarts the count.
	 */
	private static long totalContentLength = 0;

	public static long getTotalContentLength() {
		return totalContentLength;
	}

	public static void setTotalContentLength(long totalContentLength) {
		HttpRequest.totalContentLength = totalContentLength;
	}

	public static boolean isTrafficCountEnabled() {
		return trafficCountEnabled;
	}

	public static void setTrafficCountEnabled(boolean trafficCountEnabled) {
		HttpRequest.trafficCountEnabled = trafficCountEnabled;
	}

	private static OkHttpClient createClient() {
		// With core size 0, a SynchronousQueue and a cap of 20, each queued call gets a thread,
		// and idle threads die after 30 s. Only calls queued with enqueue use this pool; the
		// helpers here call execute, which runs on the caller's thread.
		ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 20, 30, TimeUnit.SECONDS,
				new SynchronousQueue<Runnable>(),
				Util.threadFactory("OkHttp Dispatcher", false));

		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.connectionPool(CONNECTION_POOL)
				.dispatcher(new Dispatcher(executor));
		// Connect gives up after 15 s and each read after 20 s without data; the total call time
		// is not capped.
		builder.connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
		builder.readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS);
		// Application interceptors run in the order added, so this one runs before the debug-only
		// interceptor added below.
		builder.addInterceptor(new UserHeaderIntercepter());

		// The extra interceptor and event listener are added only if EnvironmentUtils.Config.isDebugMode()
		// is true when the client is built. That choice stays fixed until resetClient.
		if (EnvironmentUtils.Config.isDebugMode()) {
			builder.addInterceptor(new NetworkInterceptor());
			builder.eventListenerFactory(NetworkListener.get());
		}
		// A proxy given to setProxy is used; its user name and password answer the proxy's challenge.
		if (proxyHost != null && proxyHost.length() > 0) {
			// createUnresolved defers the lookup of the proxy name to connection time, so building
			// the client does no DNS work.
			builder.proxy(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyHost, proxyPort)));
			if (proxyUsername != null && proxyUsername.length() > 0) {
				// The Basic credential is encoded once at build time; new credentials take effect
				// only through setProxy, which resets the client.
				final String credential = Credentials.basic(proxyUsername, proxyPassword);
				builder.proxyAuthenticator(new Authenticator() {
					@Override
					public Request authenticate(Route route, Response response) throws IOException {
						return response.request().newBuilder().header("Proxy-Authorization", credential).build();
					}
				});
			}
		}
		return builder.build();
	}

	/**
	 * Only the reference is dropped; calls already running on the old client finish on it, and
	 * later getClient calls build a new one.
	 */
	public static void resetClient() {
		sharedClient = null;
	}

	/**
	 * http请求结果封装类
	 */
	public static final class HttpRequestResult {

		/**
		 * HTTP响应码
		 */
		private int statusCode;

		/**
		 * May be null for a result built directly; getHeader checks for that before searching.
		 */
		private Headers headers;

		/**
		 * 响应流
		 */
		private InputStream stream;

		/**
		 * 内容长度
		 */
		private int contentLength;

		/**
		 * These three are set by parseResponse after construction; a result made with the
		 * constructor alone has false and nulls here.
		 */
		private boolean acceptRanges;

		private String contentType;

		private String contentEncoding;

		public HttpRequestResult(int statusCode, Headers headers, InputStream stream, int contentLength) {
			super();
			this.statusCode = statusCode;
			this.headers = headers;
			this.stream = stream;
			this.contentLength = contentLength;
		}

		public void setStatusCode(int statusCode) {
			this.statusCode = statusCode;
		}

		public int getStatusCode() {
			return statusCode;
		}

		public void setHeaders(Headers headers) {
			this.headers = headers;
		}

		public Headers getHeaders() {
			return headers;
		}

		/**
		 * Names are compared exactly, so "accept-ranges" does not match "Accept-Ranges". With
		 * repeated names, the first value wins. This differs from Headers.get, which ignores case
		 * and returns the last value.
		 */
		public String getHeader(String key) {
			if (null != this.headers) {
				if (headers.size() > 0) {
					for (int i = 0; i < headers.size(); i++) {
						if (headers.name(i).equals(key)) {
							return headers.value(i);
						}
					}
				}
			}
			return null;
		}

		public InputStream getStream() {
			return stream;
		}

		/**
		 * Copied from the body's declared length: -1 when the server gave none, and for a gzip
		 * body the compressed size, not the bytes the stream yields.
		 */
		public int getContentLength() {
			return contentLength;
		}

		public void setContentLength(int contentLength) {
			this.contentLength = contentLength;
		}

		/**
		 * The stream is cleared even if closing fails, so a second close does nothing and
		 * getStream then returns null.
		 */
		public void close() {
			if (null != stream) {
				try {
					stream.close();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					stream = null;
				}
			}
		}

		public boolean isAcceptRanges() {
			return acceptRanges;
		}

		public String getContentType() {
			return contentType;
		}

		public String getContentEncoding() {
			return contentEncoding;
		}
	}

	/********************************************** Http请求部分 ***************************************************************************/

	/**
	 * 执行GET请求
	 *
	 * @param urlString 请求URL
	 * @param params    请求头参数
	 * @param querys    拼接到URL上的查询参数
	 *
	 */

	public static HttpRequestResult getWithQuery(String urlString, HashMap<String, Object> params, HashMap<String, Object> querys) {
		// params become request headers and querys the URL query. The full URL is reported here
		// because doGet itself reports nothing.
		String completeUrl = UrlUtils.appendParams(urlString, querys);
		InteractionInfoUtils.reportInteraction("[url:sdk]", completeUrl);
		return doGet(completeUrl, params);
	}

	/**
	 * 执行DELETE请求
	 *
	 * @param urlString 请求URL
	 * @param params    请求头参数
	 * @param querys    拼接到URL上的查询参数
	 *
	 */
	public static HttpRequestResult deleteWithQuery(String urlString, HashMap<String, Object> params, HashMap<String, Object> querys) {
		String completeUrl = UrlUtils.appendParams(urlString, querys);
		InteractionInfoUtils.reportInteraction("[url:sdk]", completeUrl);
		// doDelete does not report, so this report is the only one for the call.
		return doDelete(completeUrl, params);

	}

	/**
	 * 执行GET请求
	 *
	 * @param url    请求URL中既包含queryString的链接字符串
	 * @param params 请求头参数
	 *
	 * @return HTTP请求结果
	 */
	public static HttpRequestResult doGet(String url, HashMap<String, Object> params) {

		// Throwable is caught as well, so even errors end in null. A non-2xx response is not an
		// error here; it returns a result with that status.
		try {
			Request.Builder requestBuilder = newRequestBuilder(url, params);
			requestBuilder.get();

			// execute blocks until the response headers arrive; the body is not read here but left
			// open in the result's stream.
			HttpRequestResult result = parseResponse(getClient().newCall(requestBuilder.build()).execute());
			onRequestFinished();
			return result;
		} catch (Exception e) {
			LogUtils.info(LOG_TAG, "doGetRequest2 lookNetProblem exception: " + e.toString());
			e.printStackTrace();
		} catch (Throwable e) {
			LogUtils.info(LOG_TAG, "doGetRequest2 occurs error:" + e.toString());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 执行POST请求
	 *
	 * @param url       请求URL
	 * @param headers   请求头参数
	 * @param formBody  表单数据
	 *
	 * @return HTTP请求结果
	 */
	public static HttpRequestResult doPost(String url, HashMap<String, Object> headers, RequestBody formBody) {
		// Wrappers such as postForm and postContent report the body first, so one of their calls
		// logs two entries, content then URL.
		InteractionInfoUtils.reportInteraction("[url:sdk]", url);
		try {
			Request.Builder requestBuilder = newRequestBuilder(url, headers);
			requestBuilder.post(formBody);
			HttpRequestResult result = parseResponse(getClient().newCall(requestBuilder.build()).execute());
			onRequestFinished();
			return result;
		} catch (Exception e) {
			LogUtils.info(LOG_TAG, "doPostRequest exception: " + e.toString());
			e.printStackTrace();
		}
		return null;
	}

	public static HttpRequestResult doPut(String url, HashMap<String, Object> headers, RequestBody formBody) {
		InteractionInfoUtils.reportInteraction("[url:sdk]", url);
		try {
			Request.Builder requestBuilder = newRequestBuilder(url, headers);
			requestBuilder.put(formBody);
			HttpRequestResult result = parseResponse(getClient().newCall(requestBuilder.build()).execute());
			onRequestFinished();
			return result;
		} catch (Exception e) {
			LogUtils.info(LOG_TAG, "doPutRequest exception: " + e.toString());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * null values are dropped, and arrays or collections are sent as JSON array text via
	 * buildFormBody.
	 */
	public static HttpRequestResult postForm(String url, HashMap<String, Object> headers, HashMap<String, Object> formBody) {
		try {
			InteractionInfoUtils.reportInteraction("[url:sdk_content]", formBody.toString());
			return doPost(url, headers, buildFormBody(formBody));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static HttpRequestResult postContent(String url, HashMap<String, Object> headers, String body) {
		try {
			InteractionInfoUtils.reportInteraction("[url:sdk_content]", body);
			// A null media type gives the body no Content-Type of its own, so only a
			// caller-supplied header can set one.
			return doPost(url, headers, RequestBody.create(null, body));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static HttpRequestResult putContent(String url, HashMap<String, Object> headers, String body) {
		try {
			InteractionInfoUtils.reportInteraction("[url:sdk_content]", body);
			return doPut(url, headers, RequestBody.create(null, body));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static HttpRequestResult postJson(String url, HashMap<String, Object> headers, String jsonString) {
		try {
			// The media type's charset makes OkHttp encode the string as UTF-8.
			return doPost(url, headers, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Each value is sent as its toString text; unlike postForm, arrays and collections get no JSON
	 * conversion and nothing is reported.
	 */
	public static HttpRequestResult postFormFields(String url, HashMap<String, Object> headers, HashMap<String, Object> values) {
		try {
			FormBody.Builder formBodyBuilder = new FormBody.Builder();
			Set<String> keys = values.keySet();
			for (String key : keys) {
				formBodyBuilder.add(key, values.get(key).toString());
			}
			return doPost(url, headers, formBodyBuilder.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static HttpRequestResult putJson(String url, HashMap<String, Object> headers, String jsonString) {
		try {
			return doPut(url, headers, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Builds and runs its own PATCH request instead of going through a do* helper, so nothing is
	 * reported and onRequestFinished is not called.
	 */
	public static HttpRequestResult patchJson(String url, HashMap<String, Object> headers, String jsonString) {
		try {
			RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
			Request.Builder requestBuilder = newRequestBuilder(url, headers);
			requestBuilder.patch(body);
			return parseResponse(getClient().newCall(requestBuilder.build()).execute());
		} catch (Exception e) {
			LogUtils.info(LOG_TAG, "doPatchRequest lookNetProblem exception: " + e.toString());
			e.printStackTrace();
		} catch (Throwable e) {
			LogUtils.info(LOG_TAG, "doPatchRequest occurs error:" + e.toString());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 执行DELETE请求
	 *
	 * @param urlString 请求URL
	 *
	 * @return HTTP请求结果
	 */
	public static HttpRequestResult doDelete(String urlString, HashMap<String, Object> headers) {
		// Sends DELETE with no body and reports nothing; deleteWithQuery reports for it.
		try {
			Request.Builder requestBuilder = newRequestBuilder(urlString, headers);
			requestBuilder.delete();
			HttpRequestResult result = parseResponse(getClient().newCall(requestBuilder.build()).execute());
			return result;
		} catch (Exception e) {
			LogUtils.info(LOG_TAG, "doDeleteRequest lookNetProblem exception: " + e.toString());
			e.printStackTrace();
		} catch (Throwable e) {
			LogUtils.info(LOG_TAG, "doDeleteRequest occurs error:" + e.toString());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 上传文件
	 *
	 * @param urlString 上传地址
	 * @param path      本地文件路径
	 * @return HTTP请求结果
	 */
	public static HttpRequestResult uploadFile(String urlString, String path) {
		try {
			MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
			File file = new File(path);
			// The file is read when the request body is written during execute, so a missing file
			// fails inside doPost, which catches it and returns null.
			RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
			RequestBody requestBody = new MultipartBody.Builder()
					.setType(MultipartBody.FORM)
					.addFormDataPart("file", FileUtils.getFileName(path), fileBody)
					.build();

			HashMap<String, Object> headers = new HashMap<>();
			// OkHttp sets Content-Type from the body's own type, the multipart type with its
			// boundary, which replaces this value.
			headers.put("Content-Type", "multipart/form-data");
			return doPost(urlString,
					headers, requestBody);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null or empty map yields an empty form. Null values are skipped. A List or array value is
	 * turned into text by JSONUtils.toJsonArrayString, and anything else, such as a String or
	 * Integer, by toString.
	 */
	private static RequestBody buildFormBody(HashMap<String, Object> formBody) throws Exception {
		FormBody.Builder formBodyBuilder = new FormBody.Builder();
		if (formBody != null && formBody.size() > 0) {
			Set<String> keys = formBody.keySet();
			for (String key : keys) {
				Object value = formBody.get(key);
				if (value == null) {
					continue;
				}
				if (value.getClass().isArray() || value instanceof Collection) {
					value = JSONUtils.toJsonArrayString(value);
				}
				formBodyBuilder.add(key, value.toString());
			}
		}
		return formBodyBuilder.build();
	}

	private static Request.Builder newRequestBuilder(String url, HashMap<String, Object> headers) {
		Request.Builder requestBuilder = new Request.Builder();
		requestBuilder.url(url);
		// Because Accept-Encoding is set explicitly, OkHttp does not decompress transparently; the
		// raw compressed body reaches parseResponse, which unwraps it.
		requestBuilder.addHeader(HEADER_ACCEPT_ENCODING, ENCODING_GZIP);
		requestBuilder.addHeader(HEADER_USER_AGENT, DEFAULT_USER_AGENT + EnvironmentUtils.getUserAgentSuffix());
		requestBuilder.addHeader("device-id", EnvironmentUtils.GeneralParameters.getDeviceId());
		if (headers != null) {
			Set<String> keys = headers.keySet();
			for (String key : keys) {
				// addHeader appends rather than replaces, so a caller key such as "User-Agent"
				// adds a second value. A null value is sent as the text "null".
				requestBuilder.addHeader(key, String.valueOf(headers.get(key)));
			}
		}
		return requestBuilder;
	}

	/**
	 * 解析响应包
	 *
	 * @return HTTP请求结果
	 */
	private static HttpRequestResult parseResponse(Response response) throws Exception {
		InputStream contentStream;
		Headers headers = response.headers();
		String contentEncoding = null;
		if (null != headers) {
			contentEncoding = headers.get(HEADER_CONTENT_ENCODING);
		}

		int contentLength = 0;

		// The match ignores case, so "GZIP" or "Deflate" are both opened with
		// ZIPUtils.openGzipStream; a missing or other encoding passes the stream through
		// unchanged.
		if (!ENCODING_GZIP.equalsIgnoreCase(contentEncoding)
				&& !ENCODING_DEFLATE.equalsIgnoreCase(contentEncoding)) {
			contentStream = response.body().byteStream();
		} else {
			contentStream = ZIPUtils.openGzipStream(response.body().byteStream());
		}

		int statusCode = response.code();
		// OkHttp reports -1 when the length is unknown. The cast to int keeps that -1, and longer
		// lengths past the int range would wrap.
		long lCLength = response.body().contentLength();
		contentLength = (int) lCLength;

		HttpRequestResult result = new HttpRequestResult(statusCode, headers, contentStream, contentLength);

		/*
		 * 统计流量开关打开时，累计所有接口的下载流量
		 */
		if (isTrafficCountEnabled()) {
			long diffContentLength = lCLength;
			// Only positive lengths are added, so an unknown length of -1 or an empty body leaves
			// the total unchanged. For example, 1200 then -1 then 300 adds up to 1500.
			if (diffContentLength > 0) {
				totalContentLength += diffContentLength;
			}
		}
		// Exactly "bytes" counts, so a value of "none" or a missing header gives false.
		result.acceptRanges = "bytes".equals(result.getHeader("Accept-Ranges"));
		result.contentType = headers.get("Content-Type");
		result.contentEncoding = contentEncoding;
		result.contentLength = contentLength;

		if (!response.isSuccessful()) {
			String url = response.request().url().toString();
			int pos = url.indexOf('?');
			if (pos > 0) {
				url = url.substring(0, pos);
			}
		}
		return result;
	}

	/**
	 * 调用错误钩子
	 * @param errorCode  错误码
	 * @param errorMsg   错误信息
	 */
	private static void invokeErrorHook(int errorCode, String errorMsg) {
		// Loads the class named by EnvironmentUtils.getPackageName() plus ".HttpRequestErrorHook". It calls the
		// first public method taking (int, String) with a null receiver, so that method must be
		// static. getMethods has no fixed order, so with several such methods it is not defined
		// which one runs. A missing class or a failed call is only printed.
		String packageName = EnvironmentUtils.getPackageName();
		Class<?> instance;

		try {
			instance = Class.forName(packageName + ERROR_HOOK_CLASS_SUFFIX);
			Method[] methods = instance.getMethods();
			for (Method method : methods) {
				Class<?>[] parameterTypes = method.getParameterTypes();
				if (parameterTypes.length == 2 && parameterTypes[0] == int.class &&
						parameterTypes[1] == String.class) {
					// The int is boxed to pass through invoke and unboxed again for the int
					// parameter.
					method.invoke(null, errorCode, errorMsg);
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 请求完成后的处理，当前不做任何事
	 */
	private static void onRequestFinished() {
	}

}
