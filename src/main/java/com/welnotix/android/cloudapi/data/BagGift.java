package com.welnotix.android.cloudapi.data;

import com.welnotix.android.cloudapi.result.GiftListResult;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A gift in the user's bag: the gift as listed in the gift list (all its fields copied, so it shows
 * like any gift in the panel) plus how many of it the user holds. getGift returns the listed gift
 * it was made from.
 */
public class BagGift extends GiftListResult.Gift {

    private final GiftListResult.Gift gift;
    private long num;

    public BagGift(GiftListResult.Gift gift) {
        this.gift = gift;
        copyFields(gift);
    }

    private void copyFields(GiftListResult.Gift source) {
        if (source == null) {
            return;
        }
        for (Field field : GiftListResult.Gift.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(this, field.get(source));
            } catch (IllegalAccessException e) {
                // A field that cannot be copied keeps its default value.
            }
        }
    }

    public GiftListResult.Gift getGift() {
        return gift;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }
}
