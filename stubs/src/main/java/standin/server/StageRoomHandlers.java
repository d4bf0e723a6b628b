/*
 * Stand-in for the app's servers (not reachable here): the multiplayer (stage) room calls: the
 * room with its host and the members on its seats (stage-room/room-info), whether a seat is free
 * (stage-room/index-available) and the rooms a user keeps as favourites (multi-room/*), answered
 * from LiveRooms and the seats and favourites kept here. Request and answer fields follow
 * ApiV5Service / ApiV1SerVice and their result classes (StageRoomInfoResult, CollectStageResult,
 * HeatRoomData.ItemsBeanX).
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;

public final class StageRoomHandlers {

    /** The seats of a stage room: seat index (1 the centre, 2-5 the others; 0 is the host's) -> user id. */
    public static final class Stage {
        public final Map<Integer, Long> seats = new TreeMap<Integer, Long>();
        /** "video" or "voice", by user id on a seat. */
        public final Map<Long, String> types = new LinkedHashMap<Long, String>();
    }

    /** The highest seat index of a stage room. */
    static final int LAST_SEAT = 5;

    private static final Map<LiveRooms.Room, Stage> STAGES = new WeakHashMap<LiveRooms.Room, Stage>();
    /** Favourite rooms by user id, per server state. */
    private static final Map<ServerState, Map<Long, Set<Long>>> FAVOURITES = new WeakHashMap<ServerState, Map<Long, Set<Long>>>();

    private StageRoomHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("api/v5/stage-room/room-info", StageRoomHandlers::roomInfo)
                .handle("api/v5/stage-room/index-available", StageRoomHandlers::indexAvailable)
                .handle("api/v1/multi-room/is-favorite", StageRoomHandlers::isFavourite)
                .handle("api/v1/multi-room/favorite-list", StageRoomHandlers::favourites)
                .handle("api/v1/multi-room/favorite", StageRoomHandlers::favourite);
    }

    /** The seats of the room, made on first ask. */
    public static Stage stageOf(LiveRooms.Room room) {
        synchronized (STAGES) {
            Stage stage = STAGES.get(room);
            if (stage == null) {
                stage = new Stage();
                STAGES.put(room, stage);
            }
            return stage;
        }
    }

    private static Set<Long> favouritesOf(ServerState state, long userId) {
        synchronized (FAVOURITES) {
            Map<Long, Set<Long>> byUser = FAVOURITES.get(state);
            if (byUser == null) {
                byUser = new LinkedHashMap<Long, Set<Long>>();
                FAVOURITES.put(state, byUser);
            }
            Set<Long> rooms = byUser.get(userId);
            if (rooms == null) {
                rooms = new LinkedHashSet<Long>();
                byUser.put(userId, rooms);
            }
            return rooms;
        }
    }

    /** The room named by the param (a multiplayer room the stand-in keeps), or null. */
    private static LiveRooms.Room room(Call call, String param) {
        try {
            return LiveRooms.of(call.server.state()).room(Long.parseLong(call.param(param)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A member of the stage as StageRoomInfoResult.MembersBean reads one; pos_status 0 = on the seat. */
    private static Map<String, Object> member(User user, int index, String type) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        synchronized (user) {
            item.put("uid", user.id);
            item.put("star_id", user.id);
            item.put("nick_name", user.nickName);
            item.put("pic_url", user.pic);
            item.put("gift_user_id", user.id);
            item.put("gift_user_nick_name", user.nickName);
            item.put("gift_user_pic_url", user.pic);
        }
        item.put("index", index);
        item.put("pos_status", 0);
        item.put("type", type);
        item.put("video", "video".equals(type));
        item.put("voice", true);
        return item;
    }

    /**
     * GET api/v5/stage-room/room-info?room_id: the room (its star's room: theme = the title), the
     * host on seat 0 and the members on the other seats, no programme running (current_show_id 0).
     */
    static Reply roomInfo(Call call) {
        LiveRooms.Room room = room(call, "room_id");
        if (room == null) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "no such room");
        }
        Map<String, Object> host = member(room.star, 0, "video");
        List<Object> members = new ArrayList<Object>();
        members.add(host);
        Stage stage = stageOf(room);
        synchronized (stage) {
            for (Map.Entry<Integer, Long> seat : stage.seats.entrySet()) {
                User user = call.server.state().users.byId(seat.getValue());
                if (user != null) {
                    members.add(member(user, seat.getKey(), stage.types.getOrDefault(user.id, "voice")));
                }
            }
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        synchronized (room.star) {
            fields.put("star_id", room.star.id);
            fields.put("nick_name", room.star.nickName);
            fields.put("master_nickname", room.star.nickName);
            fields.put("mm_no", String.valueOf(room.star.number));
            fields.put("bg_url", room.star.pic);
        }
        fields.put("theme", room.title);
        fields.put("type", 0);
        fields.put("current_show_id", 0);
        fields.put("show_list_v2", new ArrayList<Object>());
        fields.put("server_timestamp", call.server.state().now());
        fields.put("host", host);
        fields.put("members", members);
        return Reply.okFields(fields);
    }

    /** GET api/v5/stage-room/index-available?room_id&index: whether the seat is there and free (refused otherwise). */
    static Reply indexAvailable(Call call) {
        LiveRooms.Room room = room(call, "room_id");
        int index;
        try {
            index = Integer.parseInt(call.param("index"));
        } catch (NumberFormatException e) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "index is a number");
        }
        if (room == null || !room.live || index < 1 || index > LAST_SEAT) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "没有这个麦位");
        }
        Stage stage = stageOf(room);
        synchronized (stage) {
            if (stage.seats.containsKey(index)) {
                return Reply.error(400, Codes.PARAMETER_NOT_VALID, "该麦位已有人");
            }
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET api/v1/multi-room/is-favorite?access_token&room_id: whether the user keeps the room (result). */
    static Reply isFavourite(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        LiveRooms.Room room = room(call, "room_id");
        if (room == null) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "no such room");
        }
        Set<Long> kept = favouritesOf(call.server.state(), ((User) who).id);
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        synchronized (FAVOURITES) {
            fields.put("result", kept.contains(room.id));
        }
        return Reply.okFields(fields);
    }

    /** POST api/v1/multi-room/favorite?access_token {room_id, action add|del}: keeps the room, or lets it go. */
    static Reply favourite(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        LiveRooms.Room room = room(call, "room_id");
        String action = call.param("action");
        if (room == null || !"add".equals(action) && !"del".equals(action)) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "no such room, or action not add/del");
        }
        Set<Long> kept = favouritesOf(call.server.state(), ((User) who).id);
        synchronized (FAVOURITES) {
            if ("add".equals(action)) {
                kept.add(room.id);
            } else {
                kept.remove(room.id);
            }
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET api/v1/multi-room/favorite-list?access_token: the rooms the user keeps, as the room lists carry them. */
    static Reply favourites(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        LiveRooms rooms = LiveRooms.of(call.server.state());
        List<Long> kept;
        synchronized (FAVOURITES) {
            kept = new ArrayList<Long>(favouritesOf(call.server.state(), ((User) who).id));
        }
        List<Object> items = new ArrayList<Object>();
        for (Long id : kept) {
            LiveRooms.Room room = rooms.room(id);
            if (room != null) {
                synchronized (rooms) {
                    items.add(LiveHandlers.roomItem(room));
                }
            }
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("items", items);
        return Reply.okFields(fields);
    }
}
