/*
 * Stand-in for the app's servers (not reachable here): a live room's guards. A viewer buys a guard
 * of the room's star for a time (ShopAPI.buyGuard, GuardType: 0 = 30 days, 1 = 3 months and 10
 * days, 2 = 6 months and a month, 3 = 12 months and three), paying the month's price
 * (PublicAPI.requestGuardPrice; 33300, the price the app's guard lists assume) once per month; the
 * room is told (guard.buy, Message.GuardBuyModel). The room's guards (PublicAPI.requestRoomGuards,
 * GuardListResult) and the stars a user guards (UserSystemAPI.getGuardStarList, GuardStar) come
 * from the guards kept in each room (LiveRooms.Room.guardsUntil).
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GuardHandlers {

    /** The price of a month of guard, in coins. */
    static final long MONTH_PRICE = 33300;
    /** Months paid for and days held, by GuardType. */
    private static final int[] MONTHS = {1, 3, 6, 12};
    private static final int[] DAYS = {30, 100, 210, 450};
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private GuardHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("guard/price", GuardHandlers::price)
                .handle("guard/buy", GuardHandlers::buy)
                .handle("public/room_guards", GuardHandlers::roomGuards)
                .handle("user/guard_rooms", GuardHandlers::guardRooms);
    }

    /** GET guard/price?access_token: {price} of a month. */
    static Reply price(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("price", MONTH_PRICE);
        return Reply.okFields(fields);
    }

    /**
     * GET guard/buy?access_token&room_id&type: the type's months of price come off the buyer's coins
     * and the guard's time in the room grows by the type's days (from now if none is left); the
     * room is told. Refused beyond the balance, and for a room or type there is none of.
     */
    static Reply buy(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        ServerState state = call.server.state();
        LiveRooms rooms = LiveRooms.of(state);
        LiveRooms.Room room;
        int type;
        try {
            room = rooms.room(Long.parseLong(call.param("room_id")));
            type = Integer.parseInt(call.param("type"));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "room_id, type");
        }
        if (room == null || type < 0 || type >= MONTHS.length) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such room or guard type");
        }
        User user = (User) who;
        long price = MONTH_PRICE * MONTHS[type];
        synchronized (user) {
            if (user.coins < price) {
                return Reply.error(MoneyHandlers.NOT_ENOUGH_MONEY, "余额不足");
            }
            user.spend(price, state.now());
        }
        synchronized (rooms) {
            long now = state.now();
            long until = Math.max(now, room.guardsUntil.getOrDefault(user.id, 0L));
            room.guardsUntil.put(user.id, until + DAYS[type] * DAY_MS);
        }
        Map<String, Object> from = LiveHandlers.userBrief(user);
        from.put("finance", finance(user));
        from.put("is_guard", true);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("room_id", room.id);
        data.put("from", from);
        data.put("to", LiveHandlers.userBrief(room.star));
        Map<String, Object> message = new LinkedHashMap<String, Object>();
        message.put("action", "guard.buy");
        message.put("data_d", data);
        rooms.socket().broadcast(room.id, message);
        return Reply.ok(new ArrayList<Object>());
    }

    /** GET public/room_guards?id1={room}: {curr_guards: the guards whose time is left, last_champion: none kept}. */
    static Reply roomGuards(Call call) {
        ServerState state = call.server.state();
        LiveRooms rooms = LiveRooms.of(state);
        LiveRooms.Room room;
        try {
            room = rooms.room(Long.parseLong(call.param("id1")));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "id1");
        }
        List<Object> guards = new ArrayList<Object>();
        if (room != null) {
            Map<Long, Long> spent = new LinkedHashMap<Long, Long>();
            for (Map.Entry<Long, Long> spender : rooms.spenders(room.id)) {
                spent.put(spender.getKey(), spender.getValue());
            }
            for (long id : guardsOf(state, room)) {
                User user = state.users.byId(id);
                Map<String, Object> guard = LiveHandlers.userBrief(user);
                guard.put("finance", finance(user));
                guard.put("curr_cost", spent.getOrDefault(id, 0L));
                guards.add(guard);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("curr_guards", guards);
        data.put("last_champion", new ArrayList<Object>());
        return Reply.ok(data);
    }

    /** GET user/guard_rooms?access_token: the stars the user guards, each with its room and when the guard ends. */
    static Reply guardRooms(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        ServerState state = call.server.state();
        LiveRooms rooms = LiveRooms.of(state);
        List<Object> stars = new ArrayList<Object>();
        for (User starUser : state.users.all()) {
            LiveRooms.Room room = rooms.room(starUser.id);
            Long until;
            synchronized (rooms) {
                until = room == null ? null : room.guardsUntil.get(((User) who).id);
            }
            if (until != null && until > state.now()) {
                Map<String, Object> star = LiveHandlers.userBrief(room.star);
                star.put("room", room.id);
                star.put("live", room.live);
                star.put("live_type", room.liveType);
                star.put("expire", until);
                stars.add(star);
            }
        }
        return Reply.ok(stars);
    }

    /** The room's guards whose time is left, first bought first. */
    static List<Long> guardsOf(ServerState state, LiveRooms.Room room) {
        List<Long> ids = new ArrayList<Long>();
        synchronized (LiveRooms.of(state)) {
            for (Map.Entry<Long, Long> guard : room.guardsUntil.entrySet()) {
                if (guard.getValue() > state.now()) {
                    ids.add(guard.getKey());
                }
            }
        }
        return ids;
    }

    private static Map<String, Object> finance(User user) {
        Map<String, Object> finance = new LinkedHashMap<String, Object>();
        synchronized (user) {
            finance.put("coin_spend_total", user.coinsSpent);
        }
        return finance;
    }
}
