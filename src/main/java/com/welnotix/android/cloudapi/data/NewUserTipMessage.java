package com.welnotix.android.cloudapi.data;

import java.io.Serializable;
import java.util.List;

/**
 * The tips shown to a new user in the gift panel.
 */
public class NewUserTipMessage implements Serializable {

    private List<String> data;
    public List<String> getData() { return data; }
    public void setData(List<String> data) { this.data = data; }
}
