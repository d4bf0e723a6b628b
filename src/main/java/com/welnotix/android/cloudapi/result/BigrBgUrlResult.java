package com.welnotix.android.cloudapi.result;

import java.io.Serializable;

/**
 * The background picture of a big-spender room.
 */
public class BigrBgUrlResult implements Serializable {

    private String url;
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
