package com.welnotix.android.utils;

/**
 * One row (or page) of a multi-type list: its item type, which gives the view type, and the data
 * bound to it.
 */
public class TypeViewData {
    private final ItemType type;
    private final Object data;

    public TypeViewData(ItemType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public ItemType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
