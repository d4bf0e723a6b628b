package com.welnotix.android.cloudapi.data;

import java.io.Serializable;
import java.util.List;

/**
 * The messages a new user is offered to send in the room.
 */
public class GuideSendMessage implements Serializable {

    private List<String> data;
    public List<String> getData() { return data; }
    public void setData(List<String> data) { this.data = data; }
}
