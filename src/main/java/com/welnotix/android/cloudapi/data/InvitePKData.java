/*
 * Holds one PK invitation whose JSON keys must match the field names exactly, since none is
 * renamed, so room_id and host_nickname keep their underscores. time is a String rather than a
 * number, and host_nickname has only a getter. Unlike the other models here it does not implement
 * Serializable, so it cannot go through Java serialization.
 */
package com.welnotix.android.cloudapi.data;



/**
 * A PK invitation pushed to a stage room: who invites and the kind of PK.
 */
public class InvitePKData {

    private long uid;
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    private String nickname;
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    private String pic;
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    private int type;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    private long room_id;
    public long getRoom_id() { return room_id; }
    public void setRoom_id(long room_id) { this.room_id = room_id; }
    private int count;
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    private String time;
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    private String host_nickname;
    public String getHost_nickname() { return host_nickname; }
}
