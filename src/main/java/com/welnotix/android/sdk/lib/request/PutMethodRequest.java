package com.welnotix.android.sdk.lib.request;

import com.welnotix.android.sdk.lib.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

/**
 * A PUT: the params go as a form body. Subclasses send another body by overriding doRequest.
 */
public class PutMethodRequest<R extends BaseResult> extends MethodRequest<R> {

    public PutMethodRequest(Class<R> resultClass, String path) {
        super(resultClass, path, null);
    }

    /** The sub path, which a subclass appends after the URL; null here. */
    protected String getPathParam() {
        return getSubPath();
    }

    @Override
    protected final HttpRequest.HttpRequestResult doHttpRequest(String url, HashMap<String, Object> headers, HashMap<String, Object> params, HashMap<String, Object> fields) {
        return doRequest(url, headers, params, fields);
    }

    protected HttpRequest.HttpRequestResult doRequest(String url, HashMap<String, Object> headerSetting,
            HashMap<String, Object> getParams, HashMap<String, Object> postParams) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : getParams.entrySet()) {
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue().toString());
            }
        }
        return HttpRequest.doPut(url, headerSetting, form.build());
    }
}
