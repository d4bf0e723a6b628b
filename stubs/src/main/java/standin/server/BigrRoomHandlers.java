/*
 * Stand-in for the app's servers (not reachable here): the multi-seat ("bigr") room calls
 * (api/v1/bigr-room/*): a LiveRooms room of extension_type 2 has four seats, seat 0 its owner's
 * (the room's star), seats 1-3 for users the owner invites. A seat is -1 empty, 1 invited, 2
 * agreed, 7 on live (seat 0: 0 until the owner goes live). Each change is told to the room over
 * the room socket as the app's bigr_room.* actions. Request and answer fields follow the app's
 * request code (ShenHaoRoomLiveManager, InviteNotifyManager, ShenHaoSearchDialogFragment) and its
 * result classes (BigrRoomItemResult, BigrOnlineUserResult, Message.BigrOnLiveNotify).
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class BigrRoomHandlers {

    public static final int EMPTY = -1;
    public static final int INVITED = 1;
    public static final int AGREED = 2;
    public static final int ON_LIVE = 7;
    /** Seconds an invitation is shown to the invited user. */
    static final int INVITE_SECONDS = 30;

    /** One seat: who sits there, in which state, with video and voice on or off. */
    public static final class Seat {
        public long uid;
        public int status = EMPTY;
        public boolean video = true;
        public boolean voice = true;
    }

    private static final Map<LiveRooms.Room, Seat[]> SEATS = new WeakHashMap<LiveRooms.Room, Seat[]>();

    private BigrRoomHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("api/v1/bigr-room/room-info", BigrRoomHandlers::roomInfo)
                .handle("api/v1/bigr-room/users-in-room", BigrRoomHandlers::usersInRoom)
                .handle("api/v1/bigr-room/invite-user", BigrRoomHandlers::invite)
                .handle("api/v1/bigr-room/cancel-invite", BigrRoomHandlers::cancelInvite)
                .handle("api/v1/bigr-room/user-agree", call -> answer(call, true))
                .handle("api/v1/bigr-room/user-refuse", call -> answer(call, false))
                .handle("api/v1/bigr-room/on-live", BigrRoomHandlers::userOnLive)
                .handle("api/v1/bigr-room/live-on", call -> ownerLive(call, true))
                .handle("api/v1/bigr-room/live-off", call -> ownerLive(call, false))
                .handle("api/v1/bigr-room/break-wheat", BigrRoomHandlers::breakWheat)
                .handle("api/v1/bigr-room/mic-ops", BigrRoomHandlers::micOps)
                .handle("api/v1/bigr-room/heart-beat", BigrRoomHandlers::heartBeat);
    }

    /** The room's seats (held under the LiveRooms lock), made on first ask: seat 0 the owner's. */
    public static Seat[] seats(LiveRooms.Room room) {
        synchronized (SEATS) {
            Seat[] seats = SEATS.get(room);
            if (seats == null) {
                seats = new Seat[] {new Seat(), new Seat(), new Seat(), new Seat()};
                seats[0].uid = room.star.id;
                seats[0].status = 0;
                SEATS.put(room, seats);
            }
            return seats;
        }
    }

    /** The multi-seat room named by the call's room_id, or null. */
    private static LiveRooms.Room room(Call call) {
        try {
            LiveRooms.Room room = LiveRooms.of(call.server.state()).room(Long.parseLong(call.param("room_id")));
            return room != null && room.extensionType == 2 ? room : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int pos(Call call) {
        try {
            return Integer.parseInt(call.param("pos"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long userId(Call call) {
        try {
            return Long.parseLong(call.param("user_id"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Reply refuse(String message) {
        return Reply.error(400, Codes.PARAMETER_NOT_VALID, message);
    }

    /** A user as the socket messages carry it (Message.BigrUser). */
    private static Map<String, Object> bigrUser(User user) {
        Map<String, Object> brief = new LinkedHashMap<String, Object>();
        synchronized (user) {
            brief.put("uid", user.id);
            brief.put("nickname", user.nickName);
            brief.put("pic", user.pic);
        }
        return brief;
    }

    /** Tells the room the action (Message.BaseMessage: action, data). */
    private static void tell(Call call, LiveRooms.Room room, String action, Map<String, Object> data) {
        Map<String, Object> message = new LinkedHashMap<String, Object>();
        message.put("action", action);
        message.put("data", data);
        LiveRooms.of(call.server.state()).tellRoom(room, message);
    }

    /** A seat change as told to the room (Message.BigrOnLiveNotify): whose seat, which, in which room. */
    private static Map<String, Object> notice(LiveRooms.Room room, User user, int pos, String type) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("type", type);
        data.put("user", bigrUser(user));
        data.put("room_id", room.id);
        data.put("pos", pos);
        data.put("invite_user_id", user.id);
        synchronized (room.star) {
            data.put("bigr_nickname", room.star.nickName);
        }
        return data;
    }

    /** GET bigr-room/room-info?room_id: the room, its owner and its four seats (BigrRoomItemResult). */
    static Reply roomInfo(Call call) {
        LiveRooms.Room room = room(call);
        if (room == null) {
            return refuse("no such room");
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("id", room.id);
        fields.put("room_id", room.id);
        synchronized (room.star) {
            fields.put("bigr_id", room.star.id);
            fields.put("bigr_nickname", room.star.nickName);
            fields.put("mm_no", room.star.number);
        }
        fields.put("name", room.title);
        fields.put("timestamp", call.server.state().now());
        LiveRooms rooms = LiveRooms.of(call.server.state());
        synchronized (rooms) {
            fields.put("live", room.live);
            Seat[] seats = seats(room);
            for (int pos = 0; pos < seats.length; pos++) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                Seat seat = seats[pos];
                User user = seat.uid == 0 ? null : call.server.state().users.byId(seat.uid);
                item.put("uid", user == null ? 0 : user.id);
                item.put("nickname", user == null ? "" : user.nickName);
                item.put("pic", user == null ? "" : user.pic);
                item.put("status", seat.status);
                item.put("star_flag", user != null && user.id == room.star.id);
                item.put("pos", pos);
                item.put("video", seat.video);
                item.put("voice", seat.voice);
                if (seat.status == ON_LIVE) {
                    String host = call.server.baseUrl().substring(call.server.baseUrl().indexOf("://") + 3);
                    Map<String, Object> pull = new LinkedHashMap<String, Object>();
                    pull.put("rtmp_url", "rtmp://" + host + "/live/" + seat.uid + "_bigr");
                    pull.put("flv_url", "http://" + host + "/live/" + seat.uid + "_bigr.flv");
                    pull.put("hls_url", "http://" + host + "/live/" + seat.uid + "_bigr.m3u8");
                    item.put("pull_url", pull);
                }
                fields.put("pos" + pos, item);
            }
        }
        return Reply.okFields(fields);
    }

    /**
     * GET bigr-room/users-in-room?room_id&page&size: who is in the room now, in the order they came,
     * a page of them (BigrOnlineUserResult: total, viewers), and who sits on a seat (on_pos).
     */
    static Reply usersInRoom(Call call) {
        LiveRooms.Room room = room(call);
        if (room == null) {
            return refuse("no such room");
        }
        int size;
        int page;
        try {
            size = Math.max(1, Integer.parseInt(call.param("size")));
            page = Math.max(1, Integer.parseInt(call.param("page")));
        } catch (NumberFormatException e) {
            return refuse("page and size are numbers");
        }
        LiveRooms rooms = LiveRooms.of(call.server.state());
        List<Long> ids = rooms.viewers(room);
        List<Object> viewers = new ArrayList<Object>();
        for (Long id : ids.subList(Math.min(ids.size(), (page - 1) * size), Math.min(ids.size(), page * size))) {
            User user = call.server.state().users.byId(id);
            if (user != null) {
                viewers.add(bigrUser(user));
            }
        }
        List<Object> onPos = new ArrayList<Object>();
        synchronized (rooms) {
            for (Seat seat : seats(room)) {
                User user = seat.uid == 0 ? null : call.server.state().users.byId(seat.uid);
                if (user != null && seat.status == ON_LIVE) {
                    onPos.add(bigrUser(user));
                }
            }
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("total", ids.size());
        fields.put("viewers", viewers);
        fields.put("on_pos", onPos);
        return Reply.okFields(fields);
    }

    /**
     * POST bigr-room/invite-user {room_id, user_id, type (1 video, 0 voice), pos}: the owner invites
     * a user to an empty seat; the room is told (bigr_room.invite_user), the invited user answers.
     */
    static Reply invite(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        LiveRooms.Room room = room(call);
        User invited = call.server.state().users.byId(userId(call));
        int pos = pos(call);
        if (room == null || invited == null || pos < 1 || pos > 3) {
            return refuse("no such room, user or seat");
        }
        if (((User) who).id != room.star.id) {
            return refuse("只有房主可以邀请");
        }
        LiveRooms rooms = LiveRooms.of(call.server.state());
        synchronized (rooms) {
            Seat[] seats = seats(room);
            for (Seat seat : seats) {
                if (seat.uid == invited.id && seat.status != EMPTY) {
                    return refuse("该用户已在麦位上");
                }
            }
            if (seats[pos].status != EMPTY) {
                return refuse("该麦位已有人");
            }
            seats[pos].uid = invited.id;
            seats[pos].status = INVITED;
            seats[pos].video = "1".equals(call.param("type"));
            seats[pos].voice = true;
        }
        Map<String, Object> data = notice(room, invited, pos, "invite");
        data.put("invite_type", "1".equals(call.param("type")) ? 1 : 0);
        data.put("duration", INVITE_SECONDS);
        tell(call, room, "bigr_room.invite_user", data);
        return Reply.ok(null);
    }

    /** POST bigr-room/cancel-invite {room_id, user_id, pos}: the owner takes back an invitation not yet answered. */
    static Reply cancelInvite(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        LiveRooms.Room room = room(call);
        User invited = call.server.state().users.byId(userId(call));
        int pos = pos(call);
        if (room == null || invited == null || pos < 1 || pos > 3 || ((User) who).id != room.star.id) {
            return refuse("no such room, user or seat");
        }
        synchronized (LiveRooms.of(call.server.state())) {
            Seat seat = seats(room)[pos];
            if (seat.uid != invited.id || seat.status != INVITED) {
                return refuse("邀请已失效");
            }
            seat.uid = 0;
            seat.status = EMPTY;
        }
        tell(call, room, "bigr_room.cancel_invite", notice(room, invited, pos, "cancel"));
        return Reply.ok(null);
    }

    /**
     * POST bigr-room/user-agree|user-refuse {room_id, pos}: the invited user takes the seat (it
     * waits for their stream; the room is told bigr_room.mic_ops) or leaves it empty (the room is
     * told bigr_room.user_refuse).
     */
    static Reply answer(Call call, boolean agree) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        LiveRooms.Room room = room(call);
        int pos = pos(call);
        if (room == null || pos < 1 || pos > 3) {
            return refuse("no such room or seat");
        }
        synchronized (LiveRooms.of(call.server.state())) {
            Seat seat = seats(room)[pos];
            if (seat.uid != user.id || seat.status != INVITED) {
                return refuse("邀请已失效");
            }
            seat.status = agree ? AGREED : EMPTY;
            seat.uid = agree ? user.id : 0;
        }
        if (agree) {
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("type", "agree");
            data.put("room_id", room.id);
            List<Object> users = new ArrayList<Object>();
            users.add(bigrUser(user));
            data.put("users", users);
            tell(call, room, "bigr_room.mic_ops", data);
        } else {
            tell(call, room, "bigr_room.user_refuse", notice(room, user, pos, "refuse"));
        }
        return Reply.ok(null);
    }

    /**
     * POST bigr-room/on-live {room_id, stream_id, video, voice, pos}: a user who agreed starts their
     * stream on the seat (bigr_room.on_live_target).
     */
    static Reply userOnLive(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        LiveRooms.Room room = room(call);
        int pos = pos(call);
        if (room == null || pos < 1 || pos > 3) {
            return refuse("no such room or seat");
        }
        synchronized (LiveRooms.of(call.server.state())) {
            Seat seat = seats(room)[pos];
            if (seat.uid != user.id || seat.status != AGREED && seat.status != ON_LIVE) {
                return refuse("不在该麦位上");
            }
            seat.status = ON_LIVE;
            seat.video = !"false".equals(call.param("video"));
            seat.voice = !"false".equals(call.param("voice"));
        }
        tell(call, room, "bigr_room.on_live_target", notice(room, user, pos, "on_live"));
        return Reply.ok(null);
    }

    /** POST bigr-room/live-on|live-off {room_id, ...}: the owner starts (seat 0 on live) or ends the room, which empties every seat. */
    static Reply ownerLive(Call call, boolean on) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        LiveRooms.Room room = room(call);
        if (room == null || ((User) who).id != room.star.id) {
            return refuse("只有房主可以开播");
        }
        synchronized (LiveRooms.of(call.server.state())) {
            Seat[] seats = seats(room);
            seats[0].status = on ? ON_LIVE : 0;
            seats[0].video = !"false".equals(call.param("video"));
            seats[0].voice = !"false".equals(call.param("voice"));
            for (int pos = 1; !on && pos < seats.length; pos++) {
                seats[pos].uid = 0;
                seats[pos].status = EMPTY;
            }
        }
        tell(call, room, on ? "bigr_room.live_on" : "bigr_room.live_off", notice(room, room.star, 0, on ? "live_on" : "live_off"));
        return Reply.ok(null);
    }

    /**
     * POST bigr-room/break-wheat {room_id, user_id, pos}: the owner takes a user off a seat (type
     * "bigr"), or the user leaves it (type "user"); the room is told bigr_room.break_wheat.
     */
    static Reply breakWheat(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User caller = (User) who;
        LiveRooms.Room room = room(call);
        User seated = call.server.state().users.byId(userId(call));
        int pos = pos(call);
        if (room == null || seated == null || pos < 1 || pos > 3) {
            return refuse("no such room, user or seat");
        }
        if (caller.id != room.star.id && caller.id != seated.id) {
            return refuse("只有房主或麦上用户可以断开连麦");
        }
        synchronized (LiveRooms.of(call.server.state())) {
            Seat seat = seats(room)[pos];
            if (seat.uid != seated.id || seat.status == EMPTY) {
                return refuse("不在该麦位上");
            }
            seat.uid = 0;
            seat.status = EMPTY;
        }
        tell(call, room, "bigr_room.break_wheat", notice(room, seated, pos, caller.id == room.star.id ? "bigr" : "user"));
        return Reply.ok(null);
    }

    /**
     * POST bigr-room/mic-ops {room_id, user_id, type}: a seated user (or the owner) turns their video
     * or voice on or off (open_video, close_video, open_voice, close_voice); told as bigr_room.mic_ops.
     */
    static Reply micOps(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        LiveRooms.Room room = room(call);
        User seated = call.server.state().users.byId(userId(call));
        String type = String.valueOf(call.param("type"));
        if (room == null || seated == null || !type.matches("(open|close)_(video|voice)")) {
            return refuse("no such room or user, or type unknown");
        }
        if (((User) who).id != room.star.id && ((User) who).id != seated.id) {
            return refuse("只有房主或麦上用户可以操作");
        }
        synchronized (LiveRooms.of(call.server.state())) {
            Seat found = null;
            for (Seat seat : seats(room)) {
                if (seat.uid == seated.id && seat.status == ON_LIVE) {
                    found = seat;
                }
            }
            if (found == null) {
                return refuse("不在麦位上");
            }
            if (type.endsWith("video")) {
                found.video = type.startsWith("open");
            } else {
                found.voice = type.startsWith("open");
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("type", type);
        data.put("room_id", room.id);
        List<Object> users = new ArrayList<Object>();
        users.add(bigrUser(seated));
        data.put("users", users);
        tell(call, room, "bigr_room.mic_ops", data);
        return Reply.ok(null);
    }

    /** POST bigr-room/heart-beat {room_id, user_id}: a seated user's stream is still up; refused off the seats. */
    static Reply heartBeat(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        LiveRooms.Room room = room(call);
        if (room == null) {
            return refuse("no such room");
        }
        synchronized (LiveRooms.of(call.server.state())) {
            for (Seat seat : seats(room)) {
                if (seat.uid == ((User) who).id && seat.status == ON_LIVE) {
                    return Reply.ok(null);
                }
            }
        }
        return refuse("不在麦位上");
    }
}
