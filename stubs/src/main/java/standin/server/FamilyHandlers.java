/*
 * Stand-in for the app's servers (not reachable here): the family calls of the PP API (family
 * lists, joining, leaving and dismissing, the notice and cover, members and what they spent each week, roles, kick and mute; requests to create a family, which wait
 * for review), the black list as the settings screen reads it,
 * friend requests and the friend list of the friend API, family topics behind a picture code,
 * following stars, the stars' love groups (fan clubs) fans pay to join, and a family's voice room
 * (group-voice calls: opened by an elder or above, entered and left by members, its seats and
 * listeners), and the family award bag the patriarch hands out to members. Families, friends and love groups are kept per server in a Families record (state(server)); blocks are the ones
 * SocialHandlers keeps, follows the ServerState relations.
 * Request and answer fields follow PPAPIService, FriendAPI and their result classes
 * (PPFamilyDataInfo, PPFamilyMemberDataInfo, PPFriendsDataInfo, FriendApplyListResult, FriendListResult).
 */
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FamilyHandlers {

    /** The roles of a family, highest first (the app's FamilyMemberRole titles). */
    static final List<String> ROLES = Arrays.asList("PATRIARCH", "DEPUTY", "ELDERS", "DEFAULT");

    /** One family: its members (user id -> role) in the order they joined, and who is muted. */
    public static final class Family {
        public final long id;
        public final String name;
        public final int capacity;
        public int level = 1;
        public int todayPrestige;
        public int weekPrestige;
        /** Each member's prestige earned today (member id -> points; none is 0), shown in the member list. */
        public final Map<Long, Integer> memberPrestige = new LinkedHashMap<Long, Integer>();
        public String notice;
        /** The cover picture's URL (family/edit_pic), null before one is set. */
        public String pic;
        /** Topics in the order they were written: [id, writer id, time] and their titles. */
        public final List<long[]> topics = new ArrayList<long[]>();
        public final List<String> topicTitles = new ArrayList<String>();
        /** The text of each topic written through family/add_topic, by topic id. */
        public final Map<Long, String> topicTexts = new LinkedHashMap<Long, String>();
        /** Comments on the topics in the order written: [topic id, writer id, time] and their texts. */
        public final List<long[]> comments = new ArrayList<long[]>();
        public final List<String> commentTexts = new ArrayList<String>();
        /** Replies: the index of a comment -> the index of the comment it answers. */
        public final Map<Integer, Integer> replyTo = new LinkedHashMap<Integer, Integer>();
        public final Map<Long, String> members = new LinkedHashMap<Long, String>();
        public final Map<Long, Long> mutedUntil = new LinkedHashMap<Long, Long>();
        /** Applications to join: applicant id -> status (3 waiting, 2 passed, 1 refused). */
        public final Map<Long, Integer> applications = new LinkedHashMap<Long, Integer>();
        /** The voice room: who opened it (its host seat) and in which mode (AUDIO/MUTE; null closed), who is in it. */
        public long voiceHost;
        public String voiceMode;
        public final java.util.Set<Long> voiceViewers = new java.util.LinkedHashSet<Long>();
        /** Applications for a seat of the open room: applicant id -> seat index. */
        public final Map<Long, Integer> seatApplications = new LinkedHashMap<Long, Integer>();
        /** Awards left in the family's award bag (the server's rewards to the family put them there). */
        public int awardBags;
        /** The bag's handouts, oldest first: {receiver id, count, time}. */
        public final List<long[]> awardRecords = new ArrayList<long[]>();
        /** When the family was made (ms, the server's clock). */
        public final long createdAt;

        Family(long id, String name, int capacity, long createdAt) {
            this.id = id;
            this.name = name;
            this.capacity = capacity;
            this.createdAt = createdAt;
        }
    }

    /**
     * A star's love group (fan club), its id the star's: name, description, status (0 waiting for
     * review, 1 open) and its fans (fan id -> when they joined).
     */
    public static final class LoveGroup {
        public final long starId;
        public String name;
        public String desc;
        public int status;
        public final Map<Long, Long> fans = new LinkedHashMap<Long, Long>();

        LoveGroup(long starId) {
            this.starId = starId;
        }
    }

    /** The price of joining a love group, in coins (the join bar's "200"). */
    static final long LOVE_GIFT_PRICE = 200;

    /** What the family and friend calls stored on one server. */
    public static final class Families {
        final List<Family> families = new ArrayList<Family>();
        final Map<Long, LoveGroup> loveGroups = new LinkedHashMap<Long, LoveGroup>();
        /** Friend requests: [from, to, time, status 1 pending / 2 accepted] and their texts. */
        final List<long[]> applies = new ArrayList<long[]>();
        final List<String> applyTexts = new ArrayList<String>();
        /** Requests to create a family: [record id, user id, status 3 waiting / 2 passed / 1 refused] and the names asked for. */
        public final List<long[]> creates = new ArrayList<long[]>();
        public final List<String> createNames = new ArrayList<String>();
        private long lastId = 500;
        private final ServerState state;

        Families(ServerState state) {
            this.state = state;
        }

        /** A new family with this user as its patriarch. */
        public synchronized Family create(String name, long patriarchId, int capacity) {
            Family family = new Family(++lastId, name, capacity, state.now());
            family.members.put(patriarchId, "PATRIARCH");
            families.add(family);
            return family;
        }

        public synchronized Family byId(long id) {
            for (Family family : families) {
                if (family.id == id) {
                    return family;
                }
            }
            return null;
        }

        /** The star's love group, made when first asked for (status 0, no name). */
        public synchronized LoveGroup loveGroup(long starId) {
            return loveGroups.computeIfAbsent(starId, LoveGroup::new);
        }

        /** The family this user belongs to, or null. */
        public synchronized Family of(long userId) {
            for (Family family : families) {
                if (family.members.containsKey(userId)) {
                    return family;
                }
            }
            return null;
        }

        /** Whether the two users are friends (a request between them was accepted). */
        public synchronized boolean friends(long a, long b) {
            for (long[] apply : applies) {
                if (apply[3] == 2 && ((apply[0] == a && apply[1] == b) || (apply[0] == b && apply[1] == a))) {
                    return true;
                }
            }
            return false;
        }

        /** Records a pending friend request. */
        public synchronized void apply(long from, long to, String text, long time) {
            applies.add(new long[] {from, to, time, 1});
            applyTexts.add(text);
        }

        /** The text of the pending request from one user to another, or null. */
        public synchronized String request(long from, long to) {
            for (int i = 0; i < applies.size(); i++) {
                if (applies.get(i)[0] == from && applies.get(i)[1] == to && applies.get(i)[3] == 1) {
                    return applyTexts.get(i);
                }
            }
            return null;
        }
    }

    private static final Map<StandInServer, Families> STATES = new WeakHashMap<StandInServer, Families>();

    private FamilyHandlers() {
    }

    public static synchronized Families state(StandInServer server) {
        return STATES.computeIfAbsent(server, k -> new Families(k.state()));
    }

    static void register(StandInServer server) {
        ImCloud.setGroupGate((userId, groupId) -> !mutedNow(server, userId, groupId));
        ImCloud.setGroupMembers(groupId -> groupMembers(server, groupId));
        server.handle("family/list", FamilyHandlers::list)
                .handle("family/join", FamilyHandlers::join)
                .handle("family/info", FamilyHandlers::info)
                .handle("family/rank", FamilyHandlers::rank)
                .handle("family/page", FamilyHandlers::page)
                .handle("family/stars", FamilyHandlers::stars)
                .handle("family/topics", FamilyHandlers::topics)
                .handle("family/add_topic", FamilyHandlers::addTopic)
                .handle("family/topic_info", FamilyHandlers::topicInfo)
                .handle("family/topic_comments", FamilyHandlers::topicComments)
                .handle("family/add_comment", FamilyHandlers::addComment)
                .handle("family/reply_comment", FamilyHandlers::replyComment)
                .handle("user/authcode", FamilyHandlers::authCodePicture)
                .handle("user/add_following", FamilyHandlers::follow)
                .handle("user/del_following", FamilyHandlers::follow)
                .handle("user/following_list", FamilyHandlers::followingList)
                .handle("lovegroup/group_apply", FamilyHandlers::applyLoveGroup)
                .handle("lovegroup/group_info", FamilyHandlers::starLoveGroup)
                .handle("room/send_love_gift", FamilyHandlers::joinLoveGroup)
                .handle("lovegroupfans/user_group_info", FamilyHandlers::userLoveGroup)
                .handle("lovegroupfans/fans_group_list", FamilyHandlers::fansGroupList)
                .handle("family/member_apply_records", FamilyHandlers::memberApplyRecords)
                .handle("family/members", FamilyHandlers::members)
                .handle("family/member-list", FamilyHandlers::members)
                .handle("family/all-members", FamilyHandlers::members)
                .handle("family/mute-list", FamilyHandlers::muteList)
                .handle("family/chat-mute", FamilyHandlers::mute)
                .handle("family/remove-mute", FamilyHandlers::mute)
                .handle("family/set-role", FamilyHandlers::setRole)
                .handle("family/kick", FamilyHandlers::kick)
                .handle("family/change_role", FamilyHandlers::changeRole)
                .handle("family/remove_member", FamilyHandlers::removeMember)
                .handle("family/create", FamilyHandlers::create)
                .handle("family/create-check", FamilyHandlers::createCheck)
                .handle("family/create_records", FamilyHandlers::createRecords)
                .handle("family/cancel_create", FamilyHandlers::cancelCreate)
                .handle("family/apply", FamilyHandlers::applyFamily)
                .handle("family/cancel_apply", FamilyHandlers::cancelApply)
                .handle("family/apply_list", FamilyHandlers::familyApplications)
                .handle("family/handle_apply", FamilyHandlers::handleApply)
                .handle("family/exit", FamilyHandlers::exit)
                .handle("family/close", FamilyHandlers::close)
                .handle("family/edit_notice", FamilyHandlers::editNotice)
                .handle("family/edit_pic", FamilyHandlers::editPic)
                .handle("family/cost_members", FamilyHandlers::costMembers)
                .handle("family/award_bag_count", FamilyHandlers::awardBagCount)
                .handle("family/award_records", FamilyHandlers::awardRecords)
                .handle("family/award_member", FamilyHandlers::awardMember)
                .handle("user/relation-list", FamilyHandlers::relationList)
                .handle("blacklist/cancel", FamilyHandlers::cancelBlack)
                .handle("friend/apply", FamilyHandlers::applyFriend)
                .handle("friend/apply_list", FamilyHandlers::applyList)
                .handle("friend/agree", FamilyHandlers::agreeFriend)
                .handle("friend/list", FamilyHandlers::friendList)
                .handle("group-voice/open", FamilyHandlers::openVoice)
                .handle("group-voice/enter", FamilyHandlers::enterVoice)
                .handle("group-voice/quit", FamilyHandlers::enterVoice)
                .handle("group-voice/home", FamilyHandlers::voiceHome)
                .handle("group-voice/seat/apply", FamilyHandlers::applySeat)
                .handle("group-voice/viewers", FamilyHandlers::voiceViewers);
    }

    /** A refusal as the PP API answers it: an HTTP error whose body carries code and msg (the app's RetrofitRequest fails on a non-2xx status). */
    static Reply refuse(String message) {
        return Reply.error(400, Codes.PARAMETER_NOT_VALID, message);
    }

    private static Object user(Call call) {
        return StartupHandlers.signedInUser(call, call.accessToken());
    }

    private static long longParam(Call call, String name) {
        try {
            return call.has(name) ? (long) Double.parseDouble(call.param(name)) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * POST family/list (JSON page, size, query_index 0 all / 1 day / 2 week, nin: ids to leave
     * out): the families, the day and week lists by that prestige, highest first.
     */
    static Reply list(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long index = longParam(call, "query_index");
        Object nin = call.json.get("nin");
        List<Family> found = new ArrayList<Family>();
        Families families = state(call.server);
        synchronized (families) {
            for (Family family : families.families) {
                if (!(nin instanceof List && ((List<?>) nin).contains(String.valueOf(family.id)))) {
                    found.add(family);
                }
            }
        }
        if (index == 1) {
            found.sort(Comparator.comparingInt((Family f) -> f.todayPrestige).reversed());
        } else if (index == 2) {
            found.sort(Comparator.comparingInt((Family f) -> f.weekPrestige).reversed());
        }
        int page = (int) Math.max(1, longParam(call, "page"));
        int size = (int) Math.max(1, longParam(call, "size"));
        List<Object> items = new ArrayList<Object>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            Family family = found.get(i);
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("id", String.valueOf(family.id));
            item.put("name", family.name);
            item.put("level", family.level);
            item.put("amber_num", family.members.size());
            item.put("today_prestige", family.todayPrestige);
            item.put("week_prestige", family.weekPrestige);
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("list", items);
        data.put("total", found.size());
        return Reply.ok(data);
    }

    /** GET family/join?id: the user joins as a member, unless already in a family or this one is full. */
    static Reply join(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.byId(longParam(call, "id"));
            if (family == null) {
                return refuse("家族不存在");
            }
            if (families.of(me) != null) {
                return refuse("你已加入其他家族");
            }
            if (family.members.size() >= family.capacity) {
                return refuse("该家族成员已满");
            }
            family.members.put(me, "DEFAULT");
        }
        return Reply.ok(null);
    }

    /** POST family/apply (family_id): an application to join, unless the user has a family or one is waiting. */
    static Reply applyFamily(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.byId(longParam(call, "family_id"));
            if (family == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "家族不存在");
            }
            if (Integer.valueOf(3).equals(family.applications.get(me))) {
                return Reply.error(30425, "正在审核中"); // the app's ResultCode.VERIFYING
            }
            if (families.of(me) != null) {
                return Reply.error(30415, "没有权限"); // ResultCode.PERMISSION_DENIED
            }
            family.applications.put(me, 3);
        }
        return Reply.ok(null);
    }

    /** POST family/cancel_apply (apply_id "family-user"): the signed-in user withdraws a waiting application. */
    static Reply cancelApply(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        String[] ids = String.valueOf(call.param("apply_id")).split("-");
        Families families = state(call.server);
        synchronized (families) {
            Family family = ids.length == 2 ? families.byId(Long.parseLong(ids[0])) : null;
            if (family == null || Long.parseLong(ids[1]) != ((User) who).id
                    || !Integer.valueOf(3).equals(family.applications.get(((User) who).id))) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "申请不存在");
            }
            family.applications.remove(((User) who).id);
        }
        return Reply.ok(null);
    }

    /** GET family/apply_list: the applications to the family the signed-in user leads or helps lead (FamilyApplyListResult). */
    static Reply familyApplications(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        List<Object> items = new ArrayList<Object>();
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.of(me);
            if (!leads(family, me)) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "没有权限");
            }
            for (Map.Entry<Long, Integer> entry : family.applications.entrySet()) {
                User applicant = call.server.state().users.byId(entry.getKey());
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("apply_id", family.id + "-" + applicant.id);
                item.put("xy_user_id", applicant.id);
                item.put("nick_name", applicant.nickName);
                item.put("applyer_pic", applicant.pic);
                item.put("finance", finance(applicant));
                item.put("status", entry.getValue());
                items.add(item);
            }
        }
        return Reply.ok(items);
    }

    /** POST family/exit: the user leaves their family; the patriarch cannot (30415, as ResultCode.PERMISSION_DENIED). */
    static Reply exit(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.of(me);
            if (family == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "没有家族");
            }
            if ("PATRIARCH".equals(family.members.get(me))) {
                return Reply.error(30415, "没有权限");
            }
            family.members.remove(me);
            family.mutedUntil.remove(me);
        }
        return Reply.ok(null);
    }

    /** POST family/close: the patriarch dismisses the family; its members have none after. */
    static Reply close(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.of(me);
            if (family == null || !"PATRIARCH".equals(family.members.get(me))) {
                return Reply.error(30415, "没有权限");
            }
            families.families.remove(family);
        }
        return Reply.ok(null);
    }

    /** Whether the user is the family's patriarch or a deputy (false for no family or no member). */
    private static boolean leads(Family family, long userId) {
        String role = family == null ? null : family.members.get(userId);
        return role != null && ROLES.indexOf(role) <= ROLES.indexOf("DEPUTY");
    }

    /** POST family/edit_notice (family_notice): the patriarch or a deputy sets the family's notice. */
    static Reply editNotice(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.of(me);
            if (!leads(family, me)) {
                return Reply.error(30415, "没有权限");
            }
            family.notice = call.param("family_notice");
        }
        return Reply.ok(null);
    }

    /** POST family/edit_pic (family_pic: an uploaded picture's URL): the patriarch or a deputy sets the family's cover. */
    static Reply editPic(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.of(me);
            if (!leads(family, me)) {
                return Reply.error(30415, "没有权限");
            }
            if (!call.has("family_pic") || call.param("family_pic").isEmpty()) {
                return refuse("family_pic");
            }
            family.pic = call.param("family_pic");
        }
        return Reply.ok(null);
    }

    /**
     * GET family/cost_members?family_id (FamilyMemberCostListResult): the members who spent coins this
     * week (cur_list) and last week (last_list, weeks from Monday), each with what they spent (family_cost), most first.
     */
    static Reply costMembers(Call call) {
        ServerState state = call.server.state();
        long thisWeek = state.money.today().with(java.time.DayOfWeek.MONDAY).atStartOfDay(Money.SERVER_ZONE).toInstant().toEpochMilli();
        long lastWeek = thisWeek - 7 * 24 * 3600 * 1000L;
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.byId(longParam(call, "family_id"));
            if (family == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "家族不存在");
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("cur_list", costList(state, family, thisWeek, Long.MAX_VALUE));
            data.put("last_list", costList(state, family, lastWeek, thisWeek));
            return Reply.ok(data);
        }
    }

    /** The members with what each spent from one time up to (not including) another, most first; none who spent nothing. */
    private static List<Object> costList(ServerState state, Family family, long from, long until) {
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (long id : family.members.keySet()) {
            User user = state.users.byId(id);
            long cost = 0;
            synchronized (user) {
                for (long[] spend : user.spends) {
                    cost += spend[0] >= from && spend[0] < until ? spend[1] : 0;
                }
            }
            if (cost > 0) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("_id", user.id);
                item.put("nick_name", user.nickName);
                item.put("pic", user.pic);
                item.put("family_cost", cost);
                item.put("finance", finance(user));
                items.add(item);
            }
        }
        items.sort(Comparator.comparingLong((Map<String, Object> item) -> (Long) item.get("family_cost")).reversed());
        return new ArrayList<Object>(items);
    }

    /** GET family/award_bag_count: {count} left in the bag of the user's family. */
    static Reply awardBagCount(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.of(((User) who).id);
            if (family == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "没有家族");
            }
            Map<String, Object> count = new LinkedHashMap<String, Object>();
            count.put("count", family.awardBags);
            return Reply.ok(count);
        }
    }

    /** GET family/award_records?page&size: the bag's handouts, newest first, a page at a time. */
    static Reply awardRecords(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        int page = Math.max(1, (int) longParam(call, "page"));
        int size = Math.max(1, (int) longParam(call, "size"));
        List<Object> items = new ArrayList<Object>();
        int total;
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.of(((User) who).id);
            total = family == null ? 0 : family.awardRecords.size();
            for (int i = total - 1 - (page - 1) * size; i >= 0 && items.size() < size; i--) {
                long[] record = family.awardRecords.get(i);
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("receiver_id", record[0]);
                item.put("count", record[1]);
                item.put("time", record[2]);
                items.add(item);
            }
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("data", items);
        fields.put("count", total);
        fields.put("is_end", page * size >= total);
        return Reply.okFields(fields);
    }

    /** POST family/award_member (user_id, count): the patriarch hands a member awards from the bag. */
    static Reply awardMember(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long receiver = longParam(call, "user_id");
        long count = longParam(call, "count");
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.of(((User) who).id);
            if (family == null || !"PATRIARCH".equals(family.members.get(((User) who).id))) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "没有权限");
            }
            if (!family.members.containsKey(receiver)) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "该用户不是家族成员");
            }
            if (count <= 0 || count > family.awardBags) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "礼包数量不足");
            }
            family.awardBags -= count;
            family.awardRecords.add(new long[] {receiver, count, call.server.state().now()});
        }
        return Reply.ok(null);
    }

    /** POST family/handle_apply (apply_id "family-user", type 2 pass / 1 refuse): a pass makes the applicant a member. */
    static Reply handleApply(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        String[] ids = String.valueOf(call.param("apply_id")).split("-");
        long type = longParam(call, "type");
        Families families = state(call.server);
        synchronized (families) {
            Family family = ids.length == 2 ? families.byId(Long.parseLong(ids[0])) : null;
            long applicant = ids.length == 2 ? Long.parseLong(ids[1]) : -1;
            if (!leads(family, ((User) who).id)
                    || !Integer.valueOf(3).equals(family.applications.get(applicant)) || (type != 1 && type != 2)) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "申请不存在或没有权限");
            }
            if (type == 2 && (families.of(applicant) != null || family.members.size() >= family.capacity)) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "对方已加入家族或家族已满");
            }
            family.applications.put(applicant, (int) type);
            if (type == 2) {
                family.members.put(applicant, "DEFAULT");
            }
        }
        return Reply.ok(null);
    }

    private static Map<String, Object> member(ServerState state, long id, String role) {
        User user = state.users.byId(id);
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("id", String.valueOf(id));
        item.put("nickname", user == null ? "" : user.nickName);
        item.put("family_role", role);
        item.put("pic", user == null ? "" : user.pic);
        item.put("sex", user == null ? 0 : user.sex);
        return item;
    }

    /** True when the user is a member of the family whose group this is and is muted there now. */
    private static boolean mutedNow(StandInServer server, String userId, String groupId) {
        Families families = state(server);
        synchronized (families) {
            try {
                Family family = families.byId(Long.parseLong(groupId));
                Long until = family == null ? null : family.mutedUntil.get(Long.parseLong(userId));
                return until != null && until > server.state().now();
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /** The members of the family whose group this is (user ids), none for another group. */
    private static List<String> groupMembers(StandInServer server, String groupId) {
        Families families = state(server);
        List<String> ids = new ArrayList<String>();
        synchronized (families) {
            try {
                Family family = families.byId(Long.parseLong(groupId));
                if (family != null) {
                    for (Long id : family.members.keySet()) {
                        ids.add(String.valueOf(id));
                    }
                }
            } catch (NumberFormatException e) {
                return ids;
            }
        }
        return ids;
    }

    private static Reply memberList(Call call, boolean mutedOnly) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Families families = state(call.server);
        List<Object> list = new ArrayList<Object>();
        synchronized (families) {
            Family family = families.byId(longParam(call, "id"));
            if (family == null) {
                return refuse("家族不存在");
            }
            long now = call.server.state().now();
            for (Map.Entry<Long, String> entry : family.members.entrySet()) {
                Long until = family.mutedUntil.get(entry.getKey());
                if (!mutedOnly || (until != null && until > now)) {
                    Map<String, Object> item = member(call.server.state(), entry.getKey(), entry.getValue());
                    item.put("timestamp", until == null ? 0L : until);
                    item.put("today_prestige", family.memberPrestige.getOrDefault(entry.getKey(), 0));
                    list.add(item);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("list", list);
        return Reply.ok(data);
    }

    /**
     * GET family/members?id (and family/all-members, family/member-list): the members, in the order
     * they joined, each with the end of its mute (timestamp, 0 when none) and today's prestige. The
     * family page asks with family_id&page&size and reads a FamilyMemberListResult (data: members).
     */
    static Reply members(Call call) {
        if (!call.has("family_id")) {
            return memberList(call, false);
        }
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.byId(longParam(call, "family_id"));
            if (family == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "家族不存在");
            }
            return Reply.ok(page(call, familyMembers(call.server.state(), family, null)));
        }
    }

    /** Family members in the page answers' form (FamilyMemberData): of this role, or all when role is null. */
    private static List<Object> familyMembers(ServerState state, Family family, String role) {
        List<Object> out = new ArrayList<Object>();
        for (Map.Entry<Long, String> entry : family.members.entrySet()) {
            User user = state.users.byId(entry.getKey());
            if (user != null && (role == null || role.equals(entry.getValue()))) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("_id", user.id);
                item.put("nick_name", user.nickName);
                item.put("pic", user.pic);
                item.put("finance", finance(user));
                out.add(item);
            }
        }
        return out;
    }

    /** The page&size slice of a list (page from 1). */
    private static List<Object> page(Call call, List<Object> all) {
        int page = (int) Math.max(1, longParam(call, "page"));
        int size = (int) Math.max(1, longParam(call, "size"));
        return new ArrayList<Object>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
    }

    /** The members who are hosts (pick_star 1): the family's stars. */
    private static List<User> familyStars(ServerState state, Family family) {
        List<User> stars = new ArrayList<User>();
        for (Long id : family.members.keySet()) {
            User user = state.users.byId(id);
            if (user != null && user.pickStar == 1) {
                stars.add(user);
            }
        }
        return stars;
    }

    /**
     * GET family/page?id: the family as its group chat and the IM kit's group cache read it
     * (PPFamilyInfoResult), with the time left in the treasure chest's round (surplus_time, ms).
     */
    static Reply page(Call call) {
        Families families = state(call.server);
        Map<String, Object> page = new LinkedHashMap<String, Object>();
        synchronized (families) {
            Family family = families.byId(longParam(call, "id"));
            if (family == null) {
                return refuse("家族不存在");
            }
            page.put("id", family.id);
            page.put("name", family.name);
            page.put("avatar", "");
            page.put("memeber_num", family.members.size());
            page.put("announcement", family.notice);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("page", page);
        // the treasure chest's round ends with the server's day (Money's); the chat reloads the page then
        long now = call.server.state().now();
        long end = call.server.state().money.today().plusDays(1).atStartOfDay(Money.SERVER_ZONE).toInstant().toEpochMilli();
        data.put("surplus_time", end - now);
        return Reply.ok(data);
    }

    /** GET family/info?family_id: the family page (FamilyInfoResult): names, counts, patriarch, deputies, its room. */
    static Reply info(Call call) {
        ServerState state = call.server.state();
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.byId(longParam(call, "family_id"));
            if (family == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "家族不存在");
            }
            List<Object> patriarch = familyMembers(state, family, "PATRIARCH");
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("_id", family.id);
            data.put("family_name", family.name);
            data.put("badge_name", family.name);
            data.put("family_notice", family.notice);
            data.put("family_pic", family.pic);
            data.put("timestamp", family.createdAt);
            data.put("member_count", family.members.size());
            data.put("star_count", familyStars(state, family).size());
            data.put("topic_count", family.topics.size());
            data.put("big_leader", patriarch.isEmpty() ? null : patriarch.get(0));
            data.put("leaders", familyMembers(state, family, "DEPUTY"));
            Map<String, Object> room = new LinkedHashMap<String, Object>();
            room.put("family_id", family.id);
            data.put("family_room", room);
            return Reply.ok(data);
        }
    }

    /** GET family/rank: the families by this week's prestige, highest first (FamilyRankListResult; score the prestige). */
    static Reply rank(Call call) {
        ServerState state = call.server.state();
        Families families = state(call.server);
        List<Object> items = new ArrayList<Object>();
        synchronized (families) {
            List<Family> ranked = new ArrayList<Family>(families.families);
            ranked.sort(Comparator.comparingInt((Family f) -> f.weekPrestige).reversed());
            for (Family family : ranked) {
                List<Object> patriarch = familyMembers(state, family, "PATRIARCH");
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("_id", family.id);
                item.put("family_name", family.name);
                item.put("badge_name", family.name);
                item.put("family_notice", family.notice);
                item.put("leader_name", patriarch.isEmpty() ? "" : ((Map<?, ?>) patriarch.get(0)).get("nick_name"));
                item.put("leader_id", patriarch.isEmpty() ? 0 : ((Map<?, ?>) patriarch.get(0)).get("_id"));
                item.put("member_count", family.members.size());
                item.put("star_count", familyStars(state, family).size());
                item.put("topic_count", family.topics.size());
                item.put("rank", items.size() + 1);
                item.put("score", family.weekPrestige);
                items.add(item);
            }
        }
        return Reply.ok(items);
    }

    /** GET family/stars?family_id&page&size: the family's hosts (FamilyStarListResult). */
    static Reply stars(Call call) {
        ServerState state = call.server.state();
        Families families = state(call.server);
        List<Object> items = new ArrayList<Object>();
        synchronized (families) {
            Family family = families.byId(longParam(call, "family_id"));
            if (family == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "家族不存在");
            }
            for (User star : familyStars(state, family)) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("_id", star.id);
                item.put("xy_star_id", star.id);
                item.put("nick_name", star.nickName);
                item.put("pic", star.pic);
                item.put("followers", state.relations.fans(star.id).size());
                item.put("real_sex", star.sex);
                items.add(item);
            }
        }
        return Reply.ok(page(call, items));
    }

    /** GET family/topics?family_id&page&size: the family's topics, newest first (FamilyTopicListResult). */
    static Reply topics(Call call) {
        ServerState state = call.server.state();
        Families families = state(call.server);
        List<Object> items = new ArrayList<Object>();
        synchronized (families) {
            Family family = families.byId(longParam(call, "family_id"));
            if (family == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "家族不存在");
            }
            for (int i = family.topics.size() - 1; i >= 0; i--) {
                long[] topic = family.topics.get(i);
                User writer = state.users.byId(topic[1]);
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("_id", String.valueOf(topic[0]));
                item.put("uid", topic[1]);
                item.put("title", family.topicTitles.get(i));
                item.put("nick_name", writer == null ? "" : writer.nickName);
                item.put("finance", writer == null ? null : finance(writer));
                item.put("replyTime", topic[2]);
                int replies = 0;
                for (long[] comment : family.comments) {
                    replies += comment[0] == topic[0] ? 1 : 0;
                }
                item.put("replyCount", replies);
                items.add(item);
            }
        }
        return Reply.ok(page(call, items));
    }

    /**
     * GET user/authcode/{access_token}: a new picture code for the signed-in user (keyed by the
     * token, as the code-entry dialog asks), drawn as a PNG; each fetch replaces the last code.
     */
    static Reply authCodePicture(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        call.server.state().authCodes.issue(call.restAt(0));
        return StartupHandlers.authCodePicture(call);
    }

    /**
     * POST family/add_topic (access_token, family_id, title, content, auth_code): a member writes a
     * topic once the picture code of the token matches (AUTH_CODE_ERROR, else ERROR_AUTHENTICATION
     * for a non-member; answered in a 200 body, as the app's older request layer reads it).
     */
    static Reply addTopic(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        if (!call.server.state().authCodes.matches(call.accessToken(), call.param("auth_code"))) {
            return Reply.error(Codes.AUTH_CODE_ERROR, "验证码错误");
        }
        String title = call.param("title");
        String content = call.param("content");
        if (title == null || title.isEmpty() || title.length() > 100 || content == null || content.isEmpty()
                || content.length() > 1000) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "标题或内容长度不对");
        }
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.byId(longParam(call, "family_id"));
            if (family == null || !family.members.containsKey(((User) who).id)) {
                return Reply.error(30406, "身份验证失败"); // the app's ResultCode.ERROR_AUTHENTICATION
            }
            long id = 0;
            for (Family each : families.families) {
                for (long[] topic : each.topics) {
                    id = Math.max(id, topic[0]);
                }
            }
            family.topics.add(new long[] {id + 1, ((User) who).id, call.server.state().now()});
            family.topicTitles.add(title);
            family.topicTexts.put(id + 1, content);
        }
        return Reply.ok(null);
    }

    /** GET user/add_following/{access_token}/{user_id} (and user/del_following/...): follows (unfollows) the user. */
    static Reply follow(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long other;
        try {
            other = Long.parseLong(call.restAt(1));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "user_id");
        }
        ServerState state = call.server.state();
        if (state.users.byId(other) == null || other == ((User) who).id) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "对方用户不存在");
        }
        if (call.path.startsWith("user/add_following")) {
            state.relations.follow(((User) who).id, other);
        } else {
            state.relations.unfollow(((User) who).id, other);
        }
        return Reply.ok(null);
    }

    /** GET user/following_list/{access_token}: the users the signed-in user follows, as rooms and users (FavStarListResult data). */
    static Reply followingList(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        ServerState state = call.server.state();
        List<Object> rooms = new ArrayList<Object>();
        List<Object> users = new ArrayList<Object>();
        for (long id : state.relations.followed(((User) who).id)) {
            User star = state.users.byId(id);
            Map<String, Object> room = new LinkedHashMap<String, Object>();
            room.put("_id", id);
            room.put("xy_star_id", id);
            room.put("nick_name", star.nickName);
            room.put("pic", star.pic);
            rooms.add(room);
            Map<String, Object> user = new LinkedHashMap<String, Object>();
            user.put("_id", id);
            user.put("nick_name", star.nickName);
            user.put("pic", star.pic);
            users.add(user);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("rooms", rooms);
        data.put("users", users);
        return Reply.ok(data);
    }

    /** The group_info of a star's room (RoomStarResult.GroupInfo), or null while the star has no open love group. */
    public static Map<String, Object> loveGroupInfo(StandInServer server, long starId) {
        Families families = state(server);
        synchronized (families) {
            LoveGroup group = families.loveGroups.get(starId);
            if (group == null || group.status != 1) {
                return null;
            }
            Map<String, Object> info = new LinkedHashMap<String, Object>();
            info.put("_id", starId);
            info.put("star_id", starId);
            info.put("group_name", group.name);
            info.put("group_des", group.desc);
            info.put("status", group.status);
            info.put("member_count", group.fans.size());
            info.put("intimate", 0);
            return info;
        }
    }

    /** POST lovegroup/group_apply (group_name, group_des): a star asks for (or renames) its love group, which waits for review. */
    static Reply applyLoveGroup(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        if (((User) who).pickStar != 1) {
            return Reply.error(30415, "没有权限"); // the app's ResultCode.PERMISSION_DENIED
        }
        String name = call.param("group_name");
        String desc = call.param("group_des");
        if (name == null || name.trim().isEmpty() || desc == null || desc.trim().isEmpty()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "名称和简介不能为空");
        }
        Families families = state(call.server);
        synchronized (families) {
            LoveGroup group = families.loveGroup(((User) who).id);
            group.name = name;
            group.desc = desc;
            group.status = 0;
        }
        return Reply.ok(null);
    }

    /** GET lovegroup/group_info: the signed-in star's love group (StarLoveGroupResult fields beside code). */
    static Reply starLoveGroup(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Families families = state(call.server);
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        synchronized (families) {
            LoveGroup group = families.loveGroups.get(((User) who).id);
            fields.put("group_name", group == null ? "" : group.name);
            fields.put("group_desc", group == null ? "" : group.desc);
            fields.put("status", group == null ? -1 : group.status);
        }
        return Reply.okFields(fields);
    }

    /**
     * POST room/send_love_gift (room_id = the star's id): the signed-in user pays the love gift and
     * joins the star's open love group (33005 when already in it, NOT_ENOUGH_MONEY when short).
     */
    static Reply joinLoveGroup(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User me = (User) who;
        long starId = longParam(call, "room_id");
        User star = call.server.state().users.byId(starId);
        Families families = state(call.server);
        synchronized (families) {
            LoveGroup group = families.loveGroups.get(starId);
            if (star == null || group == null || group.status != 1 || starId == me.id) {
                return Reply.error(30415, "没有权限");
            }
            if (group.fans.containsKey(me.id)) {
                return Reply.error(33005, "不能重复加入同一个真爱团");
            }
            synchronized (me) {
                if (me.coins < LOVE_GIFT_PRICE) {
                    return Reply.error(30417, "余额不足"); // the app's ResultCode.NOT_ENOUGH_MONEY
                }
                me.spend(LOVE_GIFT_PRICE, call.server.state().now());
            }
            synchronized (star) {
                star.beans += LOVE_GIFT_PRICE;
                star.beansTotal += LOVE_GIFT_PRICE;
            }
            group.fans.put(me.id, call.server.state().now());
        }
        return Reply.ok(null);
    }

    /** GET lovegroupfans/user_group_info?room_id: the signed-in user's place in the star's love group (UserLoveGroupResult), data null when not in it. */
    static Reply userLoveGroup(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long starId = longParam(call, "room_id");
        Families families = state(call.server);
        synchronized (families) {
            LoveGroup group = families.loveGroups.get(starId);
            Long joined = group == null ? null : group.fans.get(((User) who).id);
            if (joined == null) {
                return Reply.ok(null);
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("_id", starId + "-" + ((User) who).id);
            data.put("user_id", ((User) who).id);
            data.put("group_id", starId);
            data.put("timestamp", joined);
            data.put("level", 1);
            data.put("intimate", 0);
            return Reply.ok(data);
        }
    }

    /** GET lovegroupfans/fans_group_list: the love groups the signed-in user joined, in the order joined (LoveGroupListResult data). */
    static Reply fansGroupList(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        ServerState state = call.server.state();
        List<Object> items = new ArrayList<Object>();
        Families families = state(call.server);
        synchronized (families) {
            for (LoveGroup group : families.loveGroups.values()) {
                if (group.fans.containsKey(((User) who).id)) {
                    User star = state.users.byId(group.starId);
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("group_id", group.starId);
                    item.put("group_name", group.name);
                    item.put("nick_name", star.nickName);
                    item.put("pic", star.pic);
                    item.put("level", 1);
                    item.put("intimate", 0);
                    item.put("intimate_top", 100);
                    items.add(item);
                }
            }
        }
        return Reply.ok(items);
    }

    /** The family holding the topic of this id (ids are unique across families), or null. */
    private static Family familyOfTopic(Families families, long topicId) {
        for (Family family : families.families) {
            for (long[] topic : family.topics) {
                if (topic[0] == topicId) {
                    return family;
                }
            }
        }
        return null;
    }

    /** GET family/topic_info?topic_id: the topic with its writer (TopicInfoResult data). */
    static Reply topicInfo(Call call) {
        ServerState state = call.server.state();
        long id = longParam(call, "topic_id");
        Families families = state(call.server);
        synchronized (families) {
            Family family = familyOfTopic(families, id);
            if (family == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "话题不存在");
            }
            for (int i = 0; i < family.topics.size(); i++) {
                long[] topic = family.topics.get(i);
                if (topic[0] == id) {
                    User writer = state.users.byId(topic[1]);
                    Map<String, Object> data = new LinkedHashMap<String, Object>();
                    data.put("_id", String.valueOf(id));
                    data.put("title", family.topicTitles.get(i));
                    data.put("content", family.topicTexts.get(id));
                    data.put("nick_name", writer == null ? "" : writer.nickName);
                    data.put("pic", writer == null ? "" : writer.pic);
                    data.put("finance", writer == null ? null : finance(writer));
                    data.put("timestamp", topic[2]);
                    return Reply.ok(data);
                }
            }
            return Reply.error(Codes.PARAMETER_NOT_VALID, "话题不存在");
        }
    }

    /** GET family/topic_comments?topic_id&size&page: the topic's comments, oldest first (TopicCommentResult data). */
    static Reply topicComments(Call call) {
        ServerState state = call.server.state();
        long id = longParam(call, "topic_id");
        List<Object> items = new ArrayList<Object>();
        Families families = state(call.server);
        synchronized (families) {
            Family family = familyOfTopic(families, id);
            if (family == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "话题不存在");
            }
            for (int i = 0; i < family.comments.size(); i++) {
                long[] comment = family.comments.get(i);
                if (comment[0] == id) {
                    User writer = state.users.byId(comment[1]);
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("_id", id + "-" + i);
                    item.put("nick_name", writer == null ? "" : writer.nickName);
                    item.put("pic", writer == null ? "" : writer.pic);
                    item.put("finance", writer == null ? null : finance(writer));
                    item.put("content", family.commentTexts.get(i));
                    item.put("timestamp", comment[2]);
                    Integer answered = family.replyTo.get(i);
                    if (answered != null) {
                        User to = state.users.byId(family.comments.get(answered)[1]);
                        item.put("reply_nick_name", to == null ? "" : to.nickName);
                        item.put("quote_content", family.commentTexts.get(answered));
                    }
                    items.add(item);
                }
            }
        }
        return Reply.ok(page(call, items));
    }

    /**
     * POST family/add_comment (access_token, topic_id, content, auth_code): a member of the
     * topic's family comments once the picture code of the token matches (as family/add_topic).
     */
    static Reply addComment(Call call) {
        return comment(call, longParam(call, "topic_id"), -1);
    }

    /** POST family/reply_comment (access_token, comment_id "topic-index", content, auth_code): a comment answering that one, as add_comment. */
    static Reply replyComment(Call call) {
        String[] ids = String.valueOf(call.param("comment_id")).split("-");
        try {
            return comment(call, Long.parseLong(ids[0]), Integer.parseInt(ids[1]));
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "评论不存在");
        }
    }

    /** A comment on the topic, answering the comment of index answered (-1 none). */
    private static Reply comment(Call call, long id, int answered) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        if (!call.server.state().authCodes.matches(call.accessToken(), call.param("auth_code"))) {
            return Reply.error(Codes.AUTH_CODE_ERROR, "验证码错误");
        }
        String content = call.param("content");
        if (content == null || content.isEmpty() || content.length() > 500) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "内容长度不对");
        }
        Families families = state(call.server);
        synchronized (families) {
            Family family = familyOfTopic(families, id);
            if (family == null || !family.members.containsKey(((User) who).id)) {
                return Reply.error(30406, "身份验证失败"); // the app's ResultCode.ERROR_AUTHENTICATION
            }
            if (answered >= family.comments.size() || answered >= 0 && family.comments.get(answered)[0] != id) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "评论不存在");
            }
            if (answered >= 0) {
                family.replyTo.put(family.comments.size(), answered);
            }
            family.comments.add(new long[] {id, ((User) who).id, call.server.state().now()});
            family.commentTexts.add(content);
        }
        return Reply.ok(null);
    }

    /** GET family/member_apply_records: the signed-in user's applications to families (FamilyMemberApplyRecordResult). */
    static Reply memberApplyRecords(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        List<Object> items = new ArrayList<Object>();
        Families families = state(call.server);
        synchronized (families) {
            for (Family family : families.families) {
                Integer status = family.applications.get(me);
                if (status != null) {
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("apply_id", family.id + "-" + me);
                    item.put("family_id", family.id);
                    item.put("family_name", family.name);
                    item.put("status", status);
                    items.add(item);
                }
            }
        }
        return Reply.ok(items);
    }

    /** GET family/mute-list?id: the members muted now. */
    static Reply muteList(Call call) {
        return memberList(call, true);
    }

    /**
     * Checks that the signed-in user may act on member uid of family id: both in it, and the actor
     * at least an elder and ranked above the target. Returns the family or an error Reply.
     */
    private static Object manage(Call call, Families families) {
        Object who = user(call);
        if (who instanceof Reply) {
            return who;
        }
        Family family = families.byId(longParam(call, "id"));
        if (family == null) {
            return refuse("家族不存在");
        }
        String denied = denied(family, ((User) who).id, longParam(call, "uid"));
        return denied == null ? family : refuse(denied);
    }

    /** Why the actor may not act on member target of the family (both in it, the actor at least an elder and ranked above the target), or null. */
    private static String denied(Family family, long actor, long target) {
        String mine = family.members.get(actor);
        String theirs = family.members.get(target);
        if (theirs == null) {
            return "对方不是家族成员";
        }
        if (mine == null || ROLES.indexOf(mine) > ROLES.indexOf("ELDERS") || ROLES.indexOf(mine) >= ROLES.indexOf(theirs)) {
            return "没有权限";
        }
        return null;
    }

    /** The member leaves the family (kicked or removed), and their mute with them. */
    private static void dropMember(Family family, long member) {
        family.members.remove(member);
        family.mutedUntil.remove(member);
    }

    /**
     * Gives member target the role, once denied() passed: a patriarch sets any lower role or hands
     * over PATRIARCH (becoming DEFAULT); a deputy sets ELDERS or DEFAULT below itself. False when refused.
     */
    private static boolean giveRole(Family family, long actor, long target, String role) {
        String mine = family.members.get(actor);
        if (ROLES.indexOf(role) <= ROLES.indexOf(mine) && !"PATRIARCH".equals(mine)
                || "ELDERS".equals(mine)) {
            return false;
        }
        if ("PATRIARCH".equals(role)) {
            family.members.put(actor, "DEFAULT");
        }
        family.members.put(target, role);
        return true;
    }

    /** GET family/chat-mute?id&uid&time (minutes) mutes a member; GET family/remove-mute?id&uid lifts it. */
    static Reply mute(Call call) {
        Families families = state(call.server);
        synchronized (families) {
            Object checked = manage(call, families);
            if (checked instanceof Reply) {
                return (Reply) checked;
            }
            Family family = (Family) checked;
            long uid = longParam(call, "uid");
            if (call.path.endsWith("remove-mute")) {
                family.mutedUntil.remove(uid);
            } else {
                long minutes = Math.max(1, longParam(call, "time"));
                family.mutedUntil.put(uid, call.server.state().now() + minutes * 60000L);
            }
        }
        return Reply.ok(null);
    }

    /** GET family/kick?id&uid: the member leaves the family. */
    static Reply kick(Call call) {
        Families families = state(call.server);
        synchronized (families) {
            Object checked = manage(call, families);
            if (checked instanceof Reply) {
                return (Reply) checked;
            }
            dropMember((Family) checked, longParam(call, "uid"));
        }
        return Reply.ok(null);
    }

    /** GET family/set-role?id&uid&role: the role as giveRole allows. */
    static Reply setRole(Call call) {
        String role = call.param("role");
        if (!ROLES.contains(role)) {
            return refuse("role: " + role);
        }
        Families families = state(call.server);
        synchronized (families) {
            Object checked = manage(call, families);
            if (checked instanceof Reply) {
                return (Reply) checked;
            }
            if (!giveRole((Family) checked, ((User) user(call)).id, longParam(call, "uid"), role)) {
                return refuse("没有权限");
            }
        }
        return Reply.ok(null);
    }

    /**
     * POST family/change_role (user_id, role: the role's place in ROLES from 1, as the app's
     * family_priv): a member of the signed-in user's family gets the role, by the rules of
     * family/set-role; refused with 30415 (the app's ResultCode.PERMISSION_DENIED).
     */
    static Reply changeRole(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        long target = longParam(call, "user_id");
        long role = longParam(call, "role");
        if (role < 1 || role > ROLES.size()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "role: " + role);
        }
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.of(me);
            String denied = family == null ? "没有家族" : denied(family, me, target);
            if (denied != null || !giveRole(family, me, target, ROLES.get((int) role - 1))) {
                return Reply.error(30415, denied == null ? "没有权限" : denied);
            }
        }
        return Reply.ok(null);
    }

    /** POST family/remove_member (user_id): the member leaves the signed-in user's family, as family/kick allows; else 30415. */
    static Reply removeMember(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        long target = longParam(call, "user_id");
        Families families = state(call.server);
        synchronized (families) {
            Family family = families.of(me);
            String denied = family == null ? "没有家族" : denied(family, me, target);
            if (denied != null) {
                return Reply.error(30415, denied);
            }
            dropMember(family, target);
        }
        return Reply.ok(null);
    }

    /** The coins a user must hold to ask for a family (FamilyCreateActivity's FAMILY_CREATE_PRICE). */
    static final long CREATE_PRICE = 30000;

    /**
     * POST family/create (family_name, badge_name): a host asks for a family of that name, which
     * waits for review (status 3). Refused with the app's ResultCode: UNMATCHED_NORM (30427) for a
     * user in a family, PERMISSION_DENIED (30415) for one not a host, VERIFYING (30425) while a
     * request of theirs waits, ALREADY_CREATED (30426) for a name taken, NOT_ENOUGH_MONEY (30417)
     * below the price.
     */
    static Reply create(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User me = (User) who;
        String name = call.param("family_name");
        String badge = call.param("badge_name");
        if (name == null || name.trim().isEmpty() || badge == null || badge.trim().isEmpty()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "名称不能为空");
        }
        Families families = state(call.server);
        synchronized (families) {
            Reply refused = createRefusal(families, me, name, 200);
            if (refused != null) {
                return refused;
            }
            families.creates.add(new long[] {++families.lastId, me.id, 3});
            families.createNames.add(name);
        }
        return Reply.ok(null);
    }

    /**
     * Why family/create refuses this user (and this name, unless null): the app's ResultCode and
     * message, answered with this HTTP status; null when it would not.
     */
    private static Reply createRefusal(Families families, User me, String name, int httpStatus) {
        if (families.of(me.id) != null) {
            return Reply.error(httpStatus, 30427, "不符合条件");
        }
        if (me.pickStar != 1) {
            return Reply.error(httpStatus, 30415, "没有权限");
        }
        for (int i = 0; i < families.creates.size(); i++) {
            if (families.creates.get(i)[1] == me.id && families.creates.get(i)[2] == 3) {
                return Reply.error(httpStatus, 30425, "正在审核中");
            }
            if (name != null && families.creates.get(i)[2] != 1 && name.equals(families.createNames.get(i))) {
                return Reply.error(httpStatus, 30426, "已经创建过了");
            }
        }
        for (Family family : families.families) {
            if (name != null && name.equals(family.name)) {
                return Reply.error(httpStatus, 30426, "已经创建过了");
            }
        }
        if (me.coins < CREATE_PRICE) {
            return Reply.error(httpStatus, 30417, "余额不足");
        }
        return null;
    }

    /**
     * GET family/create-check: whether the signed-in user may ask for a family, by family/create's
     * rules less the name; refused with an HTTP error status (the family tab's RetrofitRequest tells
     * failure by it) and family/create's code and message.
     */
    static Reply createCheck(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Families families = state(call.server);
        synchronized (families) {
            Reply refused = createRefusal(families, (User) who, null, 400);
            return refused == null ? Reply.ok(null) : refused;
        }
    }

    /** GET family/create_records: the signed-in user's requests to create a family (FamilyApplyRecordResult). */
    static Reply createRecords(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        List<Object> items = new ArrayList<Object>();
        Families families = state(call.server);
        synchronized (families) {
            for (int i = 0; i < families.creates.size(); i++) {
                long[] record = families.creates.get(i);
                if (record[1] == ((User) who).id) {
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("record_id", String.valueOf(record[0]));
                    item.put("family_name", families.createNames.get(i));
                    item.put("status", record[2]);
                    items.add(item);
                }
            }
        }
        return Reply.ok(items);
    }

    /** POST family/cancel_create (record_id): the signed-in user withdraws a waiting request to create a family. */
    static Reply cancelCreate(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long id = longParam(call, "record_id");
        Families families = state(call.server);
        synchronized (families) {
            for (int i = 0; i < families.creates.size(); i++) {
                long[] record = families.creates.get(i);
                if (record[0] == id && record[1] == ((User) who).id && record[2] == 3) {
                    families.creates.remove(i);
                    families.createNames.remove(i);
                    return Reply.ok(null);
                }
            }
        }
        return Reply.error(Codes.PARAMETER_NOT_VALID, "申请不存在");
    }

    /** GET user/relation-list?type=blacks|follows|fans&page&size (PPFriendsDataInfo items). */
    static Reply relationList(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        ServerState state = call.server.state();
        String type = call.param("type");
        List<Long> ids;
        if ("blacks".equals(type)) {
            ids = new ArrayList<Long>(SocialHandlers.state(call.server).blockedBy(me));
            ids.sort(null);
        } else if ("follows".equals(type)) {
            ids = state.relations.followed(me);
        } else if ("fans".equals(type)) {
            ids = state.relations.fans(me);
        } else {
            return refuse("type: " + type);
        }
        int page = (int) Math.max(1, longParam(call, "page"));
        int size = (int) Math.max(1, longParam(call, "size"));
        List<Object> items = new ArrayList<Object>();
        for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
            User user = state.users.byId(ids.get(i));
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("id", user.id);
            item.put("nickname", user.nickName);
            item.put("pic", user.pic);
            item.put("sex", user.sex);
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("items", items);
        return Reply.ok(data);
    }

    /** GET blacklist/cancel?target_id: takes the signed-in user's block of that user back. */
    static Reply cancelBlack(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long other = longParam(call, "target_id");
        SocialHandlers.Social social = SocialHandlers.state(call.server);
        synchronized (social) {
            java.util.Set<Long> ids = social.blocked.get(((User) who).id);
            if (ids == null || !ids.remove(other)) {
                return refuse("该用户不在黑名单中");
            }
        }
        return Reply.ok(null);
    }

    /** GET friend/apply?id1&content: a friend request to user id1 (30604 when friends already, 30603 when one is pending). */
    static Reply applyFriend(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        long to = longParam(call, "id1");
        if (to == me || call.server.state().users.byId(to) == null) {
            return Reply.error(30601, "对方用户不存在");
        }
        Families families = state(call.server);
        synchronized (families) {
            if (families.friends(me, to)) {
                return Reply.error(30604, "已添加该好友");
            }
            if (families.request(me, to) != null) {
                return Reply.error(30603, "您对该用户已有好友申请，无法重复申请");
            }
            families.apply(me, to, call.has("content") ? call.param("content") : "", call.server.state().now());
        }
        return Reply.ok(null);
    }

    /** GET friend/apply_list?page&szie: the requests sent to the signed-in user, newest first (FriendApplyListResult). */
    static Reply applyList(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        ServerState state = call.server.state();
        List<Object> items = new ArrayList<Object>();
        Families families = state(call.server);
        synchronized (families) {
            for (int i = families.applies.size() - 1; i >= 0; i--) {
                long[] apply = families.applies.get(i);
                if (apply[1] != me) {
                    continue;
                }
                User from = state.users.byId(apply[0]);
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("_id", i + 1);
                item.put("uid", from.id);
                item.put("timestamp", apply[2]);
                item.put("nick_name", from.nickName);
                item.put("pic", from.pic);
                item.put("content", families.applyTexts.get(i));
                item.put("status", apply[3]);
                item.put("finance", finance(from));
                items.add(item);
            }
        }
        return Reply.ok(items);
    }

    private static Map<String, Object> finance(User user) {
        Map<String, Object> finance = new LinkedHashMap<String, Object>();
        finance.put("coin_spend_total", user.coinsSpent);
        finance.put("bean_count_total", user.beansTotal);
        return finance;
    }

    /** GET friend/agree?id1: accepts the pending request from user id1. */
    static Reply agreeFriend(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        long from = longParam(call, "id1");
        Families families = state(call.server);
        synchronized (families) {
            for (long[] apply : families.applies) {
                if (apply[0] == from && apply[1] == me && apply[3] == 1) {
                    apply[3] = 2;
                    return Reply.ok(null);
                }
            }
        }
        return Reply.error(30606, "要添加的好友不存在");
    }

    /** GET friend/list: the signed-in user's friends (FriendListResult data.users). */
    static Reply friendList(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        List<Object> users = new ArrayList<Object>();
        Families families = state(call.server);
        for (User user : call.server.state().users.all()) {
            if (families.friends(me, user.id)) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("_id", user.id);
                item.put("nick_name", user.nickName);
                item.put("pinyin_name", user.nickName);
                item.put("pic", user.pic);
                item.put("finance", finance(user));
                users.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("users", users);
        return Reply.ok(data);
    }

    /** The family of group_id with the signed-in user as a member, or an error Reply. */
    private static Object voiceFamily(Call call, Families families) {
        Object who = user(call);
        if (who instanceof Reply) {
            return who;
        }
        Family family = families.byId(longParam(call, "group_id"));
        if (family == null || !family.members.containsKey(((User) who).id)) {
            return refuse("你不是该家族成员");
        }
        return family;
    }

    /** GET group-voice/open?group_id&mode (AUDIO/MUTE): an elder or above opens the room on its host seat. */
    static Reply openVoice(Call call) {
        Families families = state(call.server);
        synchronized (families) {
            Object checked = voiceFamily(call, families);
            if (checked instanceof Reply) {
                return (Reply) checked;
            }
            Family family = (Family) checked;
            long me = ((User) user(call)).id;
            if (ROLES.indexOf(family.members.get(me)) > ROLES.indexOf("ELDERS")) {
                return refuse("没有权限");
            }
            family.voiceHost = me;
            family.voiceMode = "MUTE".equals(call.param("mode")) ? "MUTE" : "AUDIO";
            family.voiceViewers.add(me);
        }
        return Reply.ok(null);
    }

    /** GET group-voice/enter?group_id: a member comes into the room; group-voice/quit?group_id&state leaves it. */
    static Reply enterVoice(Call call) {
        Families families = state(call.server);
        synchronized (families) {
            Object checked = voiceFamily(call, families);
            if (checked instanceof Reply) {
                return (Reply) checked;
            }
            long me = ((User) user(call)).id;
            if (call.path.endsWith("quit")) {
                ((Family) checked).voiceViewers.remove(me);
            } else {
                ((Family) checked).voiceViewers.add(me);
            }
        }
        return Reply.ok(null);
    }

    /** GET group-voice/seat/apply?group_id&index: a member in the open room asks for a guest seat (1-8). */
    static Reply applySeat(Call call) {
        Families families = state(call.server);
        synchronized (families) {
            Object checked = voiceFamily(call, families);
            if (checked instanceof Reply) {
                return (Reply) checked;
            }
            Family family = (Family) checked;
            long me = ((User) user(call)).id;
            long index = longParam(call, "index");
            if (family.voiceMode == null || !family.voiceViewers.contains(me)) {
                return refuse("语音房未开启");
            }
            if (index < 1 || index > 8) {
                return refuse("麦位不存在");
            }
            family.seatApplications.put(me, (int) index);
        }
        return Reply.ok(null);
    }

    /** GET group-voice/home?group_id: the room (OPENING or CLOSED), its host on seat 0 and eight empty seats. */
    static Reply voiceHome(Call call) {
        Families families = state(call.server);
        Map<String, Object> room = new LinkedHashMap<String, Object>();
        synchronized (families) {
            Object checked = voiceFamily(call, families);
            if (checked instanceof Reply) {
                return (Reply) checked;
            }
            Family family = (Family) checked;
            room.put("id", String.valueOf(family.id));
            room.put("status", family.voiceMode == null ? "CLOSED" : "OPENING");
            room.put("stream_id", "family-" + family.id);
            room.put("up_seat_mode", "APPLY");
            List<Object> seats = new ArrayList<Object>();
            for (int i = 0; i < 9; i++) {
                Map<String, Object> seat = new LinkedHashMap<String, Object>();
                seat.put("index", i);
                seat.put("room_id", String.valueOf(family.id));
                boolean host = i == 0 && family.voiceMode != null;
                seat.put("seat_status", host ? "USING" : "PENDING");
                if (host) {
                    User user = call.server.state().users.byId(family.voiceHost);
                    seat.put("user_id", String.valueOf(family.voiceHost));
                    seat.put("audio_status", family.voiceMode);
                    Map<String, Object> info = new LinkedHashMap<String, Object>();
                    info.put("user_id", family.voiceHost);
                    info.put("nickname", user == null ? "" : user.nickName);
                    info.put("pic", user == null ? "" : user.pic);
                    seat.put("user_info", info);
                }
                seats.add(seat);
            }
            room.put("seat_list", seats);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("room", room);
        return Reply.ok(data);
    }

    /** GET group-voice/viewers?group_id: who is in the room, and how many. */
    static Reply voiceViewers(Call call) {
        Families families = state(call.server);
        List<Object> list = new ArrayList<Object>();
        synchronized (families) {
            Object checked = voiceFamily(call, families);
            if (checked instanceof Reply) {
                return (Reply) checked;
            }
            Family family = (Family) checked;
            for (long id : family.voiceViewers) {
                Map<String, Object> item = member(call.server.state(), id, family.members.get(id));
                item.put("user_id", item.remove("id"));
                list.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("number", list.size());
        data.put("list", list);
        return Reply.ok(data);
    }
}
