/*
 * Builds the request objects for KTV rooms on the APIConfig.getCryoliteApiV1Url() base: opening
 * and closing a room, joining and leaving, kicking and muting users, following a star, and
 * managing the picked song queue. Every method is static and returns a new Request, mostly a
 * GetMethodRequest with the ids as path parameters and the access token as a named parameter. No
 * state is shared between calls, so their order is up to the caller. Opening a room is the
 * exception: it sends the title and notice as a JSON body through PostJsonRequest, with the token
 * appended to the URL in the method itself, while closing uses PostMethodRequestV2.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.AudioRoomFollowStarResult;
import com.welnotix.android.cloudapi.result.AudioRoomListResult;
import com.welnotix.android.cloudapi.result.KtvRoomUserListResult;
import com.welnotix.android.cloudapi.result.MvListResult;
import com.welnotix.android.cloudapi.result.PickedSongListResult;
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

/**
 * KTV房间类接口service
 */
public final class KTVRoomLiveAPI {
    private static final String userIdKey = "user_id";
    private static final String accessTokenKey = "access_token";
    /**
     * Paths are relative to APIConfig.getCryoliteApiV1Url(); turnOnKtvRoom joins its path to the
     * base itself, with a slash between them.
     */
    private static final String turnOnPath = "ktv/on";
    private static final String turnOffPath = "ktv/off";
    private static final String joinPath = "ktv/join";
    private static final String exitPath = "ktv/exit";
    private static final String takeDownPath = "ktv/take_down";
    private static final String chatRoomKey = "chat_room";
    private static final String statusPath = "ktv/status";
    private static final String mvListPath = "ktv/mv/list";
    private static final String pickSongPath = "ktv/pick_song";
    private static final String singStartPath = "ktv/sing/start";
    private static final String singEndPath = "ktv/sing/end";
    private static final String pickedQueuePath = "ktv/picked_queue";
    private static final String topPath = "ktv/top";
    private static final String deletePath = "ktv/del";
    private static final String cutPath = "ktv/cut";
    private static final String readyPath = "ktv/ready";
    private static final String keepPushPath = "ktv/keep_push";
    private static final String kickPath = "ktv/kick";
    private static final String mutePath = "ktv/mute";
    private static final String unMutePath = "ktv/un_mute";
    private static final String ownMutePath = "ktv/own_mute";
    private static final String ownUnMutePath = "ktv/own_un_mute";
    private static final String listPath = "ktv/list";
    private static final String followPath = "ktv/follow";
    private static final String unFollowPath = "ktv/un_follow";
    private static final String isFollowPath = "ktv/is_follow";

    /**
     * The token goes in the query string while the title and notice form the JSON body, so the
     * full URL is built here and handed whole to PostJsonRequest.
     */
    public static Request<BaseResult> turnOnKtvRoom(String accessToken, String title, String notice) {
        String url = APIConfig.getCryoliteApiV1Url() + "/" + turnOnPath;
        JSONObject requestData = new JSONObject();
        // org.json drops a key whose value is null, so a null title or notice is left out of the
        // body; a caught JSONException is only printed, and the request is still built with
        // whatever fields were put.
        try {
            requestData.put("title", title);
            requestData.put("notice", notice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: base B and token t give B/ktv/on, with access_token=t added to it as a query
        // parameter by UrlUtils.appendParams.
        Map<String, Object> queryParams = new HashMap<String, Object>();
        queryParams.put(accessTokenKey, accessToken);
        url = UrlUtils.appendParams(url, queryParams);
        return new PostJsonRequest<BaseResult>(BaseResult.class, url, requestData);
    }

    /**
     * Closes a room using only the token, sent as a named parameter on a POST; no room id is
     * passed.
     */
    public static Request<BaseResult> turnOffKtvRoom(String accessToken) {
        String url = APIConfig.getCryoliteApiV1Url() + "/" + turnOffPath;
        return new PostMethodRequestV2<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                turnOffPath).putParam(accessTokenKey, accessToken);
    }

    /**
     * Path parameters are added room id first, then song id.
     */
    public static Request<BaseResult> takeDownKtvSong(long songId, long roomId, String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig
                .getCryoliteApiV1Url(), takeDownPath).addPathParam(roomId).addPathParam(songId).putParam(accessTokenKey, accessToken);
    }

    /**
     * Kick, mute and unmute share one shape: the room id, then the user id as path parameters, and
     * the token as a named parameter.
     */
    public static Request<BaseResult> kickKtvUser(long userId, long roomId, String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                kickPath).addPathParam(roomId).addPathParam(userId).putParam(accessTokenKey, accessToken);
    }

    /**
     * Same shape as kickKtvUser, on the mute path.
     */
    public static Request<BaseResult> muteKtvUser(long userId, long roomId, String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                mutePath).addPathParam(roomId).addPathParam(userId).putParam(accessTokenKey, accessToken);
    }

    /**
     * Reverses muteKtvUser with the same parameters.
     */
    public static Request<BaseResult> unMuteKtvUser(long userId, long roomId, String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                unMutePath).addPathParam(roomId).addPathParam(userId).putParam(accessTokenKey, accessToken);
    }

    /**
     * Acts on the user identified by the token alone; no room or user id is sent.
     */
    public static Request<BaseResult> muteSelf(String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                ownMutePath).putParam(accessTokenKey, accessToken);
    }

    /**
     * Counterpart of muteSelf, with the same single parameter.
     */
    public static Request<BaseResult> unMuteSelf(String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                ownUnMutePath).putParam(accessTokenKey, accessToken);
    }

    /**
     * Room list with no token or paging values; the reply is parsed as AudioRoomListResult.
     */
    public static Request<AudioRoomListResult> getAudioRoomList() {
        return new GetMethodRequest<AudioRoomListResult>(AudioRoomListResult.class, APIConfig
                .getCryoliteApiV1Url(), listPath);
    }

    /**
     * userId is a String here, added as a path parameter, unlike the long ids used elsewhere in
     * this class.
     */
    public static Request<BaseResult> followStar(String accessToken, String userId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                followPath).addPathParam(userId).putParam(accessTokenKey, accessToken);
    }

    public static Request<BaseResult> unfollowStar(String accessToken, String userId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                unFollowPath).addPathParam(userId).putParam(accessTokenKey, accessToken);
    }

    /**
     * Same path shape as followStar, but the reply is parsed as AudioRoomFollowStarResult.
     */
    public static Request<AudioRoomFollowStarResult> isFollowingStar(String accessToken, String userId) {
        return new GetMethodRequest<AudioRoomFollowStarResult>(AudioRoomFollowStarResult.class, APIConfig
                .getCryoliteApiV1Url(), isFollowPath).addPathParam(userId).putParam(accessTokenKey, accessToken);
    }

    /**
     * Search needs no token; the search word goes under keywords and pageSize under size.
     */
    public static Request<MvListResult> getMvList(String searchWord, int page, int pageSize) {
        return new GetMethodRequest<MvListResult>(MvListResult.class,
                APIConfig.getCryoliteApiV1Url(), mvListPath).putParam("keywords", searchWord).putParam("page", page)
                .putParam("size", pageSize);
    }

    /**
     * Room id, then song id as path parameters; startSinging and endSinging use the same order.
     */
    public static Request<BaseResult> pickSong(String accessToken, long roomId, long songId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                pickSongPath).addPathParam(roomId).addPathParam(songId).putParam(accessTokenKey, accessToken);
    }

    public static Request<BaseResult> startSinging(String accessToken, long roomId, long songId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                singStartPath).addPathParam(roomId).addPathParam(songId).putParam(accessTokenKey, accessToken);
    }

    public static Request<BaseResult> endSinging(String accessToken, long roomId, long songId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                singEndPath).addPathParam(roomId).addPathParam(songId).putParam(accessTokenKey, accessToken);
    }

    /**
     * Needs only the room id as a path parameter and sends no token.
     */
    public static Request<PickedSongListResult> getPickedSongList(long roomId) {
        return new GetMethodRequest<PickedSongListResult>(PickedSongListResult.class,
                APIConfig.getCryoliteApiV1Url(), pickedQueuePath).addPathParam(roomId);
    }

    /**
     * chatRoom is added as a second path parameter after the room id, not as a named parameter.
     */
    public static Request<BaseResult> joinKtvRoom(long roomId, boolean chatRoom, String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                joinPath).addPathParam(roomId).addPathParam(chatRoom).putParam(accessTokenKey, accessToken);
    }

    /**
     * Only the room id goes in the path, with the token as a named parameter.
     */
    public static Request<BaseResult> exitKtvRoom(long roomId, String accessToken) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                exitPath).addPathParam(roomId).putParam(accessTokenKey, accessToken);
    }

    /**
     * Calls ktv/status for the room, with no token, and parses the reply as KtvRoomUserListResult.
     */
    public static Request<KtvRoomUserListResult> getKtvRoomUserList(long roomId) {
        return new GetMethodRequest<KtvRoomUserListResult>(KtvRoomUserListResult.class,
                APIConfig.getCryoliteApiV1Url(), statusPath).addPathParam(roomId);
    }

    /**
     * The song id is added before the room id, the reverse of pickSong, and the room id is a
     * String; the token is put first but stays a named parameter.
     */
    public static Request<BaseResult> topSong(String accessToken, long songId, String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                topPath).putParam(accessTokenKey, accessToken).addPathParam(songId).addPathParam(roomId);
    }

    /**
     * Same shape as topSong: the song id, then the String room id.
     */
    public static Request<BaseResult> deleteSong(String accessToken, long songId, String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getCryoliteApiV1Url(),
                deletePath).putParam(accessTokenKey, accessToken).addPathParam(songId).addPathParam(roomId);
    }

    /**
     * Same parameter order as topSong, on the cut path.
     */
    public static Request<BaseResult> cutSong(String accessToken, long songId, String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig
                .getCryoliteApiV1Url(), cutPath).putParam(accessTokenKey, accessToken).addPathParam(songId).addPathParam(roomId);
    }

    /**
     * Same parameter order as topSong, on the ready path.
     */
    public static Request<BaseResult> readySong(String accessToken, long songId, String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig
                .getCryoliteApiV1Url(), readyPath).putParam(accessTokenKey, accessToken).addPathParam(songId).addPathParam(roomId);
    }

    /**
     * Takes a user id in the first path position, where the song methods put the song id, followed
     * by the String room id.
     */
    public static Request<BaseResult> keepPushSong(String accessToken, long userId, String roomId) {
        return new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig
                .getCryoliteApiV1Url(), keepPushPath).putParam(accessTokenKey, accessToken).addPathParam(userId).addPathParam(roomId);
    }
}
