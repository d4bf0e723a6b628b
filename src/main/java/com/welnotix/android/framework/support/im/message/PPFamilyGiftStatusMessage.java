/*
 * Carries a family gift-status chat message for the Rong IM library: gift, sender and receivers, a
 * timestamp, a raw user string and lucky-gift fields. encode and the byte[] constructor convert it
 * to UTF-8 JSON and back. writeToParcel and the Parcel constructor, reached through CREATOR, move
 * it through a Parcel, and the constructor must read values in the order they are written. Unlike
 * GiftMessage, giftId and giftCount are ints, and the user is kept as plain text rather than as
 * the base class's user info. Only mention info comes from the base class.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "PP:FamilyGiftMsgXxl", flag = 16)
public class PPFamilyGiftStatusMessage extends MessageContent {

    private static final String TAG = "FamilyGiftStatusMessage";

    private String id;
    private String nickname;
    private long fromId;
    private String toNickname;
    private long toId;
    private int giftId;
    private String giftUrl;//礼物图片
    private String giftName;
    private int giftCount;
    private String content;
    private String svga;
    private String extra;
    private long timestamp;
    private List<String> toUserIdList;
    /**
     * Holds the "user" value as text. If the JSON holds an object there, optString stores that
     * object's JSON text.
     */
    private String user;


    //是否是幸运礼物
    private boolean lucky;
    //中奖的金币数
    private int getCoinNum;
    //中奖的倍数
    private int luckyMulriple;
    //家族id
    private long familyId;

    /**
     * Reads the values in the same order writeToParcel writes them. Changing either side alone
     * shifts every later field.
     */
    public PPFamilyGiftStatusMessage(Parcel in) {
        setId(ParcelUtils.readFromParcel(in));
        setNickname(ParcelUtils.readFromParcel(in));
        setFromId(ParcelUtils.readLongFromParcel(in));
        setToNickname(ParcelUtils.readFromParcel(in));
        setToId(ParcelUtils.readLongFromParcel(in));
        setGiftId(ParcelUtils.readIntFromParcel(in));
        setGiftUrl(ParcelUtils.readFromParcel(in));
        setGiftName(ParcelUtils.readFromParcel(in));
        setGiftCount(ParcelUtils.readIntFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setSvga(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setTimestamp(ParcelUtils.readLongFromParcel(in));
        setToUserIdList(ParcelUtils.readListFromParcel(in, String.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        setUser(ParcelUtils.readFromParcel(in));
        // writeToParcel stores lucky as 1 or 0, so == 1 restores it.
        setLucky(ParcelUtils.readIntFromParcel(in) == 1);
        setGetCoinNum(ParcelUtils.readIntFromParcel(in));
        setLuckyMulriple(ParcelUtils.readIntFromParcel(in));
        setFamilyId(ParcelUtils.readLongFromParcel(in));
    }

    /**
     * Android calls createFromParcel to rebuild a message through the Parcel constructor, and
     * newArray for a typed array of the requested size.
     */
    public static final Creator<PPFamilyGiftStatusMessage> CREATOR = new Creator<PPFamilyGiftStatusMessage>() {
        public PPFamilyGiftStatusMessage parsePPFamilyGiftStatusMessage(Parcel in) {
            return new PPFamilyGiftStatusMessage(in);
        }

        public PPFamilyGiftStatusMessage[] newPPFamilyGiftStatusMessageArray(int size) {
            return new PPFamilyGiftStatusMessage[size];
        }

        @Override
        public PPFamilyGiftStatusMessage createFromParcel(Parcel source) {
            return parsePPFamilyGiftStatusMessage(source);
        }

        @Override
        public PPFamilyGiftStatusMessage[] newArray(int size) {
            return newPPFamilyGiftStatusMessageArray(size);
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * 从 JSON 格式的消息数据中解析出消息内容。
     *
     * @param data UTF-8 编码的 JSON 数据
     */
    public PPFamilyGiftStatusMessage(byte[] data) {
        // A null payload leaves every field at its default value.
        if (data == null) {
            RLog.e("PPFamilyGiftStatusMsg", "data is null ");
            return;
        }
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        // The catch covers every Exception, so a failure of the String cast below also ends
        // parsing there. Fields already set are kept, and later fields stay at their defaults.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // The has() guards keep missing strings null rather than the "" that optString would
            // return.
            if (jsonObj.has("id")) {
                setId(jsonObj.optString("id"));
            }
            if (jsonObj.has("nickname")) {
                setNickname(jsonObj.optString("nickname"));
            }
            if (jsonObj.has("fromId")) {
                setFromId(jsonObj.optLong("fromId"));
            }
            if (jsonObj.has("toNickname")) {
                setToNickname(jsonObj.optString("toNickname"));
            }
            if (jsonObj.has("toId")) {
                setToId(jsonObj.optLong("toId"));
            }
            if (jsonObj.has("giftId")) {
                // optInt truncates a fractional number, so 3.7 becomes 3.
                setGiftId(jsonObj.optInt("giftId"));
            }
            if (jsonObj.has("giftUrl")) {
                setGiftUrl(jsonObj.optString("giftUrl"));
            }
            if (jsonObj.has("giftName")) {
                setGiftName(jsonObj.optString("giftName"));
            }
            if (jsonObj.has("giftCount")) {
                setGiftCount(jsonObj.optInt("giftCount"));
            }
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            if (jsonObj.has("svga")) {
                setSvga(jsonObj.optString("svga"));
            }
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
            if (jsonObj.has("timestamp")) {
                setTimestamp(jsonObj.optLong("timestamp"));
            }
            if (jsonObj.has("toUserIdList")) {
                List<String> userIdList = new ArrayList<>();
                // The list is attached before it is filled, so an empty array or a value that is
                // not an array still yields an empty, non-null list.
                setToUserIdList(userIdList);
                JSONArray jsonArray = jsonObj.optJSONArray("toUserIdList");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // An element that is not a string throws a ClassCastException here. The
                        // list keeps the ids added before it, and parsing of the remaining keys
                        // stops.
                        userIdList.add((String) jsonArray.get(i));
                    }
                }
            }
            if (jsonObj.has("mentionedInfo")) {
                // Mention info is parsed by the base class helper. A value that is not an object
                // throws and ends parsing.
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("user")) {
                setUser(jsonObj.optString("user"));
            }
            if (jsonObj.has("lucky")) {
                setLucky(jsonObj.optBoolean("lucky"));
            }
            if (jsonObj.has("getCoinNum")) {
                setGetCoinNum(jsonObj.optInt("getCoinNum"));
            }
            if (jsonObj.has("luckyMulriple")) {
                setLuckyMulriple(jsonObj.optInt("luckyMulriple"));
            }
            if (jsonObj.has("familyId")) {
                setFamilyId(jsonObj.optLong("familyId"));
            }
        } catch (Exception e) {
            // Only the exception message is logged. The message keeps whatever fields were set
            // before the failure.
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }


    /**
     * 将对象转化为 json 格式的字符串。
     *
     * @return 对象的 json 字符串内容。
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Empty or null strings produce no key, so they decode as null.
            if (!TextUtils.isEmpty(id)) {
                jsonObj.put("id", id);
            }
            if (!TextUtils.isEmpty(nickname)) {
                jsonObj.put("nickname", nickname);
            }
            // Numeric fields are written even when 0, so the decoder always finds them.
            jsonObj.put("fromId", fromId);
            if (!TextUtils.isEmpty(toNickname)) {
                jsonObj.put("toNickname", toNickname);
            }
            jsonObj.put("toId", toId);
            jsonObj.put("giftId", giftId);
            if (!TextUtils.isEmpty(giftUrl)) {
                jsonObj.put("giftUrl", giftUrl);
            }
            if (!TextUtils.isEmpty(giftName)) {
                jsonObj.put("giftName", giftName);
            }
            jsonObj.put("giftCount", giftCount);
            if (!TextUtils.isEmpty(content)) {
                jsonObj.put("content", content);
            }
            if (!TextUtils.isEmpty(svga)) {
                jsonObj.put("svga", svga);
            }
            if (!TextUtils.isEmpty(extra)) {
                jsonObj.put("extra", extra);
            }
            jsonObj.put("timestamp", timestamp);
            // A null list is left out. An empty one is written as [] and decodes as an empty list.
            if (toUserIdList != null) {
                jsonObj.put("toUserIdList", new JSONArray(toUserIdList));
            }
            // Mention info is added only when the base class has one set.
            JSONObject mentionObj = getJsonMentionInfo();
            if (mentionObj != null) {
                jsonObj.putOpt("mentionedInfo", mentionObj);
            }
            if (!TextUtils.isEmpty(user)) {
                jsonObj.put("user", user);
            }
            // Lucky-gift fields and familyId are always written.
            jsonObj.put("lucky", lucky);
            jsonObj.put("getCoinNum", getCoinNum);
            jsonObj.put("luckyMulriple", luckyMulriple);
            jsonObj.put("familyId", familyId);
        } catch (JSONException e) {
            // If a put fails, the error is logged and the keys added before it are still encoded.
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
        // UTF-8, matching the charset the byte[] constructor decodes with.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel format. The Parcel constructor must read the same fields in the
        // same sequence, and new fields belong at the same position in both.
        ParcelUtils.writeToParcel(dest, this.id);
        ParcelUtils.writeToParcel(dest, this.nickname);
        ParcelUtils.writeToParcel(dest, this.fromId);
        ParcelUtils.writeToParcel(dest, this.toNickname);
        ParcelUtils.writeToParcel(dest, this.toId);
        ParcelUtils.writeToParcel(dest, this.giftId);
        ParcelUtils.writeToParcel(dest, this.giftUrl);
        ParcelUtils.writeToParcel(dest, this.giftName);
        ParcelUtils.writeToParcel(dest, this.giftCount);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.svga);
        ParcelUtils.writeToParcel(dest, this.extra);
        ParcelUtils.writeToParcel(dest, this.timestamp);
        ParcelUtils.writeToParcel(dest, this.toUserIdList);
        // Mention info is the only base-class state this type puts in the Parcel.
        ParcelUtils.writeToParcel(dest, this.getMentionedInfo());
        ParcelUtils.writeToParcel(dest, this.user);
        // The boolean goes out as 1 or 0, read back with == 1.
        ParcelUtils.writeToParcel(dest, this.lucky ? 1 : 0);
        ParcelUtils.writeToParcel(dest, this.getCoinNum);
        ParcelUtils.writeToParcel(dest, this.luckyMulriple);
        ParcelUtils.writeToParcel(dest, this.familyId);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<String> getToUserIdList() {
        return toUserIdList;
    }

    public void setToUserIdList(List<String> toUserIdList) {
        this.toUserIdList = toUserIdList;
    }

    public boolean isLucky() {
        return lucky;
    }

    public void setLucky(boolean lucky) {
        this.lucky = lucky;
    }

    public int getGetCoinNum() {
        return getCoinNum;
    }

    public void setGetCoinNum(int getCoinNum) {
        this.getCoinNum = getCoinNum;
    }

    public int getLuckyMulriple() {
        return luckyMulriple;
    }

    public void setLuckyMulriple(int luckyMulriple) {
        this.luckyMulriple = luckyMulriple;
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    /**
     * Returns the raw text stored from "user", unparsed.
     */
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
