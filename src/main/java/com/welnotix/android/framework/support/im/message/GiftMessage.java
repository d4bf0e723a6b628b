/*
 * Carries a gift chat message for the Rong IM library: the gift and its count, sender and
 * receivers, lucky-gift winnings, a family id and memorial-day data. The message has two forms.
 * encode and the byte[] constructor turn it into UTF-8 JSON and back. writeToParcel and the Parcel
 * constructor, reached through CREATOR, pass it between Android components. Each pair must stay in
 * step: every key encode writes needs a matching read in the byte[] constructor, and the Parcel
 * constructor must read values in exactly the order writeToParcel writes them. User info, mention
 * info and destruct settings from the base class travel with the gift fields.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.sdk.lib.util.JSONUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.rlog.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type name sent with the message, and the two flags mark it as stored and as
 * counted.
 */
@MessageTag(value = "pp:GiftMsgv2", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class GiftMessage extends MessageContent {

    private static final String TAG = "GiftMessage";

    //是否是幸运礼物
    private boolean lucky;
    //中奖的金币数
    private int getCoinNum;
    //中奖的倍数
    private int luckyMulriple;
    //家族id
    private long familyId;
    private long fromId;
    private long toId;
    private String nickname;
    private String toNickname;
    private List<String> toUserIdList;
    /**
     * In JSON this travels as a nested object, and the byte[] constructor reads it back through
     * Gson as a HashMap.
     */
    private Map<String, String> toUserNameList;

    private long giftId;
    private long giftCount;
    private String content;
    /**
     * getExtraValue reads this as a JSON object.
     */
    protected String extra;
    protected String svga;
    /** Where the gift animation plays: one of SwfInfo's GIFT_PLAY_AREA_* values. */
    private int isSelfAdaption;
    private String giftName;
    private String giftUrl;
    //纪念日礼物：纪念日 id 与回赠状态
    private String memorialDayId;
    private String memorialDayState;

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

    public List<String> getToUserIdList() {
        return toUserIdList;
    }

    public void setToUserIdList(List<String> toUserIdList) {
        this.toUserIdList = toUserIdList;
    }

    public Map<String, String> getToUserNameList() {
        return toUserNameList;
    }

    public void setToUserNameList(Map<String, String> toUserNameList) {
        this.toUserNameList = toUserNameList;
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

    /**
     * Sets only the four gift fields. Every other field keeps its default (0, false or null), so
     * encode omits giftId or giftCount when they are not above 0 and leaves out null strings.
     */
    public static GiftMessage obtain(long giftId, long giftCount, String giftName, String giftUrl) {
        GiftMessage model = new GiftMessage();
        model.setGiftId(giftId);
        model.setGiftName(giftName);
        model.setGiftUrl(giftUrl);
        model.setGiftCount(giftCount);
        return model;
    }

    /**
     * Only obtain and subclasses create an empty message this way, to fill it through setters.
     */
    protected GiftMessage() {
    }

    /**
     * 从 JSON 格式的消息数据中解析出消息内容。
     *
     * @param data UTF-8 编码的 JSON 数据
     */
    public GiftMessage(byte[] data) {
        // A null payload leaves every field at its default value instead of throwing.
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }
        try {

            String jsonStr = new String(data, StandardCharsets.UTF_8);
            Log.i(TAG,"data:"+jsonStr);
            // Malformed text, or a "user" or "mentionedInfo" value that is not an object, throws a
            // JSONException. Parsing then stops at the catch below, and only the fields set before
            // the failure are kept.
            JSONObject jsonObj = new JSONObject(jsonStr);


            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }

            // The has() guards keep absent keys at null or 0. Without them, optString would turn a
            // missing string into "" instead of leaving it null.
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
            if (jsonObj.has("giftId")) {
                setGiftId(jsonObj.optLong("giftId", 0L));
            }
            if (jsonObj.has("giftCount")) {
                setGiftCount(jsonObj.optLong("giftCount", 0L));
            }
            if (jsonObj.has("giftName")) {
                setGiftName(jsonObj.optString("giftName"));
            }
            if (jsonObj.has("svga")) {
                setSvga(jsonObj.optString("svga"));
            }
            // Read without a guard, so a payload lacking the key gives 0.
            isSelfAdaption = jsonObj.optInt("isSelfAdaption");
            if (jsonObj.has("giftUrl")) {
                setGiftUrl(jsonObj.optString("giftUrl"));
            }
            // A value that is not an array still yields an empty, non-null list. optString(i)
            // turns a non-string element into text, so the number 42 becomes "42".
            if (jsonObj.has("toUserIdList")) {
                List<String> userIdList = new ArrayList<>();
                JSONArray jsonArray = jsonObj.optJSONArray("toUserIdList");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        userIdList.add(jsonArray.optString(i));
                    }
                }
                toUserIdList = userIdList;
            }
            if (jsonObj.has("toUserNameList")) {
                // encode writes this key as an object, and optString returns that object's JSON
                // text, such as {"7":"Ann"}, which Gson then parses into the map. An empty string
                // leaves the field null.
                String userName = jsonObj.optString("toUserNameList");
                if (!userName.isEmpty()) {
                    toUserNameList = (Map<String, String>) JSONUtils.fromJson2(userName, new TypeToken<HashMap<String, String>>() {
                    }.getType());
                }
            }
            if (jsonObj.has("lucky")) {
                lucky = jsonObj.optBoolean("lucky");
            }
            if (jsonObj.has("getCoinNum")) {
                getCoinNum = jsonObj.optInt("getCoinNum");
            }
            if (jsonObj.has("luckyMulriple")) {
                luckyMulriple = jsonObj.optInt("luckyMulriple");
            }
            if (jsonObj.has("familyId")) {
                familyId = jsonObj.optLong("familyId");
            }
            if (jsonObj.has("nickname")) {
                nickname = jsonObj.optString("nickname");
            }
            if (jsonObj.has("fromId")) {
                fromId = jsonObj.optLong("fromId");
            }
            if (jsonObj.has("toNickname")) {
                toNickname = jsonObj.optString("toNickname");
            }
            if (jsonObj.has("toId")) {
                toId = jsonObj.optLong("toId");
            }
            // These two keys are snake_case, unlike the others, and encode writes them with the
            // same names.
            if (jsonObj.has("memorial_day_id")) {
                memorialDayId = jsonObj.optString("memorial_day_id");
            }
            if (jsonObj.has("memorial_day_state")) {
                memorialDayState = jsonObj.optString("memorial_day_state");
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    public String getMemorialDayId() {
        return memorialDayId;
    }

    public String getMemorialDayState() {
        return memorialDayState;
    }

    /**
     * The per-gift intimacy and true-love amounts carried in extra as JSON, e.g.
     * {"intimacy":3,"love_value":2}; a missing key or an extra that is no JSON object gives 0.
     */
    public kotlin.Pair<Integer, Integer> getExtraValue() {
        // obj stays null when extra is empty or is not a JSON object, and that case leads to the
        // (0, 0) pair.
        JSONObject obj = null;
        if (!TextUtils.isEmpty(extra)) {
            try {
                obj = new JSONObject(extra);
            } catch (JSONException ignored) {
            }
        }
        if (obj == null) {
            return new kotlin.Pair<>(0, 0);
        }
        // optInt also converts numeric strings, so "3" gives 3. Any other value gives 0.
        return new kotlin.Pair<>(obj.optInt("intimacy"), obj.optInt("love_value"));
    }

    public int getIsSelfAdaption() {
        return isSelfAdaption;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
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
            // User and mention info go out only when the base class has them set.
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

            if (this.getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }

            // Empty strings are left out, so after decoding they come back as null, not "". For
            // example, giftName "" produces no key and a decoded null.
            if (!TextUtils.isEmpty(getContent())) {
                jsonObj.put("content", getContent());
            }

            if (!TextUtils.isEmpty(getGiftName())) {
                jsonObj.put("giftName", getGiftName());
            }
            if (!TextUtils.isEmpty(getGiftUrl())) {
                jsonObj.put("giftUrl", getGiftUrl());
            }
            if (!TextUtils.isEmpty(this.getExtra())) {
                jsonObj.putOpt("extra", getExtra());
            }
            if (!TextUtils.isEmpty(this.getSvga())) {
                jsonObj.putOpt("svga", getSvga());
            }
            // Always written, so the decoder reads the sender's value and not its own default.
            jsonObj.put("isSelfAdaption", isSelfAdaption);
            // Values of 0 or below are left out, and the decoder then leaves the field at 0.
            if (getGiftId() > 0L) {
                jsonObj.putOpt("giftId", getGiftId());
            }
            if (getGiftCount() > 0L) {
                jsonObj.putOpt("giftCount", getGiftCount());
            }
            // A null list is left out and decodes as null. An empty list is written as [] and
            // decodes as an empty list.
            if (toUserIdList != null) {
                jsonObj.putOpt("toUserIdList", new JSONArray(toUserIdList));
            }
            // Written as a nested object, which the byte[] constructor reads back through
            // optString and Gson.
            if (toUserNameList != null) {
                jsonObj.putOpt("toUserNameList", new JSONObject(toUserNameList));
            }
            // putOpt skips null values, so null nickname, toNickname and memorial-day strings
            // produce no key. The primitive fields are always written.
            jsonObj.putOpt("lucky", lucky);
            jsonObj.putOpt("getCoinNum", getCoinNum);
            jsonObj.putOpt("luckyMulriple", luckyMulriple);
            jsonObj.putOpt("familyId", familyId);
            jsonObj.putOpt("nickname", nickname);
            jsonObj.putOpt("fromId", fromId);
            jsonObj.putOpt("toNickname", toNickname);
            jsonObj.putOpt("toId", toId);
            jsonObj.putOpt("memorial_day_id", memorialDayId);
            jsonObj.putOpt("memorial_day_state", memorialDayState);
        } catch (JSONException e) {
            // If a put fails, the error is logged and the keys added before it are still encoded.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        // UTF-8, matching the charset the byte[] constructor decodes with.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel format. Any new field must be added here and in the Parcel
        // constructor at the same position, or every later read gets the wrong value.
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.giftName);
        ParcelUtils.writeToParcel(dest, this.giftUrl);
        ParcelUtils.writeToParcel(dest, this.giftId);
        ParcelUtils.writeToParcel(dest, this.giftCount);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
        ParcelUtils.writeToParcel(dest, this.getMentionedInfo());
        // Booleans are written as 1 or 0 because ParcelUtils is given an int.
        ParcelUtils.writeToParcel(dest, (this.isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, this.getDestructTime());
        ParcelUtils.writeToParcel(dest, this.svga);
        ParcelUtils.writeToParcel(dest, this.toUserIdList);
        ParcelUtils.writeToParcel(dest, (this.lucky ? 1 : 0));
        ParcelUtils.writeToParcel(dest, this.getCoinNum);
        ParcelUtils.writeToParcel(dest, this.luckyMulriple);
        ParcelUtils.writeToParcel(dest, this.familyId);
        ParcelUtils.writeToParcel(dest, this.nickname);
        ParcelUtils.writeToParcel(dest, this.fromId);
        ParcelUtils.writeToParcel(dest, this.toNickname);
        ParcelUtils.writeToParcel(dest, this.toId);
        ParcelUtils.writeToParcel(dest, this.toUserNameList);
        ParcelUtils.writeToParcel(dest, this.isSelfAdaption);
        ParcelUtils.writeToParcel(dest, this.memorialDayId);
        ParcelUtils.writeToParcel(dest, this.memorialDayState);
    }

    public GiftMessage(Parcel in) {
        // Reads exactly the sequence writeToParcel writes, one read per write.
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setContent(ParcelUtils.readFromParcel(in));
        this.setGiftName(ParcelUtils.readFromParcel(in));
        this.setGiftUrl(ParcelUtils.readFromParcel(in));
        this.setGiftId(ParcelUtils.readLongFromParcel(in));
        this.setGiftCount(ParcelUtils.readLongFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        this.setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        // Destruct is restored with == 1 and lucky with > 0. Both give the same result for the 1
        // and 0 that writeToParcel produces.
        this.setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        this.setDestructTime(ParcelUtils.readLongFromParcel(in));
        this.setSvga(ParcelUtils.readFromParcel(in));
        // The String element class tells ParcelUtils how to rebuild the receiver list.
        this.toUserIdList = ParcelUtils.readListFromParcel(in, String.class);
        this.lucky = ParcelUtils.readIntFromParcel(in) > 0;
        this.getCoinNum = ParcelUtils.readIntFromParcel(in);
        this.luckyMulriple = ParcelUtils.readIntFromParcel(in);
        this.familyId = ParcelUtils.readLongFromParcel(in);
        this.nickname = ParcelUtils.readFromParcel(in);
        this.fromId = ParcelUtils.readLongFromParcel(in);
        this.toNickname = ParcelUtils.readFromParcel(in);
        this.toId = ParcelUtils.readLongFromParcel(in);
        this.toUserNameList = ParcelUtils.readMapFromParcel(in);
        this.isSelfAdaption = ParcelUtils.readIntFromParcel(in);
        this.memorialDayId = ParcelUtils.readFromParcel(in);
        this.memorialDayState = ParcelUtils.readFromParcel(in);
    }

    /**
     * Android uses this to rebuild messages from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray returns a typed GiftMessage array of the requested size.
     */
    public static final Creator<GiftMessage> CREATOR = new Creator() {
        public GiftMessage parseGiftMessage(Parcel in) {
            return new GiftMessage(in);
        }

        public GiftMessage[] newGiftMessageArray(int size) {
            return new GiftMessage[size];
        }

        @Override
        public Object[] newArray(int size) {
            return this.newGiftMessageArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return this.parseGiftMessage(source);
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public long getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(long giftCount) {
        this.giftCount = giftCount;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Shows only the gift fields, content, extra and svga. Sender, receivers and lucky data
        // are left out.
        return "GiftMessage{" +
                "giftId=" + giftId +
                ", giftCount=" + giftCount +
                ", content='" + content + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftUrl='" + giftUrl + '\'' +
                ", extra='" + extra + '\'' +
                ", svga='" + svga + '\'' +
                '}';
    }
}
