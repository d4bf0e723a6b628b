/*
 * Pairs the gift panel's tab categories with the gifts shown under them, reusing
 * RoomGiftListResult.CatsBean and GiftListResult.Gift. It is Serializable rather than a
 * BaseResult, so it carries no answer code of its own.
 */
package com.welnotix.android.cloudapi.result;

import java.io.Serializable;
import java.util.List;

/**
 * The gift panel data: the categories (tabs) and the gifts in them.
 */
public class PPGiftListData implements Serializable {

    private List<RoomGiftListResult.CatsBean> categories;
    public List<RoomGiftListResult.CatsBean> getCategories() { return categories; }
    public void setCategories(List<RoomGiftListResult.CatsBean> categories) { this.categories = categories; }
    private List<GiftListResult.Gift> gifts;
    public List<GiftListResult.Gift> getGifts() { return gifts; }
    public void setGifts(List<GiftListResult.Gift> gifts) { this.gifts = gifts; }
}
