/*
 * Gson parses the data key into Data, whose sofa object becomes a map from each JSON key string to
 * a Sofa. Each Sofa holds the occupant's id, name, picture and coin.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.Map;

/**
 * The sofa seats of a room, keyed by seat.
 */
public class SofaListResult extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        /**
         * Keys stay strings exactly as written in the JSON. sofa has no setter and is null when
         * the key is absent, so callers must check it before iterating.
         */
        private Map<String,Sofa> sofa;
        public Map<String,Sofa> getSofa() { return sofa; }
    }

    public static class Sofa implements Serializable {
        @SerializedName("_id") private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        private long coin;
        public long getCoin() { return coin; }
        public void setCoin(long coin) { this.coin = coin; }
    }
}
