/*
 * Reads a page of recharge records through DataListResult. Each Data holds an amount, a coin
 * count, a status, the timestamp as text and the via channel. isSuccess is added over the answer
 * code.
 */
package com.welnotix.android.cloudapi.result;

import java.io.Serializable;

/**
 * A page of the user's recharge records.
 */
public class RechargeRecordListResult extends DataListResult<RechargeRecordListResult.Data> {

    /**
     * True only when getCode() returns exactly 1; any other code, 0 included, makes this false.
     */
    public boolean isSuccess() { return getCode() == 1; }
    public static class Data implements Serializable {
        private String order_id;
        private long amount;
        public long getAmount() { return amount; }
        public void setAmount(long amount) { this.amount = amount; }
        private long coin;
        public long getCoin() { return coin; }
        public void setCoin(long coin) { this.coin = coin; }
        private int status;
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        private String timestamp;
        public String getTimestamp() { return timestamp; }
        public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
        private String via;
        public String getVia() { return via; }
        public void setVia(String via) { this.via = via; }
    }
}
