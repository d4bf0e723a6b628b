/*
 * Holds a page of songs as read from the server answer: a list of SongItemInfo rows, each with the
 * song's id, name, artists and MV cover address, all readable and settable.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The songs (MVs) the KTV room can pick.
 */
public class MvListResult extends BaseResult {

    /**
     * No initializer, so this stays null when the answer has no items key; check it before
     * iterating.
     */
    private List<SongItemInfo> items;
    public List<SongItemInfo> getItems() { return items; }
    public void setItems(List<SongItemInfo> items) { this.items = items; }
    public static class SongItemInfo implements Serializable {
        /**
         * The JSON key is _id, not id, so the annotation must stay even if the field is renamed.
         */
        @SerializedName("_id") private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        private String artists;
        public String getArtists() { return artists; }
        public void setArtists(String artists) { this.artists = artists; }
        private String mv_cover_url;
        public String getMv_cover_url() { return mv_cover_url; }
        public void setMv_cover_url(String mv_cover_url) { this.mv_cover_url = mv_cover_url; }
    }
}
