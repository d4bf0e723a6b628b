/*
 * Holds a user profile record with plain fields, a FinanceBean of coin and bean counters and a
 * CarBean of owned cars. With no @SerializedName, a Gson mapping would match JSON keys to these
 * underscore-style field names exactly. Numeric fields are longs that stay 0, and strings stay
 * null, until set.
 */
package com.welnotix.android.cloudapi.result;

import java.util.HashMap;

public class MasterBean {

	private long timestamp;
	private long sex;
	private String qd;
    private String user_name;
	private long priv;
	private String pic;
	private long tuid;
	private long id;
    private String via;
	private FinanceBean finance;
	private long broker_can_guild_recomm;
	private CarBean car;
	private long star_broker;
	private String nickname;
	private long vip_expires;
    private String mm_no;
    private long mvip;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTuid() {
        return tuid;
    }

    public void setTuid(long tuid) {
        this.tuid = tuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getQd() {
        return qd;
    }

    public void setQd(String qd) {
        this.qd = qd;
    }

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getSex() {
        return sex;
    }

    public void setSex(long sex) {
        this.sex = sex;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Lazily creates and stores an all-zero FinanceBean, so reading counters never needs a null
     * check; getCar has no such default.
     */
    public FinanceBean getFinance() {
        if (finance == null) {
            finance = new FinanceBean();
        }
        return finance;
    }

    public void setFinance(FinanceBean finance) {
        this.finance = finance;
    }

    public long getVip_expires() {
        return vip_expires;
    }

    public void setVip_expires(long vip_expires) {
        this.vip_expires = vip_expires;
    }

    public long getPriv() {
        return priv;
    }

    public void setPriv(long priv) {
        this.priv = priv;
    }

    /**
     * Returns null when no car data was set, so callers must check before use.
     */
    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public long getStar_broker() {
        return star_broker;
    }

    public void setStar_broker(long star_broker) {
        this.star_broker = star_broker;
    }

    public long getBroker_can_guild_recomm() {
        return broker_can_guild_recomm;
    }

    public void setBroker_can_guild_recomm(long broker_can_guild_recomm) {
        this.broker_can_guild_recomm = broker_can_guild_recomm;
    }

    public String getMm_no() {
        return mm_no;
    }

    public void setMm_no(String mm_no) {
        this.mm_no = mm_no;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public long getMvip() {
        return mvip;
    }

    public void setMvip(long mvip) {
        this.mvip = mvip;
    }

    /**
     * Pairs a map from String keys to Long values with a separate curr value; getCars returns the
     * stored map itself, which may be null.
     */
    public static class CarBean {
        private HashMap<String, Long> mCars;
        private long curr;

        public HashMap<String, Long> getCars() {
            return mCars;
        }

        public void setCars(HashMap<String, Long> mCars) {
            this.mCars = mCars;
        }

        public long getCurr() {
            return curr;
        }

        public void setCurr(long curr) {
            this.curr = curr;
        }
    }

    /**
     * Four counters, all 0 until set. coin_count and coin_spend_total, and likewise bean_count and
     * bean_count_total, are independent fields, and nothing here keeps them consistent with each
     * other.
     */
    public static class FinanceBean {
        private long coin_count;
        private long coin_spend_total;
        private long bean_count;
        private long bean_count_total;

        public long getCoin_count() {
            return coin_count;
        }

        public void setCoin_count(long coin_count) {
            this.coin_count = coin_count;
        }

        public long getCoin_spend_total() {
            return coin_spend_total;
        }

        public void setCoin_spend_total(long coin_spend_total) {
            this.coin_spend_total = coin_spend_total;
        }

        public long getBean_count() {
            return bean_count;
        }

        public void setBean_count(long bean_count) {
            this.bean_count = bean_count;
        }

        public long getBean_count_total() {
            return bean_count_total;
        }

        public void setBean_count_total(long bean_count_total) {
            this.bean_count_total = bean_count_total;
        }
    }


}
