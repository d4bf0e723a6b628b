/*
 * POSTs a JSON string body that is fixed when the request is built. The body can come from a long
 * array, a raw string or a JSONObject.
 */
package com.welnotix.android.sdk.lib.request;

import com.welnotix.android.sdk.lib.http.HttpRequest;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public class PostJsonRequest<R extends BaseResult> extends PostMethodRequest<R> {
  private static final String ACCESS_TOKEN_KEY = "access_token";

  private String body;

  public PostJsonRequest(Class<R> resultType, String path, long[] array) {
    super(resultType, path);
    if (array == null) {
      this.body = "";
    } else {
      // Arrays.toString gives "[1, 2, 3]" for {1, 2, 3}, which is a valid JSON array; a null array
      // becomes an empty body.
      this.body = Arrays.toString(array);
    }
  }

  public PostJsonRequest(Class<R> resultType, String path, String str) {
    super(resultType, path);
    // The string is stored as given, so a null here stays null, unlike the other two constructors.
    this.body = str;
  }

  public PostJsonRequest(Class<R> resultType, String path,JSONObject jsonObject){
    super(resultType,path);
    if (jsonObject == null) {
      this.body = "";
    } else {
      this.body = jsonObject.toString();
    }
  }

  @Override
  protected HttpRequest.HttpRequestResult doHttpRequest(String url, HashMap<String, Object> headers, HashMap<String, Object> params, HashMap<String, Object> fields) {
    // The params and fields maps are ignored.
    return HttpRequest.postJson(url, headers, this.body);
  }

  @Override
  protected String buildPostUrl() {
    String cmd = getSubPath();
    String url = super.buildPostUrl();
    // The sub-path is appended after "/" only when it is not empty.
    if (!StringUtils.isEmpty(cmd)) {
      return StringUtils.join("/", new Object[]{url, cmd});
    }
    return url;

  }
}
