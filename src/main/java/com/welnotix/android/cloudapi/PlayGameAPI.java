/*
 * Static factory methods that each build one request against the Cryolite v1 base URL, for
 * equipment, profile, fragment log, apprentice, room rank and guild member calls. The request
 * class each method creates sets the HTTP verb, and the method chains path segments from the
 * private constants. Where a method calls UserUtils.getAccessToken, it adds the token as an
 * access_token parameter. Nothing is sent here: callers get back the built Request, and its result
 * type says how the response will be parsed. No state is kept, so the token and user id are read
 * fresh on each call.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.EquipsListResult;
import com.welnotix.android.cloudapi.result.FragmentLogsResult;
import com.welnotix.android.cloudapi.result.SocietyRoomRankResult;
import com.welnotix.android.cloudapi.result.UserProfileResult;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.DeleteMethodRequest;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.PostMethodRequest;
import com.welnotix.android.sdk.lib.request.PutMethodRequest;
import com.welnotix.android.sdk.lib.request.Request;

public class PlayGameAPI {
    // 盟团、O神排行榜
    public static final String lastWeek = "last-week";
    public static final String firstWeek = "first-week";

    private static final String ultramanEquipsPath = "ultraman-equips";
    private static final String gonghuiPath = "gonghuies";
    private static final String membersPath = "members";
    private static final String secondMastersPath = "second-masters";
    private static final String profilePath = "profile";
    private static final String wearPath = "wear";

    // 获取装备列表
    public static final Request<EquipsListResult> getEquipsList() {
        // Lists equipment for the current access token with no id segment, so the path is just
        // ultraman-equips.
        return new GetMethodRequest<>(EquipsListResult.class,
                APIConfig.getCryoliteApiV1Url(), ultramanEquipsPath)
                .addParam("access_token", UserUtils.getAccessToken());
    }

    // 获取对方主页信息
    public static final Request<UserProfileResult> getUserProfile(String id) {
        // Path is ultraman-equips/{id}/profile for the given id, and this call adds no
        // access_token parameter.
        return new GetMethodRequest<>(UserProfileResult.class, APIConfig.getCryoliteApiV1Url())
                .appendPath(ultramanEquipsPath).appendPath(id).appendPath(profilePath);
    }

    // 购买装备
    public static final Request<BaseResult> buyEquip(String id) {
        // Purchase and deleteEquip use the same ultraman-equips/{id} segments and differ only in
        // verb, POST here and DELETE there.
        return new PostMethodRequest<>(BaseResult.class, APIConfig.getCryoliteApiV1Url()).appendPath(
                ultramanEquipsPath).appendPath(id).addParam("access_token", UserUtils.getAccessToken());
    }

    // 装备装备
    public static final Request<BaseResult> wearEquip(String id) {
        // Adds a wear segment after the id, so equipping id 12 posts to ultraman-equips/12/wear.
        return new PostMethodRequest<>(BaseResult.class, APIConfig.getCryoliteApiV1Url()).appendPath(
                ultramanEquipsPath).appendPath(id).appendPath(wearPath).addParam("access_token",
                UserUtils.getAccessToken());
    }

    // 卸载装备
    public static final Request<BaseResult> deleteEquip(String id) {
        return new DeleteMethodRequest<>(BaseResult.class, APIConfig.getCryoliteApiV1Url()).appendPath(
                ultramanEquipsPath).appendPath(id).addParam("access_token", UserUtils.getAccessToken());
    }

    // 获取碎片记录列表
    public static final Request<FragmentLogsResult> getFragmentLogs(int offset, int limit) {
        // Takes the user id from UserUtils rather than from a parameter, giving
        // ultraman-equips/{userId}/fragment-logs. offset and limit page the list: offset 20 with
        // limit 20 asks for items starting at the twenty-first.
        return new GetMethodRequest<>(FragmentLogsResult.class, APIConfig.getCryoliteApiV1Url()).appendPath(
                ultramanEquipsPath).appendPath(UserUtils.getUserId()).appendPath(fragmentLogsPath)
                .addParam("offset", offset).addParam("limit", limit);
    }

    // 当奥特曼学徒
    public static final Request<BaseResult> becomeTyro() {
        // tyrosPath is declared further down, and a method body may reference a static field at
        // any position in the class.
        return new PostMethodRequest<>(BaseResult.class, APIConfig.getCryoliteApiV1Url()).appendPath(
                ultramanEquipsPath).appendPath(tyrosPath).addParam("access_token",
                UserUtils.getAccessToken());
    }

    private static final String tyrosPath = "tyros";
    private static final String fragmentLogsPath = "fragment-logs";
    private static final String roomRanksPath = "gonghuies/room-ranks";

    // 获取O神排行榜
    public static Request<SocietyRoomRankResult> getRoomRanks(final long gonghuiId,
            final String week) {
        return new GetMethodRequest<>(SocietyRoomRankResult.class, APIConfig.getCryoliteApiV1Url(),
                roomRanksPath).appendPath(gonghuiId).appendPath(week);
    }

    // 删除盟团成员
    public static final Request<BaseResult> deleteMember(final long gonghuiId, final long memberId) {
        // Appends segments in the order gonghuies, gonghuiId, members, then memberId, with the
        // token parameter added between the last two calls.
        return new DeleteMethodRequest<>(BaseResult.class, APIConfig.getCryoliteApiV1Url()).appendPath(
                gonghuiPath).appendPath(gonghuiId).appendPath(membersPath).addParam("access_token",
                UserUtils.getAccessToken()).appendPath(memberId);
    }

    // 提拔二团长
    public static final Request<BaseResult> setSecondMaster(final long gonghuiId,
            final long memberId) {
        // Promotion uses PUT on second-masters, while deleteSecondMaster sends DELETE through the
        // same chain of segments.
        return new PutMethodRequest<>(BaseResult.class, APIConfig.getCryoliteApiV1Url()).appendPath(
                gonghuiPath).appendPath(gonghuiId).appendPath(secondMastersPath).addParam("access_token",
                UserUtils.getAccessToken()).appendPath(memberId);
    }

    // 解除二团长
    public static final Request<BaseResult> deleteSecondMaster(final long gonghuiId,
            final long memberId) {
        return new DeleteMethodRequest<>(BaseResult.class, APIConfig.getCryoliteApiV1Url()).appendPath(
                gonghuiPath).appendPath(gonghuiId).appendPath(secondMastersPath).addParam("access_token",
                UserUtils.getAccessToken()).appendPath(memberId);
    }
}
