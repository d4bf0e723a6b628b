/*
 * Holds one price option for the pay screen as a mutable bean: the price as text, an int type and
 * whether the option is currently selected. It can be passed through Java serialization.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

/**
 * An amount offered on the pay screen.
 */
public class PayChooseData implements Serializable {

    private String price;
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    private int type;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    private boolean selected;
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
