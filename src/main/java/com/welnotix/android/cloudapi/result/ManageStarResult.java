/*
 * Maps a response whose "data" object carries "users" and "rooms" lists of RoomStarResult types.
 * Every getter replaces a missing part with an empty container and stores it, so callers can
 * iterate without null checks.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManageStarResult extends BaseResult {

    private static final long serialVersionUID = 4035503340486427160L;

    @SerializedName("data")
    private Data data;

    /**
     * Data is an inner (non-static) class, so the default created here is tied to this result
     * instance.
     */
    public Data getData() {
        if(data == null) {
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data implements Serializable {
        private static final long serialVersionUID = 4527509381349038444L;

        @SerializedName("users")
        List<RoomStarResult.User> starUsers;

        @SerializedName("rooms")
        List<RoomStarResult.Room> starRooms;

        public List<RoomStarResult.User> getStarUsers() {
            // The new list is stored, so items added through the returned list stay in this Data;
            // the same holds for getStarRooms.
            if (starUsers == null) {
                starUsers = new ArrayList<RoomStarResult.User>();
            }
            return starUsers;
        }

        public void setStarUsers(List<RoomStarResult.User> starUsers) {
            this.starUsers = starUsers;
        }

        public List<RoomStarResult.Room> getStarRooms() {
            if (starRooms == null) {
                starRooms = new ArrayList<RoomStarResult.Room>();
            }
            return starRooms;
        }

        public void setStarRooms(List<RoomStarResult.Room> starRooms) {
            this.starRooms = starRooms;
        }
    }
}
