/*
 * Sends params as a form POST. The sub-path is appended to the URL when it is not empty.
 */
package com.welnotix.android.sdk.lib.request;

import com.welnotix.android.sdk.lib.http.HttpRequest;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.util.HashMap;

public class PostMethodRequestV2<R extends BaseResult> extends PostMethodRequest<R> {

    private final static String TAG = "PostMethodRequestV2";

    public PostMethodRequestV2(Class<R> resultClass, String path, String subPath) {
        super(resultClass, path, subPath);
    }

    public PostMethodRequestV2(Class<R> resultType, String path) {
        super(resultType, path);
    }

    @Override
    protected HttpRequest.HttpRequestResult doHttpRequest(String url, HashMap<String, Object> headers, HashMap<String, Object> params, HashMap<String, Object> files) {
        try {
            // The files map is ignored, so this class never sends multipart fields.
            return HttpRequest.postForm(url, headers, params);
        } catch (Exception e) {
            // Any exception is logged at error level and turned into a null result instead of
            // being thrown.
            LogUtils.errorFormat(TAG, "%s create arguments error, cause by %s", e.getMessage());
        }
        return null;
    }

    @Override
    protected String buildPostUrl() {
        String cmd = getSubPath();
        String url = super.buildPostUrl();
        // An empty sub-path leaves the parent URL unchanged.
        if (!StringUtils.isEmpty(cmd)) {
            return StringUtils.join("/", new Object[]{url, cmd});
        }
        return url;
    }
}
