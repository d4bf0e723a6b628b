package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One handout of the family award bag: to whom, how many and when.
 */
public class FamilyAwardRecord implements Serializable {

    @SerializedName("receiver_id") private long receiverId;
    public long getReceiverId() { return receiverId; }
    private int count;
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    private long time;
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
