/*
 * Holds the plaza tab categories as a list of CategorieEntity, each with an id, name and image
 * URL. page and size are transient, so the caller sets them instead of parsing them.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The room categories of the plaza tabs.
 */
public class CategorieResult extends BaseResult {

    private List<CategorieEntity> data;
    public List<CategorieEntity> getData() { return data; }
    public void setData(List<CategorieEntity> data) { this.data = data; }
    /**
     * Excluded from Java serialization and, by default, from Gson, so they stay 0 until set;
     * nothing in this class reads them.
     */
    private transient int page;
    private transient int size;
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public static class CategorieEntity implements Serializable {
        @SerializedName("_id") private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        private String img_url;
        public String getImg_url() { return img_url; }
    }
}
