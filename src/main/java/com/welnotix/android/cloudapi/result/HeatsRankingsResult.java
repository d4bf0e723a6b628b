/*
 * Lists the ranking boards as items. Each RankingsData gives an id and a separate rank_id, a name
 * and a title, an icon, a heat value and a link.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The ranking boards (hot lists) offered on the search page.
 */
public class HeatsRankingsResult extends BaseResult {

    private List<RankingsData> items;
    public List<RankingsData> getItems() { return items; }
    public void setItems(List<RankingsData> items) { this.items = items; }
    public static class RankingsData implements Serializable {
        /**
         * id and rank_id are two separate strings, and this class does not say which one a later
         * request needs.
         */
        private String id;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        private String rank_id;
        public String getRank_id() { return rank_id; }
        public void setRank_id(String rank_id) { this.rank_id = rank_id; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        private String icon;
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        private String title;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        /**
         * Held as a long, so large heat values fit without overflow.
         */
        private long heat;
        public long getHeat() { return heat; }
        public void setHeat(long heat) { this.heat = heat; }
        private String link;
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
}
