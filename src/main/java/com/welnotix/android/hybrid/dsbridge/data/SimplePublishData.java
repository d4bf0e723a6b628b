package com.welnotix.android.hybrid.dsbridge.data;

import com.google.gson.Gson;

/**
 * A message to the page's JS whose data is a plain string; toString gives the JSON sent.
 */
public class SimplePublishData {
    private String action;
    private String data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
