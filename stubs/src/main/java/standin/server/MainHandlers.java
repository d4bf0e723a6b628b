/*
 * Stand-in for the app's servers (not reachable here): the calls of the main screen and its
 * lists: the home lists (pick_star/page), search, a user's profile (which records the visit),
 * visitors and follow lists. Request and answer fields follow PPAPIService and its result classes
 * (PickStarListInfo, PPSearchResultInfo, PersonInfoResult, PPDataTabListUserInfo, PPFriendsDataInfo).
 */
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MainHandlers {

    /** How long a new account counts as new (the NEW_PICK_STAR list). */
    static final long NEW_FOR_MILLIS = 7L * 24 * 3600 * 1000;

    private MainHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("pick_star/page", MainHandlers::homeList)
                .handle("pick_star/search", MainHandlers::search)
                .handle("pick_star/info", MainHandlers::profile)
                .handle("pick_star/visitor-list", MainHandlers::visitors)
                .handle("pick_star/read-visitor", MainHandlers::readVisitors)
                .handle("follow", MainHandlers::follow)
                .handle("follow/cancel", MainHandlers::unfollow)
                .handle("follow/list", MainHandlers::followList)
                .handle("follow/count", MainHandlers::followCount);
    }

    private static int intParam(Call call, String name, int fallback) {
        try {
            return call.has(name) ? (int) Double.parseDouble(call.param(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() || size <= 0 ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** A user as a list card (PickStarInfo), seen by the viewer. */
    private static Map<String, Object> card(ServerState state, User user, User viewer) {
        Map<String, Object> card = new LinkedHashMap<String, Object>();
        card.put("id", user.id);
        card.put("user_id", user.id);
        card.put("nickname", user.nickName);
        card.put("mm_no", String.valueOf(user.number));
        card.put("pic", user.pic);
        card.put("sex", user.sex);
        card.put("location", user.location);
        card.put("city", user.location);
        card.put("timestamp", user.registeredAt);
        card.put("age", age(user.birthday, state.money.today()));
        card.put("follow", viewer != null && state.relations.follows(viewer.id, user.id));
        return card;
    }

    /**
     * POST /pick_star/page (PPRecommendRequest): RECOMMEND lists the other users, NEW_PICK_STAR
     * those registered in the last week (newest first), SAME_CITY those in the viewer's location;
     * page_num/page_size page the list.
     */
    static Reply homeList(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User viewer = (User) who;
        ServerState state = call.server.state();
        String type = call.has("type") ? call.param("type") : "RECOMMEND";
        List<User> users = new ArrayList<User>();
        for (User user : state.users.all()) {
            if (user.id == viewer.id) {
                continue;
            }
            if ("NEW_PICK_STAR".equals(type) && state.now() - user.registeredAt > NEW_FOR_MILLIS) {
                continue;
            }
            if (("SAME_CITY".equals(type) || "SAME_CITY_PP".equals(type))
                    && (viewer.location.isEmpty() || !viewer.location.equals(user.location))) {
                continue;
            }
            users.add(user);
        }
        if ("NEW_PICK_STAR".equals(type)) {
            users.sort(Comparator.comparingLong((User u) -> u.registeredAt).thenComparingLong(u -> u.id).reversed());
        }
        List<Object> items = new ArrayList<Object>();
        for (User user : page(users, intParam(call, "page_num", 1), intParam(call, "page_size", 20))) {
            items.add(card(state, user, viewer));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("items", items);
        return Reply.ok(data);
    }

    /** GET /pick_star/search?key&page_num&page_size: users whose number is the key or whose nickname holds it. */
    static Reply search(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        String key = call.param("key") == null ? "" : call.param("key").trim();
        if (key.isEmpty()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "key");
        }
        ServerState state = call.server.state();
        List<User> found = new ArrayList<User>();
        for (User user : state.users.all()) {
            if (key.equals(String.valueOf(user.number)) || (user.nickName != null && user.nickName.contains(key))) {
                found.add(user);
            }
        }
        List<Object> items = new ArrayList<Object>();
        for (User user : page(found, intParam(call, "page_num", 1), intParam(call, "page_size", 20))) {
            items.add(card(state, user, (User) who));
        }
        return Reply.ok(items);
    }

    /**
     * GET /pick_star/info?access_token&user_id: a user's profile (PersonInfoData) with whether the
     * viewer follows them (or blocked them: black), the viewer's remark for them and their fans count; a signed-in viewer's look is recorded as a visit.
     * user_id may also be the account number. No user_id: the viewer's own profile.
     */
    static Reply profile(Call call) {
        ServerState state = call.server.state();
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        User viewer = who instanceof User ? (User) who : null;
        User user;
        if (call.has("user_id")) {
            try {
                user = state.users.byId(Long.parseLong(call.param("user_id")));
            } catch (NumberFormatException e) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "user_id");
            }
            if (user == null) {
                // the search screen asks by the number users show each other (mm_no)
                user = state.users.byLogin(call.param("user_id"));
            }
            if (user == null) {
                return Reply.error(Codes.NO_SUCH_ACCOUNT, "no such account");
            }
        } else if (viewer == null) {
            return (Reply) who;
        } else {
            user = viewer;
        }
        if (viewer != null) {
            state.relations.visit(viewer.id, user.id);
        }
        Map<String, Object> data = card(state, user, viewer);
        data.put("mm_no", state.money.shownNumber(user));
        data.put("fans_count", state.relations.fans(user.id).size());
        data.put("chat_helper", user.chatHelper);
        data.put("real_people_auth", user.realPersonAuth);
        data.put("identity_auth", user.identityAuth);
        // the platform role (PLATFORMROLE: 1 a host, 0 an ordinary user), which the profile's chat button reads
        data.put("role", user.pickStar);
        data.put("interest", user.interest);
        data.put("autograph", user.autograph);
        data.put("birthday", user.birthday);
        data.put("level", level(user.coinsSpent));
        data.put("risk_score", user.riskScore);
        data.put("use_in_crbt", user.ringtone);
        data.put("audit_in_crbt", user.ringtoneInReview);
        data.put("receiving_orders", state.picks.takingOrders().contains(user.id));
        data.put("black", viewer != null && SocialHandlers.state(call.server).blockedBy(viewer.id).contains(user.id));
        data.put("remark", viewer == null ? null : SocialHandlers.state(call.server).remarkOf(viewer.id, user.id));
        // A host (paid for calls) can be video-called from the profile, at the host's minute price.
        data.put("launch_pick", user.pickStar == 1);
        data.put("pick_price", ImHandlers.state(call.server).pricesOf(user.id).get("pick_price"));
        // whether the account is in good standing: false for a banned one (a chat with it then shows its ban)
        data.put("banned_status", user.banReason == null);
        FamilyHandlers.Family family = FamilyHandlers.state(call.server).of(user.id);
        if (family != null) {
            data.put("family_id", family.id);
            data.put("family_role", family.members.get(user.id));
        }
        Map<String, Object> finance = new LinkedHashMap<String, Object>();
        finance.put("coin_count", user.coins);
        finance.put("bean_count", user.beans);
        data.put("finance", finance);
        return Reply.ok(data);
    }

    /** Whole years from the birthday (yyyy-MM-dd) to the server's day; 0 without one, as the app's profile editor counts. */
    static int age(String birthday, java.time.LocalDate today) {
        return birthday == null ? 0 : java.time.Period.between(java.time.LocalDate.parse(birthday), today).getYears();
    }

    /** The user level the user zone shows for the coins spent (the app's LevelUtils.USER_LEVELS): level n, 49 at most, from 1000 x (1² + ... + n²) coins. */
    static int level(long coinsSpent) {
        int level = 0;
        for (long need = 1000; level < 49 && coinsSpent >= need; need += 1000L * (level + 1) * (level + 1)) {
            level++;
        }
        return level;
    }

    /** GET /pick_star/visitor-list?page&size: who looked at the signed-in user's profile, newest first. */
    static Reply visitors(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        ServerState state = call.server.state();
        List<Relations.Visit> all = state.relations.visitsTo(((User) who).id);
        int unread = 0;
        for (Relations.Visit visit : all) {
            unread += visit.read ? 0 : 1;
        }
        List<Object> list = new ArrayList<Object>();
        for (Relations.Visit visit : page(all, intParam(call, "page", 1), intParam(call, "size", 20))) {
            User visitor = state.users.byId(visit.visitorId);
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("id", String.valueOf(visitor.id));
            row.put("user_id", visitor.id);
            row.put("nickname", visitor.nickName);
            row.put("pic", visitor.pic);
            row.put("read", visit.read);
            row.put("timestamp", visit.time);
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("list", list);
        data.put("pending_read_num", unread);
        return Reply.ok(data);
    }

    /** GET /pick_star/read-visitor: marks the signed-in user's visits as seen. */
    static Reply readVisitors(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        call.server.state().relations.markVisitsRead(((User) who).id);
        return Reply.ok(null);
    }

    private static Object followTarget(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return who;
        }
        User target;
        try {
            target = call.server.state().users.byId(Long.parseLong(String.valueOf(call.param("user_id"))));
        } catch (NumberFormatException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "user_id");
        }
        if (target == null) {
            return Reply.error(Codes.NO_SUCH_ACCOUNT, "no such account");
        }
        if (target.id == ((User) who).id) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "cannot follow oneself");
        }
        return new User[] {(User) who, target};
    }

    /** GET /follow?user_id: the signed-in user follows user_id. */
    static Reply follow(Call call) {
        if (!call.rest.isEmpty()) {
            return Reply.error(404, 404, "no handler for " + call.path);
        }
        Object pair = followTarget(call);
        if (pair instanceof Reply) {
            return (Reply) pair;
        }
        User[] users = (User[]) pair;
        call.server.state().relations.follow(users[0].id, users[1].id);
        return Reply.ok(null);
    }

    /** GET /follow/cancel?user_id. */
    static Reply unfollow(Call call) {
        Object pair = followTarget(call);
        if (pair instanceof Reply) {
            return (Reply) pair;
        }
        User[] users = (User[]) pair;
        call.server.state().relations.unfollow(users[0].id, users[1].id);
        return Reply.ok(null);
    }

    /**
     * GET /follow/list?type&page&size (PPFRIENDTYPE titles): "follows" whom the user follows,
     * "fans" who follow the user, "friends" both ways; "intimacy" those the user has called, the
     * most intimate first, with their intimacy level (SocialHandlers.intimacy).
     */
    static Reply followList(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User me = (User) who;
        ServerState state = call.server.state();
        String type = call.param("type");
        List<Long> ids;
        if ("follows".equals(type)) {
            ids = state.relations.followed(me.id);
        } else if ("fans".equals(type)) {
            ids = state.relations.fans(me.id);
        } else if ("friends".equals(type)) {
            ids = state.relations.followed(me.id);
            ids.retainAll(state.relations.fans(me.id));
        } else if ("intimacy".equals(type)) {
            ids = SocialHandlers.intimates(state, me.id);
        } else {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "type: " + type);
        }
        List<Object> items = new ArrayList<Object>();
        for (Long id : page(ids, intParam(call, "page", 1), intParam(call, "size", 20))) {
            Map<String, Object> card = card(state, state.users.byId(id), me);
            if ("intimacy".equals(type)) {
                int level = SocialHandlers.intimacyLevel(SocialHandlers.intimacy(state, me.id, id));
                card.put("intimateFriend", level);
                card.put("intimacy_level", level);
            }
            items.add(card);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("items", items);
        return Reply.ok(data);
    }

    /** GET /follow/count: the sizes of the four follow lists (PPFriendsTabInfo). */
    static Reply followCount(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Relations relations = call.server.state().relations;
        long me = ((User) who).id;
        List<Long> friends = relations.followed(me);
        friends.retainAll(relations.fans(me));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("intimacy", SocialHandlers.intimates(call.server.state(), me).size());
        data.put("friends", friends.size());
        data.put("follows", relations.followed(me).size());
        data.put("fans", relations.fans(me).size());
        return Reply.ok(data);
    }
}
