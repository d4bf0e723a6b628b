/*
 * Holds everything one legacy call sends, and runs it. Builder methods fill headers, form params,
 * query params, path segments and file fields. getUrl() joins path, segments and query into a
 * cached URL, and executeSync() sends through the subclass's doHttpRequest and parses the JSON
 * reply into the result class. execute() and its aliases hand the request to one shared
 * AsyncRequestTask. executeWithToken() wraps the callback, so an expired token is refreshed,
 * swapped into the stored values and the request sent once more.
 */
package com.welnotix.android.sdk.lib.request;

import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.http.HttpRequest;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import android.util.Log;
import com.welnotix.android.sdk.lib.util.RequestWithTokenHelper;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request of the legacy API: a base URL (path) plus path segments, query/form params, headers
 * and file fields, sent on an AsyncTask by execute/enqueue. The answer is parsed from JSON into
 * the result class; code 1 is success (see AsyncRequestTask).
 */
public abstract class Request<R extends BaseResult> {

    private static final String TAG = "Request";
    /**
     * One task runner serves every request. cancel() reaches it by hashCode.
     */
    private static final AsyncRequestTask TASKS = new AsyncRequestTask();

    private final Class<R> resultClass;
    private final String path;
    private final List<String> pathSegments = new ArrayList<>();
    private final HashMap<String, Object> headers = new HashMap<>();
    /**
     * LinkedHashMap keeps params, query params and file fields in the order they were added.
     */
    private final HashMap<String, Object> params = new LinkedHashMap<>();
    private final HashMap<String, Object> queryParams = new LinkedHashMap<>();
    private final HashMap<String, Object> fields = new LinkedHashMap<>();
    private Class<?> parserClass;
    private int retryCount;
    private int mode;
    /**
     * Cached result of getUrl(). Null means it is rebuilt on the next call.
     */
    private String url;

    public Request(Class<R> resultClass, String path) {
        this.resultClass = resultClass;
        this.path = path;
    }

    /** Sends the request; url is getUrl(), params the query (GET) or form (POST) values. */
    protected abstract HttpRequest.HttpRequestResult doHttpRequest(String url, HashMap<String, Object> headers,
            HashMap<String, Object> params, HashMap<String, Object> fields);

    protected String buildUrl() {
        return path;
    }

    /** buildUrl() followed by the path segments and the query params; kept until invalidate(). */
    protected String getUrl() {
        if (url == null) {
            String built = buildUrl();
            if (!pathSegments.isEmpty()) {
                List<Object> parts = new ArrayList<>();
                parts.add(built);
                parts.addAll(pathSegments);
                built = StringUtils.join("/", parts.toArray());
            }
            if (!queryParams.isEmpty()) {
                built = UrlUtils.appendParams(built, queryParams);
            }
            url = built;
        }
        return url;
    }

    protected void invalidate() {
        url = null;
    }

    public Request<R> addParam(String key, Object value) {
        // Form and query values are not part of the URL, so the cached url is kept.
        params.put(key, value);
        return this;
    }

    public Request<R> putParam(String key, Object value) {
        return addParam(key, value);
    }

    public Request<R> addBodyParam(String key, Object value) {
        return addParam(key, value);
    }

    public Request<R> addParams(Map<String, ?> values) {
        if (values != null) {
            params.putAll(values);
        }
        return this;
    }

    public Request<R> removeParam(String key) {
        params.remove(key);
        return this;
    }

    /** A param sent in the URL's query whatever the method. */
    public Request<R> addQueryParam(String key, Object value) {
        queryParams.put(key, value);
        invalidate();
        return this;
    }

    public Request<R> addHeader(String key, Object value) {
        headers.put(key, value);
        return this;
    }

    public Request<R> appendPath(Object segment) {
        // String.valueOf turns a null segment into the text "null".
        pathSegments.add(String.valueOf(segment));
        invalidate();
        return this;
    }

    public Request<R> addPathParam(Object segment) {
        return appendPath(segment);
    }

    public Request<R> addPath(Object segment) {
        return appendPath(segment);
    }

    public Request<R> addPathSegment(Object segment) {
        return appendPath(segment);
    }

    public Request<R> addFile(String key, File file) {
        fields.put(key, file);
        return this;
    }

    public Request<R> setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public Request<R> setRequestMode(int mode) {
        return setMode(mode);
    }

    /** The caller's additional parameter, sent as "extra" when there is one. */
    public Request<R> appendExtra(String extra) {
        if (!StringUtils.isEmpty(extra)) {
            // An empty extra sends nothing. A non-empty one replaces any earlier "extra" value.
            addParam("extra", extra);
        }
        return this;
    }

    private Object tag;

    /** A label of the request (callers pass their screen's name). */
    public Request<R> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public Request<R> retry(int retryCount) {
        return setRetryCount(retryCount);
    }

    public Request<R> setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void decreaseRetryCount() {
        retryCount--;
    }

    public Class<?> getParserClass() {
        return parserClass;
    }

    public R createResult() {
        try {
            // newInstance needs an accessible no-argument constructor. On failure the error is
            // logged and null is returned.
            return resultClass.newInstance();
        } catch (Exception e) {
            Log.e(TAG, "createResult " + resultClass + ": " + e);
            return null;
        }
    }

    /** Sends the request on the calling thread; null when nothing readable came back. */
    public R executeSync() {
        String requestUrl = getUrl();
        HttpRequest.HttpRequestResult httpResult = doHttpRequest(requestUrl, headers, params, fields);
        // The result is null when there is no HTTP result, no stream, or a read or parse
        // exception. The finally closes httpResult even on the early null-stream return.
        if (httpResult == null) {
            return null;
        }
        try {
            InputStream stream = httpResult.getStream();
            if (stream == null) {
                return null;
            }
            // The whole body is buffered in memory and decoded as UTF-8 before parsing.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return JSONUtils.fromJson3(out.toString("UTF-8"), resultClass);
        } catch (Exception e) {
            Log.e(TAG, "executeSync " + requestUrl + ": " + e);
            return null;
        } finally {
            httpResult.close();
        }
    }

    public void execute(RequestCallback<? super R> callback) {
        TASKS.submit(this, callback);
    }

    public void enqueue(RequestCallback<? super R> callback) {
        execute(callback);
    }

    public void execute(String accessToken, RequestCallback<? super R> callback) {
        executeWithToken(accessToken, callback);
    }

    public void enqueue(String accessToken, RequestCallback<? super R> callback) {
        executeWithToken(accessToken, callback);
    }

    public void request(RequestCallback<? super R> callback) {
        execute(callback);
    }

    public void request(String accessToken, RequestCallback<? super R> callback) {
        executeWithToken(accessToken, callback);
    }

    public void cancel() {
        // Cancels through the shared runner, keyed by this request's hashCode().
        TASKS.cancel(hashCode());
    }

    /**
     * Like execute; when the server says the access token expired, the token is refreshed
     * (RequestWithTokenHelper), put in place of the old one and the request sent once more.
     */
    public void executeWithToken(final String accessToken, final RequestCallback<? super R> callback) {
        execute(new RequestCallback<R>() {
            @Override
            public void onRequestSuccess(R result) {
                if (callback != null) {
                    callback.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(R result) {
                // A retry happens only when the code equals ACCESS_TOKEN_EXPIRED and an old token
                // was given. A null result or any other code goes straight to the caller's
                // onRequestFailure.
                if (result != null && result.getCode() == ResultCode.ACCESS_TOKEN_EXPIRED.getCode()
                        && !StringUtils.isEmpty(accessToken)) {
                    RequestWithTokenHelper.getInstance().requestWithToken(new Runnable() {
                        @Override
                        public void run() {
                            replaceToken(accessToken, UserUtils.getAccessToken());
                            // The resend uses the caller's own callback, not this wrapper. A
                            // second expiry therefore reaches onRequestFailure with no further
                            // refresh: at most one retry.
                            execute(callback);
                        }
                    });
                } else if (callback != null) {
                    callback.onRequestFailure(result);
                }
            }
        });
    }

    private void replaceToken(String oldToken, String newToken) {
        // With a null or unchanged new token nothing is replaced, and the runnable still resends
        // the request as it was.
        if (newToken == null || newToken.equals(oldToken)) {
            return;
        }
        for (int i = 0; i < pathSegments.size(); i++) {
            if (oldToken.equals(pathSegments.get(i))) {
                pathSegments.set(i, newToken);
            }
        }
        // Only values equal to the whole old token are swapped. With old token "abc", a header
        // holding "Bearer abc" stays as it is.
        for (Map<String, Object> map : new Map[]{params, queryParams, headers}) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (oldToken.equals(entry.getValue())) {
                    entry.setValue(newToken);
                }
            }
        }
        // Segments or query params may have changed, so the cached URL must be rebuilt.
        invalidate();
    }
}
