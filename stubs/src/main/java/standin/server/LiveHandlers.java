/*
 * Stand-in for the app's servers (not reachable here): the live-room calls: the hot room list,
 * who is in a room and who gave it the most, the gift catalogue (also as the room gift panel's
 * list and its version token) and sending a gift, a room's
 * timed PK (lian_mai status and info), going on the star's mic (lian-mai-v3: a viewer's request, the
 * star's setting, answer and hang-up), answered from LiveRooms and the accounts. Request and
 * answer fields follow the app's request code (PublicAPI, GiftAPI, ApiV2Service, ApiV3Service) and
 * its result classes (RoomItemListResult / RoomListResult.Data, GiftListResult, RoomGiftListResult,
 * GiftTokenResult, BaseResult).
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LiveHandlers {

    /** Not enough coins for the gift (the app's ResultCode.NOT_ENOUGH_MONEY). */
    static final int NOT_ENOUGH_MONEY = 30417;

    private LiveHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("hot/room_list", LiveHandlers::hotRooms)
                .handle("api/v3/hot/room_list", LiveHandlers::hotRooms)
                .handle("public/room_star", LiveHandlers::roomStar)
                .handle("public/http_pull_url", LiveHandlers::pullUrl)
                .handle("public/room_viewer", LiveHandlers::roomViewers)
                .handle("api/v5/multi-pk/invite-info", LiveHandlers::pkInvite)
                .handle("api/v5/multi-pk/contribute-rank", LiveHandlers::contributeRank)
                .handle("api/v1/stage-backend/gift-receive-rank", LiveHandlers::contributeRank)
                .handle("user/kick_ttl", call -> ttl(call, true))
                .handle("user/shutup_ttl", call -> ttl(call, false))
                .handle("show/gift_list_v3", LiveHandlers::giftList)
                .handle("api/v3/cats/gifts", LiveHandlers::catGifts)
                .handle("api/v2/cats/gift-token", LiveHandlers::giftToken)
                .handle("room/send_gift", LiveHandlers::sendGift)
                .handle("rank", LiveHandlers::rank)
                .handle("user/apply_status", LiveHandlers::applyStatus)
                .handle("star/withdraw-apply", LiveHandlers::applyStar)
                .handle("api/v2/lian_mai/status", LiveHandlers::pkStatus)
                .handle("api/v2/lian_mai/info", LiveHandlers::pkInfo)
                .handle("api/v1/lian-mai-v3/invite", LiveHandlers::micInvite)
                .handle("api/v1/lian-mai-v3/connected_list", LiveHandlers::micLists)
                .handle("api/v1/lian-mai-v3/invite_list", LiveHandlers::micLists)
                .handle("api/v1/lian-mai-v3/setting", LiveHandlers::micSetting)
                .handle("api/v1/lian-mai-v3/star-action", LiveHandlers::micStarAction)
                .handle("api/v1/lian-mai-v3/broke-wheat", LiveHandlers::micBrokeWheat);
    }

    private static int intParam(Call call, String name, int otherwise) {
        try {
            return call.has(name) ? Integer.parseInt(call.param(name)) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** GET hot/room_list?live_type&filter&offset&limit&uid&live: a page of the live rooms, hottest first. */
    static Reply hotRooms(Call call) {
        LiveRooms rooms = LiveRooms.of(call.server.state());
        List<LiveRooms.Room> page = rooms.hot(intParam(call, "live_type", 0), intParam(call, "offset", 0),
                intParam(call, "limit", 30));
        List<Object> items = new ArrayList<Object>();
        for (LiveRooms.Room room : page) {
            items.add(roomItem(room));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("items", items);
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("total", items.size());
        fields.put("data", data);
        return Reply.okFields(fields);
    }

    /** A room as the room lists carry it (RoomListResult.Data). */
    static Map<String, Object> roomItem(LiveRooms.Room room) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        synchronized (room.star) {
            item.put("_id", room.id);
            item.put("room_id", room.id);
            item.put("star_id", room.star.id);
            item.put("xy_star_id", room.star.id);
            item.put("nick_name", room.star.nickName);
            item.put("pic_url", room.star.pic);
            item.put("cover_url", room.star.pic);
        }
        item.put("title", room.title);
        item.put("live", room.live);
        item.put("live_type", room.liveType);
        item.put("extension_type", room.extensionType);
        item.put("visiter_count", room.viewers.size());
        return item;
    }

    /** The room named by the call's path segment at index, or null. */
    private static LiveRooms.Room roomAt(Call call, int index) {
        try {
            return call.restAt(index) == null ? null
                    : LiveRooms.of(call.server.state()).room(Long.parseLong(call.restAt(index)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Where the room's stream is pulled from, on this server (one stream per room, named by its id). */
    static String streamUrl(Call call, String scheme, LiveRooms.Room room, String suffix) {
        String host = call.server.baseUrl().substring(call.server.baseUrl().indexOf("://") + 3);
        return scheme + "://" + host + "/live/" + room.id + suffix;
    }

    /**
     * GET public/room_star/{room_id}: the room and its star (RoomStarResult data.user, data.room);
     * a live room carries its pull URLs.
     */
    static Reply roomStar(Call call) {
        LiveRooms.Room room = roomAt(call, 0);
        if (room == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such room");
        }
        Map<String, Object> user = userBrief(room.star);
        Map<String, Object> finance = new LinkedHashMap<String, Object>();
        Map<String, Object> star = new LinkedHashMap<String, Object>();
        synchronized (room.star) {
            finance.put("bean_count", room.star.beans);
            finance.put("bean_count_total", room.star.beansTotal);
            user.put("sex", room.star.sex);
            user.put("location", room.star.location);
        }
        star.put("room_id", room.id);
        user.put("finance", finance);
        user.put("star", star);
        Map<String, Object> roomData;
        synchronized (LiveRooms.of(call.server.state())) {
            roomData = roomItem(room);
        }
        if (room.live) {
            Map<String, Object> pull = new LinkedHashMap<String, Object>();
            pull.put("rtmp_url", streamUrl(call, "rtmp", room, ""));
            pull.put("flv_url", streamUrl(call, "http", room, ".flv"));
            pull.put("hls_url", streamUrl(call, "http", room, ".m3u8"));
            roomData.put("pull_urls", pull);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("user", user);
        data.put("room", roomData);
        data.put("group_info", FamilyHandlers.loveGroupInfo(call.server, room.star.id));
        return Reply.ok(data);
    }

    /**
     * GET public/room_viewer/{room_id}?page&size: who is in the room now, in the order they came
     * (AudienceListResult data: count, list), a page of them (page 1 first).
     */
    static Reply roomViewers(Call call) {
        LiveRooms.Room room = roomAt(call, 0);
        if (room == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such room");
        }
        int size = Math.max(1, intParam(call, "size", 30));
        int page = Math.max(1, intParam(call, "page", 1));
        List<Long> ids = LiveRooms.of(call.server.state()).viewers(room);
        List<Object> list = new ArrayList<Object>();
        for (Long id : ids.subList(Math.min(ids.size(), (page - 1) * size), Math.min(ids.size(), page * size))) {
            User user = call.server.state().users.byId(id);
            if (user != null) {
                list.add(userBrief(user));
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("count", ids.size());
        data.put("list", list);
        return Reply.ok(data);
    }

    /** GET public/http_pull_url/{star_id}: the flv URL of the star's live stream (data), refused when not live. */
    static Reply pullUrl(Call call) {
        LiveRooms.Room room = roomAt(call, 0);
        if (room == null || !room.live) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "the room is not live");
        }
        return Reply.ok(streamUrl(call, "http", room, ".flv"));
    }

    /**
     * GET user/kick_ttl/{access_token}/{room_id} and user/shutup_ttl/...: how many seconds the
     * signed-in user stays kicked out of (or muted in) the room (TTLResult data.ttl), 0 if not.
     */
    static Reply ttl(Call call, boolean kick) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        LiveRooms.Room room = roomAt(call, 1);
        if (room == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such room");
        }
        long left;
        synchronized (LiveRooms.of(call.server.state())) {
            Long until = (kick ? room.kickedUntil : room.mutedUntil).get(((User) who).id);
            left = until == null ? 0 : Math.max(0, (until - call.server.state().now() + 999) / 1000);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("ttl", left);
        return Reply.ok(data);
    }

    /**
     * GET api/v5/multi-pk/invite-info?room_id: the room's pending multi-PK invitation (InviteInfo);
     * the stand-in keeps no PK invitations, so status 0 (none) for a room it knows.
     */
    static Reply pkInvite(Call call) {
        LiveRooms.Room room = null;
        try {
            room = LiveRooms.of(call.server.state()).room(Long.parseLong(call.param("room_id")));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "room_id");
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("room_id", room == null ? 0 : room.id);
        fields.put("status", 0);
        return Reply.okFields(fields);
    }

    /**
     * GET api/v5/multi-pk/contribute-rank?room_id&size&page (and the stage room's
     * api/v1/stage-backend/gift-receive-rank?id&size&page): who sent the room the most gift coins
     * (StageInfoUserWrap items: uid, nickname, avatar, v = the coins), a page of them (page 1 first).
     */
    static Reply contributeRank(Call call) {
        LiveRooms rooms = LiveRooms.of(call.server.state());
        LiveRooms.Room room;
        try {
            room = rooms.room(Long.parseLong(call.param(call.has("room_id") ? "room_id" : "id")));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "room_id");
        }
        if (room == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such room");
        }
        int size = Math.max(1, intParam(call, "size", 30));
        int page = Math.max(1, intParam(call, "page", 1));
        List<Map.Entry<Long, Long>> spenders = rooms.spenders(room.id);
        List<Object> items = new ArrayList<Object>();
        for (Map.Entry<Long, Long> entry : spenders.subList(Math.min(spenders.size(), (page - 1) * size),
                Math.min(spenders.size(), page * size))) {
            User user = call.server.state().users.byId(entry.getKey());
            if (user == null) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            synchronized (user) {
                item.put("uid", String.valueOf(user.id));
                item.put("nickname", user.nickName);
                item.put("avatar", user.pic);
            }
            item.put("v", String.valueOf(entry.getValue()));
            items.add(item);
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("items", items);
        return Reply.okFields(fields);
    }

    /** A user as the room messages name one (From / To). */
    static Map<String, Object> userBrief(User user) {
        Map<String, Object> brief = new LinkedHashMap<String, Object>();
        synchronized (user) {
            brief.put("_id", user.id);
            brief.put("nick_name", user.nickName);
            brief.put("pic", user.pic);
            brief.put("mm_no", user.number);
        }
        return brief;
    }

    /** The room's gift.notify message (SendGiftModel) for a gift sent. */
    static Map<String, Object> giftNotice(User from, LiveRooms.Room room, LiveRooms.Gift gift, long count, long at) {
        Map<String, Object> giftData = new LinkedHashMap<String, Object>();
        giftData.put("_id", gift.id);
        giftData.put("name", gift.name);
        giftData.put("count", count);
        giftData.put("coin_price", gift.coinPrice);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("from", userBrief(from));
        data.put("to", userBrief(room.star));
        data.put("gift", giftData);
        data.put("room_id", room.id);
        data.put("time", at);
        Map<String, Object> message = new LinkedHashMap<String, Object>();
        message.put("action", "gift.notify");
        message.put("data_d", data);
        return message;
    }

    /** GET show/gift_list_v3: the gift catalogue (GiftListResult data.gifts). */
    static Reply giftList(Call call) {
        List<Object> gifts = new ArrayList<Object>();
        for (LiveRooms.Gift gift : LiveRooms.of(call.server.state()).gifts()) {
            gifts.add(giftItem(gift));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("categories", new ArrayList<Object>());
        data.put("gifts", gifts);
        return Reply.ok(data);
    }

    /** A gift of the catalogue as the gift lists carry it (GiftListResult.Gift). */
    static Map<String, Object> giftItem(LiveRooms.Gift gift) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("_id", gift.id);
        item.put("id", gift.id);
        item.put("name", gift.name);
        item.put("coin_price", gift.coinPrice);
        item.put("sale", true);
        return item;
    }

    /**
     * GET api/v3/cats/gifts: the room gift panel's list (RoomGiftListResult, fields beside code):
     * the catalogue's gifts, all in one category open to every level (level_up -1).
     */
    static Reply catGifts(Call call) {
        List<Object> gifts = new ArrayList<Object>();
        List<Object> catGifts = new ArrayList<Object>();
        for (LiveRooms.Gift gift : LiveRooms.of(call.server.state()).gifts()) {
            gifts.add(giftItem(gift));
            Map<String, Object> catGift = new LinkedHashMap<String, Object>();
            catGift.put("gift_id", gift.id);
            catGift.put("order", catGifts.size());
            catGifts.add(catGift);
        }
        Map<String, Object> cat = new LinkedHashMap<String, Object>();
        cat.put("id", 1);
        cat.put("name", "礼物");
        cat.put("sub_group", "");
        cat.put("order", 0);
        cat.put("level_down", 0);
        cat.put("level_up", -1);
        cat.put("cat_gifts", catGifts);
        List<Object> cats = new ArrayList<Object>();
        cats.add(cat);
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("cats", cats);
        fields.put("gifts", gifts);
        return Reply.okFields(fields);
    }

    /**
     * GET api/v2/cats/gift-token: the version of the panel's list (GiftTokenResult token), which
     * changes with the catalogue (ids, names, prices), so the app fetches the list again then.
     */
    static Reply giftToken(Call call) {
        StringBuilder catalogue = new StringBuilder();
        for (LiveRooms.Gift gift : LiveRooms.of(call.server.state()).gifts()) {
            catalogue.append(gift.id).append('/').append(gift.name).append('/').append(gift.coinPrice).append(';');
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("token", Integer.toHexString(catalogue.toString().hashCode()));
        return Reply.okFields(fields);
    }

    /**
     * GET room/send_gift/{access_token}/{room_id}/{gift_id}?count&user_id: the signed-in user sends
     * count of the gift in a live room; refused with NOT_ENOUGH_MONEY (and the shortfall) when the
     * coins do not cover it.
     */
    static Reply sendGift(Call call) {
        if (call.rest.size() != 3) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "room/send_gift/{token}/{room}/{gift}");
        }
        Object who = StartupHandlers.signedInUser(call, call.rest.get(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        LiveRooms rooms = LiveRooms.of(call.server.state());
        LiveRooms.Room room;
        LiveRooms.Gift gift;
        try {
            room = rooms.room(Long.parseLong(call.rest.get(1)));
            gift = rooms.gift(Long.parseLong(call.rest.get(2)));
        } catch (NumberFormatException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "room and gift are numbers");
        }
        int count = intParam(call, "count", 1);
        if (room == null || gift == null || count < 1) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such room or gift, or no count");
        }
        try {
            LiveRooms.Sent sent = rooms.send(user, room, gift, count);
            RoomSocket socket = rooms.socketIfStarted();
            if (socket != null) {
                socket.broadcast(room.id, giftNotice(user, room, gift, count, sent.at));
            }
            LiveRooms.Pk pk = rooms.pkOf(room.id);
            if (pk != null) {
                rooms.tellPk(pk, "lian_mai_v2.timing_pk.pking", lemons(rooms, pk));
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("coins", sent.coins);
            data.put("coin_count", user.coins);
            return Reply.ok(data);
        } catch (LiveRooms.Shortfall e) {
            return Reply.error(NOT_ENOUGH_MONEY, "余额不足，还差" + e.missing + "币");
        }
    }

    /** The PK's scores by star id (the lian_mai_v2.timing_pk.pking data). */
    static Map<String, Object> lemons(LiveRooms rooms, LiveRooms.Pk pk) {
        Map<String, Object> scores = new LinkedHashMap<String, Object>();
        scores.put(String.valueOf(pk.inviter.star.id), rooms.lemons(pk, pk.inviter));
        scores.put(String.valueOf(pk.invited.star.id), rooms.lemons(pk, pk.invited));
        return scores;
    }

    /**
     * GET api/v2/lian_mai/status?user_id={room}: the room's running timed PK (LianMaiStatusResult,
     * fields beside code): its id, stars, topic and the seconds left; refused when there is none.
     */
    static Reply pkStatus(Call call) {
        LiveRooms rooms = LiveRooms.of(call.server.state());
        LiveRooms.Pk pk;
        try {
            pk = rooms.pkOf(Long.parseLong(call.param("user_id")));
        } catch (NumberFormatException e) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "user_id is a room id");
        }
        if (pk == null) {
            return Reply.error(404, Codes.PARAMETER_NOT_VALID, "no lian mai in this room");
        }
        Map<String, Object> stage = new LinkedHashMap<String, Object>();
        stage.put("stage", 2);
        stage.put("surplus", (pk.end - call.server.state().now()) / 1000L);
        Map<String, Object> gameStatus = new LinkedHashMap<String, Object>();
        gameStatus.put("status", stage);
        gameStatus.put("game", "TIMING_PK");
        Map<String, Object> topic = new LinkedHashMap<String, Object>();
        topic.put("id", pk.id);
        topic.put("content", pk.topic);
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("id", pk.id);
        fields.put("star_id", pk.inviter.star.id);
        fields.put("type", "INVITE");
        fields.put("game", "TIMING_PK");
        fields.put("star_ids", java.util.Arrays.asList(pk.inviter.star.id, pk.invited.star.id));
        fields.put("game_status", gameStatus);
        fields.put("topic", topic);
        fields.put("start_timestamp", pk.start);
        fields.put("end_timestamp", pk.end);
        return Reply.okFields(fields);
    }

    /** GET api/v2/lian_mai/info?lian_mai_id: the PK's two sides, the inviter first, with their scores. */
    static Reply pkInfo(Call call) {
        LiveRooms rooms = LiveRooms.of(call.server.state());
        LiveRooms.Pk pk = call.has("lian_mai_id") ? rooms.pk(call.param("lian_mai_id")) : null;
        if (pk == null) {
            return Reply.error(404, Codes.PARAMETER_NOT_VALID, "no such lian mai");
        }
        List<Object> sides = new ArrayList<Object>();
        for (LiveRooms.Room side : java.util.Arrays.asList(pk.inviter, pk.invited)) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("lian_mai_id", pk.id);
            item.put("invite_id", pk.inviter.star.id);
            item.put("star_id", side.star.id);
            synchronized (side.star) {
                item.put("nick_name", side.star.nickName);
                item.put("pic_url", side.star.pic);
            }
            item.put("timing_pk_total", rooms.lemons(pk, side));
            sides.add(item);
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("data", sides);
        return Reply.okFields(fields);
    }

    /** The start of a rank range (server time, UTC days): day, week (from Monday), month, total. */
    static long rangeStart(String range, long now) {
        java.time.ZonedDateTime t = java.time.Instant.ofEpochMilli(now).atZone(java.time.ZoneOffset.UTC);
        java.time.ZonedDateTime day = t.toLocalDate().atStartOfDay(java.time.ZoneOffset.UTC);
        switch (range) {
            case "hour":
                return now - 3600_000L;
            case "day":
                return day.toInstant().toEpochMilli();
            case "week":
                return day.minusDays(t.getDayOfWeek().getValue() - 1).toInstant().toEpochMilli();
            case "month":
                return day.withDayOfMonth(1).toInstant().toEpochMilli();
            default:
                return Long.MIN_VALUE;
        }
    }

    /**
     * GET rank/{star|user}_{hour|day|week|month|total}/{limit}: stars by the coins of the gifts they
     * received in the range, or users by the coins they spent on gifts (StarRankListResult).
     */
    static Reply rank(Call call) {
        String which = call.restAt(0);
        int underscore = which == null ? -1 : which.indexOf('_');
        if (underscore < 0) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "rank/{kind}_{range}/{limit}");
        }
        boolean stars = which.startsWith("star");
        ServerState state = call.server.state();
        long from = rangeStart(which.substring(underscore + 1), state.now());
        int limit = 99;
        try {
            if (call.restAt(1) != null) {
                limit = Integer.parseInt(call.restAt(1));
            }
        } catch (NumberFormatException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "limit");
        }
        LiveRooms rooms = LiveRooms.of(state);
        Map<Long, Long> totals = new LinkedHashMap<Long, Long>();
        for (LiveRooms.Sent sent : rooms.sent()) {
            if (sent.at >= from) {
                totals.merge(stars ? sent.roomId : sent.fromUserId, sent.coins, Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> ordered = new ArrayList<Map.Entry<Long, Long>>(totals.entrySet());
        ordered.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> list = new ArrayList<Object>();
        for (Map.Entry<Long, Long> entry : ordered.subList(0, Math.min(limit, ordered.size()))) {
            User user = state.users.byId(entry.getKey());
            if (user == null) {
                continue;
            }
            Map<String, Object> item = userBrief(user);
            item.put("rank", list.size() + 1);
            item.put("num", entry.getValue());
            LiveRooms.Room room = rooms.room(user.id);
            item.put("live", room != null && room.live);
            Map<String, Object> star = new LinkedHashMap<String, Object>();
            star.put("room_id", user.id);
            item.put("star", star);
            list.add(item);
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("count", list.size());
        fields.put("is_end", true);
        fields.put("data", list);
        return Reply.okFields(fields);
    }

    /** GET user/apply_status/{access_token}: the user's star application (ApplyStatusResult data.status). */
    static Reply applyStatus(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0) != null ? call.restAt(0) : call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("status", LiveRooms.of(call.server.state()).applicationStatus((User) who));
        return Reply.ok(data);
    }

    /**
     * POST star/withdraw-apply (form, access_token, real_name, sfz, ...): the user applies to be a
     * star; the name and the ID number are needed, and an ID number takes one applicant only. One
     * applying for oneself from the withdrawal (no sfz) applies with the ID number of their real-name check.
     */
    static Reply applyStar(Call call) {
        if (!call.isPost()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "POST");
        }
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        String idNumber = call.has("sfz") ? call.param("sfz") : user.identityAuth ? user.idNumber : null;
        if (!call.has("real_name") || idNumber == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "real_name and sfz needed");
        }
        if (!LiveRooms.of(call.server.state()).apply(user, idNumber.trim())) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "当前证件已提交申请，请勿重复申请");
        }
        return Reply.ok(new LinkedHashMap<String, Object>());
    }

    /** Refused: only the star's followers may ask to go on the mic (the app then offers to follow). */
    static final int MIC_FOLLOWERS_ONLY = 4800;

    /**
     * POST api/v1/lian-mai-v3/invite (access_token, room_id, type invite|cancel): the signed-in viewer
     * asks to go on the star's mic, or takes the request back; the room is told (lian_mai_v3.invite).
     * Refusals come with an HTTP error status, as the app's retrofit calls tell failure by it.
     */
    static Reply micInvite(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.param("access_token"));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        LiveRooms rooms = LiveRooms.of(call.server.state());
        LiveRooms.Room room;
        try {
            room = rooms.room(Long.parseLong(call.param("room_id")));
        } catch (NumberFormatException e) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "room_id is a number");
        }
        boolean ask = "invite".equals(call.param("type"));
        if (room == null || !ask && !"cancel".equals(call.param("type"))) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "no such room, or type not invite/cancel");
        }
        synchronized (rooms) {
            if (ask && (!room.live || !room.micAllow)) {
                return Reply.error(400, Codes.PARAMETER_NOT_VALID, "主播未开启连麦");
            }
            if (ask && room.micFollowersOnly && !call.server.state().relations.follows(user.id, room.star.id)) {
                return Reply.error(400, MIC_FOLLOWERS_ONLY, "关注主播后才能申请连麦");
            }
            if (ask) {
                room.micRequests.put(user.id, call.server.state().now());
            } else {
                room.micRequests.remove(user.id);
            }
        }
        rooms.tellRoom(room, LiveRooms.micMessage("lian_mai_v3.invite", call.param("type"), user));
        return Reply.ok(null);
    }

    /**
     * GET api/v1/lian-mai-v3/connected_list|invite_list?room_id (MicRequestResult): the star's mic
     * setting, the viewers on the mic and the viewers waiting.
     */
    static Reply micLists(Call call) {
        LiveRooms rooms = LiveRooms.of(call.server.state());
        LiveRooms.Room room;
        try {
            room = rooms.room(Long.parseLong(call.param("room_id")));
        } catch (NumberFormatException e) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "room_id is a number");
        }
        if (room == null) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "no such room");
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        synchronized (rooms) {
            fields.put("connected_list", micUsers(call, room.micConnected, "connected_timestamp"));
            fields.put("invite_list", micUsers(call, room.micRequests, "timestamp"));
            fields.put("allow", room.micAllow);
            fields.put("follow", room.micFollowersOnly);
        }
        fields.put("current_timestamp", call.server.state().now());
        return Reply.okFields(fields);
    }

    /** Users by id, each with its time under timeField (LianmaiV3UserInfo; on the mic: status 0, mic open). */
    private static List<Object> micUsers(Call call, Map<Long, Long> since, String timeField) {
        List<Object> list = new ArrayList<Object>();
        for (Map.Entry<Long, Long> entry : since.entrySet()) {
            User user = call.server.state().users.byId(entry.getKey());
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("user_id", entry.getKey());
            item.put("nickname", user == null ? "" : user.nickName);
            item.put("pic_url", user == null ? "" : user.pic);
            item.put(timeField, entry.getValue());
            list.add(item);
        }
        return list;
    }

    /** The signed-in star's own room (by the access_token field), or the refusal. */
    private static Object ownRoom(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.param("access_token"));
        if (who instanceof Reply) {
            return who;
        }
        LiveRooms.Room room = LiveRooms.of(call.server.state()).room(((User) who).id);
        return room == null ? Reply.error(403, Codes.PARAMETER_NOT_VALID, "你还没有直播间") : room;
    }

    /**
     * GET api/v1/lian-mai-v3/setting?access_token (StarMicAllowResult: allow, follow): the signed-in
     * star's mic setting; POST (access_token, allow, follow) sets it.
     */
    static Reply micSetting(Call call) {
        Object own = ownRoom(call);
        if (own instanceof Reply) {
            return (Reply) own;
        }
        LiveRooms.Room room = (LiveRooms.Room) own;
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        synchronized (LiveRooms.of(call.server.state())) {
            if (call.isPost()) {
                room.micAllow = Boolean.parseBoolean(call.param("allow"));
                room.micFollowersOnly = Boolean.parseBoolean(call.param("follow"));
            }
            fields.put("allow", room.micAllow);
            fields.put("follow", room.micFollowersOnly);
        }
        return Reply.okFields(fields);
    }

    /**
     * POST api/v1/lian-mai-v3/star-action (access_token, user_id, type agree|refuse): the signed-in
     * star answers a viewer's request in their own room; refused when that viewer has none waiting.
     */
    static Reply micStarAction(Call call) {
        Object own = ownRoom(call);
        if (own instanceof Reply) {
            return (Reply) own;
        }
        User viewer = micUser(call);
        boolean agree = "agree".equals(call.param("type"));
        if (viewer == null || !agree && !"refuse".equals(call.param("type"))) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "no such user, or type not agree/refuse");
        }
        if (!LiveRooms.of(call.server.state()).answerMic((LiveRooms.Room) own, viewer, agree)) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "对方已取消连麦申请");
        }
        return Reply.ok(null);
    }

    /**
     * POST api/v1/lian-mai-v3/broke-wheat (access_token, type star|user, room_id, user_id): the
     * room's star hangs up a viewer on the mic, or a viewer leaves it; refused for anyone else, or
     * when the viewer is not on the mic.
     */
    static Reply micBrokeWheat(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.param("access_token"));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        LiveRooms rooms = LiveRooms.of(call.server.state());
        LiveRooms.Room room;
        try {
            room = rooms.room(Long.parseLong(call.param("room_id")));
        } catch (NumberFormatException e) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "room_id is a number");
        }
        User viewer = micUser(call);
        String type = call.param("type");
        if (room == null || viewer == null || !"star".equals(type) && !"user".equals(type)) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "no such room or user, or type not star/user");
        }
        long actor = ((User) who).id;
        if ("star".equals(type) ? actor != room.star.id : actor != viewer.id) {
            return Reply.error(403, Codes.PARAMETER_NOT_VALID, "不能挂断他人的连麦");
        }
        if (!rooms.brokeMic(room, viewer, type)) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "对方不在麦上");
        }
        return Reply.ok(null);
    }

    /** The user named by the call's user_id, or null. */
    private static User micUser(Call call) {
        try {
            return call.server.state().users.byId(Long.parseLong(call.param("user_id")));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
