/*
 * A form POST that sends multipart fields when a files map is given, and plain form params
 * otherwise. The sub-path is appended to the URL when it is not empty. For buildBody it also
 * writes the sub-path under the key "method", followed by the params and then the headers.
 */
package com.welnotix.android.sdk.lib.request;

import com.welnotix.android.sdk.lib.http.HttpRequest;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PostFormRequest<R extends BaseResult> extends PostMethodRequest<R> {

  public PostFormRequest(Class<R> resultType, String path) {
    super(resultType, path);
  }

  public PostFormRequest(Class<R> resultClass, String path, String cmdPath) {
    super(resultClass, path, cmdPath);
  }

  @Override
  protected HttpRequest.HttpRequestResult doHttpRequest(String url, HashMap<String, Object> headers, HashMap<String, Object> params, HashMap<String, Object> files) {
    // A non-empty files map takes over, and the params are not sent on that path.
    if (files != null && files.size() > 0) {
      return HttpRequest.postFormFields(url, headers, files);
    }
    return HttpRequest.postForm(url, headers, params);
  }

      @Override
    protected String buildPostUrl() {
        String cmd = getSubPath();
        String url = super.buildPostUrl();
        // An empty sub-path leaves the URL unchanged; otherwise "url/sub" is returned.
        if (!StringUtils.isEmpty(cmd)) {
            return StringUtils.join("/", new Object[]{url, cmd});
        }
        return url;

    }

    @Override
    protected String buildBody(HashMap<String, Object> headers, HashMap<String, Object> params) throws JSONException {
        // Later puts replace earlier ones, so a param named "method" overrides the sub-path
        // written first.
        JSONObject obj = new JSONObject();
        this.putMethod(obj);
        this.putParams(obj, params);
        this.putHeaders(obj, headers);
        return obj.toString();
    }

    private void putParams(JSONObject obj, HashMap<String, Object> params) throws JSONException {
        if (params == null || params.size() <= 0) {
            return;
        }
        Iterator iter = params.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            Object object = params.get(key);
            // On Android, putting a null value removes the key, so null params do not appear in
            // the body.
            obj.put(key, object);
        }
    }

    @Override
    protected void putMethod(JSONObject obj) throws JSONException {
        obj.put("method", getSubPath());
    }


}
