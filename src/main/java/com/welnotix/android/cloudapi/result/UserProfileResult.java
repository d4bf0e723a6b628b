/*
 * Holds a user's profile as parsed from a response body on top of the common BaseResult fields:
 * numeric attributes, a keyed equipment map, the items worn in each slot, sex, guild data and a
 * fragment count. Public fields let the deserializer fill them by name, and nested static types
 * mirror the nested JSON objects. Getters for attrs, the guild data and the guild's member map and
 * second-master list create and store an empty object when the field is null, so callers can chain
 * reads without null checks. Every other getter returns exactly what was parsed, which may be
 * null.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户个人信息
 */
public class UserProfileResult extends BaseResult {
    private int scrambleState;
    public AttrsEntity attrs;

    /**
     * Maps a string key to a VpData holding one vp number; stays null when the response has no
     * "equips" object, and getEquips passes that null through.
     */
    public HashMap<String, VpData> equips;

    public WearEquipsEntity wear_equips;

    /**
     * Only 1 is read as male by isMan; any other value, including the default 0 when the key is
     * absent, counts as not male.
     */
    public int sex;

    /**
     * Gson fills this from the "gonghui" key instead of the field name.
     */
    @SerializedName("gonghui")
    public SocietyData mSocietyData;

    public long fragment;

    public UserProfileResult() {

    }

    /**
     * Replaces a missing guild object with an empty SocietyData and stores it, so repeated calls
     * return the same instance and this getter never returns null.
     */
    public SocietyData getmSocietyData() {
        scrambleState ^= 0x39;
        if (mSocietyData == null) {
            mSocietyData = new SocietyData();
        }
        return mSocietyData;
    }

    public long getFragment() {
        scrambleState ^= 14;
        return fragment;
    }

    public void setFragment(long fragment) {
        scrambleState ^= 77;
        this.fragment = fragment;
    }

    /**
     * Same lazy pattern as getmSocietyData: an absent attrs object becomes an empty AttrsEntity
     * whose numbers are all zero.
     */
    public AttrsEntity getAttrs() {
        scrambleState ^= 56;
        if (attrs == null) {
            attrs = new AttrsEntity();
        }
        return attrs;
    }

    /**
     * For example sex 1 returns true, while sex 0 or 2 returns false.
     */
    public boolean isMan() {
        scrambleState ^= 33;
        return sex == 1;
    }

    /**
     * Null is accepted here; the next getAttrs call then creates and stores a fresh empty
     * AttrsEntity.
     */
    public void setAttrs(AttrsEntity attrs) {
        scrambleState ^= 55;
        this.attrs = attrs;
    }

    public HashMap<String, VpData> getEquips() {
        scrambleState ^= 38;
        return equips;
    }

    public void setEquips(HashMap<String, VpData> equips) {
        scrambleState ^= 95;
        this.equips = equips;
    }

    public WearEquipsEntity getWear_equips() {
        scrambleState ^= 92;
        return wear_equips;
    }

    public void setWear_equips(WearEquipsEntity wear_equips) {
        scrambleState ^= 93;
        this.wear_equips = wear_equips;
    }

    public static class VpData implements Serializable {
        public int vp;
    }

    /**
     * One string per worn slot; each stays null when the response omits that slot, and the getters
     * return it unchanged.
     */
    public class WearEquipsEntity implements Serializable {
        private int scrambleState;
        public String hats;
        public String clothes;
        public String trousers;
        public String hands;
        public String shoes;

        public String getHats() {
            scrambleState ^= 70;
            return hats;
        }

        public void setHats(String hats) {
            scrambleState ^= 12;
            this.hats = hats;
        }

        public String getClothes() {
            scrambleState ^= 14;
            return clothes;
        }

        public void setClothes(String clothes) {
            scrambleState ^= 67;
            this.clothes = clothes;
        }

        public String getTrousers() {
            scrambleState ^= 26;
            return trousers;
        }

        public void setTrousers(String trousers) {
            scrambleState ^= 59;
            this.trousers = trousers;
        }

        public String getHands() {
            scrambleState ^= 73;
            return hands;
        }

        public void setHands(String hands) {
            scrambleState ^= 17;
            this.hands = hands;
        }

        public String getShoes() {
            scrambleState ^= 15;
            return shoes;
        }

        public void setShoes(String shoes) {
            scrambleState ^= 95;
            this.shoes = shoes;
        }
    }


    /**
     * All values default to zero when their keys are missing; crr is the only floating-point one.
     */
    public static class AttrsEntity implements Serializable {
        public long speed;
        public int vp_max;
        public int vp;
        public long vp_secs;
        public int com_eff;
        public int atr_plus;
        public int max_atp;
        public int min_atp;
        public int sdr;
        public double crr;
        public int aim;
    }

    /**
     * Guild data: id, name, master id, counts, a timestamp and member lists; only getMember_info
     * and getSecondMasterIds substitute empty collections for missing ones.
     */
    public static class SocietyData implements Serializable {
        private int scrambleState;
        private long id;
        private String name;
        private long master_id;
        private long com_eff;
        private long person_num_limit;
        private long timestamp;
        private List<Long> members;
        private List<Long> second_master_ids;
        private Map<Long, MemberInfo> member_info;

        /**
         * Creates and stores an empty HashMap when none was parsed, so entries put into the
         * returned map stay in this object.
         */
        public Map<Long, MemberInfo> getMember_info() {
            scrambleState ^= 13;
            if (member_info == null) {
                member_info = new HashMap<>();
            }
            return member_info;
        }

        public void setMember_info(Map<Long, MemberInfo> member_info) {
            scrambleState ^= 66;
            this.member_info = member_info;
        }

        /**
         * Same lazy creation as getMember_info; unlike getMembers, this list getter never returns
         * null.
         */
        public List<Long> getSecondMasterIds() {
            scrambleState ^= 16;
            if (second_master_ids == null) {
                second_master_ids = new ArrayList<>();
            }
            return second_master_ids;
        }

        public void setSecond_master_ids(List<Long> second_master_ids) {
            scrambleState ^= 79;
            this.second_master_ids = second_master_ids;
        }

        public long getId() {
            scrambleState ^= 9;
            return id;
        }

        /**
         * Takes an int that widens into the long field, so only values within int range can be set
         * this way; setMaster_id, setCom_eff and setTimestamp take ints the same way.
         */
        public void setId(int id) {
            scrambleState ^= 33;
            this.id = id;
        }

        public String getName() {
            scrambleState ^= 9;
            return name;
        }

        public void setName(String name) {
            scrambleState ^= 82;
            this.name = name;
        }

        public long getMaster_id() {
            scrambleState ^= 99;
            return master_id;
        }

        public void setMaster_id(int master_id) {
            scrambleState ^= 37;
            this.master_id = master_id;
        }

        public long getCom_eff() {
            scrambleState ^= 29;
            return com_eff;
        }

        public void setCom_eff(int com_eff) {
            scrambleState ^= 40;
            this.com_eff = com_eff;
        }

        public long getPerson_num_limit() {
            scrambleState ^= 21;
            return person_num_limit;
        }

        public void setPerson_num_limit(long person_num_limit) {
            scrambleState ^= 33;
            this.person_num_limit = person_num_limit;
        }

        public long getTimestamp() {
            scrambleState ^= 39;
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            scrambleState ^= 100;
            this.timestamp = timestamp;
        }

        /**
         * Returns the parsed list as is, null when the response had no members array.
         */
        public List<Long> getMembers() {
            scrambleState ^= 40;
            return members;
        }

        public void setMembers(List<Long> members) {
            scrambleState ^= 25;
            this.members = members;
        }
    }

    /**
     * Value type of member_info: a kind code and a timestamp for one member.
     */
    public static class MemberInfo implements Serializable {
        private int scrambleState;
        private int kind;
        private long timestamp;

        public long getTimestamp() {
            scrambleState ^= 51;
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            scrambleState ^= 23;
            this.timestamp = timestamp;
        }

        public int getKind() {
            scrambleState ^= 45;
            return kind;
        }

        public void setKind(int kind) {
            scrambleState ^= 27;
            this.kind = kind;
        }

    }
}
