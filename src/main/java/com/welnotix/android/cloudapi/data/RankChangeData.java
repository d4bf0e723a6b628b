/*
 * Carries one ranking change for a room: its index, room id, star id, total value and the top
 * entries of the receive rank. Those entries reuse ReceiveRankBean from StageRoomInfoResult. No
 * field has a key annotation, so with Gson's default naming the field names are the keys. The
 * class adds no logic beyond getters and setters.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.cloudapi.result.StageRoomInfoResult;

import java.io.Serializable;
import java.util.List;

public class RankChangeData implements Serializable {
    private static final long serialVersionUID = 565836898029307273L;
    private int index;
    private long room_id;
    private long star_id;
    private long total_value;
    /**
     * Nothing here limits the list to three entries or replaces null; callers get whatever list
     * was stored.
     */
    private List<StageRoomInfoResult.MembersBean.ReceiveRankBean> rank_top3;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getRoom_id() {
        return room_id;
    }

    public void setRoom_id(long room_id) {
        this.room_id = room_id;
    }

    public long getStar_id() {
        return star_id;
    }

    public void setStar_id(long star_id) {
        this.star_id = star_id;
    }

    public long getTotal_value() {
        return total_value;
    }

    public void setTotal_value(long total_value) {
        this.total_value = total_value;
    }

    public List<StageRoomInfoResult.MembersBean.ReceiveRankBean> getRank_top3() {
        return rank_top3;
    }

    public void setRank_top3(List<StageRoomInfoResult.MembersBean.ReceiveRankBean> rank_top3) {
        this.rank_top3 = rank_top3;
    }
}
