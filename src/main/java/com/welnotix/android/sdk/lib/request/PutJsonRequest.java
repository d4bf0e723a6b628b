/*
 * Sends a PUT request whose body is JSON text fixed at construction from a JSONObject, a long id
 * array or a given string. doRequest ignores the query and form maps and passes the stored body to
 * HttpRequest.putJson, and getUrl appends the path parameter to the parent URL when it is not
 * empty.
 */
package com.welnotix.android.sdk.lib.request;

import com.welnotix.android.sdk.lib.http.HttpRequest;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public class PutJsonRequest<R extends BaseResult> extends PutMethodRequest<R> {

    private String jsonBody;

    public PutJsonRequest(final Class<R> clazz, final String url, final JSONObject jsonBody) {
        super(clazz, url);
        this.jsonBody = jsonBody.toString();
    }

    public PutJsonRequest(final Class<R> clazz, final String url, final long[] ids) {
        super(clazz, url);
        // Arrays.toString yields JSON array text, e.g. ids {3, 7} become "[3, 7]".
        this.jsonBody = Arrays.toString(ids);
    }

    public PutJsonRequest(final Class<R> clazz, final String url, final String str) {
        super(clazz, url);
        this.jsonBody = str;
    }

    @Override
    protected HttpRequest.HttpRequestResult doRequest(String url,
            HashMap<String, Object> headerSetting,
            HashMap<String, Object> getParams,
            HashMap<String, Object> postParams) {

        return HttpRequest.putJson(url, headerSetting, jsonBody);
    }

    @Override
    protected String getUrl() {
        String param = getPathParam();
        String url = super.getUrl();
        if (!StringUtils.isEmpty(param)) {
            url = StringUtils.join("/", new Object[]{url, param});
        }

        return url;
    }

}
