/*
 * Sends a JSON body by HTTP PATCH. The body is built once from the JSONObject given to the
 * constructor.
 */
package com.welnotix.android.sdk.lib.request;

import android.text.TextUtils;

import com.welnotix.android.sdk.lib.http.HttpRequest;

import java.util.HashMap;

import org.json.JSONObject;

public class PatchMethodRequest<R extends BaseResult> extends MethodRequest<R> {

    private String body;

    /**
     * The third argument is stored as the sub-path, and a null param leaves the body null until
     * the request runs.
     */
    public PatchMethodRequest(Class<R> resultClass, String path, String baseResultUrl, JSONObject param) {
        super(resultClass, path, baseResultUrl);
        if (param != null) {
            body = param.toString();
        }
    }

    @Override
    protected HttpRequest.HttpRequestResult doHttpRequest(String url, HashMap<String, Object> headers, HashMap<String, Object> params, HashMap<String, Object> fields) {

        // A null or empty body is sent as an empty string. The params and fields maps are ignored,
        // and no buildUrl override appends the sub-path here.
        if (TextUtils.isEmpty(body)) {
            body = "";
        }

        return HttpRequest.patchJson(url, headers, body);
    }
}
