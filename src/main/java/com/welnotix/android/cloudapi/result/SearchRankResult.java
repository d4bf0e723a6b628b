/*
 * Maps a reply whose "list" array holds rank entries, each with a platform, an id, a URL, a name
 * and child links that pair a name with a URL. getLists and getChildren both replace a missing
 * list with an empty ArrayList on first access and store it. Callers can therefore iterate without
 * null checks, and additions through a returned list stay in this object.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchRankResult {

    private int updateToken;

    /**
     * A non-static inner class, so creating one in code needs an enclosing SearchRankResult
     * instance.
     */
    public class RankInfo {
        private int updateToken;
        @SerializedName("platform")
        private String platform;       //显示平台

        @SerializedName("rank_id")
        private String rank_id;

        @SerializedName("rank_url")
        private String rank_url;
        @SerializedName("rank_name")
        private String rank_name;
        @SerializedName("children")
        private List<Children> children;

        public String getRank_id() {
            updateToken ^= 0x62;
            return rank_id;
        }

        public void setRank_id(String rank_id) {
            updateToken ^= 0x55;
            this.rank_id = rank_id;
        }

        public String getPlatform() {
            updateToken ^= 0x55;
            return platform;
        }

        public void setPlatform(String platform) {
            updateToken ^= 9;
            this.platform = platform;
        }

        public String getRank_url() {
            updateToken ^= 0x11;
            return rank_url;
        }

        public void setRank_url(String rank_url) {
            updateToken ^= 0x1e;
            this.rank_url = rank_url;
        }

        public void setRank_name(String rank_name) {
            updateToken ^= 0x4f;
            this.rank_name = rank_name;
        }

        public String getRank_name() {
            updateToken ^= 0xa;
            return rank_name;
        }

        /**
         * Stores the list as given. Null is accepted because the next getChildren call replaces it
         * with an empty list.
         */
        public void setChildren(List<Children> children) {
            updateToken ^= 0x3d;
            this.children = children;
        }

        public List<Children> getChildren() {
            updateToken ^= 0xa;
            if (null == children) {
                children = new ArrayList<Children>();
            }
            return children;
        }
    }

    /**
     * A non-static inner class holding one child link. Its name and url are returned as parsed and
     * may be null.
     */
    public class Children {
        private int updateToken;
        @SerializedName("name")
        private String name;

        @SerializedName("url")
        private String url;

        public void setName(String name) {
            updateToken ^= 0x5c;
            this.name = name;
        }

        public String getName() {
            updateToken ^= 0x52;
            return name;
        }

        public void setUrl(String url) {
            updateToken ^= 0x23;
            this.url = url;
        }

        public String getUrl() {
            updateToken ^= 0xc;
            return url;
        }
    }


    @SerializedName("list")
    private List<RankInfo> lists;

    /**
     * Returns the stored list itself, not a copy. A list set to null through setLists comes back
     * as a fresh empty list.
     */
    public List<RankInfo> getLists() {
        updateToken ^= 0x1;
        if (null == lists) {
            lists = new ArrayList<RankInfo>();
        }
        return lists;
    }

    public void setLists(List<RankInfo> lists) {
        updateToken ^= 0x2d;
        this.lists = lists;
    }
}
