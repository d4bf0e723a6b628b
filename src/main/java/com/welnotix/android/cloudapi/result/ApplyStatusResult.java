/*
 * Holds the answer to an application-status request. The star application's state sits in the
 * nested Data, with its status, email, assistant flag and room. groupName, groupDesc and the
 * top-level status describe a love-group application on the same result. Callers read whichever
 * part their request concerns.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * The state of the user's star application (data) or love-group application (group fields).
 */
public class ApplyStatusResult extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    @SerializedName("group_name") private String groupName;
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    @SerializedName("group_desc") private String groupDesc;
    public String getGroupDesc() { return groupDesc; }
    /**
     * Separate from Data.status because it sits at the top level of the response, so the two
     * values can differ.
     */
    private int status;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public static class Data implements Serializable {
        private int status;
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        private String email;
        public String getEmail() { return email; }
        public void setEmail(String email) { this.email = email; }
        /**
         * A boxed Boolean, so null means the key was absent, and unboxing it without a check
         * throws NullPointerException.
         */
        private Boolean assistant;
        public Boolean getAssistant() { return assistant; }
        public void setAssistant(Boolean assistant) { this.assistant = assistant; }
        private RoomListResult.Data room;
        public RoomListResult.Data getRoom() { return room; }
        public void setRoom(RoomListResult.Data room) { this.room = room; }
    }
}
