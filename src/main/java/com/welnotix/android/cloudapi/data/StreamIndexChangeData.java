/*
 * Describes one change of a stage seat as a Serializable bean. type gives the kind of change, uid
 * and index name the user and seat, from_index and to_index give the move, and replaced_uid gives
 * a replaced user's id. The nested UserInfos carries a display name and picture. from_index,
 * to_index, replaced_uid and user_infos have no setters, so nothing in this class assigns them,
 * and they keep 0 or null unless set reflectively.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

/**
 * A change of a stage seat: who (uid) moved from which seat to which, or the seat's new state.
 */
public class StreamIndexChangeData implements Serializable {

    private int type;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    private long uid;
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    private int index;
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    private int from_index;
    public int getFrom_index() { return from_index; }
    private int to_index;
    public int getTo_index() { return to_index; }
    private long replaced_uid;
    public long getReplaced_uid() { return replaced_uid; }
    /**
     * Stays null unless the source data includes it, so check it before reading the name or
     * picture.
     */
    private UserInfos user_infos;
    public UserInfos getUser_infos() { return user_infos; }
    public static class UserInfos implements Serializable {
        private String nick_name;
        public String getNick_name() { return nick_name; }
        public void setNick_name(String nick_name) { this.nick_name = nick_name; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
    }
}
