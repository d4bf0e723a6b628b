/*
 * Holds the star's link history. lian_mai_count and win_count give totals, and logs lists one Data
 * per link. Each Data holds its type, game, picture, the opponent's nickname, a start timestamp, a
 * duration, and coin counts for the star's side and the vs side.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The star's mic-link (lianmai) history: totals and one Data per link.
 */
public class LianMaiLogsResult extends BaseResult {

    private int lian_mai_count;
    public int getLian_mai_count() { return lian_mai_count; }
    public void setLian_mai_count(int lian_mai_count) { this.lian_mai_count = lian_mai_count; }
    /**
     * Neither total is derived from logs; both are taken as the server sends them.
     */
    private int win_count;
    public int getWin_count() { return win_count; }
    private List<Data> logs;
    public List<Data> getLogs() { return logs; }
    public void setLogs(List<Data> logs) { this.logs = logs; }
    public static class Data implements Serializable {
        private String type;
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        private String game;
        public String getGame() { return game; }
        public void setGame(String game) { this.game = game; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        private String vs_star_nick_name;
        public String getVs_star_nick_name() { return vs_star_nick_name; }
        private long start_timestamp;
        public long getStart_timestamp() { return start_timestamp; }
        public void setStart_timestamp(long start_timestamp) { this.start_timestamp = start_timestamp; }
        /**
         * An int, unlike the long timestamps, and its unit is not set here.
         */
        private int duration;
        public int getDuration() { return duration; }
        public void setDuration(int duration) { this.duration = duration; }
        /**
         * coin_count and vs_coin_count are two separate longs, and nothing in this class compares
         * them.
         */
        private long coin_count;
        public long getCoin_count() { return coin_count; }
        public void setCoin_count(long coin_count) { this.coin_count = coin_count; }
        private long vs_coin_count;
        public long getVs_coin_count() { return vs_coin_count; }
    }
}
