package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

/**
 * A stage seat closed: whose stream, at which seat, and who closed it.
 */
public class StreamChangeCloseData implements Serializable {

    private long uid;
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    private int index;
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    private long operator_id;
    public long getOperator_id() { return operator_id; }
}
