/*
 * Sends a MethodRequest as a POST. buildUrl is sealed to buildPostUrl, and doHttpRequest sends a
 * url-encoded form when no file fields were added, else a multipart form that carries both params
 * and files. buildBody renders the same data as one JSON object whose first key, "method", holds
 * the sub path.
 */
package com.welnotix.android.sdk.lib.request;

import com.welnotix.android.sdk.lib.http.HttpRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A POST: params go as a form; with files, as a multipart form (files under their keys). The URL
 * is buildPostUrl(), which subclasses extend by the sub path.
 */
public class PostMethodRequest<R extends BaseResult> extends MethodRequest<R> {

    public PostMethodRequest(Class<R> resultClass, String path, String subPath) {
        super(resultClass, path, subPath);
    }

    public PostMethodRequest(Class<R> resultType, String path) {
        // Passes null as the sub path.
        super(resultType, path, null);
    }

    /**
     * This is final, so a subclass changes the URL only by overriding buildPostUrl.
     */
    @Override
    protected final String buildUrl() {
        return buildPostUrl();
    }

    protected String buildPostUrl() {
        return super.buildUrl();
    }

    @Override
    public PostMethodRequest<R> addFile(String key, File file) {
        super.addFile(key, file);
        return this;
    }

    @Override
    protected HttpRequest.HttpRequestResult doHttpRequest(String url, HashMap<String, Object> headers, HashMap<String, Object> params, HashMap<String, Object> files) {
        // A null or empty file map means a plain form via postForm, with no multipart encoding.
        if (files == null || files.isEmpty()) {
            return HttpRequest.postForm(url, headers, params);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Null param values are left out. Any other value is sent as its toString text.
            if (entry.getValue() != null) {
                builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
            }
        }
        for (Map.Entry<String, Object> entry : files.entrySet()) {
            Object value = entry.getValue();
            // A File becomes a file part named after the file, typed application/octet-stream.
            // Other non-null values become text fields, and nulls are skipped.
            if (value instanceof File) {
                File file = (File) value;
                builder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else if (value != null) {
                builder.addFormDataPart(entry.getKey(), value.toString());
            }
        }
        return HttpRequest.doPost(url, headers, builder.build());
    }

    /** The request as one JSON object: "method" (the sub path), the params, then the headers. */
    protected String buildBody(HashMap<String, Object> headers, HashMap<String, Object> params) throws JSONException {
        // Order matters because put replaces an existing key. A param named "method" overrides the
        // sub path, and a header sharing a param's key wins over that param.
        JSONObject obj = new JSONObject();
        putMethod(obj);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                obj.put(entry.getKey(), entry.getValue());
            }
        }
        putHeaders(obj, headers);
        return obj.toString();
    }

    protected void putMethod(JSONObject obj) throws JSONException {
        // org.json's put with a null value removes the key, so a null sub path leaves the JSON
        // with no "method" entry.
        obj.put("method", getSubPath());
    }

    protected void putHeaders(JSONObject obj, HashMap<String, Object> headers) throws JSONException {
        // Null headers add nothing.
        if (headers == null) {
            return;
        }
        Iterator<String> keys = headers.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            obj.put(key, headers.get(key));
        }
    }
}
