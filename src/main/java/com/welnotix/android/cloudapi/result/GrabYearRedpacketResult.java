/*
 * Reports one red-packet grab. The top level carries type and award_type, the award's id and
 * number, and the real_id and real_value of a real award. data holds the lemon amount together
 * with a count, the packet_id and the remaining value.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * What grabbing a year-end red packet gave: lemons (data.amount), a gift or a real award.
 */
public class GrabYearRedpacketResult extends BaseResult {

    /**
     * Null when the response had no data object. The lemon amount is read through it, so check it
     * first.
     */
    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    private String type;
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    private String award_type;
    public String getAward_type() { return award_type; }
    public void setAward_type(String award_type) { this.award_type = award_type; }
    private long award_id;
    public long getAward_id() { return award_id; }
    private int award_num;
    public int getAward_num() { return award_num; }
    public void setAward_num(int award_num) { this.award_num = award_num; }
    /**
     * real_id and real_value map to camelCase fields through the annotation, while the unannotated
     * fields above take their JSON keys from their own snake_case names.
     */
    @SerializedName("real_id") private long realId;
    public long getRealId() { return realId; }
    @SerializedName("real_value") private String realValue;
    public String getRealValue() { return realValue; }
    public void setRealValue(String realValue) { this.realValue = realValue; }
    public static class Data implements Serializable {
        private long amount;
        public long getAmount() { return amount; }
        public void setAmount(long amount) { this.amount = amount; }
        private long count;
        public long getCount() { return count; }
        public void setCount(long count) { this.count = count; }
        @SerializedName("packet_id") private String packetId;
        public String getPacketId() { return packetId; }
        public void setPacketId(String packetId) { this.packetId = packetId; }
        private long remaining;
        public long getRemaining() { return remaining; }
        public void setRemaining(long remaining) { this.remaining = remaining; }
    }
}
