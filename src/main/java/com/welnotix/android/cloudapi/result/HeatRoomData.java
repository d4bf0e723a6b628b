/*
 * Bundles the heat-list page with plaza extras. items wraps the room list in a nested ItemsBeanX,
 * and extension_type comes beside it. The banner and category results are transient, so they are
 * attached in code through their setters rather than read from the response.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.List;

/**
 * The plaza's heat list: a page of rooms under items, with the banners and categories the plaza
 * shows above it kept beside the page.
 */
public class HeatRoomData extends BaseResult {

    private ItemsBeanX items;
    public ItemsBeanX getItems() { return items; }
    public void setItems(ItemsBeanX items) { this.items = items; }
    private int extension_type;
    public int getExtension_type() { return extension_type; }
    public void setExtension_type(int extension_type) { this.extension_type = extension_type; }
    /**
     * Transient, so neither Java serialization nor Gson writes or reads these two fields. They
     * must be set in code and are dropped whenever the object is serialized.
     */
    private transient BannerResult bannerResult;
    private transient CategorieResult categorieResult;
    public BannerResult getBannerResult() { return bannerResult; }
    public void setBannerResult(BannerResult bannerResult) { this.bannerResult = bannerResult; }
    public CategorieResult getCategorieResult() { return categorieResult; }
    public void setCategorieResult(CategorieResult categorieResult) { this.categorieResult = categorieResult; }
    public static class ItemsBeanX extends BaseResult {
        private List<RoomListResult.Data> items;
        public List<RoomListResult.Data> getItems() { return items; }
        public void setItems(List<RoomListResult.Data> items) { this.items = items; }
    }
}
