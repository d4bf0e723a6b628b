/*
 * Carries one stage-room seat notice as a mutable Serializable bean: the target user's uid and
 * nick_name, a msg text, a seat index and a type string for the kind of notice.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

/**
 * A stage room seat notice (an invitation or a seat change) for one user.
 */
public class StageRoomData implements Serializable {

    private long uid;
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    private String nick_name;
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    private String msg;
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    /**
     * An int that defaults to 0 when never set, so seat 0 cannot be told apart from a missing
     * index.
     */
    private int index;
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    private String type;
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
