/*
 * Builds request objects for the gift, backpack, fortune, red packet, bell and barrage endpoints,
 * each a GetMethodRequest on APIConfig.getApiBaseUrl() filled in with chained addPathParam,
 * putParam and addHeader calls. Every method is static and returns a new Request whose result
 * class sets how the reply is parsed, and no state is kept between calls, so the methods can be
 * called in any order. Depending on the endpoint, the access token and the room and gift ids go
 * either into path segments or into named parameters. Many requests also carry a "qd" parameter,
 * taken from the "f" entry of EnvironmentUtils.GeneralParameters, and the "mm-package-qd" header,
 * set to the package channel. The multi-receiver methods first join the receivers' gift user ids
 * into one comma-separated string.
 */
package com.welnotix.android.cloudapi;

import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.GiftUserInterface;
import com.welnotix.android.cloudapi.result.BagGiftResult;
import com.welnotix.android.cloudapi.result.BellGiftListResult;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.cloudapi.result.MultipleGiftResult;
import com.welnotix.android.cloudapi.result.RecommStarResult;
import com.welnotix.android.cloudapi.result.RedPacketGiftInfoResult;
import com.welnotix.android.cloudapi.result.RedPacketListResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.RedPacketResult;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GiftAPI {
    /**
     * Query name for the token on endpoints that take it as a named parameter; sendGift,
     * sendBagGift, getBagGiftList and sendFortune pass the token as a path segment instead.
     */
    public static final String accessTokenKey = "access_token";
    /**
     * Header name that holds EnvironmentUtils.Config.getPackageChannel() on the send requests that
     * add it; the multi-receiver methods write the same name as a literal.
     */
    public static final String packageHeaderKey = "mm-package-qd";
    /**
     * Endpoint paths relative to APIConfig.getApiBaseUrl(); the multi-receiver calls use literal
     * paths with a .json suffix instead.
     */
    private static final String giftListPath = "show/gift_list_v3";
    private static final String sendGiftPath = "room/send_gift";
    private static final String bagInfoPath = "user/bag_info";
    private static final String bagGiftPath = "room/bag_gift";
    private static final String sendFortunePath = "fortune/send_fortune";
    private static final String starRankPath = "recommstar/star_rank";
    private static final String packetListPath = "activity/packet_list";
    private static final String sendRedPacketPath = "redpacket/send";
    private static final String drawPrizePath = "redpacket/drawPrize";
    private static final String roomPacketPath = "activity/room_packet";
    private static final String bellGiftListPath = "show/bell_gift_list";
    private static final String sendBellPath = "bell/send";
    private static final String sendBarragePath = "lovegroup/send_barrage";
    private static final String sendGuideGiftPath = "room/send_guide_gift";
    /**
     * Parameter names shared by sendGift and sendBagGift; sendGift alone uses pick_tag.
     */
    private static final String countKey = "count";
    private static final String userIdKey = "user_id";
    private static final String pickTagKey = "pick_tag";
    private static final String marqueeKey = "marquee";
    /**
     * Generic parameter names that sendBarrage fills, in order, with the gift id, the count, the
     * count type and the idol id.
     */
    private static final String id1Key = "id1";
    private static final String id2Key = "id2";
    private static final String id3Key = "id3";
    private static final String id4Key = "id4";
    private static final String consumeFreeGiftPath = "userfreegift/consume_free_gift";

    /**
     * Takes no token or other value; the reply is parsed as GiftListResult.
     */
    public static Request<GiftListResult> getGiftList() {
        return new GetMethodRequest<GiftListResult>(GiftListResult.class, APIConfig.getApiBaseUrl(), giftListPath);
    }

    /**
     * The token is a path segment rather than a named parameter, and qd is the only query value
     * added.
     */
    public static Request<BagGiftResult> getBagGiftList(String accessToken) {
        return new GetMethodRequest<BagGiftResult>(BagGiftResult.class, APIConfig.getApiBaseUrl(), bagInfoPath).addPathParam
                (accessToken).putParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"));
    }

    /**
     * All three request shapes share the token, room and gift path segments and the count and
     * user_id parameters; pickGift is checked first, so when both flags are true the pick branch
     * is taken, and only that branch adds pick_tag.
     */
    public static Request<BaseResult> sendGift(String accessToken, long roomId, long giftId, long userId, long count, boolean isMarquee, boolean pickGift) {
        // Example: with pickGift true and LiveCommonData.starName null or empty, pick_tag is
        // SEND_GIFT; with starName set to a name, pick_tag carries that name. This branch also
        // adds marquee=no.
        if (pickGift) {
            return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(),
                    sendGiftPath).addPathParam(accessToken).addPathParam(roomId).addPathParam(giftId).
                    putParam(countKey, count).putParam(userIdKey, userId).putParam(pickTagKey, TextUtils.isEmpty(LiveCommonData
                            .starName) ? "SEND_GIFT" : LiveCommonData.starName).putParam(marqueeKey, "no").addHeader(packageHeaderKey,
                    EnvironmentUtils.Config.getPackageChannel()).putParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"));
        } else if (isMarquee) {
            // Reached only when pickGift is false and isMarquee is true; adds marquee=no but no
            // pick_tag.
            return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(),
                    sendGiftPath).addPathParam(accessToken).addPathParam(roomId).addPathParam(giftId).
                    putParam(countKey, count).putParam(userIdKey, userId).putParam(marqueeKey, "no").addHeader(packageHeaderKey,
                    EnvironmentUtils.Config.getPackageChannel()).putParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"));
        } else {
            // Neither flag is set, so neither a marquee nor a pick_tag parameter is sent.
            return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(),
                    sendGiftPath).addPathParam(accessToken).addPathParam(roomId).addPathParam(giftId).
                    putParam(countKey, count).putParam(userIdKey, userId).addHeader(packageHeaderKey,
                    EnvironmentUtils.Config.getPackageChannel()).putParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"));
        }
    }


    /**
     * 剩余免费礼物消费
     */
    public static Request<BaseResult> consumeFreeGift(String accessToken, long roomId, long userId,
                                                      long consumeAmount) {
        // Unlike sendGift, every value here is a named parameter, the token included; the amount
        // is sent under the key spelled comsume_amount, and no qd parameter or package header is
        // added.
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig
                .getApiBaseUrl(), consumeFreeGiftPath).putParam(accessTokenKey, accessToken).putParam("room_id", roomId)
                .putParam(userIdKey, userId).putParam("comsume_amount", consumeAmount);
    }

    /**
     * Sends one gift to several receivers in a single request; type is passed through unchanged as
     * multi_type.
     */
    public static Request<MultipleGiftResult> sendMultipleGift(String accessToken, List<GiftUserInterface> starList,
                                                               long giftId, long count, long companionRoomId, String type) {
        // Joins the receivers' gift user ids with commas and no trailing comma: ids 12, 34, 56
        // give "12,34,56", a single id gives "12", and an empty list gives an empty string. A null
        // list or a null element throws before any request is built.
        StringBuilder starIdList = new StringBuilder();
        for (int i = 0; i < starList.size(); i++) {
            starIdList.append(starList.get(i).getGiftUserId());
            if (i != starList.size() - 1) {
                starIdList.append(",");
            }
        }
        // When marquee display is off in ShowConfig, the request carries marquee=no; otherwise the
        // parameter is left out.
        if (!ShowConfig.isMarqueeEnabled()) {
            return new GetMethodRequest<MultipleGiftResult>(MultipleGiftResult.class, APIConfig.getApiBaseUrl(), "multireceiver/send_gift.json").putParam("access_token",
                    accessToken).putParam("star_list", starIdList.toString()).putParam("marquee", "no").putParam("gift_id", giftId).putParam("count",
                    count).putParam("multi_type", type).addHeader("mm-package-qd", EnvironmentUtils.Config.getPackageChannel()).putParam("companion_room_id", companionRoomId);
        } else {
            return new GetMethodRequest<MultipleGiftResult>(MultipleGiftResult.class, APIConfig.getApiBaseUrl(), "multireceiver/send_gift.json").putParam("access_token",
                    accessToken).putParam("star_list", starIdList.toString()).putParam("gift_id", giftId).putParam("count",
                    count).putParam("multi_type", type).addHeader("mm-package-qd", EnvironmentUtils.Config.getPackageChannel()).putParam("companion_room_id", companionRoomId);
        }
    }

    /**
     * PK variant of sendMultipleGift: multi_type is fixed to multi_pk instead of taken from the
     * caller.
     */
    public static Request<MultipleGiftResult> sendMultiplePkGift(String accessToken,
                                                                 List<GiftUserInterface> starList,
                                                                 long giftId, long count,
                                                                 long companionRoomId) {
        StringBuilder starIdList = new StringBuilder();
        for (int i = 0; i < starList.size(); i++) {
            starIdList.append(starList.get(i).getGiftUserId());
            if (i != starList.size() - 1) {
                starIdList.append(",");
            }
        }
        // Here marquee is always present as the boolean negation of ShowConfig.isMarqueeEnabled(),
        // rather than the literal no that sendMultipleGift uses, and no package header is added.
        return new GetMethodRequest<MultipleGiftResult>(MultipleGiftResult.class,
                APIConfig.getApiBaseUrl(), "multireceiver/send_gift.json")
                .putParam("access_token", accessToken)
                .putParam("star_list", starIdList.toString())
                .putParam("marquee", !ShowConfig.isMarqueeEnabled())
                .putParam("gift_id", giftId)
                .putParam("count", count)
                .putParam("multi_type", "multi_pk")
                .putParam("companion_room_id", companionRoomId);
    }

    /**
     * Backpack counterpart of sendMultipleGift, with the same id join, the same parameters and the
     * same marquee rule, but sent to multireceiver/bag_gift.json.
     */
    public static Request<MultipleGiftResult> bagMultipleGift(String accessToken, List<GiftUserInterface> starList,
                                                              long giftId, long count, long companionRoomId, String type) {
        StringBuilder starIdList = new StringBuilder();
        for (int i = 0; i < starList.size(); i++) {
            starIdList.append(starList.get(i).getGiftUserId());
            if (i != starList.size() - 1) {
                starIdList.append(",");
            }
        }
        if (!ShowConfig.isMarqueeEnabled()) {
            return new GetMethodRequest<MultipleGiftResult>(MultipleGiftResult.class, APIConfig.getApiBaseUrl(), "multireceiver/bag_gift.json").putParam("access_token",
                    accessToken).putParam("star_list", starIdList.toString()).putParam("marquee", "no").putParam("gift_id", giftId).putParam("count",
                    count).putParam("multi_type", type).addHeader("mm-package-qd", EnvironmentUtils.Config.getPackageChannel()).putParam("companion_room_id", companionRoomId);
        } else {
            return new GetMethodRequest<MultipleGiftResult>(MultipleGiftResult.class, APIConfig.getApiBaseUrl(), "multireceiver/bag_gift.json").putParam("access_token",
                    accessToken).putParam("star_list", starIdList.toString()).putParam("gift_id", giftId).putParam("count",
                    count).putParam("multi_type", type).addHeader("mm-package-qd", EnvironmentUtils.Config.getPackageChannel()).putParam("companion_room_id", companionRoomId);
        }
    }

    /**
     * Backpack PK variant: multi_type is fixed to multi_pk and, unlike bagMultipleGift, no
     * mm-package-qd header is added; marquee=no appears only when marquee display is off.
     */
    public static Request<MultipleGiftResult> bagMultiplePkGift(String accessToken,
                                                                List<GiftUserInterface> starList,
                                                                long giftId, long count,
                                                                long companionRoomId) {
        StringBuilder starIdList = new StringBuilder();
        for (int i = 0; i < starList.size(); i++) {
            starIdList.append(starList.get(i).getGiftUserId());
            if (i != starList.size() - 1) {
                starIdList.append(",");
            }
        }
        if (!ShowConfig.isMarqueeEnabled()) {
            return new GetMethodRequest<MultipleGiftResult>(MultipleGiftResult.class,
                    APIConfig.getApiBaseUrl(), "multireceiver/bag_gift.json")
                    .putParam("access_token", accessToken)
                    .putParam("star_list", starIdList.toString())
                    .putParam("marquee", "no").putParam("gift_id", giftId)
                    .putParam("count", count).putParam("multi_type", "multi_pk")
                    .putParam("companion_room_id", companionRoomId);
        } else {
            return new GetMethodRequest<MultipleGiftResult>(MultipleGiftResult.class,
                    APIConfig.getApiBaseUrl(), "multireceiver/bag_gift.json")
                    .putParam("access_token", accessToken)
                    .putParam("star_list", starIdList.toString())
                    .putParam("gift_id", giftId)
                    .putParam("count", count)
                    .putParam("multi_type", "multi_pk")
                    .putParam("companion_room_id", companionRoomId);
        }
    }

    /**
     * The token is a named parameter and the four values go under id1 to id4, so only their
     * position in the argument list decides which key each one is sent under.
     */
    public static Request<BaseResult> sendBarrage(String accessToken, long giftId, long count, int countType, String idolid) {

        return new GetMethodRequest<BaseResult>
                (BaseResult.class, APIConfig.getApiBaseUrl(), sendBarragePath)
                .putParam(accessTokenKey, accessToken).putParam(id1Key, giftId).putParam(id2Key, count).putParam(id3Key,
                        countType).putParam(id4Key, idolid).putParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"));

    }

    /**
     * Backpack single-receiver send: the same path segments as sendGift but on bagGiftPath, with
     * marquee=no added only when isMarquee is true and no pick_tag variant.
     */
    public static Request<BaseResult> sendBagGift(String accessToken, long roomId, long giftId, long userId, long count, boolean isMarquee) {
        if (isMarquee) {
            return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(),
                    bagGiftPath).addPathParam(accessToken).addPathParam(roomId).addPathParam(giftId).
                    putParam(userIdKey, userId).putParam(countKey, count).putParam(marqueeKey, "no").putParam("qd", EnvironmentUtils.GeneralParameters
                    .getParameters().get("f")).addHeader(packageHeaderKey, EnvironmentUtils.Config.getPackageChannel());
        } else {
            return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(),
                    bagGiftPath).addPathParam(accessToken).addPathParam(roomId).addPathParam(giftId).
                    putParam(userIdKey, userId).putParam(countKey, count).putParam("qd", EnvironmentUtils.GeneralParameters
                    .getParameters().get("f")).addHeader(packageHeaderKey, EnvironmentUtils.Config.getPackageChannel());
        }
    }

    /**
     * countId is sent under the count key, after the token and room path segments.
     */
    public static Request<BaseResult> sendFortune(String accessToken, long roomId, long countId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(),
                sendFortunePath).addPathParam(accessToken).addPathParam(roomId).putParam(countKey, countId).addHeader(packageHeaderKey,
                EnvironmentUtils.Config.getPackageChannel()).putParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"));
    }

    /**
     * Takes no parameters; the reply is parsed as RedPacketListResult.
     */
    public static Request<RedPacketListResult> getRedPacketList() {
        return new GetMethodRequest<RedPacketListResult>
                (RedPacketListResult.class, APIConfig.getApiBaseUrl(), packetListPath);
    }

    /**
     * All values are named parameters; picFlag is sent as praise_type, while count and type go as
     * ints under their own names.
     */
    public static Request<BaseResult> sendRedPacket(String accessToken, long roomId, long id, int count, int type, int
            picFlag) {
        return new GetMethodRequest<BaseResult>
                (BaseResult.class, APIConfig.getApiBaseUrl(), sendRedPacketPath).putParam
                (accessTokenKey, accessToken).putParam("room_id", roomId).putParam("id", id).putParam("type", type).putParam("praise_type",
                picFlag).putParam("count", count).putParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get
                ("f"));
    }

    /**
     * Needs no token: only the room id and qd are sent.
     */
    public static Request<RedPacketGiftInfoResult> getRedPacketGiftInfo(long roomId) {
        return new GetMethodRequest<RedPacketGiftInfoResult>(RedPacketGiftInfoResult.class, APIConfig.getApiBaseUrl(),
                roomPacketPath).putParam("room_id", roomId).putParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"));
    }

    /**
     * The draw request carries the device id from SmAntiFraud.getDeviceId() in the x-att-deviceid
     * header and sends the action under the key s.
     */
    public static Request<RedPacketResult> drawRedPacketPrize(String accessToken, long roomId, String action, Map<String, Object> reqData) {
        String did = SmAntiFraud.getDeviceId();
        // Held in a local so the optional extra parameters below can be added to the same object
        // before it is returned.
        Request request = new GetMethodRequest<RedPacketResult>
                (RedPacketResult.class, APIConfig.getApiBaseUrl(), drawPrizePath)
                .putParam("access_token", accessToken)
                .putParam("room_id", roomId)
                .putParam("s", action)
                .addHeader("x-att-deviceid", did)
                .putParam("qd", EnvironmentUtils.GeneralParameters
                        .getParameters().get("f"));
        // A null reqData adds nothing; otherwise each entry is added as a parameter after the
        // fixed ones, with its key and value as given, so {"ts": 1} adds ts=1.
        if (reqData != null) {
            Set<Map.Entry<String, Object>> datas = reqData.entrySet();
            for (Map.Entry<String, Object> data : datas) {
                request.putParam(data.getKey(), data.getValue());
            }
        }
        return request;
    }

    /**
     * Takes no parameters; the reply is parsed as BellGiftListResult.
     */
    public static Request<BellGiftListResult> getBellGiftList() {
        return new GetMethodRequest<BellGiftListResult>
                (BellGiftListResult.class, APIConfig.getApiBaseUrl(), bellGiftListPath);
    }

    /**
     * Unlike sendGift, all ids are named parameters here, and toId is sent as to_id.
     */
    public static Request<BaseResult> sendBellGift(String accessToken, long roomId, long toId, long giftId,
                                                   long count) {
        return new GetMethodRequest<BaseResult>
                (BaseResult.class, APIConfig.getApiBaseUrl(), sendBellPath).putParam(accessTokenKey, accessToken)
                .putParam("room_id", roomId).putParam("gift_id", giftId).putParam("to_id", toId).putParam("count", count).addHeader
                        (packageHeaderKey, EnvironmentUtils.Config.getPackageChannel()).putParam("qd", EnvironmentUtils.GeneralParameters
                        .getParameters().get("f"));
    }

    /**
     * The caller's value is sent as given under id1, together with qd.
     */
    public static Request<RecommStarResult> getRecommStarList(long id1) {
        return new GetMethodRequest<RecommStarResult>(RecommStarResult
                .class, APIConfig.getApiBaseUrl(), starRankPath).putParam("id1", id1).putParam("qd", EnvironmentUtils
                .GeneralParameters.getParameters().get("f"));
    }

    /**
     * Sends only the token and the room id, with no qd parameter and no package header.
     */
    public static Request<BaseResult> sendGuideGift(String accessToken, long roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(), sendGuideGiftPath)
                .putParam(accessTokenKey, accessToken).putParam("room_id", roomId);
    }
}
