/*
 * Gathers, as static nested classes, the models for pushed room and IM messages, plus a few chat
 * lines built on the client through constructors. Three generic wrappers give the common outer
 * shape: BaseMessage keeps the "data" and "data_d" keys in two fields, while DataDMessage and
 * RoomMessage read either key into one field. Each concrete message extends a wrapper and fixes T
 * to a Data class, and Gson resolves that type argument from the subclass when parsing into it.
 * Many messages reuse another message's Data class, so a field changed in one Data alters every
 * message that shares it. Flat types such as LianMaiInviteV3 or MasterInvite carry their keys at
 * the top level with no wrapper.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.result.LianMaiRankResult;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The room socket and IM message models, Gson-mapped from the JSON the server pushes. Each message
 * carries an "action" and its payload; room socket payloads sit under "data_d" (older ones under
 * "data"). A few types are built on the client only, to put a line into the chat window.
 */
public class Message {

    /**
     * Keeps "data" and "data_d" in two separate fields of the same type T. Gson fills whichever
     * key the JSON carries and leaves the other null, so a reader must try both, unlike
     * DataDMessage and RoomMessage, which fold the two keys into a single field.
     */
    public static class BaseMessage<T> implements Serializable {
        private String action;
        public String getAction() { return action; }
        public void setAction(String action) { this.action = action; }
        private T data;
        public T getData() { return data; }
        public void setData(T data) { this.data = data; }
        private T data_d;
        public T getData_d() { return data_d; }
        public void setData_d(T data_d) { this.data_d = data_d; }
        /**
         * Returns whatever JSONUtils.toJson2 builds from this object, so logging a message prints
         * its JSON form instead of the default class name and hash; the other two wrappers
         * override toString the same way.
         */
        @Override public String toString() { return JSONUtils.toJson2(this); }
    }

    /**
     * Reads "data_d" or, failing that, "data" into mData through the alternate name. If one JSON
     * object carries both keys, Gson keeps the one it reads last, so key order decides which wins;
     * writing the object back always uses "data_d".
     */
    public static class DataDMessage<T> implements Serializable {
        private String action;
        public String getAction() { return action; }
        public void setAction(String action) { this.action = action; }
        /**
         * Public so subclasses such as LianMaiStart can preset and read it directly. Its type T is
         * resolved from the subclass's extends clause: parsing into LianMaiStop gives a
         * LianMaiStop.Data here, while parsing an object payload into a raw DataDMessage would
         * leave a generic map.
         */
        @SerializedName(value = "data_d", alternate = {"data"}) public T mData;
        public T getmData() { return mData; }
        public void setmData(T mData) { this.mData = mData; }
        @Override public String toString() { return JSONUtils.toJson2(this); }
    }

    /**
     * Same key folding as DataDMessage, with the payload kept in a protected field behind getData
     * and setData; most room broadcasts below extend this wrapper rather than the other two.
     */
    public static class RoomMessage<T> implements Serializable {
        private String action;
        public String getAction() { return action; }
        public void setAction(String action) { this.action = action; }
        @SerializedName(value = "data_d", alternate = {"data"}) protected T data;
        public T getData() { return data; }
        public void setData(T data) { this.data = data; }
        @Override public String toString() { return JSONUtils.toJson2(this); }
    }

    /**
     * Gift as embedded in gift pushes: "_id", "gift_type", "coin_price", "pic_url" and "svga_url"
     * are renamed onto the fields, and name and count match as spelled. svgaUrl has only a getter,
     * so only parsing fills it.
     */
    public static class Gift implements Serializable {
        /**
         * count and the ids are longs, so any value up to the long range parses without overflow.
         */
        @SerializedName("_id") private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        private long count;
        public long getCount() { return count; }
        public void setCount(long count) { this.count = count; }
        @SerializedName("gift_type") private long giftType;
        public long getGiftType() { return giftType; }
        public void setGiftType(long giftType) { this.giftType = giftType; }
        @SerializedName("coin_price") private long coinPrice;
        public long getCoinPrice() { return coinPrice; }
        public void setCoinPrice(long coinPrice) { this.coinPrice = coinPrice; }
        @SerializedName("pic_url") private String imgURL;
        public String getImgURL() { return imgURL; }
        public void setImgURL(String imgURL) { this.imgURL = imgURL; }
        @SerializedName("svga_url") private String svgaUrl;
        public String getSVGAUrl() { return svgaUrl; }
    }

    /**
     * source, style, type and href are read from the top level of the message, beside "action",
     * not from inside the payload; moving one of them into Data would change which JSON key feeds
     * it.
     */
    public static class SendGiftModel extends RoomMessage<SendGiftModel.Data> {
        private int source;
        public int getSource() { return source; }
        public void setSource(int source) { this.source = source; }
        private int style;
        public int getStyle() { return style; }
        public void setStyle(int style) { this.style = style; }
        private int type;
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        private String href;
        public String getHref() { return href; }
        public void setHref(String href) { this.href = href; }
        public static class Data implements Serializable {
            private long id;
            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            /**
             * From, To and Gift are each parsed with their own mappings, and each stays null when
             * its key is absent, so readers check before reaching into them.
             */
            private From from;
            public From getFrom() { return from; }
            public void setFrom(From from) { this.from = from; }
            private To to;
            public To getTo() { return to; }
            public void setTo(To to) { this.to = to; }
            private Gift gift;
            public Gift getGift() { return gift; }
            public void setGift(Gift gift) { this.gift = gift; }
            /**
             * roomId comes from the renamed "room_id", while companion_room_id below keeps the
             * JSON spelling as its field name, so the two room fields are mapped in different
             * ways.
             */
            @SerializedName("room_id") private long roomId;
            public long getRoomId() { return roomId; }
            public void setRoomId(long roomId) { this.roomId = roomId; }
            /**
             * Not renamed, so the JSON key must be companion_room_id exactly; it has only a getter
             * and is set by parsing alone.
             */
            private long companion_room_id;
            public long getCompanion_room_id() { return companion_room_id; }
            private long time;
            public long getTime() { return time; }
            public void setTime(long time) { this.time = time; }
            private long level;
            public long getLevel() { return level; }
            public void setLevel(long level) { this.level = level; }
            /**
             * Filled from "free_gift_count"; the field and its accessors keep the spelling
             * freeGiftCont, which callers must use as it stands.
             */
            @SerializedName("free_gift_count") private long freeGiftCont;
            public long getFreeGiftCont() { return freeGiftCont; }
            public void setFreeGiftCont(long freeGiftCont) { this.freeGiftCont = freeGiftCont; }
            /**
             * hidden is false unless the payload carries it as true; time and level above are
             * longs stored as sent.
             */
            private boolean hidden;
            public boolean isHidden() { return hidden; }
            public void setHidden(boolean hidden) { this.hidden = hidden; }
            /**
             * An int array from "win_coin", null when the key is absent, so its length must be
             * checked before indexing.
             */
            @SerializedName("win_coin") private int[] winCoin;
            public int[] getWinCoin() { return winCoin; }
            public void setWinCoin(int[] winCoin) { this.winCoin = winCoin; }
            /**
             * Each AwardGift pairs a gift id and a count from the keys "gift_id" and "count"; the
             * list has no setter and is null when the key is absent.
             */
            @SerializedName("award_gift") private ArrayList<AwardGift> awardGift;
            public ArrayList<AwardGift> getAwardGift() { return awardGift; }
            public static class AwardGift implements Serializable {
                @SerializedName("gift_id") private long awardGiftId;
                public long getAwardGiftId() { return awardGiftId; }
                @SerializedName("count") private long awardGiftCount;
                public long getAwardGiftCount() { return awardGiftCount; }
            }

        }

    }

    /**
     * Data.user refers to the User declared in this class, because a nested class is in scope
     * inside its sibling Data; that User maps uid, nickname and pic by name.
     */
    public static class SendAllMicGiftModel extends RoomMessage<SendAllMicGiftModel.Data> {
        public static class Data implements Serializable {
            /**
             * A String, unlike the long counts in SendGiftModel; Gson accepts either a JSON string
             * or a JSON number here and stores the number's text.
             */
            private String count;
            public String getCount() { return count; }
            public void setCount(String count) { this.count = count; }
            private Gift gift;
            public Gift getGift() { return gift; }
            public void setGift(Gift gift) { this.gift = gift; }
            private User user;
            public User getUser() { return user; }
            public void setUser(User user) { this.user = user; }
        }

        public static class User implements Serializable {
            private long uid;
            public long getUid() { return uid; }
            public void setUid(long uid) { this.uid = uid; }
            private String nickname;
            public String getNickname() { return nickname; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            private String pic;
            public String getPic() { return pic; }
            public void setPic(String pic) { this.pic = pic; }
        }

    }

    public static class EnterRoomModel extends RoomMessage<EnterRoomModel.Data> {
        /**
         * Read from the top-level key creatTime, beside "action", with a getter only.
         */
        private long creatTime;
        public long getCreatTime() { return creatTime; }
        /**
         * Profile of the entering user: id ("_id") and userId ("user_id") are separate keys and
         * separate fields, as are nickName ("nick_name") and name.
         */
        public static class Data implements Serializable {
            @SerializedName("_id") private long id;
            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            @SerializedName("nick_name") private String nickName;
            public String getNickName() { return nickName; }
            public void setNickName(String nickName) { this.nickName = nickName; }
            private String name;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            @SerializedName("pic") private String userPic;
            public String getUserPic() { return userPic; }
            public void setUserPic(String userPic) { this.userPic = userPic; }
            /**
             * car_name and mount_id have getters only, so only parsing fills them.
             */
            @SerializedName("car_name") private String carName;
            public String getCarName() { return carName; }
            @SerializedName("mount_id") private long mountId;
            public long getMountId() { return mountId; }
            private boolean guard;
            public boolean isGuard() { return guard; }
            public void setGuard(boolean guard) { this.guard = guard; }
            /**
             * guard_card_id is renamed onto guardCardId; like guard it can be set after parsing,
             * and it stays 0 when the key is absent.
             */
            @SerializedName("guard_card_id") private long guardCardId;
            public long getGuardCardId() { return guardCardId; }
            public void setGuardCardId(long guardCardId) { this.guardCardId = guardCardId; }
            /**
             * vip_hiding_flag is an int code with a getter only, read as sent.
             */
            @SerializedName("vip_hiding_flag") private int vipHidingFlag;
            public int getVipHidingFlag() { return vipHidingFlag; }
            /**
             * Filled from "mm_no"; cuteNum is the name callers use.
             */
            @SerializedName("mm_no") private long cuteNum;
            public long getCuteNum() { return cuteNum; }
            public void setCuteNum(long cuteNum) { this.cuteNum = cuteNum; }
            /**
             * near_by is renamed onto nearBy and has a getter only; it is false when the key is
             * absent.
             */
            @SerializedName("near_by") private boolean nearBy;
            public boolean isNearBy() { return nearBy; }
            private long level;
            public long getLevel() { return level; }
            public void setLevel(long level) { this.level = level; }
            @SerializedName("user_id") private long userId;
            public long getUserId() { return userId; }
            public void setUserId(long userId) { this.userId = userId; }
            private int vip;
            public int getVip() { return vip; }
            public void setVip(int vip) { this.vip = vip; }
            /**
             * enter_room_name and enter_room_name_bg are two strings renamed onto camel-case
             * fields; both stay null when the payload leaves them out.
             */
            @SerializedName("enter_room_name") private String enterRoomName;
            public String getEnterRoomName() { return enterRoomName; }
            public void setEnterRoomName(String enterRoomName) { this.enterRoomName = enterRoomName; }
            @SerializedName("enter_room_name_bg") private String enterRoomNameBg;
            public String getEnterRoomNameBg() { return enterRoomNameBg; }
            public void setEnterRoomNameBg(String enterRoomNameBg) { this.enterRoomNameBg = enterRoomNameBg; }
            /**
             * Medal ids as an int array from "medal_list"; null when the key is absent.
             */
            @SerializedName("medal_list") private int[] medalList;
            public int[] getMedalList() { return medalList; }
            public void setMedalList(int[] medalList) { this.medalList = medalList; }
            /**
             * Two separate flags from "is_48_hr_new_user" and "is_24_hr_new_user"; their getters
             * keep the names isIs48NewUser and ismIs24NewUser.
             */
            @SerializedName("is_48_hr_new_user") private boolean is48NewUser;
            public boolean isIs48NewUser() { return is48NewUser; }
            @SerializedName("is_24_hr_new_user") private boolean mIs24NewUser;
            public boolean ismIs24NewUser() { return mIs24NewUser; }
            /**
             * broker_grade, guild_priv, guild_name and guild_identity are matched by their exact
             * snake_case names, and all four have setters.
             */
            private int broker_grade;
            public int getBroker_grade() { return broker_grade; }
            public void setBroker_grade(int broker_grade) { this.broker_grade = broker_grade; }
            private int guild_priv;
            public int getGuild_priv() { return guild_priv; }
            public void setGuild_priv(int guild_priv) { this.guild_priv = guild_priv; }
            private String guild_name;
            public String getGuild_name() { return guild_name; }
            public void setGuild_name(String guild_name) { this.guild_name = guild_name; }
            private int guild_identity;
            public int getGuild_identity() { return guild_identity; }
            public void setGuild_identity(int guild_identity) { this.guild_identity = guild_identity; }
            /**
             * An embedded Family, parsed with Family's own key mapping (family_id, family_name,
             * badge_name, week_support and the rest).
             */
            private Family family;
            public Family getFamily() { return family; }
            public void setFamily(Family family) { this.family = family; }
            /**
             * Not renamed, so the key must be vipType; Gson turns the string into a VipType
             * constant, and a value that matches no constant leaves the field null.
             */
            private VipType vipType;
            public VipType getVipType() { return vipType; }
            public void setVipType(VipType vipType) { this.vipType = vipType; }
            /**
             * user_type is renamed onto userType and kept as a raw int, unlike vipType, which is
             * an enum.
             */
            @SerializedName("user_type") private int userType;
            public int getUserType() { return userType; }
            public void setUserType(int userType) { this.userType = userType; }
            /**
             * spend, and the "mvip" value held in mVip, have getters only; the latter's getter is
             * named getMVip.
             */
            private long spend;
            public long getSpend() { return spend; }
            @SerializedName("mvip") private int mVip;
            public int getMVip() { return mVip; }
        }

    }

    public static class BroadCastModel extends RoomMessage<BroadCastModel.Data> {
        /**
         * href is read from the top level of the broadcast, beside "action", not from inside Data.
         */
        private String href;
        public String getHref() { return href; }
        public void setHref(String href) { this.href = href; }
        public static class Data implements Serializable {
            /**
             * room_id is renamed onto roomId while companion_room_id keeps its JSON spelling and
             * has a getter only, the same split as in SendGiftModel.Data.
             */
            @SerializedName("room_id") private long roomId;
            public long getRoomId() { return roomId; }
            public void setRoomId(long roomId) { this.roomId = roomId; }
            private long companion_room_id;
            public long getCompanion_room_id() { return companion_room_id; }
            @SerializedName("nick_name") private String nickName;
            public String getNickName() { return nickName; }
            public void setNickName(String nickName) { this.nickName = nickName; }
            private From from;
            public From getFrom() { return from; }
            public void setFrom(From from) { this.from = from; }
            @SerializedName("star_name") private String starName;
            public String getStarName() { return starName; }
            public void setStarName(String starName) { this.starName = starName; }
            @SerializedName("room_name") private String roomName;
            public String getRoomName() { return roomName; }
            public void setRoomName(String roomName) { this.roomName = roomName; }
            private String message;
            public String getMessage() { return message; }
            public void setMessage(String message) { this.message = message; }
            /**
             * car_name and mount_id mirror EnterRoomModel.Data: renamed, getters only, filled by
             * parsing alone.
             */
            @SerializedName("car_name") private String carName;
            public String getCarName() { return carName; }
            @SerializedName("mount_id") private long mountId;
            public long getMountId() { return mountId; }
            private boolean guard;
            public boolean isGuard() { return guard; }
            public void setGuard(boolean guard) { this.guard = guard; }
            @SerializedName("guard_card_id") private long guardCardId;
            public long getGuardCardId() { return guardCardId; }
            public void setGuardCardId(long guardCardId) { this.guardCardId = guardCardId; }
            @SerializedName("vip_hiding_flag") private int vipHidingFlag;
            public int getVipHidingFlag() { return vipHidingFlag; }
            private int type;
            public int getType() { return type; }
            public void setType(int type) { this.type = type; }
            /**
             * Converts the raw type code through RoomType.fromValue on every call; the int is what
             * is stored and serialized, so setType changes what the next call returns.
             */
            public RoomType getRoomType() { return RoomType.fromValue(type); }
        }

    }

    /**
     * Carries only the room, the sender as From and the receiver as To; either object is null when
     * its key is absent.
     */
    public static class GuardBuyModel extends RoomMessage<GuardBuyModel.Data> {
        public static class Data implements Serializable {
            @SerializedName("room_id") private long roomId;
            public long getRoomId() { return roomId; }
            public void setRoomId(long roomId) { this.roomId = roomId; }
            private From from;
            public From getFrom() { return from; }
            public void setFrom(From from) { this.from = from; }
            private To to;
            public To getTo() { return to; }
            public void setTo(To to) { this.to = to; }
        }

    }

    /**
     * The user and star fields refer to the User and Star declared inside Data; both map "_id" and
     * "nick_name", and only Star adds "room_id".
     */
    public static class WeekStarMarquee extends RoomMessage<WeekStarMarquee.Data> {
        public static class Data implements Serializable {
            private User user;
            public User getUser() { return user; }
            public void setUser(User user) { this.user = user; }
            private Star star;
            public Star getStar() { return star; }
            public void setStar(Star star) { this.star = star; }
            public static class User implements Serializable {
                @SerializedName("_id") private long id;
                public long getId() { return id; }
                public void setId(long id) { this.id = id; }
                @SerializedName("nick_name") private String nickName;
                public String getNickName() { return nickName; }
                public void setNickName(String nickName) { this.nickName = nickName; }
            }

            public static class Star implements Serializable {
                @SerializedName("_id") private long id;
                public long getId() { return id; }
                public void setId(long id) { this.id = id; }
                @SerializedName("nick_name") private String nickName;
                public String getNickName() { return nickName; }
                public void setNickName(String nickName) { this.nickName = nickName; }
                @SerializedName("room_id") private long roomId;
                public long getRoomId() { return roomId; }
                public void setRoomId(long roomId) { this.roomId = roomId; }
            }

        }

    }

    /**
     * to_id, from_name and to_name are renamed onto camel-case fields; minute and time are two
     * separate longs, stored as sent with no conversion.
     */
    public static class ShutUpModel extends RoomMessage<ShutUpModel.Data> {
        public static class Data implements Serializable {
            @SerializedName("room_id") private long roomId;
            public long getRoomId() { return roomId; }
            public void setRoomId(long roomId) { this.roomId = roomId; }
            @SerializedName("to_id") private long toId;
            public long getToId() { return toId; }
            public void setToId(long toId) { this.toId = toId; }
            @SerializedName("from_name") private String fromName;
            public String getFromName() { return fromName; }
            public void setFromName(String fromName) { this.fromName = fromName; }
            @SerializedName("to_name") private String toName;
            public String getToName() { return toName; }
            public void setToName(String toName) { this.toName = toName; }
            private long minute;
            public long getMinute() { return minute; }
            public void setMinute(long minute) { this.minute = minute; }
            private long time;
            public long getTime() { return time; }
            public void setTime(long time) { this.time = time; }
        }

    }

    /**
     * Its Data also serves as the payload of KickByModel, so a field added here is parsed for
     * both.
     */
    public static class KickModel extends RoomMessage<KickModel.Data> {
        public static class Data implements Serializable {
            @SerializedName("room_id") private long roomId;
            public long getRoomId() { return roomId; }
            public void setRoomId(long roomId) { this.roomId = roomId; }
            @SerializedName("from_name") private String fromName;
            public String getFromName() { return fromName; }
            public void setFromName(String fromName) { this.fromName = fromName; }
            @SerializedName("to_name") private String toName;
            public String getToName() { return toName; }
            public void setToName(String toName) { this.toName = toName; }
            private long minute;
            public long getMinute() { return minute; }
            public void setMinute(long minute) { this.minute = minute; }
        }

    }

    /**
     * Parses exactly KickModel's payload; the two differ only in the class a message is read into.
     */
    public static class KickByModel extends RoomMessage<KickModel.Data> {
    }

    public static class ManagerAddModel extends RoomMessage<ManagerAddModel.Data> {
        public static class Data implements Serializable {
            /**
             * The user appears twice: flat as "user_id" and "nick_name", and nested as User with
             * its own "_id" and "nick_name"; each field is filled only from its own key.
             */
            @SerializedName("user_id") private long userId;
            public long getUserId() { return userId; }
            public void setUserId(long userId) { this.userId = userId; }
            @SerializedName("room_id") private long roomId;
            public long getRoomId() { return roomId; }
            public void setRoomId(long roomId) { this.roomId = roomId; }
            @SerializedName("nick_name") private String nickName;
            public String getNickName() { return nickName; }
            public void setNickName(String nickName) { this.nickName = nickName; }
            /**
             * The nested User is null when the payload carries only the flat fields.
             */
            private User user;
            public User getUser() { return user; }
            public void setUser(User user) { this.user = user; }
            public static class User implements Serializable {
                @SerializedName("_id") private long id;
                public long getId() { return id; }
                public void setId(long id) { this.id = id; }
                @SerializedName("nick_name") private String nickName;
                public String getNickName() { return nickName; }
                public void setNickName(String nickName) { this.nickName = nickName; }
                /**
                 * Declared inside User, so within User this name means this class rather than any
                 * Finance outside; it maps "coin_spend_total" and "bean_count_total" as longs.
                 */
                public static class Finance implements Serializable {
                    @SerializedName("coin_spend_total") private long coinSpendTotal;
                    public long getCoinSpendTotal() { return coinSpendTotal; }
                    public void setCoinSpendTotal(long coinSpendTotal) { this.coinSpendTotal = coinSpendTotal; }
                    @SerializedName("bean_count_total") private long beanCountTotal;
                    public long getBeanCountTotal() { return beanCountTotal; }
                    public void setBeanCountTotal(long beanCountTotal) { this.beanCountTotal = beanCountTotal; }
                }

            }

        }

    }

    public static class ManagerDelModel extends RoomMessage<ManagerDelModel.Data> {
        /**
         * Adds no fields to ManagerAddModel.Data, so a removal notice parses the same keys while
         * giving RoomMessage a type argument of its own.
         */
        public static class Data extends ManagerAddModel.Data {
        }

    }

    public static class SystemMessageModel extends RoomMessage<SystemMessageModel.Data> {
        public static class Data implements Serializable {
            private String message;
            public String getMessage() { return message; }
            public void setMessage(String message) { this.message = message; }
        }

    }

    /**
     * Its payload type is FollowMessageModel.NotifyData, named before that class is declared,
     * which Java allows for nested classes.
     */
    public static class ShareMessageModel extends RoomMessage<FollowMessageModel.NotifyData> {
    }

    public static class FollowMessageModel extends RoomMessage<FollowMessageModel.FollowData> {
        /**
         * url is read from the top level of the message, beside "action", not from the payload.
         */
        private String url;
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        /**
         * FollowData maps "_id", "nick_name", "room_id" and "is_24_hr_new_user"; pic, vip, finance
         * and stage_room_id match by name, and mNickName has a getter only.
         */
        public static class FollowData implements Serializable {
            @SerializedName("_id") private long id;
            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            @SerializedName("nick_name") private String mNickName;
            public String getmNickName() { return mNickName; }
            private String pic;
            public String getPic() { return pic; }
            public void setPic(String pic) { this.pic = pic; }
            private int vip;
            public int getVip() { return vip; }
            public void setVip(int vip) { this.vip = vip; }
            private Finance finance;
            public Finance getFinance() { return finance; }
            public void setFinance(Finance finance) { this.finance = finance; }
            @SerializedName("room_id") private long roomId;
            public long getRoomId() { return roomId; }
            public void setRoomId(long roomId) { this.roomId = roomId; }
            private long stage_room_id;
            public long getStage_room_id() { return stage_room_id; }
            public void setStage_room_id(long stage_room_id) { this.stage_room_id = stage_room_id; }
            /**
             * star and user use the smaller NotifyData shape, each with its own "_id",
             * "nick_name", pic, vip, finance and "room_id".
             */
            private NotifyData star;
            public NotifyData getStar() { return star; }
            public void setStar(NotifyData star) { this.star = star; }
            private NotifyData user;
            public NotifyData getUser() { return user; }
            public void setUser(NotifyData user) { this.user = user; }
            @SerializedName("is_24_hr_new_user") private boolean mIs24NewUser;
            public boolean ismIs24NewUser() { return mIs24NewUser; }
        }

        /**
         * getNickName and getmNickName return the same field, so both spellings work for callers;
         * the id getter is getId while its setter is setmId.
         */
        public static class NotifyData implements Serializable {
            @SerializedName("_id") private long mId;
            public long getId() { return mId; }
            public void setmId(long id) { this.mId = id; }
            @SerializedName("nick_name") private String mNickName;
            public String getNickName() { return mNickName; }
            public String getmNickName() { return mNickName; }
            public void setmNickName(String nickName) { this.mNickName = nickName; }
            private String pic;
            public String getPic() { return pic; }
            public void setPic(String pic) { this.pic = pic; }
            /**
             * Public with a setter but no getter, so callers read the field directly.
             */
            public int vip;
            public void setVip(int vip) { this.vip = vip; }
            private Finance finance;
            public Finance getFinance() { return finance; }
            public void setFinance(Finance finance) { this.finance = finance; }
            @SerializedName("room_id") private long roomId;
            public long getRoomId() { return roomId; }
            public void setRoomId(long roomId) { this.roomId = roomId; }
        }

    }

    /**
     * Outgoing chat: action and "user_id" at the top level, with the text and its extras nested
     * under "msg".
     */
    public static class SendModel implements Serializable {
        private String action;
        public String getAction() { return action; }
        public void setAction(String action) { this.action = action; }
        @SerializedName("user_id") private long userId;
        public long getUserId() { return userId; }
        public void setUserId(long userId) { this.userId = userId; }
        private Msg msg;
        public Msg getMsg() { return msg; }
        public void setMsg(Msg msg) { this.msg = msg; }
        /**
         * level_up, nick_name, server_type, chat_frame and robot_msg are renamed onto camel-case
         * fields; content and level match by name, and level is a long.
         */
        public static class Msg implements Serializable {
            private String content;
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            private long level;
            public long getLevel() { return level; }
            public void setLevel(long level) { this.level = level; }
            @SerializedName("level_up") private boolean levelUp;
            public boolean isLevelUp() { return levelUp; }
            public void setLevelUp(boolean levelUp) { this.levelUp = levelUp; }
            @SerializedName("nick_name") private String nickName;
            public String getNickName() { return nickName; }
            public void setNickName(String nickName) { this.nickName = nickName; }
            /**
             * server_type is carried as a String, not a number.
             */
            @SerializedName("server_type") private String serverType;
            public String getServerType() { return serverType; }
            public void setServerType(String serverType) { this.serverType = serverType; }
            // Everyone (an empty To) unless the sender names a recipient: the send path reads it unchecked.
            private To to = new To();
            public To getTo() { return to; }
            public void setTo(To to) { this.to = to; }
            private Voice voice;
            public Voice getVoice() { return voice; }
            public void setVoice(Voice voice) { this.voice = voice; }
            @SerializedName("chat_frame") private int chatFrame;
            public int getChatFrame() { return chatFrame; }
            public void setChatFrame(int chatFrame) { this.chatFrame = chatFrame; }
            @SerializedName("robot_msg") private String mRobotMsg;
            public String getmRobotMsg() { return mRobotMsg; }
            public void setmRobotMsg(String robotMsg) { this.mRobotMsg = robotMsg; }
            /**
             * A voice clip as a URL and a duration stored as a long, both matched by exact key
             * name.
             */
            public static class Voice implements Serializable {
                private String url;
                public String getUrl() { return url; }
                public void setUrl(String url) { this.url = url; }
                private long duration;
                public long getDuration() { return duration; }
                public void setDuration(long duration) { this.duration = duration; }
            }

        }

    }

    /**
     * Incoming chat line; it is also the type of RoomHistoryList.DataBean.msg, so a change here
     * alters how history entries parse.
     */
    public static class ReceiveModel implements Serializable {
        private String content;
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        /**
         * from and to are null when their keys are absent, unlike SendModel.Msg.to, which starts
         * as an empty To.
         */
        private From from;
        public From getFrom() { return from; }
        public void setFrom(From from) { this.from = from; }
        private To to;
        public To getTo() { return to; }
        public void setTo(To to) { this.to = to; }
        /**
         * level is an int here while SendModel.Msg.level is a long; the long overload below
         * bridges the two.
         */
        private int level;
        public int getLevel() { return level; }
        public void setLevel(int level) { this.level = level; }
        /**
         * Narrows a long level with an int cast, which keeps only the low 32 bits: 5L stays 5, but
         * 4294967301L (2^32 + 5) becomes 5. Gson writes the field directly, so neither setter runs
         * while parsing.
         */
        public void setLevel(long level) { this.level = (int) level; }
        @SerializedName("level_up") private boolean levelUp;
        public boolean isLevelUp() { return levelUp; }
        public void setLevelUp(boolean levelUp) { this.levelUp = levelUp; }
        @SerializedName("redirect_url") private String redirectUrl;
        public String getRedirectUrl() { return redirectUrl; }
        public void setRedirectUrl(String redirectUrl) { this.redirectUrl = redirectUrl; }
        @SerializedName("room_id") private long roomId;
        public long getRoomId() { return roomId; }
        public void setRoomId(long roomId) { this.roomId = roomId; }
        @SerializedName("server_type") private String serverType;
        public String getServerType() { return serverType; }
        public void setServerType(String serverType) { this.serverType = serverType; }
        /**
         * Read from "robot_msg"; it has a setter but no getter in this class.
         */
        @SerializedName("robot_msg") private String robotMsg;
        public void setRobotMsg(String robotMsg) { this.robotMsg = robotMsg; }
        @SerializedName("chat_frame") private int chatFrame;
        public int getChatFrame() { return chatFrame; }
        public void setChatFrame(int chatFrame) { this.chatFrame = chatFrame; }
        /**
         * model and source are int codes read by exact name and stored as sent.
         */
        private int model;
        public int getModel() { return model; }
        public void setModel(int model) { this.model = model; }
        private int source;
        public int getSource() { return source; }
        public void setSource(int source) { this.source = source; }
        /**
         * Read as an int, so a JSON number outside the int range makes Gson reject the whole
         * message rather than truncate it.
         */
        @SerializedName("message_id") private int messageId;
        public int getMessageId() { return messageId; }
        public void setMessageId(int messageId) { this.messageId = messageId; }
        /**
         * Filled from "im_send"; the boolean field is isIMSend, with getter isIMSend and setter
         * setIMSend.
         */
        @SerializedName("im_send") private boolean isIMSend;
        public boolean isIMSend() { return isIMSend; }
        public void setIMSend(boolean IMSend) { isIMSend = IMSend; }
    }

    /**
     * nick_name is renamed onto nickname, while expires_sec, coin_spend_total, status and
     * currentTime are matched by their exact names.
     */
    public static class ForceKissBean implements Serializable {
        @SerializedName("nick_name") private String nickname;
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        private int expires_sec;
        public int getExpires_sec() { return expires_sec; }
        public void setExpires_sec(int expires_sec) { this.expires_sec = expires_sec; }
        private long coin_spend_total;
        public long getCoin_spend_total() { return coin_spend_total; }
        public void setCoin_spend_total(long coin_spend_total) { this.coin_spend_total = coin_spend_total; }
        private int status;
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        /**
         * Only a JSON key spelled exactly currentTime fills it during parsing; a caller can also
         * set it through the setter.
         */
        private long currentTime;
        public long getCurrentTime() { return currentTime; }
        public void setCurrentTime(long currentTime) { this.currentTime = currentTime; }
    }

    /**
     * Not built on the generic wrappers: only "data_d" is read, with no "data" fallback, and the
     * bean sits one level further down, so its path is data_d.force_kiss.
     */
    public static class ForceKissMessage implements Serializable {
        private String action;
        public String getAction() { return action; }
        public void setAction(String action) { this.action = action; }
        private DataDBean data_d;
        public DataDBean getData_d() { return data_d; }
        public void setData_d(DataDBean data_d) { this.data_d = data_d; }
        public static class DataDBean implements Serializable {
            private ForceKissBean force_kiss;
            public ForceKissBean getForce_kiss() { return force_kiss; }
            public void setForce_kiss(ForceKissBean force_kiss) { this.force_kiss = force_kiss; }
        }

    }

    public static class LianMaiInvite extends DataDMessage<LianMaiInvite.Data> {
        public static class Data implements Serializable {
            /**
             * Public fields matched by their snake_case names, with getters beside them;
             * need_punish and need_topic stay false when their keys are absent.
             */
            public String lian_mai_id;
            public long star_id;
            public String game;
            public String nick_name;
            public String pic_url;
            public boolean need_punish;
            public boolean need_topic;
            public String getLian_mai_id() { return lian_mai_id; }
            public long getStar_id() { return star_id; }
            public String getGame() { return game; }
            public String getNick_name() { return nick_name; }
            public String getPic_url() { return pic_url; }
            public boolean isNeed_punish() { return need_punish; }
            public boolean isNeed_topic() { return need_topic; }
        }

    }

    /** The co-host start: its stream is what the room's video plays (read as LianMaiStreamInfo). */
    public static class LianMaiStart extends DataDMessage<LianMaiStart.Data> implements LianMaiStreamInfo {
        /**
         * Presets an empty payload so the getters below have an object on a freshly built
         * instance. Gson also runs this constructor and then replaces mData when the JSON has
         * "data_d" or "data"; the preset holds only when the key is missing, since an explicit
         * null is stored as null.
         */
        public LianMaiStart() { mData = new Data(); }
        /**
         * Each getter passes its value through orEmpty, so a missing id or URL comes back as ""
         * rather than null; for example, pull_urls holding only hls_url gives "" from get_rtmp_url
         * and get_flv_url.
         */
        @Override public String get_stream_id() { return orEmpty(mData.stream_id); }
        @Override public String get_rtmp_url() { return orEmpty(mData.getPull_urls().getRtmp_url()); }
        @Override public String get_hls_url() { return orEmpty(mData.getPull_urls().getHls_url()); }
        @Override public String get_flv_url() { return orEmpty(mData.getPull_urls().getFlv_url()); }
        private static String orEmpty(String s) { return s == null ? "" : s; }
        public static class Data implements Serializable {
            /**
             * Public fields read by exact name; stream_id is the only one with a setter, and
             * get_stream_id above reads it through orEmpty.
             */
            public String lian_mai_id;
            public String stream_id;
            public String getLian_mai_id() { return lian_mai_id; }
            public String getStream_id() { return stream_id; }
            public void setStream_id(String stream_id) { this.stream_id = stream_id; }
            /**
             * Starts as an empty PullUrls so the URL getters find an object when the key is left
             * out; as with mData, an explicit null replaces it.
             */
            private PullUrls pull_urls = new PullUrls();
            public PullUrls getPull_urls() { return pull_urls; }
            public void setPull_urls(PullUrls pull_urls) { this.pull_urls = pull_urls; }
            public static class PullUrls implements Serializable {
                private String rtmp_url;
                public String getRtmp_url() { return rtmp_url; }
                public void setRtmp_url(String rtmp_url) { this.rtmp_url = rtmp_url; }
                private String hls_url;
                public String getHls_url() { return hls_url; }
                public void setHls_url(String hls_url) { this.hls_url = hls_url; }
                private String flv_url;
                public String getFlv_url() { return flv_url; }
                public void setFlv_url(String flv_url) { this.flv_url = flv_url; }
            }

        }

    }

    public static class LianMaiStop extends DataDMessage<LianMaiStop.Data> {
        public static class Data implements Serializable {
            /**
             * Public fields stop_star_id and lian_mai_id, matched by their exact keys, with
             * getters only.
             */
            public long stop_star_id;
            public String lian_mai_id;
            public long getStop_star_id() { return stop_star_id; }
            public String getLian_mai_id() { return lian_mai_id; }
        }

    }

    /**
     * Its Data is also the payload of LianMaiCancel and LianMaiRefuse, which add nothing of their
     * own.
     */
    public static class LianMaiAgree extends DataDMessage<LianMaiAgree.Data> {
        public static class Data implements Serializable {
            public long user_id;
            public String lian_mai_id;
            public long getUser_id() { return user_id; }
            public String getLian_mai_id() { return lian_mai_id; }
        }

    }

    public static class LianMaiCancel extends DataDMessage<LianMaiAgree.Data> {
    }

    public static class LianMaiRefuse extends DataDMessage<LianMaiAgree.Data> {
    }

    public static class LianMaiTimePkStage extends DataDMessage<LianMaiTimePkStage.Data> {
        public static class Data implements Serializable {
            /**
             * stage and duration are ints and name is a string, all matched by exact name.
             */
            private int stage;
            public int getStage() { return stage; }
            public void setStage(int stage) { this.stage = stage; }
            private String name;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            private int duration;
            public int getDuration() { return duration; }
            public void setDuration(int duration) { this.duration = duration; }
            /**
             * Read from "top_list" as a list of boxed Long values; null when the key is absent.
             */
            @SerializedName("top_list") private List<Long> mTopList;
            public List<Long> getmTopList() { return mTopList; }
            public void setmTopList(List<Long> topList) { this.mTopList = topList; }
        }

    }

    /**
     * The payload is a JSON object read as a map from string key to Double, the map type coming
     * from this type argument.
     */
    public static class LianMaiTimePkSndGift extends DataDMessage<Map<String, Double>> {
    }

    /**
     * A map from string key to a list of LianMaiRankResult.User; Gson builds both the map and each
     * list from this type argument.
     */
    public static class LianMaiPkRank extends DataDMessage<Map<String, ArrayList<LianMaiRankResult.User>>> {
    }

    public static class RanksData implements Serializable {
        private List<RanksBean> ranks;
        public List<RanksBean> getRanks() { return ranks; }
        public void setRanks(List<RanksBean> ranks) { this.ranks = ranks; }
        /**
         * rank, uid, nick_name, pic and damage are matched by exact name; damage is a long here.
         */
        public static class RanksBean implements Serializable {
            private int rank;
            public int getRank() { return rank; }
            public void setRank(int rank) { this.rank = rank; }
            private long uid;
            public long getUid() { return uid; }
            public void setUid(long uid) { this.uid = uid; }
            private String nick_name;
            public String getNick_name() { return nick_name; }
            public void setNick_name(String nick_name) { this.nick_name = nick_name; }
            private String pic;
            public String getPic() { return pic; }
            public void setPic(String pic) { this.pic = pic; }
            private long damage;
            public long getDamage() { return damage; }
            public void setDamage(long damage) { this.damage = damage; }
        }

    }

    /**
     * The keys roomid, nick_name and pic match the field names as spelled; roomid has no
     * underscore.
     */
    public static class MatchRoom implements Serializable {
        private long roomid;
        public long getRoomid() { return roomid; }
        public void setRoomid(long roomid) { this.roomid = roomid; }
        private String nick_name;
        public String getNick_name() { return nick_name; }
        public void setNick_name(String nick_name) { this.nick_name = nick_name; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
    }

    public static class LianmaiMatchMessage extends DataDMessage<LianmaiMatchMessage.Data> {
        public static class Data implements Serializable {
            private String lian_mai_id;
            public String getLian_mai_id() { return lian_mai_id; }
            public void setLian_mai_id(String lian_mai_id) { this.lian_mai_id = lian_mai_id; }
            private String match_type;
            public String getMatch_type() { return match_type; }
            /**
             * first_room is renamed onto firstRoom while second_room keeps the JSON spelling as
             * its field name; both parse as MatchRoom, and match_type has a getter only.
             */
            @SerializedName("first_room") private MatchRoom firstRoom;
            public MatchRoom getFirstRoom() { return firstRoom; }
            private MatchRoom second_room;
            public MatchRoom getSecond_room() { return second_room; }
        }

    }

    /**
     * Parses the same payload as LianmaiMatchMessage under a type of its own.
     */
    public static class YearEndMatchMessage extends LianmaiMatchMessage {
    }

    public static class BattleDamage extends RoomMessage<BattleDamage.Data> {
        public static class Data implements Serializable {
            /**
             * An int, whereas RanksBean.damage is a long; a value beyond the int range makes Gson
             * reject the message.
             */
            private int damage;
            public int getDamage() { return damage; }
            public void setDamage(int damage) { this.damage = damage; }
        }

    }

    public static class BattleAward extends RoomMessage<BattleAward.Data> {
        public static class Data implements Serializable {
            private String type;
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            /**
             * gift_id is a String here, while the other gift ids in this class are longs; type is
             * also a String, and lemon and room_id match by exact name.
             */
            private String gift_id;
            public String getGift_id() { return gift_id; }
            public void setGift_id(String gift_id) { this.gift_id = gift_id; }
            private long count;
            public long getCount() { return count; }
            public void setCount(long count) { this.count = count; }
            private long lemon;
            public long getLemon() { return lemon; }
            public void setLemon(long lemon) { this.lemon = lemon; }
            private long room_id;
            public long getRoom_id() { return room_id; }
            public void setRoom_id(long room_id) { this.room_id = room_id; }
        }

    }

    /**
     * Only a holder for AudioUser, which several audio messages below use as their whole payload.
     */
    public static class AudioManyChat implements Serializable {
        public static class AudioUser implements Serializable {
            /**
             * Every key matches its field name as spelled except "emoji_name" and
             * "emoji_status_index", which are renamed.
             */
            private long user_id;
            public long getUser_id() { return user_id; }
            public void setUser_id(long user_id) { this.user_id = user_id; }
            private String nick_name;
            public String getNick_name() { return nick_name; }
            public void setNick_name(String nick_name) { this.nick_name = nick_name; }
            private String pic_url;
            public String getPic_url() { return pic_url; }
            public void setPic_url(String pic_url) { this.pic_url = pic_url; }
            /**
             * vc is a long and sex an int code, both matched by exact name and stored as sent.
             */
            private long vc;
            public long getVc() { return vc; }
            public void setVc(long vc) { this.vc = vc; }
            private int sex;
            public int getSex() { return sex; }
            public void setSex(int sex) { this.sex = sex; }
            private boolean mute;
            public boolean isMute() { return mute; }
            public void setMute(boolean mute) { this.mute = mute; }
            private boolean own_mute;
            public boolean isOwn_mute() { return own_mute; }
            /**
             * host has a setter, so that flag can be changed after parsing, while own_mute cannot.
             */
            private boolean host;
            public boolean isHost() { return host; }
            public void setHost(boolean host) { this.host = host; }
            /**
             * emojiName and emojiStatusIndex have setters but no getters in this class, and
             * own_mute and start_timestamp have getters only.
             */
            @SerializedName("emoji_name") private String emojiName;
            public void setEmojiName(String emojiName) { this.emojiName = emojiName; }
            /**
             * seat_no keeps its JSON spelling as the field name and has a getter only;
             * AudioRoomSeatInfo maps the same key onto seatNo.
             */
            private int seat_no;
            public int getSeat_no() { return seat_no; }
            @SerializedName("emoji_status_index") private int emojiStatusIndex;
            public void setEmojiStatusIndex(int emojiStatusIndex) { this.emojiStatusIndex = emojiStatusIndex; }
            private long start_timestamp;
            public long getStart_timestamp() { return start_timestamp; }
        }

    }

    /**
     * Lists the seated users as AudioUser entries next to the user_id the payload names.
     */
    public static class AudioManyChatInitiate extends DataDMessage<AudioManyChatInitiate.Data> {
        public static class Data implements Serializable {
            private long user_id;
            public long getUser_id() { return user_id; }
            public void setUser_id(long user_id) { this.user_id = user_id; }
            /**
             * users is null when the key is absent, not an empty list.
             */
            private List<AudioManyChat.AudioUser> users;
            public List<AudioManyChat.AudioUser> getUsers() { return users; }
            public void setUsers(List<AudioManyChat.AudioUser> users) { this.users = users; }
        }

    }

    /**
     * Payload is a single AudioUser, as for AudioManyChatSpeak and StarInviteInAudioRoom.
     */
    public static class AudioManyChatOper extends DataDMessage<AudioManyChat.AudioUser> {
    }

    public static class AudioManyChatSpeak extends DataDMessage<AudioManyChat.AudioUser> {
    }

    /**
     * Payload is one seat, parsed as AudioRoomSeatInfo.
     */
    public static class AudioRoomChatOper extends DataDMessage<AudioRoomSeatInfo> {
    }

    public static class AudioRoomSeatInfo implements Serializable {
        /**
         * The seat number comes from "seat_no"; status is kept as a String, and user is null when
         * its key is absent.
         */
        @SerializedName("seat_no") private int seatNo;
        public int getSeatNo() { return seatNo; }
        public void setSeatNo(int seatNo) { this.seatNo = seatNo; }
        private String status;
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        private AudioManyChat.AudioUser user;
        public AudioManyChat.AudioUser getUser() { return user; }
        public void setUser(AudioManyChat.AudioUser user) { this.user = user; }
        /**
         * transient, so neither Gson nor Java serialization touches it, and it is null on every
         * parsed or deserialized copy. It can hold any object, set through setmViewHoldTarget and
         * read through getViewHoldTarget.
         */
        private transient Object mViewHoldTarget;
        public Object getViewHoldTarget() { return mViewHoldTarget; }
        public void setmViewHoldTarget(Object target) { this.mViewHoldTarget = target; }
    }

    public static class ChatRoomSeatFace extends DataDMessage<ChatRoomSeatFace.Data> {
        public static class Data implements Serializable {
            private From from;
            public From getFrom() { return from; }
            public void setFrom(From from) { this.from = from; }
            private String content;
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            /**
             * from_user_level is renamed onto fromUserLevel and has a getter only.
             */
            @SerializedName("from_user_level") private long fromUserLevel;
            public long getFromUserLevel() { return fromUserLevel; }
        }

    }

    public static class StarInviteInAudioRoom extends DataDMessage<AudioManyChat.AudioUser> {
    }

    /**
     * Its Data is the payload of six more messages below, agree, stop, official stop, refuse,
     * start and timeout, which differ only by class.
     */
    public static class AudioRoomPrivateInvite extends DataDMessage<AudioRoomPrivateInvite.Data> {
        public static class Data implements Serializable {
            /**
             * All five keys match the field names as spelled; invite_id is a String while star_id
             * and user_id are longs.
             */
            private String invite_id;
            public String getInvite_id() { return invite_id; }
            public void setInvite_id(String invite_id) { this.invite_id = invite_id; }
            private long star_id;
            public long getStar_id() { return star_id; }
            public void setStar_id(long star_id) { this.star_id = star_id; }
            private long user_id;
            public long getUser_id() { return user_id; }
            public void setUser_id(long user_id) { this.user_id = user_id; }
            private String nick_name;
            public String getNick_name() { return nick_name; }
            public void setNick_name(String nick_name) { this.nick_name = nick_name; }
            private String pic_url;
            public String getPic_url() { return pic_url; }
            public void setPic_url(String pic_url) { this.pic_url = pic_url; }
        }

    }

    public static class AudioRoomPrivateInviteAgree extends DataDMessage<AudioRoomPrivateInvite.Data> {
    }

    public static class AudioRoomPrivateStop extends DataDMessage<AudioRoomPrivateInvite.Data> {
    }

    public static class AudioRoomPrivateOfficialStop extends DataDMessage<AudioRoomPrivateInvite.Data> {
    }

    public static class AudioRoomPrivateRefuse extends DataDMessage<AudioRoomPrivateInvite.Data> {
    }

    public static class AudioRoomPrivateStart extends DataDMessage<AudioRoomPrivateInvite.Data> {
    }

    public static class AudioRoomPrivateTimeout extends DataDMessage<AudioRoomPrivateInvite.Data> {
    }

    /**
     * A flat message: type, user and lian_mai_id sit at the top level with no action or data
     * wrapper; LianMaiResultV3 and LianMaiMixFlowV3 extend it without adding fields.
     */
    public static class LianMaiInviteV3 implements Serializable {
        private String type;
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        /**
         * user parses as the User declared in this class.
         */
        private User user;
        public User getUser() { return user; }
        public void setUser(User user) { this.user = user; }
        private String lian_mai_id;
        public String getLian_mai_id() { return lian_mai_id; }
        public void setLian_mai_id(String lian_mai_id) { this.lian_mai_id = lian_mai_id; }
        public static class User implements Serializable {
            private long user_id;
            public long getUser_id() { return user_id; }
            public void setUser_id(long user_id) { this.user_id = user_id; }
            /**
             * The key here is nickname, not the nick_name used by most other types in this class.
             */
            private String nickname;
            public String getNickname() { return nickname; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            private String pic_url;
            public String getPic_url() { return pic_url; }
            public void setPic_url(String pic_url) { this.pic_url = pic_url; }
        }

    }

    public static class LianMaiResultV3 extends LianMaiInviteV3 {
    }

    public static class LianMaiMixFlowV3 extends LianMaiInviteV3 {
    }

    public static class BigrUser implements Serializable {
        private long uid;
        public long getUid() { return uid; }
        public void setUid(long uid) { this.uid = uid; }
        private String nickname;
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
    }

    /**
     * Base of BigrBreakNotify and BigrInviteInfo, which parse every key it maps; invite_user_id
     * has a getter only.
     */
    public static class BigrOnLiveNotify implements Serializable {
        private String type;
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        private BigrUser user;
        public BigrUser getUser() { return user; }
        public void setUser(BigrUser user) { this.user = user; }
        private long room_id;
        public long getRoom_id() { return room_id; }
        public void setRoom_id(long room_id) { this.room_id = room_id; }
        /**
         * pos is an int read by exact name; room_id and invite_user_id are longs.
         */
        private int pos;
        public int getPos() { return pos; }
        public void setPos(int pos) { this.pos = pos; }
        private long invite_user_id;
        public long getInvite_user_id() { return invite_user_id; }
        private String bigr_nickname;
        public String getBigr_nickname() { return bigr_nickname; }
        public void setBigr_nickname(String bigr_nickname) { this.bigr_nickname = bigr_nickname; }
    }

    public static class BigrBreakNotify extends BigrOnLiveNotify {
    }

    public static class BigrInviteInfo extends BigrOnLiveNotify {
        /**
         * Adds invite_type (getter only) and duration to the fields inherited from
         * BigrOnLiveNotify.
         */
        private int invite_type;
        public int getInvite_type() { return invite_type; }
        private int duration;
        public int getDuration() { return duration; }
        public void setDuration(int duration) { this.duration = duration; }
    }

    public static class BigrMicOptionInfo implements Serializable {
        private String type;
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        private long room_id;
        public long getRoom_id() { return room_id; }
        public void setRoom_id(long room_id) { this.room_id = room_id; }
        /**
         * The users as BigrUser entries; null when the key is absent.
         */
        private List<BigrUser> users;
        public List<BigrUser> getUsers() { return users; }
        public void setUsers(List<BigrUser> users) { this.users = users; }
    }

    public static class ShenhaoKickout extends DataDMessage<ShenhaoKickout.Data> {
        public static class Data implements Serializable {
            private long room_id;
            public long getRoom_id() { return room_id; }
            public void setRoom_id(long room_id) { this.room_id = room_id; }
        }

    }

    public static class ShenHaoModifyInfo implements Serializable {
        private String type;
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        private long room_id;
        public long getRoom_id() { return room_id; }
        public void setRoom_id(long room_id) { this.room_id = room_id; }
        private String desc;
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
    }

    public static class ShenhaoRefreshData extends DataDMessage<ShenhaoRefreshData.Data> {
        public static class Data implements Serializable {
            /**
             * From and To here mean the classes declared inside this Data, not any other From or
             * To, because nested member classes are in scope throughout Data; only this From adds
             * vip and hide.
             */
            private From from;
            public From getFrom() { return from; }
            public void setFrom(From from) { this.from = from; }
            private To to;
            public To getTo() { return to; }
            public void setTo(To to) { this.to = to; }
            /**
             * user is a UserInfo parsed with that class's own mapping.
             */
            private UserInfo user;
            public UserInfo getUser() { return user; }
            public void setUser(UserInfo user) { this.user = user; }
            /**
             * gift_id and gift_count are longs matched by exact name.
             */
            private long gift_id;
            public long getGift_id() { return gift_id; }
            public void setGift_id(long gift_id) { this.gift_id = gift_id; }
            private long gift_count;
            public long getGift_count() { return gift_count; }
            public void setGift_count(long gift_count) { this.gift_count = gift_count; }
            /**
             * old_room_id and recom_type have getters only; current_user and obtain_coin are
             * renamed onto currentUser and obtainCoin.
             */
            private long old_room_id;
            public long getOld_room_id() { return old_room_id; }
            private int recom_type;
            public int getRecom_type() { return recom_type; }
            @SerializedName("current_user") private String currentUser;
            public String getCurrentUser() { return currentUser; }
            public void setCurrentUser(String currentUser) { this.currentUser = currentUser; }
            @SerializedName("obtain_coin") private long obtainCoin;
            public long getObtainCoin() { return obtainCoin; }
            public void setObtainCoin(long obtainCoin) { this.obtainCoin = obtainCoin; }
            public static class From implements Serializable {
                /**
                 * This From maps "_id" and "nick_name" and adds vip and hide; hide is false when
                 * its key is absent.
                 */
                @SerializedName("_id") private long id;
                public long getId() { return id; }
                public void setId(long id) { this.id = id; }
                @SerializedName("nick_name") private String nickname;
                public String getNickname() { return nickname; }
                public void setNickname(String nickname) { this.nickname = nickname; }
                private int vip;
                public int getVip() { return vip; }
                public void setVip(int vip) { this.vip = vip; }
                private boolean hide;
                public boolean isHide() { return hide; }
                public void setHide(boolean hide) { this.hide = hide; }
            }

            public static class To implements Serializable {
                @SerializedName("_id") private long id;
                public long getId() { return id; }
                public void setId(long id) { this.id = id; }
                @SerializedName("nick_name") private String nickname;
                public String getNickname() { return nickname; }
                public void setNickname(String nickname) { this.nickname = nickname; }
            }

        }

    }

    /**
     * The payload type is the class itself, so the message's top-level name and time and the
     * payload's name and time are distinct fields. The payload's values are read through
     * getData(), and a nested "data_d" or "data" inside it would again parse as a Spoof.
     */
    public static class Spoof extends RoomMessage<Spoof> {
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        private long time;
        public long getTime() { return time; }
        public void setTime(long time) { this.time = time; }
    }

    public static class ShutupRoom extends RoomMessage<ShutupRoom.Data> {
        public static class Data implements Serializable {
            /**
             * from refers to ShutupRoom.From declared below, which is in scope inside Data; ttl is
             * a long with a getter only.
             */
            private From from;
            public From getFrom() { return from; }
            public void setFrom(From from) { this.from = from; }
            private long ttl;
            public long getTtl() { return ttl; }
        }

        /**
         * ShutupRoom's own From: "_id" and "nick_name" are renamed, and finance matches by name.
         */
        public static class From implements Serializable {
            @SerializedName("_id") private long id;
            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            @SerializedName("nick_name") private String nickname;
            public String getNickname() { return nickname; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            private Finance finance;
            public Finance getFinance() { return finance; }
            public void setFinance(Finance finance) { this.finance = finance; }
        }

    }

    public static class RestrictStarMessageModel extends RoomMessage<RestrictStarMessageModel.Data> {
        public static class Data implements Serializable {
            private String remark;
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
        }

    }

    public static class BarrageMessage extends RoomMessage<BarrageMessage.Data> {
        public static class Data implements Serializable {
            private String content;
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            private int type;
            public int getType() { return type; }
            public void setType(int type) { this.type = type; }
            /**
             * Renamed from "from" and "to" onto fromUser and toUser, each with a getter only; type
             * is an int code read as sent.
             */
            @SerializedName("from") private From fromUser;
            public From getFromUser() { return fromUser; }
            @SerializedName("to") private To toUser;
            public To getToUser() { return toUser; }
        }

    }

    public static class GMLiveMsg extends DataDMessage<GMLiveMsg.Data> {
        public static class Data implements Serializable {
            private long star_id;
            public long getStar_id() { return star_id; }
            public void setStar_id(long star_id) { this.star_id = star_id; }
        }

    }

    public static class LiveFestivalFlash extends RoomMessage<LiveFestivalFlash.Data> {
        public static class Data implements Serializable {
            private String url;
            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
        }

    }

    /**
     * Reuses LiveFestivalFlash.Data, so its payload is a single url.
     */
    public static class MobileAuth extends RoomMessage<LiveFestivalFlash.Data> {
    }

    public static class LoveGroupTaskMessage extends RoomMessage<LoveGroupTaskMessage.Data> {
        public static class Data implements Serializable {
            /**
             * user_id and nick_name are renamed; level is an int.
             */
            @SerializedName("user_id") private long userId;
            public long getUserId() { return userId; }
            public void setUserId(long userId) { this.userId = userId; }
            @SerializedName("nick_name") private String nickName;
            public String getNickName() { return nickName; }
            public void setNickName(String nickName) { this.nickName = nickName; }
            private int level;
            public int getLevel() { return level; }
            public void setLevel(int level) { this.level = level; }
        }

    }

    public static class PkProgressNotifyMessage extends RoomMessage<PkProgressNotifyMessage.Data> {
        public static class Data implements Serializable {
            @SerializedName("nick_name") private String nickName;
            public String getNickName() { return nickName; }
            public void setNickName(String nickName) { this.nickName = nickName; }
            /**
             * inc_juice, inc_star_id and remain_total_juice are renamed onto camel-case longs with
             * getters only, so only parsing fills them.
             */
            @SerializedName("inc_juice") private long incJuice;
            public long getIncJuice() { return incJuice; }
            @SerializedName("inc_star_id") private long incStarId;
            public long getIncStarId() { return incStarId; }
            @SerializedName("remain_total_juice") private long remainTotalJuice;
            public long getRemainTotalJuice() { return remainTotalJuice; }
        }

    }

    /**
     * Its Data also serves RedPacketStarGiftInfo, which adds nothing.
     */
    public static class RedPacketGiftInfo extends RoomMessage<RedPacketGiftInfo.Data> {
        public static class Data implements Serializable {
            private From from;
            public From getFrom() { return from; }
            public void setFrom(From from) { this.from = from; }
            /**
             * price and count are longs matched by name; gift_id is renamed onto giftId.
             */
            private long price;
            public long getPrice() { return price; }
            public void setPrice(long price) { this.price = price; }
            private long count;
            public long getCount() { return count; }
            public void setCount(long count) { this.count = count; }
            @SerializedName("gift_id") private long giftId;
            public long getGiftId() { return giftId; }
            public void setGiftId(long giftId) { this.giftId = giftId; }
        }

    }

    public static class RedPacketStarGiftInfo extends RoomMessage<RedPacketGiftInfo.Data> {
    }

    public static class DrawRedPacketGiftInfo extends RoomMessage<DrawRedPacketGiftInfo.Data> {
        public static class Data implements Serializable {
            /**
             * user_id and nick_name are renamed; count is a long.
             */
            @SerializedName("user_id") private long userId;
            public long getUserId() { return userId; }
            public void setUserId(long userId) { this.userId = userId; }
            @SerializedName("nick_name") private String nickName;
            public String getNickName() { return nickName; }
            public void setNickName(String nickName) { this.nickName = nickName; }
            private long count;
            public long getCount() { return count; }
            public void setCount(long count) { this.count = count; }
        }

    }

    public static class RedPacketStarGiftRemainInfo extends RoomMessage<RedPacketStarGiftRemainInfo.Data> {
        public static class Data implements Serializable {
            /**
             * Identifies the packet by a String "packet_id"; remaining is a long, unlike the int
             * remaining of LuckyBoxCountInfo.
             */
            @SerializedName("packet_id") private String packetId;
            public String getPacketId() { return packetId; }
            public void setPacketId(String packetId) { this.packetId = packetId; }
            private long remaining;
            public long getRemaining() { return remaining; }
            public void setRemaining(long remaining) { this.remaining = remaining; }
        }

    }

    public static class RedPacketYearGiftRemainInfo implements Serializable {
        /**
         * A flat type with no wrapper; surplus_count has a getter only, while surplus_time has
         * both accessors.
         */
        private long surplus_count;
        public long getSurplus_count() { return surplus_count; }
        private long surplus_time;
        public long getSurplus_time() { return surplus_time; }
        public void setSurplus_time(long surplus_time) { this.surplus_time = surplus_time; }
    }

    public static class LuckyBoxCountInfo extends DataDMessage<LuckyBoxCountInfo.Data> {
        public static class Data implements Serializable {
            private String box_id;
            public String getBox_id() { return box_id; }
            public void setBox_id(String box_id) { this.box_id = box_id; }
            /**
             * remaining is an int here, and box_id is a String.
             */
            private int remaining;
            public int getRemaining() { return remaining; }
            public void setRemaining(int remaining) { this.remaining = remaining; }
        }

    }

    public static class ShareAwards extends RoomMessage<ShareAwards.Data> {
        public static class Data implements Serializable {
            private String name;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            private int exp;
            public int getExp() { return exp; }
            public void setExp(int exp) { this.exp = exp; }
        }

    }

    /**
     * Has no fields, so parsing any JSON object into it yields an empty instance whose type is all
     * it carries.
     */
    public static class YearEndPk implements Serializable {
    }

    /**
     * Payload is a List of DataBean, whose element type Gson reads from this type argument. Each
     * entry carries the chat as a ReceiveModel under "msg" as well as its own content, from and
     * timestamp.
     */
    public static class RoomHistoryList extends RoomMessage<List<RoomHistoryList.DataBean>> {
        public static class DataBean implements Serializable {
            /**
             * msg is a full ReceiveModel parsed with its own mapping, and stays null if the entry
             * has no "msg" key.
             */
            private ReceiveModel msg;
            public ReceiveModel getMsg() { return msg; }
            public void setMsg(ReceiveModel msg) { this.msg = msg; }
            private String content;
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            private From from;
            public From getFrom() { return from; }
            public void setFrom(From from) { this.from = from; }
            private long timestamp;
            public long getTimestamp() { return timestamp; }
            public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
        }

    }

    /**
     * A BaseResult answer rather than a socket wrapper; box and redpacket have getters only, while
     * info has a setter too.
     */
    public static class MidAutumnGiftInfo extends BaseResult {
        private BoxBean box;
        public BoxBean getBox() { return box; }
        private InfoBean info;
        public InfoBean getInfo() { return info; }
        public void setInfo(InfoBean info) { this.info = info; }
        private RedpacketBean redpacket;
        public RedpacketBean getRedpacket() { return redpacket; }
        public static class BoxBean implements Serializable {
            /**
             * box_id, countdown, delta, remain and total are ints matched by exact name; remain
             * has a getter only.
             */
            private int box_id;
            public int getBox_id() { return box_id; }
            public void setBox_id(int box_id) { this.box_id = box_id; }
            private int countdown;
            public int getCountdown() { return countdown; }
            public void setCountdown(int countdown) { this.countdown = countdown; }
            private int delta;
            public int getDelta() { return delta; }
            public void setDelta(int delta) { this.delta = delta; }
            private int remain;
            public int getRemain() { return remain; }
            private int total;
            public int getTotal() { return total; }
            public void setTotal(int total) { this.total = total; }
        }

        public static class InfoBean implements Serializable {
            private int stage;
            public int getStage() { return stage; }
            public void setStage(int stage) { this.stage = stage; }
            private int level;
            public int getLevel() { return level; }
            public void setLevel(int level) { this.level = level; }
        }

        /**
         * id and count are longs and countdown is an int, all matched by exact name.
         */
        public static class RedpacketBean implements Serializable {
            private long id;
            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            private long count;
            public long getCount() { return count; }
            public void setCount(long count) { this.count = count; }
            private int countdown;
            public int getCountdown() { return countdown; }
            public void setCountdown(int countdown) { this.countdown = countdown; }
        }

    }

    /**
     * The ranking list under "items"; each item carries its awards as AwardsBean entries.
     */
    public static class TopTenRankBean implements Serializable {
        private List<ItemsBean> items;
        public List<ItemsBean> getItems() { return items; }
        public void setItems(List<ItemsBean> items) { this.items = items; }
        public static class ItemsBean implements Serializable {
            private long uid;
            public long getUid() { return uid; }
            public void setUid(long uid) { this.uid = uid; }
            private int rank;
            public int getRank() { return rank; }
            public void setRank(int rank) { this.rank = rank; }
            private String nickname;
            public String getNickname() { return nickname; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            private String pic;
            public String getPic() { return pic; }
            public void setPic(String pic) { this.pic = pic; }
            /**
             * award_num is a long matched by exact name; awards is null when the key is absent.
             */
            private long award_num;
            public long getAward_num() { return award_num; }
            public void setAward_num(long award_num) { this.award_num = award_num; }
            private List<AwardsBean> awards;
            public List<AwardsBean> getAwards() { return awards; }
            public void setAwards(List<AwardsBean> awards) { this.awards = awards; }
            public static class AwardsBean implements Serializable {
                private long gift_id;
                public long getGift_id() { return gift_id; }
                public void setGift_id(long gift_id) { this.gift_id = gift_id; }
                private String type;
                public String getType() { return type; }
                public void setType(String type) { this.type = type; }
                private long count;
                public long getCount() { return count; }
                public void setCount(long count) { this.count = count; }
            }

        }

    }

    /**
     * Payload is one TopTenRankBean.ItemsBean, so each message carries a single ranking entry.
     */
    public static class MessageGameTvAward extends RoomMessage<TopTenRankBean.ItemsBean> {
    }

    public static class MessageQunXiongPk extends BaseResult {
        /**
         * remaining is a long; the class extends BaseResult, so it also carries whatever
         * BaseResult maps.
         */
        private long remaining;
        public long getRemaining() { return remaining; }
        public void setRemaining(long remaining) { this.remaining = remaining; }
        /**
         * One pos Player faces a list of neg Players, with a score for each side; neg and both
         * scores have getters only.
         */
        private Player pos;
        public Player getPos() { return pos; }
        public void setPos(Player pos) { this.pos = pos; }
        private List<Player> neg;
        public List<Player> getNeg() { return neg; }
        private int pos_score;
        public int getPos_score() { return pos_score; }
        private int neg_score;
        public int getNeg_score() { return neg_score; }
        public static class Player implements Serializable {
            private long _id;
            public long get_id() { return _id; }
            public void set_id(long _id) { this._id = _id; }
            private String nick_name;
            public String getNick_name() { return nick_name; }
            public void setNick_name(String nick_name) { this.nick_name = nick_name; }
            private String pic;
            public String getPic() { return pic; }
            public void setPic(String pic) { this.pic = pic; }
            private int score;
            public int getScore() { return score; }
            public void setScore(int score) { this.score = score; }
        }

    }

    public static class QunXiongProps implements Serializable {
        /**
         * blood_bottle and bow_and_arrow are renamed with getters only; coin matches by name and
         * has a setter.
         */
        @SerializedName("blood_bottle") private int bloodBottle;
        public int getBloodBottle() { return bloodBottle; }
        @SerializedName("bow_and_arrow") private int bowAndArrow;
        public int getBowAndArrow() { return bowAndArrow; }
        private int coin;
        public int getCoin() { return coin; }
        public void setCoin(int coin) { this.coin = coin; }
    }

    public static class MessageQunXiongGift implements Serializable {
        private int type;
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        /**
         * props and critical share the QunXiongProps shape, and each is null when its key is
         * absent.
         */
        private QunXiongProps props;
        public QunXiongProps getProps() { return props; }
        private QunXiongProps critical;
        public QunXiongProps getCritical() { return critical; }
    }

    public static class MessageQunXiongPkAward implements Serializable {
        private int type;
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        private QunXiongProps props;
        public QunXiongProps getProps() { return props; }
    }

    /**
     * A flat type: inviter, room, countdown and gm_room sit at the top level, matched by exact
     * name.
     */
    public static class MasterInvite implements Serializable {
        private long inviter_id;
        public long getInviter_id() { return inviter_id; }
        private String inviter_name;
        public String getInviter_name() { return inviter_name; }
        private long room_id;
        public long getRoom_id() { return room_id; }
        public void setRoom_id(long room_id) { this.room_id = room_id; }
        private int countdown;
        public int getCountdown() { return countdown; }
        public void setCountdown(int countdown) { this.countdown = countdown; }
        /**
         * gm_room is false when its key is absent.
         */
        private boolean gm_room;
        public boolean isGm_room() { return gm_room; }
        public void setGm_room(boolean gm_room) { this.gm_room = gm_room; }
    }

    public static class MasterAccept implements Serializable {
        private long invitee_id;
        public long getInvitee_id() { return invitee_id; }
        private String invitee_name;
        public String getInvitee_name() { return invitee_name; }
    }

    /**
     * Names both inviter and invitee with a countdown; only countdown has a setter.
     */
    public static class MasterRecommend implements Serializable {
        private long invitee_id;
        public long getInvitee_id() { return invitee_id; }
        private String invitee_name;
        public String getInvitee_name() { return invitee_name; }
        private long inviter_id;
        public long getInviter_id() { return inviter_id; }
        private String inviter_name;
        public String getInviter_name() { return inviter_name; }
        private int countdown;
        public int getCountdown() { return countdown; }
        public void setCountdown(int countdown) { this.countdown = countdown; }
    }

    /**
     * Public fields with no renaming, so when serialized the payload goes under "data", not
     * "data_d".
     */
    public static class SmallGameEmojiMsg implements Serializable {
        public String action;
        public Data data;
        /**
         * Returns whatever JSONUtils.toJson2 builds from this object, including action and data as
         * currently set.
         */
        public String toJsonString() { return JSONUtils.toJson2(this); }
        public static class Data implements Serializable {
            /**
             * id and pic are Strings and sender_user_id is a long, all written under their field
             * names.
             */
            public String id;
            public String pic;
            public long sender_user_id;
        }

    }

    /** A chat-window tip built on the client: a line of text, the sender and the gift picture. */
    public static class GiftTipString implements Serializable {
        /**
         * Only the tip text is set by the constructor; from and giftPicUrl stay null until their
         * setters run, so readers must allow for null.
         */
        private String mGiftTipString;
        private From from;
        private String giftPicUrl;

        public GiftTipString(String tip) { this.mGiftTipString = tip; }
        public String getGiftTipString() { return mGiftTipString; }
        public From getFrom() { return from; }
        public void setFrom(From from) { this.from = from; }
        public String getGiftPicUrl() { return giftPicUrl; }
        public void setGiftPicUrl(String giftPicUrl) { this.giftPicUrl = giftPicUrl; }
    }

    /** A game result line for the chat window. */
    public static class GameTipString implements Serializable {
        private String mGameTipString;
        private From from;

        /**
         * from stays null until setFrom runs.
         */
        public GameTipString(String tip) { this.mGameTipString = tip; }
        public String getGameTipString() { return mGameTipString; }
        public From getFrom() { return from; }
        public void setFrom(From from) { this.from = from; }
    }

    /** The love-group chat hint shown to a viewer. */
    public static class JoinGroupTipString implements Serializable {
        private String mShowTipString;

        /**
         * Holds the text as given; there is no setter, so the text is fixed once built.
         */
        public JoinGroupTipString(String tip) { this.mShowTipString = tip; }
        public String getmShowTipString() { return mShowTipString; }
    }

    /** Someone drew a red packet; message is the drawer's name. */
    public static class DrawRedPacketSuccessMessage implements Serializable {
        private String message;

        public DrawRedPacketSuccessMessage(String nickName) { this.message = nickName; }
        public String getMessage() { return message; }
    }

    /** Someone sent a red packet gift into the room. */
    public static class SendRedPacketFromSomeoneMessage implements Serializable {
        /**
         * All four values are set once by the constructor; there are no setters.
         */
        private From from;
        private long redPacketTotal;
        private long redPacketValue;
        private String redPacketName;

        /**
         * Argument order maps count to redPacketTotal and value to redPacketValue: new
         * SendRedPacketFromSomeoneMessage(from, 10, 500, name) gives a total of 10 and a value of
         * 500.
         */
        public SendRedPacketFromSomeoneMessage(From from, long count, long value, String name) {
            this.from = from;
            this.redPacketTotal = count;
            this.redPacketValue = value;
            this.redPacketName = name;
        }
        public From getFrom() { return from; }
        public long getRedPacketTotal() { return redPacketTotal; }
        public long getRedPacketValue() { return redPacketValue; }
        public String getRedPacketName() { return redPacketName; }
        /**
         * Returns the red packet name, the same field as getRedPacketName.
         */
        public String getMessage() { return redPacketName; }
    }

    /** A viewer's gift added juice to the running PK. */
    public static class SendGiftForPKMessage implements Serializable {
        private String nickName;
        private long juice;

        /**
         * The nick name and juice are fixed at construction; there are no setters.
         */
        public SendGiftForPKMessage(String nickName, long juice) {
            this.nickName = nickName;
            this.juice = juice;
        }
        public String getNickName() { return nickName; }
        public long getJuice() { return juice; }
    }

    /** A private line from the star to a viewer that is not logged in. */
    public static class PrivateMessageFromStarToUser implements Serializable {
        private String message;

        /**
         * The text is fixed at construction; there is no setter.
         */
        public PrivateMessageFromStarToUser(String message) { this.message = message; }
        public String getMessage() { return message; }
    }
}
