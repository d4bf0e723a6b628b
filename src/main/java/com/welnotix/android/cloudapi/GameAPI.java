/*
 * Builds typed HTTP request objects for the client's red packet wallet, koi draw, mini-game login
 * and monster battle features, pairing each endpoint path with the result class its response is
 * parsed into. GET lookups carry their arguments as query parameters or extra path segments on a
 * GetMethodRequest. Write calls put a JSONObject body into a PostJsonRequest or PutJsonRequest and
 * carry access_token on the URL instead. Some methods take the token or ids from the caller; the
 * rest read the current user's id or token from UserUtils at the moment the request is built, so
 * they reflect whoever is signed in then. The methods share no mutable state and can be called in
 * any order.
 */
package com.welnotix.android.cloudapi;

import com.ishumei.smantifraud.SmAntiFraud;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.GuildSummonsResult;
import com.welnotix.android.cloudapi.result.GameEquipTreasureResult;
import com.welnotix.android.cloudapi.result.GameUrlResult;
import com.welnotix.android.cloudapi.result.MonsterAttackResult;
import com.welnotix.android.cloudapi.result.MonsterGotProp;
import com.welnotix.android.cloudapi.result.MonsterInfoResult;
import com.welnotix.android.cloudapi.result.MonsterSampleInfo;
import com.welnotix.android.cloudapi.result.RedPacketUserInfoResult;
import com.welnotix.android.cloudapi.result.StarRoomPkResult;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.ChangeNingmengResult;
import com.welnotix.android.sdk.lib.request.CurJinliWinResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.MyJinliQuanResult;
import com.welnotix.android.sdk.lib.request.NewUserOpenRedPacketResult;
import com.welnotix.android.sdk.lib.request.PostJsonRequest;
import com.welnotix.android.sdk.lib.request.PutJsonRequest;
import com.welnotix.android.sdk.lib.request.RedPacketStarLiveListResult;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.StarPacketResult;
import com.welnotix.android.sdk.lib.request.WithDrawLimitResult;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static factory for the game, red packet and monster endpoints. Each method only builds a request
 * and returns it; nothing is sent here. Three base URLs are used: APIConfig.getApiBaseUrl() for the
 * room star and game login links, getRedPacketApiUrl() for red packet and koi calls, and
 * getGameApiUrl() for the monster and guild calls.
 */
public final class GameAPI {
    /**
     * Paths are relative to whichever base URL a method pairs them with: GET builders hand base
     * and path to GetMethodRequest separately, while POST and PUT builders join them with "/"
     * themselves.
     */
    private static final String roomStarPath = "public/room_star";
    private static final String redPacketUserPath = "red-packet/user";
    private static final String withdrewLimitsPath = "red-packet/withdrew/limits";
    private static final String weixinPath = "red-packet/weixin";
    private static final String withdrewPath = "red-packet/withdrew";
    private static final String transfersPath = "red-packet/transfers";
    private static final String spokenPath = "red-packet/spoken";
    private static final String newUserRedPacketsPath = "users/new-user-red-packets";
    private static final String newUserShareExtraPath = "users/new-user-red-packets/share-extra";
    private static final String transferItemsPath = "red-packet/transfers/items";
    private static final String redPacketRoomsPath = "red-packet/rooms";
    private static final String koiUsersPath = "red-packet/users/koi";
    private static final String koiLuckyTicketPath = "red-packet/koi/lucky-ticket";
    private static final String koiPath = "red-packet/koi";
    private static final String fishKaixinLoginPath = "fishkaixin/login";
    private static final String pokerLandlordLoginPath = "pokerlandlord/login";
    private static final String fishingLoginH5Path = "fishing/login_h5";
    private static final String currentMonsterPath = "/ultraman/monsters/current";
    private static final String curMonsterInfoPath = "/ultraman/monsters/cur-info";
    private static final String monsterAttackPath = "ultraman/monsters/attack";
    private static final String equipTreasuresPath = "/v1/ultraman-equips/treasures";
    private static final String monsterSamplesPath = "ultraman/monsters/samples";
    private static final String userGotPropsPath = "ultraman/monsters/user-got-props";
    private static final String guildSummonsPath = "ghz/summons";

    /**
     * The room id is sent under this literal key, id1, rather than under the room_id key that the
     * monster attack bodies use.
     */
    private static final String roomIdKey = "id1";

    public static Request<StarRoomPkResult> fetchStarRoomPk(long roomId) {

        // The room PK lookup goes to the main API base, not the red packet or game base; for
        // example, roomId 1001 is sent as id1=1001 on public/room_star.
        GetMethodRequest<StarRoomPkResult> request = new GetMethodRequest<>(StarRoomPkResult.class, APIConfig.getApiBaseUrl(), roomStarPath);
        request.addParam(roomIdKey, roomId);

        return request;
    }

    /**
     * 查询自己红包信息
     *
     * @param accessToken
     * @return
     */
    public static Request<RedPacketUserInfoResult> fetchRedPacketUserInfo(String accessToken) {
        GetMethodRequest<RedPacketUserInfoResult> request = new GetMethodRequest<>(RedPacketUserInfoResult.class, APIConfig.getRedPacketApiUrl(), redPacketUserPath);
        // Here the token is a query parameter on the GET, while the write calls below put it on
        // the URL through UrlUtils.appendParams.
        request.addParam("access_token", accessToken);

        return request;
    }

    /**
     * 玩家提现到微信
     * @param token
     * @return
     */

    public static Request<BaseResult> postRedPacketWithdrew(String token, String amount) {

        // amount stays a String and goes into the body as a JSON string, so "10.00" becomes
        // {"amount":"10.00"}; no parsing or formatting happens here.
        JSONObject body = null;
        try {
            body = new JSONObject();
            body.put("amount", amount);
        } catch (Exception e) {
        }

        // Double-brace initialization makes an anonymous HashMap holding only access_token;
        // appendParams puts it on the URL while the amount travels in the body.
        String url = UrlUtils.appendParams(APIConfig.getRedPacketApiUrl() + "/" + withdrewPath, new HashMap<String, Object>() {
            {
                put("access_token", token);
            }
        });

        PostJsonRequest<BaseResult> request = new PostJsonRequest<>(BaseResult.class, url, body);

        return request;
    }

    /**
     * 红包提现到虚拟账户
     * @param token
     * @param amount
     * @return
     */

    public static Request<BaseResult> postRedPacketTransfer(String token, String amount) {

        // Same body and token handling as postRedPacketWithdrew; only the path,
        // red-packet/transfers, differs.
        JSONObject body = null;
        try {
            body = new JSONObject();
            body.put("amount", amount);
        } catch (Exception e) {
        }

        String url = UrlUtils.appendParams(APIConfig.getRedPacketApiUrl() + "/" + transfersPath, new HashMap<String, Object>() {
            {
                put("access_token", token);
            }
        });

        PostJsonRequest<BaseResult> request = new PostJsonRequest<>(BaseResult.class, url, body);

        return request;

    }

    /**
     * 查询提现限额
     * @param accessToken
     * @return
     */
    public static Request<WithDrawLimitResult> fetchWithDrawLimit(String accessToken) {
        // Read-only lookup that, like fetchRedPacketUserInfo, needs nothing but the token.
        GetMethodRequest<WithDrawLimitResult> request = new GetMethodRequest<>(WithDrawLimitResult.class, APIConfig.getRedPacketApiUrl(), withdrewLimitsPath);
        request.addParam("access_token", accessToken);

        return request;
    }

    /**
     * 查询红包提现到虚拟账户金额
     * @return
     */
    public static Request<ChangeNingmengResult> fetchRedPacketTransferItems() {
        // Only the base URL and path are set here; no token or user id is added, unlike the other
        // red packet lookups.
        return new GetMethodRequest<>(ChangeNingmengResult.class, APIConfig.getRedPacketApiUrl(), transferItemsPath);
    }

    /**
     * The body keys are sent exactly as appid and open_id. The token is joined onto the PUT URL as
     * a literal "?access_token=" string rather than through appendParams as in the POST builders.
     */
    public static Request<BaseResult> putRedPacketWeixin(String accessToken, String appId, String openId) {
        JSONObject body = null;
        try {
            body = new JSONObject();
            body.put("appid", appId);
            body.put("open_id", openId);
        } catch (Exception e) {
        }

        PutJsonRequest<BaseResult> request = new PutJsonRequest<>(BaseResult.class,
                APIConfig.getRedPacketApiUrl() + "/" + weixinPath + "?access_token=" + accessToken, body);

        return request;
    }

    /**
     * 红包房主播说话
     * @param accessToken
     * @return
     */
    public static Request<BaseResult> sendDailyFirstMessage(String accessToken) {
        // An empty JSON object is posted; the request's only inputs are the token on the URL and
        // the device id header.
        JSONObject body = null;
        try {
            body = new JSONObject();
        } catch (Exception e) {
        }

        String url = UrlUtils.appendParams(APIConfig.getRedPacketApiUrl() + "/" + spokenPath, new HashMap<String, Object>() {
            {
                put("access_token", accessToken);
            }
        });

        PostJsonRequest<BaseResult> request = new PostJsonRequest<>(BaseResult.class, url, body);

        // The value comes from SmAntiFraud.getDeviceId() and is sent as x-att-deviceid; this is
        // the only builder in the class that adds a header.
        request.addHeader("x-att-deviceid", SmAntiFraud.getDeviceId());

        return request;
    }

    /**
     * 新人开红包
     * @param accessToken
     * @return
     */
    public static Request<NewUserOpenRedPacketResult> postNewUserRedPacket(String accessToken) {

        // Empty body, as in sendDailyFirstMessage; the token on the URL is the only input.
        JSONObject body = null;
        try {
            body = new JSONObject();
        } catch (Exception e) {
        }

        String url = UrlUtils.appendParams(APIConfig.getRedPacketApiUrl() + "/" + newUserRedPacketsPath, new HashMap<String, Object>() {
            {
                put("access_token", accessToken);
            }
        });

        PostJsonRequest<NewUserOpenRedPacketResult> request = new PostJsonRequest<>(NewUserOpenRedPacketResult.class, url, body);

        return request;
    }

    /**
     * 新人分享
     * @param shareUid
     * @param accessToken
     * @return
     */
    public static Request<NewUserOpenRedPacketResult> postNewUserShareExtra(String shareUid, String accessToken) {

        JSONObject body = null;
        try {
            body = new JSONObject();
        } catch (Exception e) {
        }

        // shareUid becomes the last path segment, so "123" gives the red packet base plus
        // /users/new-user-red-packets/share-extra/123, and access_token is then added by
        // appendParams. A null shareUid would be concatenated as the text "null".
        String url = UrlUtils.appendParams(APIConfig.getRedPacketApiUrl() + "/" + newUserShareExtraPath + "/" + shareUid, new HashMap<String, Object>() {
            {
                put("access_token", accessToken);
            }
        });

        PostJsonRequest<NewUserOpenRedPacketResult> request = new PostJsonRequest<>(NewUserOpenRedPacketResult.class, url, body);

        return request;
    }

    /**
     * 房间红包操作
     * @param roomId
     * @param opt 操作类型, 作为路径的最后一段
     * @param accessToken
     * @return
     */
    public static Request<StarPacketResult> postRedPacketRoom(long roomId, String opt, String accessToken) {

        JSONObject body = null;
        try {
            body = new JSONObject();
        } catch (Exception e) {
        }

        // Example: roomId 42 and opt "abc" give red-packet/rooms/42/abc, which is then joined to
        // the red packet base with "/" and given access_token by appendParams. opt is inserted
        // as-is.
        String path = redPacketRoomsPath + "/" + roomId + "/"+opt;

        String url = UrlUtils.appendParams(APIConfig.getRedPacketApiUrl() + "/" + path, new HashMap<String, Object>() {
            {
                put("access_token", accessToken);
            }
        });

        PostJsonRequest<StarPacketResult> request = new PostJsonRequest<>(StarPacketResult.class, url, body);

        return request;
    }

    /**
     * 星播幸运列表
     * @param startIdx
     * @return
     */
    public static Request<RedPacketStarLiveListResult> fetchRedPacketStarLiveList(long startIdx) {

        // Uses the same red-packet/rooms path that postRedPacketRoom posts under, but as a GET;
        // startIdx is handed to appendPath rather than added as a query parameter.
        GetMethodRequest<RedPacketStarLiveListResult> request = new GetMethodRequest<>(RedPacketStarLiveListResult.class, APIConfig.getRedPacketApiUrl(), redPacketRoomsPath);

        request.appendPath(startIdx);

        return request;
    }

    /**
     * 获得用户个人锦鲤券
     * @return
     */
    public static Request<MyJinliQuanResult> getMyJinliQuan() {
        GetMethodRequest<MyJinliQuanResult> request = new GetMethodRequest<>(MyJinliQuanResult.class, APIConfig.getRedPacketApiUrl(), koiUsersPath);
        // The user id is read from UserUtils when the request is built, not when it is sent, so a
        // request built before sign-in keeps whatever id UserUtils held at that time.
        request.appendPath(UserUtils.getUserId());
        return request;
    }

    /**
     * 获得当前锦鲤信息
     * @return
     */
    public static Request<CurJinliWinResult> getCurJinliInfo() {
        GetMethodRequest<CurJinliWinResult> request = new GetMethodRequest<>(CurJinliWinResult.class, APIConfig.getRedPacketApiUrl(), koiLuckyTicketPath);
        // Appends the fixed path segment 2, the same value getCurJinliWin uses; no caller input
        // reaches this request.
        request.appendPath(2);
        return request;
    }

    /**
     * 获得锦鲤获奖信息
     * @return
     */
    public static Request<CurJinliWinResult> getCurJinliWin() {
        GetMethodRequest<CurJinliWinResult> request = new GetMethodRequest<>(CurJinliWinResult.class, APIConfig.getRedPacketApiUrl(), koiPath);
        request.appendPath(2);
        return request;
    }

    /**
     * 获得当前怪兽信息
     * @return
     */
    public static Request<MonsterInfoResult> fetchMonsterInfo() {
        // Uses the game base URL and identifies the user by a uid query parameter rather than by
        // token, unlike the attack and treasure calls.
        GetMethodRequest<MonsterInfoResult> request = new GetMethodRequest<>(MonsterInfoResult.class, APIConfig.getGameApiUrl(), curMonsterInfoPath);
        request.addParam("uid", UserUtils.getUserId());
        return request;
    }

    /**
     * 攻击怪兽
     *
     * @param roomId
     * @param numOfBullets
     * @return
     */
    public static Request<MonsterAttackResult> postMonsterAttack(long roomId, int numOfBullets,String monsterId, boolean bulletAllMiss) {
        // Example: roomId 42, 5 bullets, monsterId "m1" and bulletAllMiss false give
        // {"room_id":42,"num_of_bullets":5,"monster_id":"m1","miss":false}. With org.json, putting
        // a null monsterId drops the monster_id key instead of writing null.
        JSONObject body = null;
        try {
            body = new JSONObject();
            body.put("room_id", roomId);
            body.put("num_of_bullets", numOfBullets);
            body.put("monster_id", monsterId);
            body.put("miss", bulletAllMiss); //子弹全miss时传miss=true
        } catch (Exception e) {
        }

        // The token is read from UserUtils at build time, whereas the red packet writes above take
        // it as an argument.
        String url = UrlUtils.appendParams(APIConfig.getGameApiUrl() + "/" + monsterAttackPath, new HashMap<String, Object>() {
            {
                put("access_token", UserUtils.getAccessToken());
            }
        });

        PostJsonRequest<MonsterAttackResult> request = new PostJsonRequest<>(MonsterAttackResult.class, url, body);

        return request;
    }

    /**
     * 获取装备宝物
     *
     * @return
     */
    public static Request<GameEquipTreasureResult> fetchEquipTreasures() {
        // A POST with an empty JSON body is used for this fetch; the token on the URL is its only
        // input.
        JSONObject body = new JSONObject();

        String url = UrlUtils.appendParams(APIConfig.getGameApiUrl() + "/" + equipTreasuresPath, new HashMap<String, Object>() {
            {
                put("access_token", UserUtils.getAccessToken());
            }
        });

        PostJsonRequest<GameEquipTreasureResult> request = new PostJsonRequest<>(GameEquipTreasureResult.class, url, body);

        return request;
    }

    /**
     * 获取码上钓链接
     *
     * @return
     */
    public static Request<GameUrlResult> fetchFishKaixinLoginUrl() {
        // The three login-link fetches differ only in path and all use getApiBaseUrl(), not the game
        // base URL.
        GetMethodRequest<GameUrlResult> request = new GetMethodRequest<>(GameUrlResult.class, APIConfig.getApiBaseUrl(), fishKaixinLoginPath);
        request.addParam("access_token", UserUtils.getAccessToken());

        return request;
    }

    /**
     * 获取斗地主链接
     *
     * @return
     */
    public static Request<GameUrlResult> fetchPokerLandlordLoginUrl() {
        // Same shape as the other login link builders, with pokerlandlord/login as the path.
        GetMethodRequest<GameUrlResult> request = new GetMethodRequest<>(GameUrlResult.class, APIConfig.getApiBaseUrl(), pokerLandlordLoginPath);
        request.addParam("access_token", UserUtils.getAccessToken());

        return request;
    }


    /**
     * 获取捕鱼H5链接
     *
     * @return
     */
    public static Request<GameUrlResult> fetchFishingLoginUrl() {
        GetMethodRequest<GameUrlResult> request = new GetMethodRequest<>(GameUrlResult.class, APIConfig.getApiBaseUrl(), fishingLoginH5Path);
        request.addParam("access_token", UserUtils.getAccessToken());

        return request;
    }

    /**
     * 获取sample数据
     *
     * @return
     */
    public static Request<MonsterSampleInfo> fetchMonsterSamples() {
        // Same empty-body POST pattern as fetchEquipTreasures, on ultraman/monsters/samples.
        JSONObject body = new JSONObject();

        String url = UrlUtils.appendParams(APIConfig.getGameApiUrl() + "/" + monsterSamplesPath, new HashMap<String, Object>() {
            {
                put("access_token", UserUtils.getAccessToken());
            }
        });

        PostJsonRequest<MonsterSampleInfo> request = new PostJsonRequest<>(MonsterSampleInfo.class, url, body);

        return request;
    }

    /**
     * 获取已收集道具
     *
     * @param sid
     * @return
     */
    public static Request<MonsterGotProp> fetchMonsterGotProps(String sid) {
        GetMethodRequest<MonsterGotProp> request = new GetMethodRequest<>(MonsterGotProp.class, APIConfig.getGameApiUrl(), userGotPropsPath);
        // addParam calls are chained here. uid comes from UserUtils and sid from the caller, so
        // sid "s1" sends uid set to the current user id along with sid=s1.
        request.addParam("uid", UserUtils.getUserId())
                .addParam("sid",sid);
        return request;
    }

    /**
     * 获取公会召唤信息
     *
     * @param sid
     * @return
     */
    public static Request<GuildSummonsResult> fetchGuildSummons(String sid) {
        GetMethodRequest<GuildSummonsResult> request = new GetMethodRequest<>(GuildSummonsResult.class, APIConfig.getGameApiUrl(), guildSummonsPath);
        // Here sid goes into the path through appendPath and the user is identified by token,
        // whereas fetchMonsterGotProps sends uid and sid as query parameters.
        request.appendPath(sid)
                .addParam("access_token",UserUtils.getAccessToken());
        return request;
    }

    /**
     * Posts per-item hit results to the same attack path as postMonsterAttack, but the body has no
     * num_of_bullets or miss keys, only room_id, monster_id and optionally items.
     */
    public static Request<MonsterAttackResult> postMonsterAttackItems(long roomId, String monsterId, List<? extends MonsterAttackResult.ItemsBean> itemsBeans) {
        JSONObject body = null;
        try {
            body = new JSONObject();
            body.put("room_id", roomId);
            body.put("monster_id", monsterId);
            // items is added only for a non-null, non-empty list; a null or empty list sends only
            // room_id and monster_id. Example: two beans with damage 10/crit false and damage
            // 25/crit true give "items":[{"damage":10,"crit":false},{"damage":25,"crit":true}],
            // kept in list order.
            if (itemsBeans!=null&&itemsBeans.size()>0){
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < itemsBeans.size(); i++) {
                    MonsterAttackResult.ItemsBean bean = itemsBeans.get(i);
                    JSONObject jsonObject = new JSONObject();
                    // Each array element carries only damage and crit; no other ItemsBean values
                    // are sent.
                    jsonObject.put("damage",bean.getDamage());
                    jsonObject.put("crit",bean.isCrit());
                    jsonArray.put(jsonObject);
                }
                body.put("items",jsonArray);
            }
        } catch (Exception e) {
        }

        String url = UrlUtils.appendParams(APIConfig.getGameApiUrl() + "/" + monsterAttackPath, new HashMap<String, Object>() {
            {
                put("access_token", UserUtils.getAccessToken());
            }
        });

        PostJsonRequest<MonsterAttackResult> request = new PostJsonRequest<>(MonsterAttackResult.class, url, body);

        return request;
    }
}
