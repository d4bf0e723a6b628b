package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.StringUtils;
import java.io.Serializable;

/**
 * A pretty (cute) number for sale: the number, its price and sale state (3: sold).
 */
public class CuteNum implements Serializable {

    @SerializedName("_id") private long id;
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    private long price;
    public long getPrice() { return price; }
    public void setPrice(long price) { this.price = price; }
    @SerializedName("sale_status") private int saleStatus;
    public int getSaleStatus() { return saleStatus; }
    public String getFormatPrice() { return StringUtils.formatNumber(price); }
}
