/*
 * Builds request objects for the friend and blacklist features of the cloud API without sending
 * them; each public method returns a typed Request for the caller to execute. Most methods make a
 * GET request against APIConfig.getApiBaseUrl() plus a path constant, and attach the access token
 * and any user ID, paging or status values as query parameters. The two blacklist edit methods
 * work differently: they POST a JSON body to the V5 base URL and carry the token in the URL query
 * instead. The class keeps no mutable state, so its methods can be called in any order.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.BlackListResult;
import com.welnotix.android.cloudapi.result.FriendApplyListResult;
import com.welnotix.android.cloudapi.result.FriendApplySettingStatusResult;
import com.welnotix.android.cloudapi.result.FriendConfirmResult;
import com.welnotix.android.cloudapi.result.FriendListResult;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.PostJsonRequest;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static constants and static factory methods, so callers use it without creating an
 * instance.
 */
public final class FriendAPI {

    /**
     * Every public method sends the caller's token under this query name, including the two POST
     * methods, which add it to the URL.
     */
    private final static String ACCESS_TOKEN_PARAM = "access_token";

    /**
     * 获取黑名单列表
     */
    private final static String BLACKLIST_PATH = "friend/blacklist";

    /**
     * 拒绝陌生人私信开关设置
     */
    private final static String REFUSE_APPLY_PATH = "friend/refuse_apply";

    /**
     * 是否接收好友请求信息设置
     * */
    private static final String SETTING_PATH = "friend/setting";

    /**
     * URI标识，查询参数，用户ID（好友或好友申请）。
     */
    private final static String ID_PARAM = "id1";

    /**
     * 交友宣言
     */
    private final static String CONTENT_PARAM = "content";

    /**
     * 聊天消息或私信
     */
    private final static String MSG_PARAM = "msg";

    /**
     * 页码
     * */
    private final static String PAGE_PARAM = "page";

    /**
     * 每页数量
     * */
    private final static String SIZE_PARAM = "szie";

    /**
     * Read by getFriendApplySettingStatus, which sends only the token.
     */
    private static final String SETTING_STATUS_PATH = "friend/setting_status";

    /**
     * 开关状态
     * */
    private static final String STATUS_PARAM = "status";

    /**
     * 拉黑
     **/
    private static final String ADD_BLACKLIST_PATH = "chat/add-blacklist";

    /**
     * 取消拉黑
     **/
    private static final String DEL_BLACKLIST_PATH = "chat/del-blacklist";

    /**
     * These codes are public so callers can compare a result's code against them; this class only
     * declares them.
     */
    public static final int RESULT_CODE_30600 = 30600; //您的账号被拉黑而无法使用交友相关功能
    public static final int RESULT_CODE_30601 = 30601; //对方用户不存在
    public static final int RESULT_CODE_30602 = 30602; //对方不是土豪而无法使用交友相关功能
    public static final int RESULT_CODE_30603 = 30603; //您对该用户已有好友申请，无法重复申请
    public static final int RESULT_CODE_30604 = 30604; //已添加该好友
    public static final int RESULT_CODE_30605 = 30605; //对方的好友申请已满
    public static final int RESULT_CODE_30606 = 30606; //要添加的好友不存在
    public static final int RESULT_CODE_30609 = 30609; //对方设置了只接受指定房间内的好友申请
    public static final int RESULT_CODE_30413 = 30413; //请输入或选择验证消息
    public static final int RESULT_CODE_30620 = 30620; //对方余额不足,无法添加好友
    public static final int RESULT_CODE_30621 = 30621; //对方已达最大好友数,无法添加好友
    public static final int RESULT_CODE_30607 = 30607;//对方关闭接受好友申请
    public static final int RESULT_CODE_30610 = 30610;//对方关闭了除指定房间人员外的好友申请

    /**
     * 查询接口
     * URI标识，好友搜索。
     */
    private final static String SEARCH_PATH = "friend/search";

    /**
     * 申请好友接口
     * URI标识，申请好友。
     */
    private final static String APPLY_PATH = "friend/apply";

    /**
     * 申请好友接口new
     * URI标识，申请好友。
     */
    private final static String APPLY_NEW_PATH = "friend/apply_new";

    /**
     * 获取申请好友列表接口
     */
    private final static String APPLY_LIST_PATH = "friend/apply_list";

    /**
     * 删除申请好友接口
     */
    private final static String DEL_APPLY_PATH = "friend/del_apply";

    /**
     * 拒绝好友申请接口
     */
    private final static String REFUSE_PATH = "friend/refuse";

    /**
     * 接受好友申请接口
     */
    private final static String AGREE_PATH = "friend/agree";

    /**
     * 获取好友列表
     */
    private final static String LIST_PATH = "friend/list";

    /**
     * 删除好友接口
     */
    private final static String DELETE_PATH = "friend/delete";

    /**
     * 是否为好友接口
     */
    private final static String IS_FRIEND_PATH = "friend/is_friend";

    /**
     * 聊天接口
     */

    /**
     * URI标识，发送消息
     */
    private final static String MSG_NEW_PATH = "friendmsg/msg_new";


    /**
     * URI标识，获取消息记录。
     */
    private final static String MSG_LIST_PATH = "friendmsg/msg_list";

    /**
     * URI标识，更新消息接收情况。
     */
    private final static String RECEIVE_PATH = "friendmsg/receive";






    /**获取黑名单列表*/
    public static Request<BlackListResult> getBlackList(final String accessToken, final int page,
                                                        final int size) {
        // The base URL and path are passed separately to GetMethodRequest. Page and size are sent
        // unchanged under PAGE_PARAM and SIZE_PARAM, so page 2 with size 20 adds those two values
        // beside the token.
        return new GetMethodRequest<>(BlackListResult.class, APIConfig.getApiBaseUrl(), BLACKLIST_PATH)
                .addQueryParam(ACCESS_TOKEN_PARAM, accessToken).addQueryParam(PAGE_PARAM, page).addQueryParam(SIZE_PARAM, size);
    }

    /**取消拉黑*/
    public static Request<BaseResult> removeFromBlacklist(final String accessToken, final long toUserId) {
        // JSONObject.put declares a checked JSONException, so the body is built inside a try
        // block.
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("target_id", toUserId);
        } catch (Exception e) {
            // The exception is only printed; the method still builds and returns a request with
            // whatever obj holds.
            e.printStackTrace();
        }

        // Unlike the GET helpers, this URL is assembled by hand from the V5 base URL, a slash and
        // the path.
        String url = APIConfig.getCryoliteApiV5Url() + "/" + DEL_BLACKLIST_PATH;

        // The token goes into the URL query rather than the JSON body, so only target_id is in the
        // body.
        Map<String, Object> param = new HashMap();
        param.put(ACCESS_TOKEN_PARAM, accessToken);
        url = UrlUtils.appendParams(url, param);

        // The body POSTed here is {"target_id": toUserId}, and the response is parsed as a plain
        // BaseResult.
        return new PostJsonRequest<>(BaseResult.class, url, obj);
    }

    /**
     * 拉黑
     */
    public static Request<BaseResult> addToBlacklist(final String accessToken, final long toUserId) {
        // Follows the same steps as removeFromBlacklist; only the path constant differs.
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("target_id", toUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = APIConfig.getCryoliteApiV5Url() + "/" + ADD_BLACKLIST_PATH;

        Map<String, Object> param = new HashMap();
        param.put(ACCESS_TOKEN_PARAM, accessToken);
        url = UrlUtils.appendParams(url, param);

        return new PostJsonRequest<>(BaseResult.class, url, obj);

    }

    /**申请好友*/
    public static Request<BaseResult> applyFriend(final String accessToken, final long userId, final String content) {
        // The target user goes under ID_PARAM and the note text under CONTENT_PARAM, both as query
        // parameters of a GET.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), APPLY_PATH)
                .addQueryParam(ACCESS_TOKEN_PARAM, accessToken)
                .addQueryParam(ID_PARAM, userId)
                .addQueryParam(CONTENT_PARAM, content);
    }

    /**
     * Pages through friend applications with the same page and size parameters as getBlackList.
     */
    public static Request<FriendApplyListResult> getFriendApplyList(final String accessToken, final int page,
                                                                    final int size) {
        return new GetMethodRequest<>(FriendApplyListResult.class, APIConfig.getApiBaseUrl(), APPLY_LIST_PATH)
                .addQueryParam(ACCESS_TOKEN_PARAM, accessToken).addQueryParam(PAGE_PARAM, page).addQueryParam(SIZE_PARAM, size);
    }

    /**
     * Identifies the applicant by the same ID_PARAM key that applyFriend uses for the target user.
     */
    public static Request<BaseResult> refuseFriend(final String accessToken, final long userId) {
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), REFUSE_PATH)
                .addQueryParam(ACCESS_TOKEN_PARAM, accessToken).addQueryParam(ID_PARAM, userId);
    }

    /**
     * Accepts the application from userId. The request has the same shape as refuseFriend and
     * differs only in its path.
     */
    public static Request<BaseResult> agreeFriend(final String accessToken, final long userId) {
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), AGREE_PATH)
                .addQueryParam(ACCESS_TOKEN_PARAM, accessToken).addQueryParam(ID_PARAM, userId);
    }

    /**
     * Sends only the token, with no paging, and parses the reply as FriendListResult.
     */
    public static Request<FriendListResult> getFriendList(final String accessToken) {
        return new GetMethodRequest<>(FriendListResult.class, APIConfig.getApiBaseUrl(), LIST_PATH)
                .addQueryParam(ACCESS_TOKEN_PARAM, accessToken);
    }

    /**
     * Removes userId as a friend; the ID travels as a query parameter of a GET request.
     */
    public static Request<BaseResult> deleteFriend(final String accessToken, final long userId) {
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), DELETE_PATH).addQueryParam(
                ACCESS_TOKEN_PARAM, accessToken).addQueryParam(ID_PARAM, userId);
    }

    /**
     * Asks whether userId is a friend; the answer is parsed into FriendConfirmResult.
     */
    public static Request<FriendConfirmResult> isFriend(final String accessToken, final long userId) {
        return new GetMethodRequest<>(FriendConfirmResult.class, APIConfig.getApiBaseUrl(), FriendAPI.IS_FRIEND_PATH)
                .addQueryParam(ACCESS_TOKEN_PARAM, accessToken).addQueryParam(ID_PARAM, userId);
    }

    /**
     * Deletes the application that involves userId, again sent under ID_PARAM.
     */
    public static Request<BaseResult> deleteFriendApply(final String accessToken, final long userId) {
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), DEL_APPLY_PATH).addQueryParam(
                ACCESS_TOKEN_PARAM, accessToken).addQueryParam(ID_PARAM, userId);
    }

    //拒绝陌生人私信 开关
    public static Request<BaseResult> setRefuseApplyStatus(final String accessToken, final int status) {
        // The status value is passed through without a range check, so its meaning is decided by
        // the server.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), REFUSE_APPLY_PATH).addQueryParam(
                ACCESS_TOKEN_PARAM, accessToken).addQueryParam(STATUS_PARAM, status);
    }

    public static Request<BaseResult> setFriendSetting(final String accessToken, final int status) {
        // Sends the status under the same STATUS_PARAM key as setRefuseApplyStatus, but to
        // SETTING_PATH.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), SETTING_PATH)
                .addQueryParam(ACCESS_TOKEN_PARAM, accessToken).addQueryParam(STATUS_PARAM, status);
    }


    public static Request<FriendApplySettingStatusResult> getFriendApplySettingStatus(final String accessToken) {
        // A read-only query: the current setting comes back in FriendApplySettingStatusResult.
        return new GetMethodRequest<>(FriendApplySettingStatusResult.class, APIConfig.getApiBaseUrl(),
                SETTING_STATUS_PATH).addQueryParam(ACCESS_TOKEN_PARAM, accessToken);
    }

}
