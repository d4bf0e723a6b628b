// Stand-in for the Sina Weibo SDK (4.x API): a text to share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
    public String actionUrl;
}
