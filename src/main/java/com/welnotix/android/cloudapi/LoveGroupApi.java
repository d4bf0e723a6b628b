/*
 * Builds and runs requests for a star's fan group, and caches the user's group name, description
 * and state in Preferences. Some methods return the request for the caller to run. Those that take
 * a RequestCallback read the token from UserUtils and call execute themselves, but do nothing when
 * no token is stored, so the callback is never called in that case. The cache accessors are static
 * synchronized, so they share the class lock and a save never overlaps a read made through them.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.GroupFirstTalkResult;
import com.welnotix.android.cloudapi.result.LoveGroupListResult;
import com.welnotix.android.cloudapi.result.LoveGroupTaskInfoResult;
import com.welnotix.android.cloudapi.result.RankGroupResult;
import com.welnotix.android.cloudapi.result.StarLoveGroupResult;
import com.welnotix.android.cloudapi.result.UserLoveGroupResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.PostMethodRequestV2;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;

public class LoveGroupApi {
    /**
     * STATE_ACTIVE and STATE_JOINED share the value 1, so isMember counts a stored 1 as membership
     * whichever constant saved it; getGroupState returns STATE_UNSET when nothing has been saved.
     */
    public static final int STATE_UNSET = -1;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_NONE = 0;
    public static final int STATE_JOINED = 1;
    public static final int STATE_MANAGER = 2;

    public static final int CODE_33002 = 33002;
    public static final int CODE_33003 = 33003;
    public static final int CODE_33004 = 33004;
    public static final int CODE_33005 = 33005;
    public static final int CODE_33006 = 33006;

    private static final String GROUP_NAME_KEY = "group_name";
    private static final String GROUP_DES_KEY = "group_des";
    private static final String ACCESS_TOKEN_KEY = "access_token";
    private static final String ROOM_ID_KEY = "room_id";

    private static final String GROUP_APPLY_PATH = "lovegroup/group_apply";
    private static final String SEND_LOVE_GIFT_PATH = "room/send_love_gift";
    private static final String GROUP_INFO_PATH = "lovegroup/group_info";
    private static final String FANS_RANK_PATH = "lovegrouprank/fans_rank";
    private static final String USER_GROUP_INFO_PATH = "lovegroupfans/user_group_info";
    private static final String FANS_GROUP_LIST_PATH = "lovegroupfans/fans_group_list";
    private static final String USER_TASK_PATH = "lovegroupfans/user_task";
    private static final String TODAY_FANS_PATH = "lovegrouprank/today_fans";
    private static final String TODAY_INTIMATE_PATH = "lovegrouprank/today_intimate";
    private static final String TASK4_TALK_PATH = "lovegroupfans/task4_talk";

    /**
     * @Description 申请爱豆团
     */
    public static Request<BaseResult> applyLoveGroup(String accessToken, String groupName, String groupDes) {
        // Posts the token, name and description as parameters through PostMethodRequestV2; here
        // the token comes from the caller, not from UserUtils.
        PostMethodRequestV2<BaseResult> postRequest = new PostMethodRequestV2<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(), GROUP_APPLY_PATH);
        postRequest.addParam(ACCESS_TOKEN_KEY, accessToken);
        postRequest.addParam(GROUP_NAME_KEY, groupName);
        postRequest.addParam(GROUP_DES_KEY, groupDes);
        return postRequest;
    }

    /**
     * @Description 赠送爱豆团礼物，extra 为附加参数
     */
    public static void sendLoveGift(long roomId, String extra, RequestCallback<BaseResult> requestCallback) {
        // Without a stored token nothing is built or sent and requestCallback is not called, so
        // callers cannot count on a reply in that case.
        if (UserUtils.hasAccessToken()) {
            PostMethodRequestV2<BaseResult> postRequest = new PostMethodRequestV2<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(), SEND_LOVE_GIFT_PATH);
            postRequest.addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken());
            postRequest.addParam(ROOM_ID_KEY, roomId);
            // extra is handed to appendExtra unchanged, and execute then receives the same token
            // that was added as a parameter.
            postRequest.appendExtra(extra);
            postRequest.execute(UserUtils.getAccessToken(), requestCallback);
        }
    }

    public static void fetchUserLoveGroup(long roomId, String extra, RequestCallback<UserLoveGroupResult> requestCallback) {
        // Same guard and token handling as sendLoveGift, sent as a GET with room_id and extra.
        if (UserUtils.hasAccessToken()) {
            GetMethodRequest<UserLoveGroupResult> getRequest = new GetMethodRequest<UserLoveGroupResult>(UserLoveGroupResult.class, APIConfig.getApiBaseUrl(), USER_GROUP_INFO_PATH);
            getRequest.addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken());
            getRequest.addParam(ROOM_ID_KEY, roomId);
            getRequest.appendExtra(extra);
            getRequest.execute(UserUtils.getAccessToken(), requestCallback);
        }
    }

    public static void fetchUserTask(long roomId, RequestCallback<LoveGroupTaskInfoResult> requestCallback) {
        // Like fetchUserLoveGroup but without extra.
        if (UserUtils.hasAccessToken()) {
            GetMethodRequest<LoveGroupTaskInfoResult> getRequest = new GetMethodRequest<LoveGroupTaskInfoResult>(LoveGroupTaskInfoResult.class, APIConfig.getApiBaseUrl(), USER_TASK_PATH);
            getRequest.addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken());
            getRequest.addParam(ROOM_ID_KEY, roomId);
            getRequest.execute(UserUtils.getAccessToken(), requestCallback);
        }
    }

    public static void fetchStarLoveGroup(RequestCallback<StarLoveGroupResult> requestCallback) {
        if (UserUtils.hasAccessToken()) {
            GetMethodRequest<StarLoveGroupResult> getRequest = new GetMethodRequest<StarLoveGroupResult>(StarLoveGroupResult.class, APIConfig.getApiBaseUrl(), GROUP_INFO_PATH);
            getRequest.addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken());
            getRequest.execute(UserUtils.getAccessToken(), requestCallback);
        }
    }

    public static Request<RankGroupResult> fetchFansRank(long roomId) {
        // No token is sent; only the room id selects the ranking.
        GetMethodRequest<RankGroupResult> getRequest = new GetMethodRequest<RankGroupResult>(RankGroupResult.class, APIConfig.getApiBaseUrl(), FANS_RANK_PATH);
        getRequest.addParam(ROOM_ID_KEY, roomId);
        return getRequest;
    }

    public static Request<LoveGroupListResult> fetchFansGroupList(String accessToken) {
        GetMethodRequest<LoveGroupListResult> getRequest = new GetMethodRequest<LoveGroupListResult>(LoveGroupListResult.class, APIConfig.getApiBaseUrl(), FANS_GROUP_LIST_PATH);
        getRequest.addParam(ACCESS_TOKEN_KEY, accessToken);
        return getRequest;
    }

    public static boolean isMember() {
        // True only when the cached state is 1; unset (-1), 0 and 2 all give false, so a stored
        // STATE_MANAGER does not pass this test.
        return getGroupState() == STATE_ACTIVE;
    }

    public static synchronized void saveGroupInfo(String name, String desc) {
        // Name and description are written with two separate commits; because the getters below
        // take the same class lock, they cannot read between the two commits.
        Preferences.getEditor().putString("love_group_name", name).commit();
        Preferences.getEditor().putString("love_group_desc", desc).commit();
    }

    public static synchronized String getGroupName() {
        // Returns "" when no name has been saved.
        return Preferences.getString("love_group_name", "");
    }

    public static synchronized String getGroupDesc() {
        return Preferences.getString("love_group_desc", "");
    }

    public static synchronized void saveGroupState(int state) {
        Preferences.getEditor().putInt("love_group_state", state).commit();
    }

    public static synchronized int getGroupState() {
        // Defaults to STATE_UNSET (-1) when no state has been saved.
        return Preferences.getInt("love_group_state", STATE_UNSET);
    }

    public static Request<RankGroupResult> fetchTodayFans() {
        // Sends no parameters at all, not even a token; fetchTodayIntimate is built the same way
        // on its own path.
        return new GetMethodRequest<RankGroupResult>(RankGroupResult.class, APIConfig.getApiBaseUrl(), TODAY_FANS_PATH);
    }

    public static Request<RankGroupResult> fetchTodayIntimate() {
        return new GetMethodRequest<RankGroupResult>(RankGroupResult.class, APIConfig.getApiBaseUrl(), TODAY_INTIMATE_PATH);
    }

    public static void requestGroupFirstTalk(RequestCallback<GroupFirstTalkResult> requestCallback) {
        if (UserUtils.hasAccessToken()) {
            GetMethodRequest<GroupFirstTalkResult> getRequest = new GetMethodRequest<GroupFirstTalkResult>(GroupFirstTalkResult.class, APIConfig.getApiBaseUrl(), TASK4_TALK_PATH);
            getRequest.addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken());
            // room_id is filled from LiveCommonData.getCurrentUserId() rather than from an
            // argument, so it holds whatever that returns when this runs.
            getRequest.addParam(ROOM_ID_KEY, LiveCommonData.getCurrentUserId());
            getRequest.execute(UserUtils.getAccessToken(), requestCallback);
        }
    }
}
