/*
 * Holds one equipment entry mapped from JSON. Only the id is renamed, from "_id"; every other key
 * must match its field name as spelled, including atp_luck_min and atp_luck_max. Name, icon, price
 * and aim can be changed after parsing, while atp, the two luck bounds, speed and sdr have getters
 * only.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A game equipment for sale: its stats (attack with luck range, aim, speed, defence) and price
 * in fragments.
 */
public class EquipsEntity implements Serializable {

    @SerializedName("_id") private long id;
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    private String name;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    private String icon;
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    private int price;
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    private int atp;
    public int getAtp() { return atp; }
    /**
     * The two luck bounds are read as two separate ints, so the lower and upper value arrive
     * exactly as the JSON holds them.
     */
    private int atp_luck_min;
    public int getAtp_luck_min() { return atp_luck_min; }
    private int atp_luck_max;
    public int getAtp_luck_max() { return atp_luck_max; }
    private int aim;
    public int getAim() { return aim; }
    public void setAim(int aim) { this.aim = aim; }
    private int speed;
    public int getSpeed() { return speed; }
    private int sdr;
    public int getSdr() { return sdr; }
}
