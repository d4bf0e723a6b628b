/*
 * Parses what taking a command box gave. The type string names the kind of award, and the fields
 * of the other kind stay 0 when the response omits them. items reuses CommandBoxListResult.Items,
 * so the remaining boxes have the same shape as entries in the box list.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.List;

/**
 * What taking a command box gave: a gift (id, quantity) or experience, and the boxes left.
 */
public class TakeCommandResult extends BaseResult {

    private String type;
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    private long gift_id;
    public long getGift_id() { return gift_id; }
    public void setGift_id(long gift_id) { this.gift_id = gift_id; }
    private int qty;
    public int getQty() { return qty; }
    public void setQty(int qty) { this.qty = qty; }
    private long exp;
    public long getExp() { return exp; }
    public void setExp(long exp) { this.exp = exp; }
    private List<CommandBoxListResult.Items> items;
    public List<CommandBoxListResult.Items> getItems() { return items; }
    public void setItems(List<CommandBoxListResult.Items> items) { this.items = items; }
}
