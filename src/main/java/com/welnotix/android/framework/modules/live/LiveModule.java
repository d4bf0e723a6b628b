/*
 * Runs the live-room side of the app as a command-driven module: registerCommands maps each
 * CommandID to a public method, and the command center calls that method with the command's
 * arguments. Most handlers send an asynchronous API request. Their callbacks first check that the
 * reply still belongs to the room or star shown now, then write into the shared static state in
 * LiveCommonData and announce the change through DataChangeNotification, or send further commands
 * through CommandCenter. It also keeps the recently-viewed list in Cache, builds the star's local
 * greeting message, passes robot chat to a RobotChatManager, and offers static gift-id checks.
 */
package com.welnotix.android.framework.modules.live;

import android.content.Context;
import android.text.TextUtils;

import com.welnotix.android.cloudapi.AudioRoomLiveAPI;
import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.Audience;
import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Location;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.cloudapi.result.ArtistsListResult;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.cloudapi.result.GuardListResult;
import com.welnotix.android.cloudapi.result.RecentlyViewStarListResult;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.cloudapi.result.TTLResult;
import com.welnotix.android.cloudapi.result.TimeStampResult;
import com.welnotix.android.cloudapi.result.UsersStatusResult;
import com.welnotix.android.framework.R;
import com.welnotix.android.framework.base.BaseModule;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.LiveMessageParseUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LiveModule extends BaseModule {
    /**
     * Video-type codes. TYPE_AGRO's value 9 is the same value requestStarInfo compares
     * getStarVtype() against to mark a room as voice chat.
     */
    public static final int TYPE_AGRO = 9;
    public static final int TYPE_ZEGO = 5;
    private static final long SIZE_LIMIT = 1024000;

    /**
     * 猫耳的id，用作相关判定
     */
    public static long catEarGiftId = 1028;

    /**
     * 送猫耳有几个咪豆
     */
    public static long catEarGiftCont = 0;

    /**
     * 免费礼物
     */
    public static long[] freeGifts = {606, 100, 101, 434};

    /**
     * 免费礼物送的数量
     */
    public static long freeGiftCont = 0;


    /**
     * One manager per module instance. showRobotChatMessage and stopSendRobotChatMessage both go
     * through it, so stop acts on replies that show scheduled.
     */
    private RobotChatManager robotChatManager = new RobotChatManager();

    @Override
    protected ModuleID getModuleId() {
        return ModuleID.LIVE;
    }

    @Override
    protected void registerCommands(Map<CommandID, Method> map) throws NoSuchMethodException {
        // Each string must name a public method of this class whose parameters fit the command's
        // arguments, which is why the handlers take boxed Long and Boolean. Renaming a handler
        // without changing its string breaks the lookup, which is declared to throw
        // NoSuchMethodException.
        CommandMapBuilder.newBuilder(this, map).
                register(CommandID.REQUEST_STAR_INFO, "requestStarInfo").
                register(CommandID.ADD_RECENTLY_VIEW_STAR, "addRecentlyViewStar").
                register(CommandID.REQUEST_SHUT_UP, "requestShutUpTTL").
                register(CommandID.REQUEST_KICK, "requestKickTTL").
                register(CommandID.SHOW_STAR_WELCOME_MSG, "showStarWelcomeMessage").
                register(CommandID.SHOW_ROBOT_CHAT_MSG, "showRobotChatMessage").
                register(CommandID.STOP_SEND_ROBOT_CHAT_MESSAGE, "stopSendRobotChatMessage").
                register(CommandID.REQUEST_ROOM_GUARDS, "requestRoomGuards").
                register(CommandID.REQUEST_ROOM_TYPE, "requestRoomType").
                register(CommandID.REQUEST_ADMIN_LIST, "getAdminList").
                register(CommandID.REQUEST_ARTIST_LIST, "requestArtists").
                register(CommandID.REQUEST_SERVER_TIME, "requestServerTime");
    }

    /**
     * Resolves the room's type and live flag from the first entry of the user-status list, and
     * answers with a REQUEST_ROOM_TYPE_SUCCESS command back to this module.
     */
    public void requestRoomType(final Long roomId) {
        LogUtils.d("LiveModule", "requestRoomType,roomId=" + roomId);
        PublicAPI.requestUserStatus(roomId).enqueue(new RequestCallback<UsersStatusResult>() {

            @Override
            public void onRequestSuccess(UsersStatusResult result) {

                // An empty status list is reported as STAR and not-live, like the failure path.
                if (result.getDataList().size() > 0) {
                    // While spectating, the type is forced to STAR whatever the server reports;
                    // the live flag still comes from the server.
                    if (LiveCommonData.isSpectating()) {
                        CommandCenter.getInstance().sendCommandToModule(new Command(CommandID.REQUEST_ROOM_TYPE_SUCCESS, roomId, RoomType.STAR, result.getDataList().get(0).ismIsLive()), ModuleID.LIVE);
                    } else {
                        CommandCenter.getInstance().sendCommandToModule(new Command(CommandID.REQUEST_ROOM_TYPE_SUCCESS, roomId, result.getDataList().get(0).getRoomType(), result.getDataList().get(0).ismIsLive()), ModuleID.LIVE);
                    }

                } else {
                    CommandCenter.getInstance().sendCommandToModule(new Command(CommandID.REQUEST_ROOM_TYPE_SUCCESS, roomId, RoomType.STAR, false), ModuleID.LIVE);
                }
            }

            @Override
            public void onRequestFailure(UsersStatusResult result) {
                // Failure also sends the SUCCESS command with STAR and not-live, so the module
                // gets an answer for the room id on either path.
                CommandCenter.getInstance().sendCommandToModule(new Command(CommandID.REQUEST_ROOM_TYPE_SUCCESS, roomId, RoomType.STAR, false), ModuleID.LIVE);
            }
        });
    }

    /**
     * Fetches the guard list for a room and stores it only if that room is still the current one
     * when the reply arrives.
     */
    public void requestRoomGuards(final Long roomId) {

        PublicAPI.requestRoomGuards(roomId).enqueue(new RequestCallback<GuardListResult>() {

            @Override
            public void onRequestSuccess(GuardListResult result) {

                // roomId is a Long compared with a long, so it is unboxed and compared by value; a
                // stale reply from a room left earlier is dropped.
                if (LiveCommonData.getCurrentUserId() == roomId) {
                    LiveCommonData.setGuardListResult(result);
                    CommandCenter.getInstance().sendCommandToModule(new Command(CommandID.REQUEST_ROOM_GUARDS_SUCCESS, new CommonResult(result.getCode(), result)), ModuleID.LIVE);
                }
            }

            // Failure is ignored, so whatever guard list was stored before stays in
            // LiveCommonData.
            @Override
            public void onRequestFailure(GuardListResult result) {

            }
        });
    }

    /**
     * 执行获取当前明星的房间基本信息UI事件
     *
     * @param starId:明星id
     */
    public void requestStarInfo(final Long starId, final Boolean screenChange, Boolean requestStarScreen) {
        LogUtils.d("LiveModule", "requestStarInfo,starId=" + starId);
        //保存触发时的房间id，和当前正在进行的id对比，防止请求时快速切换房间导致的数据初始化出错
        final long roomId = LiveCommonData.getCurrentUserId();
        // The request is keyed by starId, while the room check below uses the roomId captured
        // before sending; both must match before any shared state is touched.
        LiveAPI.getRoomStarInfo(starId).enqueue(new RequestCallback<RoomStarResult>() {
            @Override
            public void onRequestSuccess(RoomStarResult result) {
                // A reply describing a different star than the one requested is discarded without
                // notifying anyone.
                if (result.getData().getUser().getId() != starId) {
                    return;
                }
                //如果当前房间id和触发时的房间id是一致的，才触发更新数据，防止房间快速切换出现的主播信息和房间信息不一致
                if (LiveCommonData.getCurrentUserId() == roomId) {

                    // All LiveCommonData fields are written before any observer is notified, so
                    // listeners and the recently-viewed command read the values from this reply.
                    LiveCommonData.setRoomStarResult(result);
                    LiveCommonData.setVisible(result.getData().getRoom().isLive());
                    LiveCommonData.setVideoType(result.getData().getRoom().getStarVtype());
                    LiveCommonData.setSeatRequestId(result.getData().getRoom().getHeat());
                    LiveCommonData.setAutoPlay(result.getData().getRoom().getTotalRankSwitch());
                    //语聊房判定
                    LiveCommonData.setIsVoiceChat(result.getData().getRoom().getStarVtype() == 9);
                    LiveCommonData.setRoomLocked(result.getData().getRoom().getPullUrls().isHigh_profile());
                    // Fan scores are stored only when the reply carries group info; otherwise the
                    // earlier scores stay.
                    if (result.getData().getmGroupInfo() != null) {
                        LiveCommonData.setUserScore(LiveCommonData.getCurrentUserId(), result.getData().getmGroupInfo().getFans_list());
                    }
                    // Brings the star's entry in the audience list up to date with the VIP type in
                    // this reply; if the star is not in that list nothing changes.
                    To to = AudienceUtils.findTo(LiveCommonData.getAudienceList(), LiveCommonData.getStarId());

                    if (to != null) {
                        to.setVipType(result.getData().getUser().getVipType());
                    }
                    String streamID = result.getData().getRoom().getStreamId();
                    // Room type is written only while isIndexValid() returns false; otherwise the
                    // room type already stored is kept.
                    if (!LiveCommonData.isIndexValid()) {
                        if ((screenChange && (!TextUtils.isEmpty(streamID) && !streamID.contains("audio_mix"))) || !result.getData().getRoom().isLive()) {
                            LiveCommonData.setRoomType(result.getData().getRoom().getLiveType());
                        } else {
                            LiveCommonData.setRoomType(result.getData().getRoom().getLiveType());
                        }
                    }
                    // On a screen change, the screen-size notice goes out before
                    // REQUEST_LIVE_STAR_INFO_SUCCESS, so observers see the new screen before the
                    // star-info update. The ADD_RECENTLY_VIEW_STAR command sent after it makes
                    // addRecentlyViewStar record the star and room just stored.
                    if (screenChange) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_SCREENSIZE_CHANGE, LiveCommonData.getScreen());
                    }
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS, screenChange);
                    //调用命令添加最近看过的直播间
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.ADD_RECENTLY_VIEW_STAR));
                    RoomStarResult.ShutUp shutUp = result.getData().getShutUp();
                    // A shut-up notice is sent only when the reply names the user it applies to.
                    if (shutUp.getUserInfo() != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.SHUTUP_ROOM_MESSAGE, shutUp);

                    }
                    if (result.getData().getForceKiss() != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.FORCE_KISS_ING_MESSAGE, result.getData().getForceKiss());
                    }
                    // On a screen change with a stream id, a link-mic start message is built
                    // locally, and its RTMP, FLV and HLS pull URLs are all derived from that
                    // stream id. This replays the link-mic state the room is already in.
                    if (screenChange && !TextUtils.isEmpty(streamID)) {
                        Message.LianMaiStart lianMaiStart = new Message.LianMaiStart();
                        lianMaiStart.getmData().setStream_id(result.getData().getRoom().getStreamId());
                        lianMaiStart.getmData().getPull_urls().setRtmp_url("rtmp://pull.stream-host.example/live/" +
                                lianMaiStart.getmData().getStream_id());
                        lianMaiStart.getmData().getPull_urls().setFlv_url("http://pull.stream-host.example/live/" +
                                lianMaiStart.getmData().getStream_id() + ".flv");
                        lianMaiStart.getmData().getPull_urls().setHls_url("http://pull.stream-host.example/live/" + lianMaiStart.getmData().getStream_id() + ".m3u8");
                        // The order of the substring checks matters. An id containing both
                        // "audio_mix" and "user2star_lian_mai" takes the audio branch, and one
                        // containing neither takes the video branch.
                        if (streamID.contains("audio_mix")) {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_LIANMAI_START_AUDIO, lianMaiStart);
                        } else if (streamID.contains("user2star_lian_mai")) {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_MIXFlow_V3_USERPLAYING, lianMaiStart);
                        } else {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO, lianMaiStart);
                        }
                    }
                }

            }

            @Override
            public void onRequestFailure(RoomStarResult result) {
                // Failure uses the same key with no payload, so observers waiting for star info
                // are still notified on a failed request.
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS);
            }
        });
    }

    /**
     * 最近看过的直播
     */
    public void addRecentlyViewStar() {
        // Keeps at most 20 recently viewed rooms in Cache, newest first. A missing cache entry
        // starts a new, empty list.
        RecentlyViewStarListResult result = Cache.getRecentlyViewStarList();
        if (result == null) {
            result = new RecentlyViewStarListResult();
        }
        List<RecentlyViewStarListResult.User> users = result.getUsers();
        // Any existing entry for this star is removed so the star appears once. The break right
        // after remove stops the for-each loop before its iterator can throw
        // ConcurrentModificationException.
        for (RecentlyViewStarListResult.User user : users) {
            if (user.getStarId() == LiveCommonData.getStarId()) {
                users.remove(user);
                break;
            }
        }
        // Trims only when the list holds exactly 20. Example: 20 entries without this star lose
        // index 19 and become 20 again after the insert. If the star was already there, its
        // removal left 19 and nothing is trimmed.
        if (users.size() == 20) {
            users.remove(19);
        }
        RecentlyViewStarListResult.User user = new RecentlyViewStarListResult.User();
        user.setStarId(LiveCommonData.getStarId());
        user.setRoomId(LiveCommonData.getCurrentUserId());
        user.setNickName(LiveCommonData.getAnchorName());
        user.setIsLive(LiveCommonData.isVisible());
        user.setLevel(LiveCommonData.getStarLevel());
        user.setVisitorCount(LiveCommonData.getApiType());
        user.setPicUrl(LiveCommonData.getDefaultPicUrl());
        user.setCoverUrl(LiveCommonData.getStreamPic());
        user.setAppPicUrl(LiveCommonData.getDefaultAppPicUrl());
        user.setFollowers(LiveCommonData.getStarFollowersCount());
        user.setLiveType(LiveCommonData.getRoomType().getValue());
        // The timestamp is the local clock at the moment the room was recorded.
        user.setTimestamp(System.currentTimeMillis());


        Location location = new Location();
        location.setCity(LiveCommonData.getStreamUrl());
        user.setLocation(location);
        //然后将当前的直播间存入缓存
        users.add(0, user);
        // The whole list is written back, so the cache holds the new order with the current room
        // at index 0.
        result.setUsers(users);
        Cache.setRecentlyViewStarList(result);
    }

    /**
     * 请求禁言
     */
    public void requestShutUpTTL(final Long roomId, final Boolean showRecoverPrompt) {
        // Without an access token no request is made and the seat-lock state is left as it is.
        final String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {
            LiveAPI.getShutUpTTL(accessToken, roomId).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<TTLResult>() {

                @Override
                public void onRequestFailure(TTLResult result) {
                    // When handleResultCode does not handle the failure code, the user gets a
                    // network-error toast, the socket is disconnected and observers are told to
                    // leave the room.
                    if (!AppUtils.handleResultCode(result.getCode())) {
                        PromptUtils.showToast(R.string.internet_error);
                        CommandCenter.getInstance().sendCommand(new Command(CommandID.DISCONNECT_SOCKET));
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_KICK_ME_OUT_OF_ROOM);
                    }
                }

                @Override
                public void onRequestSuccess(TTLResult result) {
                    // A reply for a room that is no longer current changes nothing.
                    if (roomId == LiveCommonData.getCurrentUserId()) {
                        long ttl = result.getData().getTTL();
                        // A positive TTL means the user is muted: the seat is locked and observers
                        // get the TTL, as returned by the server, to show the mute.
                        if (ttl > 0) {
                            LiveCommonData.setSeatLocked(true);
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.SHUT_UP, ttl);
                        } else {
                            // The recover prompt is shown only when a mute was locked before this
                            // reply and the caller asked for it. The lock is cleared afterwards so
                            // the prompt is not repeated on the next zero-TTL reply.
                            if (LiveCommonData.isSeatLocked() && showRecoverPrompt) {
                                PromptUtils.showLongToast(R.string.recover_prompt);
                                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.RECOVER_SHUT_UP);
                            }
                            LiveCommonData.setSeatLocked(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * 请求踢人
     */
    public void requestKickTTL(final Long roomId) {
        // Same token and failure handling as requestShutUpTTL, but this request checks whether the
        // user is barred from the room.
        final String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {
            LiveAPI.getKickTTL(accessToken, roomId).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<TTLResult>() {

                @Override
                public void onRequestFailure(TTLResult result) {
                    if (!AppUtils.handleResultCode(result.getCode())) {
                        PromptUtils.showToast(R.string.internet_error);
                        CommandCenter.getInstance().sendCommand(new Command(CommandID.DISCONNECT_SOCKET));
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_KICK_ME_OUT_OF_ROOM);
                    }
                }

                @Override
                public void onRequestSuccess(TTLResult result) {
                    if (roomId == LiveCommonData.getCurrentUserId()) {
                        long ttl = result.getData().getTTL();
                        // A positive TTL means the user is kicked: a toast is shown, the socket is
                        // disconnected and observers are told to leave the room. A zero or
                        // negative TTL does nothing.
                        if (ttl > 0) {
                            PromptUtils.showToast(R.string.in_kick_up_mode);
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.DISCONNECT_SOCKET));
                            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_KICK_ME_OUT_OF_ROOM);
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取管理员列表
     *
     * @param roomId: 房间id
     */
    public void getAdminList(final Long roomId) {
        // Stores the room's admin list in LiveCommonData, keyed by the roomId argument being still
        // current when the reply arrives.
        LiveAPI.fetchRoomAdmins(LiveCommonData.getCurrentUserId()).enqueue(new RequestCallback<AudienceListResult>() {

            @Override
            public void onRequestSuccess(AudienceListResult result) {
                // A reply for a room other than the current one is ignored, so the current room's
                // list is kept.
                if (roomId == LiveCommonData.getCurrentUserId()) {
                    LiveCommonData.setAudienceListResult(result);
                }
            }

            @Override
            public void onRequestFailure(AudienceListResult result) {
                // On failure the stored list is cleared to null, but only for the current room.
                if (roomId == LiveCommonData.getCurrentUserId()) {
                    LiveCommonData.setAudienceListResult(null);
                }
            }
        });
    }

    /**
     * Chains two requests, admins then chat-room artists, then opens the room socket. The linked
     * user ids are the admin ids followed by the artist ids, each part used only when its request
     * succeeds.
     */
    public void requestArtists(final Long roomId) {
        LiveAPI.fetchRoomAdmins(roomId).enqueue(new RequestCallback<AudienceListResult>() {

            @Override
            public void onRequestSuccess(AudienceListResult result) {
                // Stored without a room check, and read back by the nested callback below, so this
                // write must come before the artist request.
                LiveCommonData.setAudienceListResult(result);
                AudioRoomLiveAPI.getChatRoomArtists(roomId).enqueue(new RequestCallback<ArtistsListResult>() {
                    @Override
                    public void onRequestSuccess(ArtistsListResult result) {
                        // Example: admins [7, 9] and artists [12] give linked ids [7, 9, 12].
                        // Duplicates are not removed.
                        List<Audience.User> userList = LiveCommonData.getAudienceListResult().getData_2().getUsers();
                        List<Long> linkedUserIds = new ArrayList<>();
                        for (Audience.User user : userList) {
                            linkedUserIds.add(user.getId());
                        }
                        linkedUserIds.addAll(result.getmArtistslist());
                        LiveCommonData.setLinkedUserIds(linkedUserIds);
                        // When mic linking is already active, the socket is reconnected for the
                        // interactive session; otherwise a plain connect is sent with the follow
                        // flag.
                        if (LiveCommonData.isAlreadyLinkMic()) {
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.RECONNECT_SOCKET_FOR_HUDONG, LiveCommonData.getCurrentUserId()));
                        } else {
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.CONNECT_SOCKET, LiveCommonData.getCurrentUserId(), LiveCommonData.isFollowed()));
                        }
                    }

                    @Override
                    public void onRequestFailure(ArtistsListResult result) {
                        // With admins but no artists, the ids come from admins only. With neither,
                        // the socket is connected without setting linked ids, so earlier ids stay
                        // stored.
                        if (!LiveCommonData.getAudienceListResult().getData_2().getUsers().isEmpty()) {
                            List<Audience.User> userList = LiveCommonData.getAudienceListResult().getData_2().getUsers();
                            List<Long> linkedUserIds = new ArrayList<>();
                            for (Audience.User user : userList) {
                                linkedUserIds.add(user.getId());
                            }
                            LiveCommonData.setLinkedUserIds(linkedUserIds);
                            if (LiveCommonData.isAlreadyLinkMic()) {
                                CommandCenter.getInstance().sendCommand(new Command(CommandID.RECONNECT_SOCKET_FOR_HUDONG, LiveCommonData.getCurrentUserId()));
                            } else {
                                CommandCenter.getInstance().sendCommand(new Command(CommandID.CONNECT_SOCKET, LiveCommonData.getCurrentUserId(), LiveCommonData.isFollowed()));
                            }
                        } else {
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.CONNECT_SOCKET, LiveCommonData.getCurrentUserId(), LiveCommonData.isFollowed()));
                        }
                    }
                });
            }

            @Override
            public void onRequestFailure(AudienceListResult result) {
                // The admin list is cleared here, so the nested callbacks below use only the
                // artist list.
                LiveCommonData.setAudienceListResult(null);
                AudioRoomLiveAPI.getChatRoomArtists(roomId).enqueue(new RequestCallback<ArtistsListResult>() {
                    @Override
                    public void onRequestSuccess(ArtistsListResult result) {
                        // The artist list from the server becomes the linked ids as it is.
                        LiveCommonData.setLinkedUserIds(result.getmArtistslist());
                        if (LiveCommonData.isAlreadyLinkMic()) {
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.RECONNECT_SOCKET_FOR_HUDONG, LiveCommonData.getCurrentUserId()));
                        } else {
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.CONNECT_SOCKET, LiveCommonData.getCurrentUserId(), LiveCommonData.isFollowed()));
                        }
                    }

                    @Override
                    public void onRequestFailure(ArtistsListResult result) {
                        // When both requests fail the socket is still connected, with no linked
                        // ids set here.
                        CommandCenter.getInstance().sendCommand(new Command(CommandID.CONNECT_SOCKET, LiveCommonData.getCurrentUserId(), LiveCommonData.isFollowed()));
                    }
                });
            }
        });
    }

    /**
     * Builds the star's greeting as a private chat message to the viewer and feeds it into the
     * same parser as messages from the server. Nothing happens until requestStarInfo has stored a
     * result for the current star.
     */
    public void showStarWelcomeMessage(Context context) {
        RoomStarResult roomStarResult = LiveCommonData.getRoomStarResult();
        if (roomStarResult == null) {
            return;
        }
        // A stored result for another star, left over from a room switch, is not shown.
        if (roomStarResult.getData().getUser().getId() != LiveCommonData.getStarId()) {
            return;
        }
        Message.ReceiveModel msg = new Message.ReceiveModel();
        // The sender's level is derived from the star's finance value, the same way as the
        // viewer's level below.
        msg.setLevel(LevelUtils.getUserLevelInfo(roomStarResult.getData().getUser().getFinance()).getLevel());
        From fromWho = new From();
        fromWho.setNickName(roomStarResult.getData().getUser().getNickName());
        fromWho.setId(roomStarResult.getData().getUser().getId());
        fromWho.setVipType(roomStarResult.getData().getUser().getVipType());
        fromWho.setCuteNum(roomStarResult.getData().getUser().getCuteNum());
        msg.setFrom(fromWho);
        To toWho = new To();
        toWho.setNickName(context.getString(R.string.you));
        // A logged-in viewer gets their id, cute number and level. A guest gets id 0 and no level.
        if (UserUtils.isLoggedIn()) {
            toWho.setId(UserUtils.getUserInfoResult().getData().getId());
            toWho.setCuteNum(UserUtils.getUserInfoResult().getData().getCuteNum());
            toWho.setLevel(LevelUtils.getUserLevelInfo(UserUtils.getUserInfoResult().getData().getFinance()).getLevel());
        } else {
            toWho.setId(0);
        }
        // Marked private but not saved, so the greeting is shown to this viewer only.
        toWho.setPrivate(true);
        toWho.setPrivateSave(false);
        msg.setTo(toWho);
        String massageContent = roomStarResult.getData().getRoom().getGreetings();
        // A greeting may end with a redirect marker. The text after its 12 characters becomes the
        // redirect URL, and the text before it stays as content. Example: "Hi redirectUrl=abc"
        // gives index 3, length 18 > 15, redirect "abc", content "Hi ".
        int startIndex = massageContent.indexOf("redirectUrl=");
        if (startIndex > -1) {
            int totalLen = massageContent.length();
            // If the marker ends the greeting, no redirect is set, but the marker is still cut
            // from the content.
            if (totalLen > startIndex + 12) {
                msg.setRedirectUrl(massageContent.substring(startIndex + 12));
            }
            massageContent = massageContent.substring(0, startIndex);
        }
        msg.setContent(massageContent);

        msg.setRoomId(roomStarResult.getData().getUser().getStar().getRoomId());
        try {
            // The message goes through JSON so it follows the same path as a received room
            // message. A failure there is only printed.
            LiveMessageParseUtils.parseRoomMessage(new JSONObject(JSONUtils.toJson2(msg)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showRobotChatMessage(Context context) {
        robotChatManager.scheduleReply(context);
    }

    public void stopSendRobotChatMessage() {
        robotChatManager.stop();
    }

    /**
     * Compares against the static catEarGiftId, which can be changed at run time since the field
     * is public and not final.
     */
    public static boolean isCatEarGift(long giftId) {
        return catEarGiftId == giftId;
    }

    /**
     * Linear scan of the freeGifts array, so any change to the array's contents changes the
     * result.
     */
    public static boolean isFreeGift(long giftId) {
        for (long _gitfId : freeGifts) {
            if (giftId == _gitfId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 从服务端同步服务器时间
     */
    public void requestServerTime() {
        // The request is set to retry up to 3 times before onRequestFailure runs.
        PublicAPI.requestTimestamp().setRetryCount(3).enqueue(new RequestCallback<TimeStampResult>() {
            @Override
            public void onRequestSuccess(TimeStampResult result) {
                // A null result is treated as a failure and falls back to the local clock, as the
                // failure path does.
                if (result == null) {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SERVER_TIME_FAILED, System.currentTimeMillis());
                } else {
                    // The server gives seconds in hex. They are converted to milliseconds and one
                    // second is added. Example: "10" is 16 seconds, giving 16000 + 1000 = 17000
                    // ms. A value that is not valid hex makes parseLong throw
                    // NumberFormatException.
                    long time = Long.parseLong(result.getHexTimeStamp(), 16) * 1000 + 1000;
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SERVER_TIME_SUCCESS, time);
                }
            }

            @Override
            public void onRequestFailure(TimeStampResult result) {
                // Observers always receive a time: the server's on success, the device's own
                // otherwise.
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SERVER_TIME_FAILED, System.currentTimeMillis());
            }
        });

    }
}
