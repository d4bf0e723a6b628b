/*
 * Holds a user profile result as a base result plus one nested bean of flat profile fields, and
 * builds such a result from a person-info response. The static from method copies the response
 * code, then fills a new bean from the response data. On the way it turns null boxed numbers into
 * zero, maps the role to a privilege value and resets counts and ranks to fixed defaults. Readers
 * go through getData, which never returns null, and through bean getters. A few of those getters
 * derive their values: the displayed nickname prefers the remark, and the showing flag treats null
 * as false.
 */
package com.welnotix.android.cloudapi.result;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.Location;
import com.welnotix.android.cloudapi.data.PersonInfoData;
import com.welnotix.android.cloudapi.data.PersonInfoResult;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;
import java.util.Map;

/**
 * Carries the code inherited from BaseResult alongside the profile bean.
 */
public class ZoneUserInfoResult extends BaseResult {

    private static final long serialVersionUID = 3094010890339736339L;

    /**
     * Left null by from when the source data is null; getData fills it lazily.
     */
    private DataBean data;

    /**
     * Never returns null: with no bean it creates an empty one and stores it, so later calls and
     * callers that mutate the returned bean all share that same instance.
     */
    public DataBean getData() {
        if (data == null) {
            return data = new DataBean();
        }
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat profile record whose field names follow snake case; most members are plain accessors,
     * while getNick_name, isShowing and isLiveOrShowing compute their results.
     */
    public static class DataBean {

        private int _id;
        private int mm_no;
        private String user_name;
        private String pic;
        private String nick_name;
        /**
         * Set by from to a UserRole value chosen from the source role.
         */
        private int priv;
        private long timestamp;
        private Finance finance;
        private Map<String, Long> car;
        private String location;
        private int constellation;
        private int sex;
        private boolean live;
        private Object tags;
        private int followers;
        private int followings;
        /**
         * from sets this and bean_rank to -1 rather than 0.
         */
        private int rank;
        private int bean_rank;
        private Map<Long, Long> medals;
        private int m_vip;
        private Location position;
        private String remark;
        private boolean position_hidden;
        private List<?> title_medals;
        private String no_bility;
        private String avatar_frame;
        private boolean buy_no_bility;
        /**
         * from fills chat_bubble and mirror from the source's Android fields, and the ios_
         * variants from its unprefixed fields.
         */
        private String chat_bubble;
        private String ios_chat_bubble;
        private String font_color;
        private String mirror;
        private String ios_mirror;
        private double risk_score;
        private long family_id;
        private String family_role;
        private String official;
        private int intimacy_value;
        private int intimacy_level;
        private String used_background_image;

        public String getIos_chat_bubble() {
            return ios_chat_bubble;
        }

        public void setIos_chat_bubble(String ios_chat_bubble) {
            this.ios_chat_bubble = ios_chat_bubble;
        }

        public String getIos_mirror() {
            return ios_mirror;
        }

        public void setIos_mirror(String ios_mirror) {
            this.ios_mirror = ios_mirror;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public int getIntimacy_value() {
            return intimacy_value;
        }

        public void setIntimacy_value(int intimacy_value) {
            this.intimacy_value = intimacy_value;
        }

        public int getIntimacy_level() {
            return intimacy_level;
        }

        public void setIntimacy_level(int intimacy_level) {
            this.intimacy_level = intimacy_level;
        }

        public String getUsed_background_image() {
            return used_background_image;
        }

        public void setUsed_background_image(String used_background_image) {
            this.used_background_image = used_background_image;
        }

        public long getFamily_id() {
            return family_id;
        }

        public void setFamily_id(long family_id) {
            this.family_id = family_id;
        }

        public String getFamily_role() {
            return family_role;
        }

        public void setFamily_role(String family_role) {
            this.family_role = family_role;
        }

        public String getNo_bility() {
            return no_bility;
        }

        public void setNo_bility(String no_bility) {
            this.no_bility = no_bility;
        }

        public boolean isBuy_no_bility() {
            return buy_no_bility;
        }

        public void setBuy_no_bility(boolean buy_no_bility) {

            this.buy_no_bility = buy_no_bility;
        }

        public String getAvatar_frame() {
            return avatar_frame;
        }

        public void setAvatar_frame(String avatar_frame) {
            this.avatar_frame = avatar_frame;
        }

        public String getChat_bubble() {
            return chat_bubble;
        }

        public void setChat_bubble(String chat_bubble) {
            this.chat_bubble = chat_bubble;
        }

        public String getFont_color() {
            return font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public String getMirror() {
            return mirror;
        }

        public void setMirror(String mirror) {
            this.mirror = mirror;
        }

        public double getRisk_score() {
            return risk_score;
        }

        public void setRisk_score(double risk_score) {
            this.risk_score = risk_score;
        }

        /**
         * Boxed so it can be null; isShowing maps null to false and writes that back. from never
         * sets it.
         */
        private Boolean showing = false;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean getPosition_hidden() {
            return position_hidden;
        }

        /**
         * Takes a boxed Boolean but stores a primitive, so the argument must not be null or
         * unboxing throws NullPointerException.
         */
        public void setPosition_hidden(Boolean position_hidden) {
            this.position_hidden = position_hidden;
        }

        /**
         * True when either flag holds; it reads isShowing rather than the field so that a null
         * showing counts as false instead of failing on unboxing.
         */
        public boolean isLiveOrShowing() {
            return this.live || this.isShowing();
        }

        public boolean isShowing() {
            // The assignment both yields false and replaces the null, so later reads see a
            // non-null value.
            if (showing == null) {
                return showing = false;
            }
            return showing;
        }

        public void setShowing(boolean showing) {
            this.showing = showing;
        }

        public int getId() {
            return _id;
        }

        public void set_id(int _id) {
            this._id = _id;
        }

        public int getMm_no() {
            return mm_no;
        }

        public void setMm_no(int mm_no) {
            this.mm_no = mm_no;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * Returns a display name rather than the raw nickname and never returns null. With remark
         * "Bob" and nick_name "Alice" it returns "Bob"; with an empty remark and a null nick_name
         * it returns an empty string.
         */
        public String getNick_name() {
            if (TextUtils.isEmpty(remark)) { //若备注为空则返回昵称
                // An empty string instead of null, so callers need no null check.
                if (TextUtils.isEmpty(nick_name)) {
                    return "";
                }
                return nick_name;
            }
            return remark;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        /**
         * These three have no setters here, and from leaves them at their defaults of false and
         * null.
         */
        private boolean has_pretty;
        private String charm_level;
        private String rank_level;

        /** Whether the user owns a pretty (special) number. */
        public boolean isHas_pretty() {
            return has_pretty;
        }

        /** The charm title: "QUEEN", "RISING_STAR", "GODDESS"... */
        public String getCharm_level() {
            return charm_level;
        }

        /** The rank grade: "S", "A", "B"... */
        public String getRank_level() {
            return rank_level;
        }

        public int getPriv() {
            return priv;
        }

        public void setPriv(int priv) {
            this.priv = priv;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public Finance getFinance() {
            return finance;
        }

        public void setFinance(Finance finance) {
            this.finance = finance;
        }

        public Map<String, Long> getCar() {
            return car;
        }

        public void setCar(Map<String, Long> car) {
            this.car = car;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getConstellation() {
            return constellation;
        }

        public void setConstellation(int constellation) {
            this.constellation = constellation;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getM_vip() {
            return m_vip;
        }

        public void setM_vip(int m_vip) {
            this.m_vip = m_vip;
        }

        public Map<Long, Long> getMedals() {
            return medals;
        }

        public void setMedals(Map<Long, Long> medals) {
            this.medals = medals;
        }

        public boolean isLive() {
            return live;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public int getFollowers() {
            return followers;
        }

        public void setFollowers(int followers) {
            this.followers = followers;
        }

        public int getFollowings() {
            return followings;
        }

        public void setFollowings(int followings) {
            this.followings = followings;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getBean_rank() {
            return bean_rank;
        }

        public void setBean_rank(int bean_rank) {
            this.bean_rank = bean_rank;
        }

        public List<?> getTitle_medals() {
            return title_medals;
        }

        public void setTitle_medals(List<?> title_medals) {
            this.title_medals = title_medals;
        }

        public Location getPosition() {
            return position;
        }

        public void setPosition(Location position) {
            this.position = position;
        }
    }

    /**
     * Returns null only for null input. If the input has no data, the result carries just the
     * code, and its getData then yields an empty bean.
     */
    @Nullable
    public static ZoneUserInfoResult from(PersonInfoResult personInfoResult) {
        if (personInfoResult == null) return null;
        ZoneUserInfoResult zoneUserInfoResult = new ZoneUserInfoResult();
        zoneUserInfoResult.setCode(personInfoResult.getCode());
        PersonInfoData data = personInfoResult.getData();
        if (data == null) { //避免出现空指针
            return zoneUserInfoResult;
        }
        DataBean dataBean = new DataBean();
        // Each nullable boxed number becomes 0 when absent, so a missing id or number reads as 0.
        dataBean.set_id(data.getId() == null ? 0 : data.getId().intValue());
        dataBean.setMm_no(data.getMm_no() == null ? 0 : data.getMm_no().intValue());
        // The user name is always blanked, not copied from the source.
        dataBean.setUser_name("");
        dataBean.setPic(data.getPic());
        dataBean.setNick_name(data.getNickname());
        // Only role 2 maps to STAR. Any other value gives NORMAL_USER, including a missing role,
        // which is read as 0; for example, role 1 yields NORMAL_USER's value.
        int role = data.getRole() == null ? 0 : data.getRole().intValue();
        if (role == 2) {
            dataBean.setPriv(UserRole.STAR.getValue());
        } else {
            dataBean.setPriv(UserRole.NORMAL_USER.getValue());
        }
        dataBean.setTimestamp(data.getTimestamp() == null ? 0L : data.getTimestamp().longValue());
        // Fields with no source counterpart get fixed defaults: no finance or tags, not live, zero
        // follower counts and ranks of -1.
        dataBean.setFinance(null);
        dataBean.setSex(data.getSex() == null ? 0 : data.getSex().intValue());
        dataBean.setLive(false);
        dataBean.setTags(null);
        dataBean.setFollowers(0);
        dataBean.setFollowings(0);
        dataBean.setRank(-1);
        dataBean.setBean_rank(-1);
        dataBean.setRemark(data.getRemark());
        dataBean.setNo_bility(data.getNo_bility());
        dataBean.setAvatar_frame(data.getAvatar_frame());
        dataBean.setBuy_no_bility(data.getBuy_no_bility());
        // Names cross over here: the source's Android fields feed chat_bubble and mirror, while
        // its unprefixed fields feed the ios_ fields.
        dataBean.setChat_bubble(data.getAndroid_chat_bubble());
        dataBean.setIos_chat_bubble(data.getChat_bubble());
        dataBean.setFont_color(data.getFont_color());
        dataBean.setMirror(data.getAndroid_mirror());
        dataBean.setIos_mirror(data.getMirror());
        // Risk score, family fields and intimacy value are passed through without null checks.
        dataBean.setRisk_score(data.getRisk_score());
        dataBean.setFamily_id(data.getFamily_id());
        dataBean.setFamily_role(data.getFamily_role());
        dataBean.setOfficial(data.getOfficial());
        dataBean.setIntimacy_value(data.getIntimacy_value());
        // A null intimacy level becomes 0.
        dataBean.setIntimacy_level(data.getIntimacy_level() == null ? 0 : data.getIntimacy_level());
        dataBean.setUsed_background_image(data.getUsed_background_image());

        // The bean is attached only after every field is set; car, location, medals, position and
        // similar fields keep their Java defaults.
        zoneUserInfoResult.setData(dataBean);
        return zoneUserInfoResult;
    }
}
