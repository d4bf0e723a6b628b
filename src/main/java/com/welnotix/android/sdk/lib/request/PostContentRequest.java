/*
 * POSTs a raw string body to the request URL. The body can be changed later through setContent.
 */
package com.welnotix.android.sdk.lib.request;

import com.welnotix.android.sdk.lib.http.HttpRequest;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.util.HashMap;

public class PostContentRequest<R extends BaseResult> extends Request<R> {

  private String content;

  public PostContentRequest(Class<R> resultClass, String path, String content) {
    super(resultClass, path);
    this.content = content;
  }

  public PostContentRequest setContent(String content) {
    // The request is invalidated only when the new content differs, as judged by
    // StringUtils.isEqual, so setting the same value twice has no side effect.
    if(!StringUtils.isEqual(this.content,content)) {
      this.content = content;
      this.invalidate();
    }
    // Returns the raw type so calls can be chained.
    return this;
  }

  @Override
  protected HttpRequest.HttpRequestResult doHttpRequest(String url, HashMap<String, Object> headers, HashMap<String, Object> params, HashMap<String, Object> fields) {
    // The params and fields maps are ignored; only the headers and the content are sent.
    return HttpRequest.postContent(url, headers, this.content);
  }
}
