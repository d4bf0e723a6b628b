/*
 * Describes one album entry as Data, the element type given to DataListResult. Gson fills each
 * entry from pic_url and short_url and from the other keys matched by field name.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A page of a star's photo album.
 */
public class StarPhotoListResult extends DataListResult<StarPhotoListResult.Data> {

    /**
     * Serializable; every field is a String or a primitive, so an entry serializes as it stands.
     */
    public static class Data implements Serializable {
        @SerializedName("pic_url") private String picUrl;
        public String getPicUrl() { return picUrl; }
        public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
        @SerializedName("short_url") private String shortUrl;
        public String getShortUrl() { return shortUrl; }
        private String thumbnail;
        public String getThumbnail() { return thumbnail; }
        public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
        private String title;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        /**
         * A long read straight from timestamp with no unit conversion here.
         */
        private long timestamp;
        public long getTimestamp() { return timestamp; }
        public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
        /**
         * An int count from praise; 0 when the key is absent.
         */
        private int praise;
        public int getPraise() { return praise; }
        public void setPraise(int praise) { this.praise = praise; }
    }
}
