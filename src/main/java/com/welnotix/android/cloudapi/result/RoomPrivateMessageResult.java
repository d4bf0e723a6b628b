/*
 * Holds one private message of a room as four plain fields: room_id, uid, message and time. Each
 * field has a getter and a setter and no checks, and Serializable lets the whole object pass
 * through Java serialization.
 */
package com.welnotix.android.cloudapi.result;

import java.io.Serializable;

/**
 * A private message of a room, as kept in the local database.
 */
public class RoomPrivateMessageResult implements Serializable {

    private long room_id;
    public long getRoom_id() { return room_id; }
    public void setRoom_id(long room_id) { this.room_id = room_id; }
    private long uid;
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    private long time;
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
