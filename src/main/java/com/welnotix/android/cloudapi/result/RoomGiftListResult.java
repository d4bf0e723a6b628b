/*
 * Holds the data of a room gift list reply: a list of gift categories and a list of gifts, on top
 * of whatever BaseResult carries. Each category bean lists its gifts as id and order pairs rather
 * than as full gift objects. The list getters, both at the top level and in CatsBean, create and
 * keep an empty ArrayList when the field is null. Callers therefore always get a list they can add
 * to, and changes made through it stay in this object. GiftsBean is a flat bean of per-gift fields
 * with plain getters and setters.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomGiftListResult extends BaseResult {
    private List<CatsBean> cats;
    /**
     * Typed with GiftListResult.Gift from another result class, not with the GiftsBean nested
     * below.
     */
    private List<GiftListResult.Gift> gifts;

    /**
     * A null field, whether never set or set to null through setCats, is replaced by a new empty
     * ArrayList that is stored. Repeated calls then return the same list instance until setCats
     * replaces it.
     */
    public List<CatsBean> getCats() {
        if (this.cats == null) {
            this.cats = new ArrayList<>();
        }
        return this.cats;
    }

    /**
     * Stores the reference as passed, so the caller's list is shared rather than copied. A null
     * here turns into an empty list on the next getCats call.
     */
    public void setCats(List<CatsBean> cats) {
        this.cats = cats;
    }

    /**
     * Same lazy rule as getCats, so this never returns null.
     */
    public List<GiftListResult.Gift> getGifts() {
        if (this.gifts == null) {
            this.gifts = new ArrayList<>();
        }
        return this.gifts;
    }

    public void setGifts(List<GiftListResult.Gift> gifts) {
        this.gifts = gifts;
    }

    /**
     * One gift category. It implements Serializable, so Java serialization can write it only if
     * its field values are serializable too, including the cat_gifts list and its CatGiftsBean
     * elements.
     */
    public static class CatsBean implements Serializable {
        private String activity_name;
        /**
         * Names the gifts of this category by id and order only; getCat_gifts creates it lazily.
         */
        private List<CatGiftsBean> cat_gifts;
        private int id;
        /**
         * Stored as long but set through an int setter below, while level_up has a long setter.
         */
        private long level_down;
        private long level_up;
        private String name;
        private int order;
        private String sub_group;

        /**
         * Pairs one gift id with an order value and carries no other gift data, so a caller must
         * look elsewhere for names, prices or images.
         */
        public static class CatGiftsBean implements Serializable {
            /**
             * A long, unlike the int id fields in GiftsBean, so values here need not fit an int.
             */
            private long gift_id;
            private int order;

            public long getGift_id() {
                return this.gift_id;
            }

            public void setGift_id(long gift_id) {
                this.gift_id = gift_id;
            }

            public int getOrder() {
                return this.order;
            }

            public void setOrder(int order) {
                this.order = order;
            }
        }

        public String getActivity_name() {
            return this.activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public int getId() {
            return this.id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSub_group() {
            return this.sub_group;
        }

        public void setSub_group(String sub_group) {
            this.sub_group = sub_group;
        }

        public int getOrder() {
            return this.order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public long getLevel_down() {
            return this.level_down;
        }

        /**
         * Takes an int, which is widened to long on assignment; for example 5 is stored as 5L.
         * Values outside the int range cannot be set through this method, though getLevel_down
         * returns a long.
         */
        public void setLevel_down(int level_down) {
            this.level_down = level_down;
        }

        public long getLevel_up() {
            return this.level_up;
        }

        public void setLevel_up(long level_up) {
            this.level_up = level_up;
        }

        /**
         * Same lazy creation as the outer getters, so a CatsBean built without cat_gifts still
         * yields an empty, editable list that stays attached to this bean.
         */
        public List<CatGiftsBean> getCat_gifts() {
            if (this.cat_gifts == null) {
                this.cat_gifts = new ArrayList<>();
            }
            return this.cat_gifts;
        }

        public void setCat_gifts(List<CatGiftsBean> cat_gifts) {
            this.cat_gifts = cat_gifts;
        }
    }

    /**
     * Flat gift record with scalar fields only. Every getter returns the raw field, so unset
     * strings are null, ints 0 and booleans false.
     */
    public static class GiftsBean implements Serializable {
        private int category_id;
        private int coin_price;
        private String corner_bg_img;
        private String corner_color;
        private boolean corner_enabled;
        private int corner_pos;
        private String corner_text;
        private String desc;
        private String desc_bg_img;
        private String desc_icon;
        private int exp;
        private int id;
        private int level_limit;
        private String name;
        /**
         * offline_time and online_time are plain ints with no check here that one comes before the
         * other.
         */
        private int offline_time;
        private int online_time;
        private String pic_pre_url;
        private String pic_url;
        private int room_id;
        private boolean sale;
        private String svga_h5_url;
        private String svga_pc_url;
        private String swf_url;
        private int user_id;

        public int getCategory_id() {
            return this.category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getId() {
            return this.id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic_url() {
            return this.pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getPic_pre_url() {
            return this.pic_pre_url;
        }

        public void setPic_pre_url(String pic_pre_url) {
            this.pic_pre_url = pic_pre_url;
        }

        public String getDesc() {
            return this.desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc_icon() {
            return this.desc_icon;
        }

        public void setDesc_icon(String desc_icon) {
            this.desc_icon = desc_icon;
        }

        public String getDesc_bg_img() {
            return this.desc_bg_img;
        }

        public void setDesc_bg_img(String desc_bg_img) {
            this.desc_bg_img = desc_bg_img;
        }

        public int getCoin_price() {
            return this.coin_price;
        }

        public void setCoin_price(int coin_price) {
            this.coin_price = coin_price;
        }

        public int getExp() {
            return this.exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public String getSwf_url() {
            return this.swf_url;
        }

        public void setSwf_url(String swf_url) {
            this.swf_url = swf_url;
        }

        public String getSvga_h5_url() {
            return this.svga_h5_url;
        }

        public void setSvga_h5_url(String svga_h5_url) {
            this.svga_h5_url = svga_h5_url;
        }

        public String getSvga_pc_url() {
            return this.svga_pc_url;
        }

        public void setSvga_pc_url(String svga_pc_url) {
            this.svga_pc_url = svga_pc_url;
        }

        /**
         * Boolean getters use the is prefix, as isCorner_enabled does below, while all other
         * getters use get.
         */
        public boolean isSale() {
            return this.sale;
        }

        public void setSale(boolean sale) {
            this.sale = sale;
        }

        public int getLevel_limit() {
            return this.level_limit;
        }

        public void setLevel_limit(int level_limit) {
            this.level_limit = level_limit;
        }

        /**
         * Each corner field is stored on its own; nothing here ties corner_text, corner_color,
         * corner_pos or corner_bg_img to whether corner_enabled is true.
         */
        public boolean isCorner_enabled() {
            return this.corner_enabled;
        }

        public void setCorner_enabled(boolean corner_enabled) {
            this.corner_enabled = corner_enabled;
        }

        public int getCorner_pos() {
            return this.corner_pos;
        }

        public void setCorner_pos(int corner_pos) {
            this.corner_pos = corner_pos;
        }

        public String getCorner_text() {
            return this.corner_text;
        }

        public void setCorner_text(String corner_text) {
            this.corner_text = corner_text;
        }

        public String getCorner_color() {
            return this.corner_color;
        }

        public void setCorner_color(String corner_color) {
            this.corner_color = corner_color;
        }

        public String getCorner_bg_img() {
            return this.corner_bg_img;
        }

        public void setCorner_bg_img(String corner_bg_img) {
            this.corner_bg_img = corner_bg_img;
        }

        public int getOnline_time() {
            return this.online_time;
        }

        public void setOnline_time(int online_time) {
            this.online_time = online_time;
        }

        public int getOffline_time() {
            return this.offline_time;
        }

        public void setOffline_time(int offline_time) {
            this.offline_time = offline_time;
        }

        /**
         * room_id and user_id are ints that default to 0 when the source data leaves them unset.
         */
        public int getRoom_id() {
            return this.room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public int getUser_id() {
            return this.user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
