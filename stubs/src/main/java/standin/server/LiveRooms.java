/*
 * Stand-in for the app's servers (not reachable here): the live rooms the stand-in server keeps:
 * one room per star (room id = the star's user id), whether it is live, who is watching, the
 * gift catalogue, the gifts sent, each room's feed (chat lines and gift notices, newest last), the
 * timed PKs between two rooms and the viewers asking for or on the star's mic.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LiveRooms {

    public static final class Room {
        public final long id;
        public final User star;
        /** 0 a studio room, 2 a room shown from a phone (the hot list's live_type). */
        public int liveType;
        /** The kind of room (the room lists' extension_type): 0 a star's own room, 2 a multi-seat room (BigrRoomHandlers), 4 a multi-PK room. */
        public int extensionType;
        public String title = "";
        public boolean live;
        public long liveSince;
        public final Set<Long> viewers = new LinkedHashSet<Long>();
        /** Coins the room's star received in gifts. */
        public long giftCoins;
        public final List<Map<String, Object>> feed = new ArrayList<Map<String, Object>>();
        /** Users kicked out of the room, and users muted in it: user id -> until (server time). */
        public final Map<Long, Long> kickedUntil = new LinkedHashMap<Long, Long>();
        public final Map<Long, Long> mutedUntil = new LinkedHashMap<Long, Long>();
        /** Viewers going on the star's mic (lian mai v3): whether the star takes requests, whether from followers alone. */
        public boolean micAllow = true;
        public boolean micFollowersOnly;
        /** Viewers waiting to go on the mic: user id -> asked at (server time), oldest first. */
        public final Map<Long, Long> micRequests = new LinkedHashMap<Long, Long>();
        /** Viewers on the star's mic: user id -> on it since (server time), first on first. */
        public final Map<Long, Long> micConnected = new LinkedHashMap<Long, Long>();
        /** The room's guards: user id -> guarding until (server time), first bought first. */
        public final Map<Long, Long> guardsUntil = new LinkedHashMap<Long, Long>();

        Room(User star) {
            this.id = star.id;
            this.star = star;
        }
    }

    public static final class Gift {
        public final long id;
        public final String name;
        public final long coinPrice;

        Gift(long id, String name, long coinPrice) {
            this.id = id;
            this.name = name;
            this.coinPrice = coinPrice;
        }
    }

    /** One gift sending: who, to which room, which gift, how many, for how many coins. */
    public static final class Sent {
        public final long fromUserId;
        public final long roomId;
        public final Gift gift;
        public final long count;
        public final long coins;
        public final long at;

        Sent(long fromUserId, long roomId, Gift gift, long count, long coins, long at) {
            this.fromUserId = fromUserId;
            this.roomId = roomId;
            this.gift = gift;
            this.count = count;
            this.coins = coins;
            this.at = at;
        }
    }

    /** A timed PK (co-host) between two live stars: the inviter's room, the invited one, its topic, its span. */
    public static final class Pk {
        public final String id;
        public final Room inviter;
        public final Room invited;
        public final String topic;
        public final long start;
        public final long end;

        Pk(String id, Room inviter, Room invited, String topic, long start, long end) {
            this.id = id;
            this.inviter = inviter;
            this.invited = invited;
            this.topic = topic;
            this.start = start;
            this.end = end;
        }
    }

    private static final Map<ServerState, LiveRooms> BY_STATE = new WeakHashMap<ServerState, LiveRooms>();

    private final ServerState state;
    private final Map<Long, Room> rooms = new LinkedHashMap<Long, Room>();
    private final Map<Long, Gift> gifts = new LinkedHashMap<Long, Gift>();
    private final List<Sent> sent = new ArrayList<Sent>();
    private final List<Pk> pks = new ArrayList<Pk>();
    private RoomSocket socket;
    /** Star applications by user id: 3 waiting for review, 2 approved. */
    private final Map<Long, Integer> applications = new LinkedHashMap<Long, Integer>();
    /** The ID numbers applied with, by user id. */
    private final Map<Long, String> appliedIds = new LinkedHashMap<Long, String>();

    private LiveRooms(ServerState state) {
        this.state = state;
    }

    /** The rooms of this server's state. */
    public static LiveRooms of(ServerState state) {
        synchronized (BY_STATE) {
            LiveRooms rooms = BY_STATE.get(state);
            if (rooms == null) {
                rooms = new LiveRooms(state);
                BY_STATE.put(state, rooms);
            }
            return rooms;
        }
    }

    /** The room socket of this server, started on first ask. */
    public synchronized RoomSocket socket() {
        if (socket == null) {
            try {
                socket = new RoomSocket(state);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return socket;
    }

    /** The room socket if it was started, else null. */
    synchronized RoomSocket socketIfStarted() {
        return socket;
    }

    /** The star's room, made on first ask. */
    public synchronized Room roomOf(User star) {
        Room room = rooms.get(star.id);
        if (room == null) {
            room = new Room(star);
            rooms.put(star.id, room);
        }
        return room;
    }

    public synchronized Room room(long id) {
        return rooms.get(id);
    }

    /** The star goes live (or stops); going live again keeps the feed. */
    public synchronized Room setLive(User star, boolean live, int liveType) {
        Room room = roomOf(star);
        if (live && !room.live) {
            room.liveSince = state.now();
        }
        room.live = live;
        room.liveType = liveType;
        if (!live) {
            room.viewers.clear();
        }
        return room;
    }

    /**
     * The live rooms of a kind (live type 0 = every kind), most gift coins first, then most
     * viewers, then the one live longest; a page of them from offset.
     */
    public synchronized List<Room> hot(int liveType, int offset, int limit) {
        List<Room> list = new ArrayList<Room>();
        for (Room room : rooms.values()) {
            if (room.live && (liveType == 0 || room.liveType == liveType)) {
                list.add(room);
            }
        }
        Collections.sort(list, (a, b) -> {
            if (a.giftCoins != b.giftCoins) {
                return Long.compare(b.giftCoins, a.giftCoins);
            }
            if (a.viewers.size() != b.viewers.size()) {
                return Integer.compare(b.viewers.size(), a.viewers.size());
            }
            return Long.compare(a.liveSince, b.liveSince);
        });
        int from = Math.max(0, Math.min(offset, list.size()));
        int to = limit <= 0 ? list.size() : Math.min(list.size(), from + limit);
        return new ArrayList<Room>(list.subList(from, to));
    }

    public synchronized Gift addGift(long id, String name, long coinPrice) {
        Gift gift = new Gift(id, name, coinPrice);
        gifts.put(id, gift);
        return gift;
    }

    public synchronized Gift gift(long id) {
        return gifts.get(id);
    }

    public synchronized List<Gift> gifts() {
        return new ArrayList<Gift>(gifts.values());
    }

    /**
     * The user sends count of the gift in the room: the price comes off the user's coins and goes
     * to the star's beans, and the room's feed tells of it. Null when the room is not live;
     * otherwise the Sent, or nothing changes and the shortfall is thrown.
     */
    public synchronized Sent send(User from, Room room, Gift gift, long count) throws Shortfall {
        long coins = gift.coinPrice * count;
        synchronized (from) {
            if (from.coins < coins) {
                throw new Shortfall(coins - from.coins);
            }
            from.spend(coins, state.now());
        }
        synchronized (room.star) {
            room.star.beans += coins;
            room.star.beansTotal += coins;
        }
        room.giftCoins += coins;
        Sent s = new Sent(from.id, room.id, gift, count, coins, state.now());
        sent.add(s);
        Map<String, Object> line = new LinkedHashMap<String, Object>();
        line.put("kind", "gift");
        line.put("from", from.id);
        line.put("nick_name", from.nickName);
        line.put("gift_id", gift.id);
        line.put("gift_name", gift.name);
        line.put("count", count);
        room.feed.add(line);
        return s;
    }

    /** The room's viewers now (user ids). */
    public synchronized List<Long> viewers(Room room) {
        return new ArrayList<Long>(room.viewers);
    }

    /** The room's feed so far, oldest first. */
    public synchronized List<Map<String, Object>> feed(Room room) {
        return new ArrayList<Map<String, Object>>(room.feed);
    }

    /** A chat line in the room's feed. */
    public synchronized Map<String, Object> say(User from, Room room, String text) {
        Map<String, Object> line = new LinkedHashMap<String, Object>();
        line.put("kind", "chat");
        line.put("from", from.id);
        line.put("nick_name", from.nickName);
        line.put("text", text);
        room.feed.add(line);
        return line;
    }

    /**
     * A user applies to be a star with an ID number: false when that number was applied with by
     * another user already; an application already made is not made again.
     */
    public synchronized boolean apply(User user, String idNumber) {
        for (Map.Entry<Long, String> entry : appliedIds.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(idNumber) && entry.getKey() != user.id) {
                return false;
            }
        }
        appliedIds.put(user.id, idNumber);
        applications.putIfAbsent(user.id, 3);
        return true;
    }

    /** The review approves the application. */
    public synchronized void approve(User user) {
        applications.put(user.id, 2);
    }

    /** 0 not applied, 3 waiting for review, 2 approved. */
    public synchronized int applicationStatus(User user) {
        Integer status = applications.get(user.id);
        return status == null ? 0 : status;
    }

    /**
     * The inviter's star starts a timed PK with the invited room's star (both live): both rooms are
     * told (lian_mai_v2.start with the PK's id).
     */
    public Pk startPk(Room inviter, Room invited, String topic, long seconds) {
        Pk pk;
        synchronized (this) {
            long now = state.now();
            pk = new Pk(String.valueOf(pks.size() + 1), inviter, invited, topic, now, now + seconds * 1000L);
            pks.add(pk);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("lian_mai_id", pk.id);
        data.put("stream_id", "pk_" + inviter.id + "_" + invited.id);
        tellPk(pk, "lian_mai_v2.start", data);
        return pk;
    }

    /** The PK the room takes part in now, or null. */
    public synchronized Pk pkOf(long roomId) {
        long now = state.now();
        for (int i = pks.size() - 1; i >= 0; i--) {
            Pk pk = pks.get(i);
            if ((pk.inviter.id == roomId || pk.invited.id == roomId) && now < pk.end) {
                return pk;
            }
        }
        return null;
    }

    public synchronized Pk pk(String id) {
        for (Pk pk : pks) {
            if (pk.id.equals(id)) {
                return pk;
            }
        }
        return null;
    }

    /** A side's score ("lemons"): the coins of the gifts sent in its room since the PK began. */
    public synchronized long lemons(Pk pk, Room side) {
        long coins = 0;
        for (Sent s : sent) {
            if (s.roomId == side.id && s.at >= pk.start && s.at < pk.end) {
                coins += s.coins;
            }
        }
        return coins;
    }

    /** Sends the action to both rooms of the PK. */
    void tellPk(Pk pk, String action, Object data) {
        RoomSocket socket = socketIfStarted();
        if (socket == null) {
            return;
        }
        Map<String, Object> message = new LinkedHashMap<String, Object>();
        message.put("action", action);
        message.put("data_d", data);
        socket.broadcast(pk.inviter.id, message);
        socket.broadcast(pk.invited.id, message);
    }

    /** Every gift sending so far, oldest first. */
    public synchronized List<Sent> sent() {
        return new ArrayList<Sent>(sent);
    }

    /** Coins spent on gifts per sender, in a room (roomId > 0) or everywhere, most first. */
    public synchronized List<Map.Entry<Long, Long>> spenders(long roomId) {
        Map<Long, Long> totals = new LinkedHashMap<Long, Long>();
        for (Sent s : sent) {
            if (roomId <= 0 || s.roomId == roomId) {
                totals.merge(s.fromUserId, s.coins, Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> list = new ArrayList<Map.Entry<Long, Long>>(totals.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    /**
     * The room.change message told to the room when a user comes in (EnterRoomModel): who, hidden or
     * not, and the mount ridden (mount_id, car_name) while its time is held, else mount_id 0.
     */
    public Map<String, Object> entered(User user) {
        Money money = state.money;
        long carId = money.currentCar(user.id);
        Map<String, Object> car = carId != 0 && money.carsOf(user.id).getOrDefault(carId, 0L) > state.now() ? money.car(carId) : null;
        Map<String, Object> data = LiveHandlers.userBrief(user);
        synchronized (user) {
            data.put("user_id", user.id);
            data.put("name", user.nickName);
            data.put("spend", user.coinsSpent);
            data.put("vip_hiding_flag", user.vipHiding ? 1 : 0);
        }
        data.put("mount_id", car == null ? 0L : carId);
        data.put("car_name", car == null ? "" : car.get("name"));
        Map<String, Object> message = new LinkedHashMap<String, Object>();
        message.put("action", "room.change");
        message.put("data_d", data);
        return message;
    }

    /** A lian_mai_v3 room message (LianMaiInviteV3: type, user) about the viewer. */
    static Map<String, Object> micMessage(String action, String type, User viewer) {
        Map<String, Object> user = new LinkedHashMap<String, Object>();
        synchronized (viewer) {
            user.put("user_id", viewer.id);
            user.put("nickname", viewer.nickName);
            user.put("pic_url", viewer.pic);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("type", type);
        data.put("user", user);
        Map<String, Object> message = new LinkedHashMap<String, Object>();
        message.put("action", action);
        message.put("data", data);
        return message;
    }

    /** Sends the message to the room, once its socket was started. */
    void tellRoom(Room room, Map<String, Object> message) {
        RoomSocket socket = socketIfStarted();
        if (socket != null) {
            socket.broadcast(room.id, message);
        }
    }

    /**
     * The star answers the viewer's request to go on the mic. Agreed, the viewer is on the mic from
     * now and the room is told (lian_mai_v3.star_agree, then lian_mai_v3.mixed_flow: the room's
     * streams now take the viewer's); refused, the request is dropped (lian_mai_v3.star_refuse).
     * False, and nothing changes, when the viewer has no request waiting.
     */
    public boolean answerMic(Room room, User viewer, boolean agree) {
        synchronized (this) {
            if (room.micRequests.remove(viewer.id) == null) {
                return false;
            }
            if (agree) {
                room.micConnected.put(viewer.id, state.now());
            }
        }
        tellRoom(room, micMessage(agree ? "lian_mai_v3.star_agree" : "lian_mai_v3.star_refuse", agree ? "agree" : "refuse", viewer));
        if (agree) {
            tellRoom(room, micMessage("lian_mai_v3.mixed_flow", "agree", viewer));
        }
        return true;
    }

    /**
     * The viewer leaves the star's mic, hung up by the star (type star) or by the viewer (type
     * user); the room is told (lian_mai_v3.broke_wheat). False when the viewer is not on the mic.
     */
    public boolean brokeMic(Room room, User viewer, String type) {
        synchronized (this) {
            if (room.micConnected.remove(viewer.id) == null) {
                return false;
            }
        }
        tellRoom(room, micMessage("lian_mai_v3.broke_wheat", type, viewer));
        return true;
    }

    /** Not enough coins: how many are missing. */
    public static final class Shortfall extends Exception {
        public final long missing;

        Shortfall(long missing) {
            super("missing " + missing + " coins");
            this.missing = missing;
        }
    }
}
