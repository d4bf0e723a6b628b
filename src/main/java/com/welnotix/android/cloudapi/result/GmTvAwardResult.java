/*
 * Models an award response with a type, an amount and a list of receiving users, each with a
 * nickname and finance counters. None of the fields carry @SerializedName, so they are read under
 * the keys the Gson naming policy derives from their field names, such as award_num and
 * coin_spend_total.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;

public class GmTvAwardResult extends BaseResult {

    private String award_type;
    private int award_num;
    private List<ItemsBean> items;

    public String getAward_type() {
        return award_type;
    }

    public void setAward_type(String award_type) {
        this.award_type = award_type;
    }

    public int getAward_num() {
        return award_num;
    }

    public void setAward_num(int award_num) {
        this.award_num = award_num;
    }

    /**
     * Returns the list as stored; it stays null when the response lacks items.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private int user_id;
        private String nick_name;
        private FinanceBean finance;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        /**
         * With no finance object, creates one, sets its four counters to 0 and keeps it, so later
         * calls return that same object and callers can read counts without a null check.
         */
        public FinanceBean getFinance() {
            if (finance == null) {
                finance = new FinanceBean();
                finance.setBean_count(0);
                finance.setBean_count_total(0);
                finance.setCoin_count(0);
                finance.setCoin_spend_total(0);
            }
            return finance;
        }

        public void setFinance(FinanceBean finance) {
            this.finance = finance;
        }

        public static class FinanceBean {

            /**
             * coin_count is a long while the other three counters are int, so values above
             * 2147483647 fit only in coin_count.
             */
            private long coin_count;
            private int coin_spend_total;
            private int bean_count;
            private int bean_count_total;

            public long getCoin_count() {
                return coin_count;
            }

            public void setCoin_count(long coin_count) {
                this.coin_count = coin_count;
            }

            public int getCoin_spend_total() {
                return coin_spend_total;
            }

            public void setCoin_spend_total(int coin_spend_total) {
                this.coin_spend_total = coin_spend_total;
            }

            public int getBean_count() {
                return bean_count;
            }

            public void setBean_count(int bean_count) {
                this.bean_count = bean_count;
            }

            public int getBean_count_total() {
                return bean_count_total;
            }

            public void setBean_count_total(int bean_count_total) {
                this.bean_count_total = bean_count_total;
            }
        }
    }
}
