/*
 * Carries a flat reply of room, member, count, time and status fields as plain snake_case getters
 * and setters with no annotations. Under default Gson naming, each field name is its own JSON key.
 * Numbers default to zero, while timestamp and members default to null when absent.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.ArrayList;

public class InviteInfo extends BaseResult {
    /**
     * Boxed and preset to 0L, so the getter gives 0 until set; setRoom_id(null) stores null, which
     * would throw if unboxed to long.
     */
    private Long room_id = 0L;
    private int line_count;
    private ArrayList<InviteUser> members;
    private int line_time;
    private int match_remain_time;
    private long uid;
    private int status;
    private String timestamp;

    public int getLine_count() {
        return line_count;
    }

    public void setLine_count(int line_count) {
        this.line_count = line_count;
    }

    public int getLine_time() {
        return line_time;
    }

    public void setLine_time(int line_time) {
        this.line_time = line_time;
    }

    public int getMatch_remain_time() {
        return match_remain_time;
    }

    public void setMatch_remain_time(int match_remain_time) {
        this.match_remain_time = match_remain_time;
    }


    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Long getRoom_id() {
        return room_id;
    }

    public void setRoom_id(Long room_id) {
        this.room_id = room_id;
    }

    /**
     * Returns the held list or null, with no empty default, so callers must check it before
     * iterating.
     */
    public ArrayList<InviteUser> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<InviteUser> members) {
        this.members = members;
    }
}
