package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.List;

/**
 * The year-end red packets of a room: the packets, how many are left and the time to the next.
 */
public class YearRedpacketResult extends BaseResult {

    private List<Message.RedPacketYearGiftRemainInfo> items;
    public List<Message.RedPacketYearGiftRemainInfo> getItems() { return items; }
    public void setItems(List<Message.RedPacketYearGiftRemainInfo> items) { this.items = items; }
    private long surplus_count;
    public long getSurplus_count() { return surplus_count; }
    private long surplus_time;
    public long getSurplus_time() { return surplus_time; }
    public void setSurplus_time(long surplus_time) { this.surplus_time = surplus_time; }
}
