/*
 * Sends an HTTP GET to the parent URL with the sub-path appended, carrying the params as a query
 * string. Failures are logged and give null instead of throwing.
 */
package com.welnotix.android.sdk.lib.request;

import com.welnotix.android.sdk.lib.http.HttpRequest;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.util.HashMap;

public class GetMethodRequest<R extends BaseResult> extends MethodRequest<R> {

    private final static String TAG = "GetMethodRequest";

    public GetMethodRequest(Class<R> resultClass, String path, String subPath) {
        super(resultClass, path, subPath);
    }

    public GetMethodRequest(Class<R> resultType, String path) {
        super(resultType, path, null);
    }

    @Override
    protected String buildUrl() {
        // The sub-path is joined with "/", as in the DELETE request.
        return StringUtils.join("/", new Object[]{super.buildUrl(), this.getSubPath()});
    }

    @Override
    protected HttpRequest.HttpRequestResult doHttpRequest(String url, HashMap<String, Object> headers, HashMap<String, Object> params, HashMap<String, Object> fields) {
        try {
            // Only the headers and the params are sent; the fields map is not used.
            return HttpRequest.getWithQuery(url, headers, params);
        } catch (Exception e) {
            LogUtils.debugFormat(TAG, "doHttpRequest exception lookNetProblem url=%s exception=%s", url, e.toString());
            e.printStackTrace();
        }
        return null;
    }
}
