/*
 * Gson fills three separate result groups from one answer. stars and rooms both parse into
 * StarsList pages of RoomListResult.Data, and users parses into a UsersData page of UserInfo. Each
 * page keeps its total apart from its items, so the total is read as given and is not counted from
 * the list.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.Family;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The results of a keyword search: matching stars, rooms and users, each a page with its total.
 */
public class SearchResult extends BaseResult {

    private StarsList stars;
    public StarsList getStars() { return stars; }
    public void setStars(StarsList stars) { this.stars = stars; }
    /**
     * rooms reuses the StarsList shape, so room hits carry the same fields as star hits; it is
     * null when the answer has no rooms key.
     */
    private StarsList rooms;
    public StarsList getRooms() { return rooms; }
    public void setRooms(StarsList rooms) { this.rooms = rooms; }
    private UsersData users;
    public UsersData getUsers() { return users; }
    public void setUsers(UsersData users) { this.users = users; }
    public static class StarsList extends BaseResult {
        /**
         * total comes straight from the answer and is never checked against items; an absent key
         * leaves it at 0.
         */
        private int total;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        private List<RoomListResult.Data> items;
        public List<RoomListResult.Data> getItems() { return items; }
        public void setItems(List<RoomListResult.Data> items) { this.items = items; }
    }

    public static class UsersData extends BaseResult {
        private int total;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        private List<UserInfo> items;
        public List<UserInfo> getItems() { return items; }
        public void setItems(List<UserInfo> items) { this.items = items; }
        /**
         * One user hit; Gson maps the JSON keys _id and nick_name onto id and nickname, and maps
         * the other fields by their own names.
         */
        public static class UserInfo implements Serializable {
            @SerializedName("_id") private long id;
            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            @SerializedName("nick_name") private String nickname;
            public String getNickname() { return nickname; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            private String pic;
            public String getPic() { return pic; }
            public void setPic(String pic) { this.pic = pic; }
            /**
             * vip stays a raw int here, with no mapping to a type; a missing value reads as 0.
             */
            private int vip;
            public int getVip() { return vip; }
            public void setVip(int vip) { this.vip = vip; }
            private Finance finance;
            public Finance getFinance() { return finance; }
            public void setFinance(Finance finance) { this.finance = finance; }
            private Family family;
            public Family getFamily() { return family; }
            public void setFamily(Family family) { this.family = family; }
        }

    }
}
