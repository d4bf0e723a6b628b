/*
 * Holds a room's contribution ranking: the ranked entries, the previous first-place holder and the
 * caller's own standing. Its getters never return null for items, last_top1 or me, because each
 * one creates and stores a default on first read. A missing last_top1 becomes an entry flagged
 * empty, so callers test isEmpty() instead of null. Both entry types extend ChatUserInfo and
 * answer getId and getName from uid and nickname.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.data.Family;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间内的贡献榜
 */
public class RoomRankResult extends BaseResult {

    /**
     * Stays null until it is set or first read; getItems then puts a stored empty list in its
     * place.
     */
    private List<ItemsBean> items;

    private LastTop1Bean last_top1;

    private MeBean me;

    /**
     * When none was set, this creates a LastTop1Bean marked empty and keeps it, so later reads
     * return the same object. Its numbers stay 0 and its strings null, but finance and family are
     * still created on read.
     */
    public LastTop1Bean getLast_top1() {
        if (last_top1 == null) {
            last_top1 = new LastTop1Bean();
            last_top1.setEmpty(true);
        }
        return last_top1;
    }

    public void setLast_top1(LastTop1Bean last_top1) {
        this.last_top1 = last_top1;
    }

    /**
     * A default MeBean is stored when none was set, with every number 0 and gonghui_name null. It
     * has no empty flag, so a rank of 0 here cannot be told apart from a missing block.
     */
    public MeBean getMe() {
        if (me == null) {
            me = new MeBean();
        }
        return me;
    }

    public void setMe(MeBean me) {
        this.me = me;
    }

    /**
     * The created list is kept in the field, so entries added to the returned list stay in this
     * result. setItems(null) brings back the lazy empty list on the next read.
     */
    public List<ItemsBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One ranked entry. As a ChatUserInfo it can be passed where user info is expected, with its
     * identity taken from uid and nickname.
     */
    public static class ItemsBean extends ChatUserInfo{

        /**
         * Changes only through setEmpty; nothing in this file sets it to true for an ItemsBean.
         */
        private boolean isEmpty = false;
        private long uid;
        private String nickname;
        private String avatar;
        private Finance finance;
        private Family family;
        private long lemon;
        private int rank;
        private long gonghui_id;
        private String gonghui_name;


        public boolean isEmpty() {
            return isEmpty;
        }

        public void setEmpty(boolean empty) {
            isEmpty = empty;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Creates and keeps a new Finance when none was set, so chained reads such as getFinance()
         * followed by a getter do not hit null.
         */
        public Finance getFinance() {
            if (finance == null){
                finance = new Finance();
            }
            return finance;
        }

        public void setFinance(Finance finance) {
            this.finance = finance;
        }

        /**
         * Overrides the ChatUserInfo accessor with this class's own family field and the same lazy
         * default.
         */
        @Override
        public Family getFamily() {
            if (family == null) {
                family = new Family();
            }
            return family;
        }

        @Override
        public void setFamily(Family family) {
            this.family = family;
        }

        public long getLemon() {
            return lemon;
        }

        public void setLemon(long lemon) {
            this.lemon = lemon;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public long getGonghui_id() {
            return gonghui_id;
        }

        public void setGonghui_id(long gonghui_id) {
            this.gonghui_id = gonghui_id;
        }

        public String getGonghui_name() {
            return gonghui_name;
        }

        public void setGonghui_name(String gonghui_name) {
            this.gonghui_name = gonghui_name;
        }

        /**
         * ChatUserInfo callers get uid as the identity; for example, an entry with uid 42 reports
         * getId() as 42.
         */
        @Override
        public long getId() {
            return uid;
        }

        @Override
        public String getName() {
            return nickname;
        }
    }

    /**
     * Has the same shape as ItemsBean but holds times in place of rank. getLast_top1 is the only
     * place in this file that marks one as empty.
     */
    public static class LastTop1Bean extends ChatUserInfo {
        private boolean isEmpty = false;
        private long uid;
        private String nickname;
        private String avatar;
        private Finance finance;
        private Family family;
        private long lemon;
        private int times;
        private long gonghui_id;
        private String gonghui_name;

        public boolean isEmpty() {
            return isEmpty;
        }

        public void setEmpty(boolean empty) {
            isEmpty = empty;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Same lazy default as in ItemsBean: a stored new Finance when none was set.
         */
        public Finance getFinance() {
            if (finance == null){
                finance = new Finance();
            }
            return finance;
        }

        public void setFinance(Finance finance) {
            this.finance = finance;
        }

        /**
         * Uses this class's own family field, creating and keeping an empty Family on first read.
         */
        @Override
        public Family getFamily() {
            if (family == null) {
                family = new Family();
            }
            return family;
        }

        @Override
        public void setFamily(Family family) {
            this.family = family;
        }

        public long getLemon() {
            return lemon;
        }

        public void setLemon(long lemon) {
            this.lemon = lemon;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public long getGonghui_id() {
            return gonghui_id;
        }

        public void setGonghui_id(long gonghui_id) {
            this.gonghui_id = gonghui_id;
        }

        public String getGonghui_name() {
            return gonghui_name;
        }

        public void setGonghui_name(String gonghui_name) {
            this.gonghui_name = gonghui_name;
        }

        /**
         * As in ItemsBean, the identity comes from uid and the name from nickname.
         */
        @Override
        public long getId() {
            return uid;
        }

        @Override
        public String getName() {
            return nickname;
        }
    }

    /**
     * A plain holder and not a ChatUserInfo, so it has no uid or nickname. Any field never set
     * reads as 0, or as null for gonghui_name.
     */
    public static class MeBean {
        private long lemon;
        private long last_diff_lemon;
        private int rank;
        private String gonghui_name;
        private long lemon_of_member;

        public long getLemon_of_member() {
            return lemon_of_member;
        }

        public void setLemon_of_member(long lemon_of_member) {
            this.lemon_of_member = lemon_of_member;
        }

        public String getGonghui_name() {
            return gonghui_name;
        }

        public void setGonghui_name(String gonghui_name) {
            this.gonghui_name = gonghui_name;
        }

        public long getLemon() {
            return lemon;
        }

        public void setLemon(long lemon) {
            this.lemon = lemon;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public long getLast_diff_lemon() {
            return last_diff_lemon;
        }

        public void setLast_diff_lemon(long last_diff_lemon) {
            this.last_diff_lemon = last_diff_lemon;
        }
    }
}
