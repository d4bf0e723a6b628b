/*
 * Builds Request objects for the chat-room endpoints of the backend: opening and closing a room,
 * joining and leaving, moderating members, listing rooms and artists, following, answering
 * invites, the private-chat steps, and the voice-room call used by sendGift. Each static method
 * joins a base URL from APIConfig with one of the path constants, then adds path segments and
 * query parameters, and names the result class handed to the request. Every method uses the v1
 * base URL except getHudongRoomList, which uses v3. No state is kept between calls, so the methods
 * can be used in any order.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.ArtistsListResult;
import com.welnotix.android.cloudapi.result.AudioRoomChatUserListResult;
import com.welnotix.android.cloudapi.result.AudioRoomFollowStarResult;
import com.welnotix.android.cloudapi.result.AudioRoomListResult;
import com.welnotix.android.cloudapi.result.AudioRoomPrivateStatusResult;
import com.welnotix.android.cloudapi.result.HudongRoomListResult;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.PostJsonRequest;
import com.welnotix.android.sdk.lib.request.PostMethodRequestV2;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AudioRoomLiveAPI {

    /**
     * Paths are relative to a versioned base URL and carry no leading slash. The request builders
     * join them to the base, and openChatRoom adds the slash itself.
     */
    private static final String CHAT_ROOM_ON_PATH = "chat_room/on";
    private static final String CHAT_ROOM_OFF_PATH = "chat_room/off";
    private static final String CHAT_ROOM_JOIN_PATH = "chat_room/join";//进入聊天室
    private static final String CHAT_ROOM_EXIT_PATH = "chat_room/exit";//退出聊天室
    private static final String CHAT_ROOM_TAKE_DOWN_PATH = "chat_room/take_down";
    private static final String CHAT_ROOM_PATH = "chat_room";
    private static final String CHAT_ROOM_STATUS_PATH = "chat_room/status";//查询聊天室用户列表
    private static final String CHAT_ROOM_KICK_PATH = "chat_room/kick";//踢出房间
    private static final String CHAT_ROOM_MUTE_PATH = "chat_room/mute";//禁言
    private static final String CHAT_ROOM_UN_MUTE_PATH = "chat_room/un_mute";//解禁言
    private static final String CHAT_ROOM_OWN_MUTE_PATH = "chat_room/own_mute";//房主禁言
    private static final String CHAT_ROOM_OWN_UN_MUTE_PATH = "chat_room/own_un_mute";//房主解禁言
    private static final String CHAT_ROOM_LIST_PATH = "chat_room/list";//查询聊天室列表
    private static final String HUDONG_ROOM_LIST_PATH = "hot/hudong_list";//查询互动列表V3
    private static final String CHAT_ROOM_ARTISTS_PATH = "chat_room/artists";//聊天室乐手列表
    private static final String CHAT_ROOM_FOLLOW_PATH = "chat_room/follow";//关注聊天室
    private static final String CHAT_ROOM_UN_FOLLOW_PATH = "chat_room/un_follow";//取消关注聊天室
    private static final String CHAT_ROOM_IS_FOLLOW_PATH = "chat_room/is_follow";//关注关系查询聊天室
    private static final String CHAT_ROOM_INVITE_REFUSE_PATH = "chat_room/invite/refuse";//拒绝聊天室邀请
    private static final String CHAT_ROOM_INVITE_AGREE_PATH = "chat_room/invite/agree";//同意聊天室邀请
    private static final String CHAT_ROOM_PRIVATE_CHAT_INVITE_PATH = "chat_room/private_chat/invite";//连麦邀请
    private static final String CHAT_ROOM_PRIVATE_CHAT_CONFIRM_PATH = "chat_room/private_chat/confirm";//连麦确认
    private static final String CHAT_ROOM_PRIVATE_CHAT_REFUSE_PATH = "chat_room/private_chat/refuse";//连麦拒绝
    private static final String CHAT_ROOM_PRIVATE_CHAT_STOP_PATH = "chat_room/private_chat/stop";//连麦结束
    private static final String CHAT_ROOM_PRIVATE_CHAT_STATUS_PATH = "chat_room/private_chat/status";//连麦状态查询
    private static final String CHAT_ROOM_PRIVATE_CHAT_PUSH_STATUS_PATH = "chat_room/private_chat/push_status";//连麦推流状态通知
    private static final String USER_ID_KEY = "user_id";
    /**
     * Query parameter name under which each method that takes an access token sends it.
     */
    private static final String ACCESS_TOKEN_KEY = "access_token";

    /**
     * Uses hyphens, unlike the underscore chat_room paths. Only sendGift uses it.
     */
    private static final String VOICE_ROOM_BAO_CHANG_PATH = "voice-room/bao-chang";//报场



    /**
     * Room details go in a JSON body instead of query parameters: live_title and notice at the top
     * level and the three stream URLs nested under pull_urls. A null argument leaves its key out,
     * because JSONObject.put with a null value removes the mapping.
     */
    public static Request<BaseResult> openChatRoom(final String accessToken, final String live_title, final String notice, final String rtmp_url, final String flv_url, final String hls_url) {
        // PostJsonRequest is given one complete URL, unlike the builders below that take base and
        // path separately, so the slash is added here by hand.
        String url = APIConfig.getCryoliteApiV1Url() + "/" + CHAT_ROOM_ON_PATH;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("live_title", live_title);
            jsonObject.put("notice", notice);
            JSONObject innerObject = new JSONObject();
            innerObject.put("rtmp_url", rtmp_url);
            innerObject.put("hls_url", hls_url);
            innerObject.put("flv_url", flv_url);
            jsonObject.put("pull_urls", innerObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final Map<String, Object> params = new HashMap<>();
        params.put(ACCESS_TOKEN_KEY, accessToken);
        // The token is not placed in the JSON body. UrlUtils.buildUrl attaches it to the URL as
        // the access_token parameter.
        return new PostJsonRequest<>(BaseResult.class, UrlUtils.buildUrl(url, params), jsonObject);
    }

    public static Request<BaseResult> chatRoomOff(final String accessToken) {
        String url = APIConfig.getCryoliteApiV1Url() + "/" + CHAT_ROOM_OFF_PATH;
        // No room id is passed, and the token is the only parameter.
        return new PostMethodRequestV2<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_OFF_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    public static Request<BaseResult> joinChatRoom(final long room_id, final long user_id, final String accessToken) {
        // appendPath is called with room_id first and then user_id, so room 12 and user 34 give
        // the segments 12 then 34.
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_JOIN_PATH)
                .appendPath(room_id).appendPath(user_id).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    public static Request<BaseResult> exitChatRoom(final long room_id, final String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_EXIT_PATH)
                .appendPath(room_id).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * takeDown, kick, mute and unMute all append user_id before room_id, although their parameters
     * list room_id first. Keep this order when editing: swapping it would address a different room
     * and user.
     */
    public static Request<BaseResult> takeDown(final long room_id, final long user_id, final String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_TAKE_DOWN_PATH)
                .appendPath(user_id).appendPath(room_id).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * Sends no token, only the room id segment, and the answer is read as
     * AudioRoomChatUserListResult.
     */
    public static Request<AudioRoomChatUserListResult> getChatUserList(final long room_id) {
        return new GetMethodRequest<AudioRoomChatUserListResult>(AudioRoomChatUserListResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_STATUS_PATH)
                .appendPath(room_id);
    }

    public static Request<BaseResult> kick(final long room_id, final long user_id, final String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_KICK_PATH)
                .appendPath(user_id).appendPath(room_id).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    public static Request<BaseResult> mute(final long room_id, final long user_id, final String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_MUTE_PATH)
                .appendPath(user_id).appendPath(room_id).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    public static Request<BaseResult> unMute(final long room_id, final long user_id, final String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_UN_MUTE_PATH)
                .appendPath(user_id).appendPath(room_id).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * Muting or unmuting oneself carries no room id, only the token.
     */
    public static Request<BaseResult> muteSelf(final String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_OWN_MUTE_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    public static Request<BaseResult> unmuteSelf(final String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_OWN_UN_MUTE_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * Takes no parameters and sends no token.
     */
    public static Request<AudioRoomListResult> getAudioRoomList() {
        return new GetMethodRequest<>(AudioRoomListResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_LIST_PATH);
    }

    /**
     * The only method here that reads the v3 base URL.
     */
    public static Request<HudongRoomListResult> getHudongRoomList() {
        return new GetMethodRequest<>(HudongRoomListResult.class, APIConfig.getCryoliteApiV3Url(), HUDONG_ROOM_LIST_PATH);
    }

    /**
     * Room ids in the follow, invite and private-chat calls are strings appended as given, unlike
     * the long ids of the moderation calls.
     */
    public static Request<BaseResult> follow(final String accessToken, final String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_FOLLOW_PATH)
                .appendPath(roomId).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    public static Request<BaseResult> unFollow(final String accessToken, final String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_UN_FOLLOW_PATH)
                .appendPath(roomId).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * Same shape as follow but on the is_follow path, with the answer typed as
     * AudioRoomFollowStarResult.
     */
    public static Request<AudioRoomFollowStarResult> isFollow(final String accessToken, final String roomId) {
        return new GetMethodRequest<AudioRoomFollowStarResult>(AudioRoomFollowStarResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_IS_FOLLOW_PATH)
                .appendPath(roomId).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * Agreeing and refusing an invite differ only in the path constant. Both send the room id and
     * the token.
     */
    public static Request<BaseResult> agreeInvite(final String accessToken, final String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_INVITE_AGREE_PATH)
                .appendPath(roomId).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    public static Request<BaseResult> refuseInvite(final String accessToken, final String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_INVITE_REFUSE_PATH)
                .appendPath(roomId).addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * The room id is appended before the id of the user being invited.
     */
    public static Request<BaseResult> requestPrivateAudioChat(final String accessToken, final String roomId, final String userId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_PRIVATE_CHAT_INVITE_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken).appendPath(roomId).appendPath(userId);
    }

    /**
     * Confirm, refuse, stop and status share one shape: the token as a parameter and the room id
     * as the only path segment.
     */
    public static Request<BaseResult> confirmPrivateChat(final String accessToken, final String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_PRIVATE_CHAT_CONFIRM_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken).appendPath(roomId);
    }

    public static Request<BaseResult> refusePrivateChat(final String accessToken, final String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_PRIVATE_CHAT_REFUSE_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken).appendPath(roomId);
    }

    public static Request<BaseResult> stopPrivateChat(final String accessToken, final String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_PRIVATE_CHAT_STOP_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken).appendPath(roomId);
    }

    /**
     * Only this private-chat call types its answer as AudioRoomPrivateStatusResult; the others use
     * BaseResult.
     */
    public static Request<AudioRoomPrivateStatusResult> getPrivateChatStatus(final String accessToken, final String roomId) {
        return new GetMethodRequest<AudioRoomPrivateStatusResult>(AudioRoomPrivateStatusResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_PRIVATE_CHAT_STATUS_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken).appendPath(roomId);
    }

    /**
     * status is sent as a boolean query parameter next to the token, and the room id is the only
     * path segment.
     */
    public static Request<BaseResult> pushPrivateChatStatus(final String accessToken, final boolean status, final String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_PRIVATE_CHAT_PUSH_STATUS_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken)
                .addParam("status", status)
                .appendPath(roomId);
    }

    public static Request<ArtistsListResult> getChatRoomArtists(final long roomId) {
        // After the room id, the literal segment artist_ids is appended. No token is sent.
        return new GetMethodRequest<>(ArtistsListResult.class, APIConfig.getCryoliteApiV1Url(), CHAT_ROOM_ARTISTS_PATH).appendPath(roomId).appendPath("artist_ids");
    }

    public static Request<BaseResult> sendGift(final String accessToken, final long roomId, final long pos, final int amount, final boolean bag) {
        // roomId, pos and amount become three path segments in that order, so room 5, pos 2 and
        // amount 10 give 5, 2, 10. bag goes with the token as a boolean query parameter.
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(), VOICE_ROOM_BAO_CHANG_PATH).appendPath(roomId).appendPath(pos).appendPath(amount)
                .addParam(ACCESS_TOKEN_KEY, accessToken).addParam("bag", bag);
    }

}
