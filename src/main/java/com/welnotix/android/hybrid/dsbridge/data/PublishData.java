package com.welnotix.android.hybrid.dsbridge.data;

/**
 * A message the app publishes to the page's JS (sent as JSON through "nativeCallJs"): the
 * action, a track id, and the data.
 */
public class PublishData<T> {
    private String action;
    private String trackId;
    private T data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
