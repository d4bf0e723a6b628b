/*
 * Carries a dating event as an IM message body. The byte constructor parses a UTF-8 JSON payload
 * into nine fields, and encode writes the same fields back to JSON. The Parcel constructor and
 * writeToParcel move the object through CREATOR. The two formats are independent: JSON keys may be
 * missing or reordered, but the Parcel path depends on one fixed field order. The nested values
 * place, interact, special_event and special_event_result go through JSONUtils.a in both
 * directions and are null when absent.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.elvedor.android.bean.InteractEvent;
import com.elvedor.android.bean.PlaceInfo;
import com.elvedor.android.bean.SpecialEvent;
import com.elvedor.android.bean.SpecialEventResult;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The tag value is the type name that pairs a payload with this class on both the sending and the
 * receiving side, so both sides must use the same string.
 */
@MessageTag(value = "MM:DatingEvent")
public class DatingEventMessage extends MessageContent {

    /**
     * createFromParcel delegates to the Parcel constructor, so the read order in that constructor
     * decides whether a parcelled copy comes back intact.
     */
    public static final Parcelable.Creator<DatingEventMessage> CREATOR = new Parcelable.Creator<DatingEventMessage>() {

        @Override
        public DatingEventMessage createFromParcel(Parcel source) {
            return new DatingEventMessage(source);
        }

        @Override
        public DatingEventMessage[] newArray(int size) {
            return new DatingEventMessage[size];
        }
    };
    /**
     * Stays 0 when the key is absent or parsing fails before reaching it, so a 0 here cannot be
     * told apart from a missing value.
     */
    private int event;
    private String pick_id;
    private PlaceInfo place;
    private long inviter_user_id;
    private long invitee_user_id;
    private InteractEvent interact;
    private int inc_free_call_times;
    private SpecialEvent special_event;
    private SpecialEventResult special_event_result;

    /**
     * Null data returns at once and leaves every field at 0 or null. Each key is read only when
     * present, so an absent key keeps the field's default instead of overwriting it.
     */
    public DatingEventMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            // The whole raw payload is logged before parsing, so it appears in the log even when
            // parsing then fails.
            LogUtils.debug("DatingEventMessage", "parse bytes-> " + jsonStr);
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("event")) {
                event = jsonObj.optInt("event");
            }
            if (jsonObj.has("pick_id")) {
                pick_id = jsonObj.optString("pick_id");
            }
            if (jsonObj.has("inviter_user_id")) {
                inviter_user_id = jsonObj.optLong("inviter_user_id");
            }
            if (jsonObj.has("invitee_user_id")) {
                invitee_user_id = jsonObj.optLong("invitee_user_id");
            }
            if (jsonObj.has("place")) {
                // optString turns a nested JSON object into its JSON text, which is the form
                // encode writes. An empty string skips the JSONUtils.a call and leaves place null.
                String placeStr = jsonObj.optString("place");
                if (!TextUtils.isEmpty(placeStr)) {
                    place = JSONUtils.fromJson2(placeStr, PlaceInfo.class);
                }
            }
            if (jsonObj.has("interact")) {
                String interactStr = jsonObj.optString("interact");
                if (!TextUtils.isEmpty(interactStr)) {
                    interact = JSONUtils.fromJson2(interactStr, InteractEvent.class);
                }
            }
            if (jsonObj.has("special_event")) {
                String specialEventStr = jsonObj.optString("special_event");
                if (!TextUtils.isEmpty(specialEventStr)) {
                    special_event = JSONUtils.fromJson2(specialEventStr, SpecialEvent.class);
                }
            }
            if (jsonObj.has("special_event_result")) {
                String specialEventResultStr = jsonObj.optString("special_event_result");
                if (!TextUtils.isEmpty(specialEventResultStr)) {
                    special_event_result = JSONUtils.fromJson2(specialEventResultStr, SpecialEventResult.class);
                }
            }
            if (jsonObj.has("inc_free_call_times")) {
                inc_free_call_times = jsonObj.optInt("inc_free_call_times");
            }
        } catch (Exception e) {
            // Any exception ends parsing and is only logged, while fields already read keep their
            // values. For example, if JSONUtils.a throws on place, then event, pick_id and both
            // user ids are set, but interact, the special event fields and inc_free_call_times
            // stay at their defaults.
            LogUtils.info("DatingEventMessage", "parse bytes", e);
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. Inserting or moving a field on only one
     * side misaligns every later read.
     */
    public DatingEventMessage(Parcel in) {
        event = ParcelUtils.readIntFromParcel(in);
        pick_id = ParcelUtils.readFromParcel(in);
        place = ParcelUtils.readFromParcel(in, PlaceInfo.class);
        inviter_user_id = ParcelUtils.readLongFromParcel(in);
        invitee_user_id = ParcelUtils.readLongFromParcel(in);
        interact = ParcelUtils.readFromParcel(in, InteractEvent.class);
        inc_free_call_times = ParcelUtils.readIntFromParcel(in);
        special_event = ParcelUtils.readFromParcel(in, SpecialEvent.class);
        special_event_result = ParcelUtils.readFromParcel(in, SpecialEventResult.class);
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            // putOpt skips null values, so a null pick_id leaves the key out. The int and long
            // fields are always written, zeros included.
            jsonObj.putOpt("event", event);
            jsonObj.putOpt("pick_id", pick_id);
            if (place != null) {
                String placeStr = JSONUtils.toJson2(place);
                // The serialized text is parsed back into a JSONObject so that place nests as an
                // object rather than a quoted string. The byte constructor reads either form
                // through optString.
                jsonObj.putOpt("place", new JSONObject(placeStr));
            }
            if (interact != null) {
                String interactStr = JSONUtils.toJson2(interact);
                jsonObj.putOpt("interact", new JSONObject(interactStr));
            }
            jsonObj.putOpt("inviter_user_id", inviter_user_id);
            jsonObj.putOpt("invitee_user_id", invitee_user_id);
            jsonObj.putOpt("inc_free_call_times", inc_free_call_times);
            if (special_event != null) {
                String specialEventStr = JSONUtils.toJson2(special_event);
                jsonObj.putOpt("special_event", new JSONObject(specialEventStr));
            }
            if (special_event_result != null) {
                String specialEventResultStr = JSONUtils.toJson2(special_event_result);
                jsonObj.putOpt("special_event_result", new JSONObject(specialEventResultStr));
            }
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.info("DatingEventMessage", "encode", e);
        }
        // Reached only after an exception. Callers then get zero bytes rather than null or a
        // partial JSON text.
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, event);
        ParcelUtils.writeToParcel(dest, pick_id);
        ParcelUtils.writeToParcel(dest, place);
        ParcelUtils.writeToParcel(dest, inviter_user_id);
        ParcelUtils.writeToParcel(dest, invitee_user_id);
        ParcelUtils.writeToParcel(dest, interact);
        ParcelUtils.writeToParcel(dest, inc_free_call_times);
        ParcelUtils.writeToParcel(dest, special_event);
        ParcelUtils.writeToParcel(dest, special_event_result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public String getPick_id() {
        return pick_id;
    }

    public void setPick_id(String pick_id) {
        this.pick_id = pick_id;
    }

    public PlaceInfo getPlace() {
        return place;
    }

    public void setPlace(PlaceInfo place) {
        this.place = place;
    }

    public long getInviter_user_id() {
        return inviter_user_id;
    }

    public void setInviter_user_id(long inviter_user_id) {
        this.inviter_user_id = inviter_user_id;
    }

    public long getInvitee_user_id() {
        return invitee_user_id;
    }

    public void setInvitee_user_id(long invitee_user_id) {
        this.invitee_user_id = invitee_user_id;
    }

    public InteractEvent getInteract() {
        return interact;
    }

    public void setInteract(InteractEvent interact) {
        this.interact = interact;
    }

    public int getInc_free_call_times() {
        return inc_free_call_times;
    }

    public void setInc_free_call_times(int inc_free_call_times) {
        this.inc_free_call_times = inc_free_call_times;
    }

    public SpecialEvent getSpecial_event() {
        return special_event;
    }

    public void setSpecial_event(SpecialEvent special_event) {
        this.special_event = special_event;
    }

    public SpecialEventResult getSpecial_event_result() {
        return special_event_result;
    }

    public void setSpecial_event_result(SpecialEventResult special_event_result) {
        this.special_event_result = special_event_result;
    }

    @Override
    public String toString() {
        // Only the first six fields are printed. inc_free_call_times and the two special event
        // fields do not appear in this output.
        return "DatingEventMessage{" +
                "event=" + event +
                ", pick_id='" + pick_id + '\'' +
                ", place=" + place +
                ", inviter_user_id=" + inviter_user_id +
                ", invitee_user_id=" + invitee_user_id +
                ", interact=" + interact +
                '}';
    }
}
