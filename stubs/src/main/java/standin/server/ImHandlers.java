/*
 * Stand-in for the app's servers (not reachable here): the calls of the messaging screens. Before
 * a private message goes out the chat asks im/check-chat (may the user write to this target) and
 * im/check-sensitive-word (does the text hold a word the server filters); after it, im/report
 * records it. The greeting templates (pick_star/greet, add-greet, update-greet, delete-greet) are
 * kept per user; a new or changed one waits for review (AUDITING). Request and answer fields follow
 * PPAPIService and its result classes (CheckChatInfo, SensitiveChangerInfo, UserPropInfo,
 * PPGreetData / PPGreetFile). Customer service: each user's service group (cs/exclusive-info: a VIP
 * user is served in the group chat at once, others see the help questions first) and the help
 * questions by category, searched by title, with the readers' actions counted per question. The
 * service team's agent (CS_AGENT) answers in every service group; each red packet
 * (MM:ChamberlainRedPacket) the IM cloud carries from the agent into a user's service group is kept,
 * with the prize its claim data names, and cs/red-packet/receive gives each one once.
 * A host's chat settings (pick_star/price-info, update-price): the prices asked for messages, voice
 * and video, and whether cupid matching may send users the host's way.
 * One-key chat-up: the users offered (those of the other sex the user has not chatted up yet) and
 * the chat-up sent to the chosen ones.
 * Gifts in a chat: the gift panel's list (gift/list/v2, the live rooms' gifts in one category) and
 * gift/send, which takes the price times the number off the sender's coins, or refuses when they
 * do not cover it, and sends the gift message over IM; gift/send with send_type 1 gives
 * from the user's bag (Money's, served by gift/knapsack). The chat-risk quiz (risk/chat/questions) and its
 * pass (risk/chat/answer), which unlocks the chat with one user. Bans of some of a user's
 * functions (the account stays signed in, unlike a ban of the account): the ban appeal page's log
 * (cs/banned-logs) lists those in force, and one of private chat makes im/check-chat refuse.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImHandlers {

    /** What the messaging calls keep, one per server. */
    public static final class ImState {
        /** Words im/check-sensitive-word filters (a test adds to it). */
        public final List<String> sensitiveWords = new CopyOnWriteArrayList<String>();
        /** "from -> target" of each im/report, in order. */
        public final List<String> reports = new CopyOnWriteArrayList<String>();
        /** Greeting templates by id, each with its owner. */
        final Map<Long, Map<String, Object>> greets = new LinkedHashMap<Long, Map<String, Object>>();
        long nextGreetId = 1;
        /** Help question categories: {cid, name, sort, problems:[{id, title, answer}]} (a test fills it). */
        public final List<Map<String, Object>> questionCategories = new CopyOnWriteArrayList<Map<String, Object>>();
        /** "from -> target" of each chat-up (one-key chat-up sends one per chosen user), in order. */
        public final List<String> chatUps = new CopyOnWriteArrayList<String>();
        /** Each host's chat prices and cupid switch (PPPriceData fields), made on first ask. */
        final Map<Long, Map<String, Object>> prices = new LinkedHashMap<Long, Map<String, Object>>();
        /** "id action" of each cs/question/action, in order. */
        public final List<String> questionActions = new CopyOnWriteArrayList<String>();
        /** The service red packets sent to users: {user, desc, img, received}, in order. */
        final List<Map<String, Object>> csRedPackets = new CopyOnWriteArrayList<Map<String, Object>>();
        /** "from -> to: number x gift id" of each gift/send accepted, in order. */
        public final List<String> gifts = new CopyOnWriteArrayList<String>();
        /** The chat-risk quiz: {question, multiple_choice, options:[{text, answer}]} (a test fills it). */
        public final List<Map<String, Object>> riskQuestions = new CopyOnWriteArrayList<Map<String, Object>>();
        /** "user -> target" of each chat unlocked by a passed chat-risk quiz, in order. */
        public final List<String> riskUnlocked = new CopyOnWriteArrayList<String>();
        /** Function bans: {user, explain, limit_funcs, timestamp, banned_end_time} (a test adds them with ban). */
        final List<Map<String, Object>> bans = new CopyOnWriteArrayList<Map<String, Object>>();
        /** Bans these functions (e.g. "私聊") of a user from one server time to another, for this reason. */
        public void ban(long userId, String explain, long from, long until, String... functions) {
            Map<String, Object> ban = new LinkedHashMap<String, Object>();
            ban.put("user", userId);
            ban.put("explain", explain);
            ban.put("limit_funcs", java.util.Arrays.asList(functions));
            ban.put("timestamp", from);
            ban.put("banned_end_time", until);
            bans.add(ban);
        }

        /** The user's bans in force at this server time, oldest first (copies, without the user). */
        public List<Map<String, Object>> bansOf(long userId, long now) {
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> ban : bans) {
                if ((Long) ban.get("user") == userId && (Long) ban.get("timestamp") <= now && now < (Long) ban.get("banned_end_time")) {
                    Map<String, Object> copy = new LinkedHashMap<String, Object>(ban);
                    copy.remove("user");
                    out.add(copy);
                }
            }
            return out;
        }

        /** Adds a help category; questions are {title, answer} pairs, numbered on from the ones before. */
        public synchronized void addQuestionCategory(String name, int sort, String... titlesAndAnswers) {
            List<Map<String, Object>> problems = new ArrayList<Map<String, Object>>();
            for (int i = 0; i + 1 < titlesAndAnswers.length; i += 2) {
                Map<String, Object> problem = new LinkedHashMap<String, Object>();
                problem.put("id", "q" + (++questions));
                problem.put("title", titlesAndAnswers[i]);
                problem.put("answer", titlesAndAnswers[i + 1]);
                problems.add(problem);
            }
            Map<String, Object> category = new LinkedHashMap<String, Object>();
            category.put("cid", "c" + (questionCategories.size() + 1));
            category.put("name", name);
            category.put("sort", sort);
            category.put("problems", problems);
            questionCategories.add(category);
        }

        private int questions;

        /** A host's price settings (the live map): 20 a message, cupid matching on, until changed. */
        public synchronized Map<String, Object> pricesOf(long userId) {
            Map<String, Object> price = prices.get(userId);
            if (price == null) {
                price = new LinkedHashMap<String, Object>();
                price.put("im_price", 20);
                price.put("audio_price", 50);
                price.put("pick_price", 100);
                price.put("set_cupid", true);
                prices.put(userId, price);
            }
            return price;
        }

        /** The greetings of a user, oldest first (copies). */
        public synchronized List<Map<String, Object>> greetsOf(long userId) {
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> greet : greets.values()) {
                if (((Long) greet.get("owner")) == userId) {
                    out.add(new LinkedHashMap<String, Object>(greet));
                }
            }
            return out;
        }
    }

    private static final Map<StandInServer, ImState> STATES = new WeakHashMap<StandInServer, ImState>();

    private ImHandlers() {
    }

    public static synchronized ImState state(StandInServer server) {
        ImState state = STATES.get(server);
        if (state == null) {
            state = new ImState();
            STATES.put(server, state);
        }
        return state;
    }

    static void register(StandInServer server) {
        ImCloud.setWatcher(envelope -> keepCsRedPacket(server, envelope));
        server.handle("im/check-chat", ImHandlers::checkChat)
                .handle("im/check-sensitive-word", ImHandlers::checkSensitiveWord)
                .handle("im/filter-sensitive-words", ImHandlers::checkSensitiveWord)
                .handle("im/report", ImHandlers::report)
                .handle("user/prop-info", ImHandlers::propInfo)
                .handle("conversation/notify", ImHandlers::signedInOk)
                .handle("pick_star/greet", ImHandlers::greets)
                .handle("pick_star/add-greet", ImHandlers::addGreet)
                .handle("pick_star/update-greet", ImHandlers::updateGreet)
                .handle("pick_star/delete-greet", ImHandlers::deleteGreet)
                .handle("pick_star/price-info", ImHandlers::priceInfo)
                .handle("pick_star/update-price", ImHandlers::updatePrice)
                .handle("chat/one_chatUp", ImHandlers::oneKeyChatUpList)
                .handle("chat/one-chatUp", ImHandlers::oneKeyChatUp)
                .handle("cs/exclusive-info", ImHandlers::exclusiveCs)
                .handle("cs/question/all", ImHandlers::allQuestions)
                .handle("cs/question/search", ImHandlers::searchQuestions)
                .handle("cs/question/action", ImHandlers::questionAction)
                .handle("cs/banned-logs", ImHandlers::bannedLogs)
                .handle("cs/red-packet/receive", ImHandlers::receiveCsRedPacket)
                .handle("gift/list/v2", ImHandlers::giftList)
                .handle("risk/chat/questions", ImHandlers::chatRiskQuestions)
                .handle("risk/chat/answer", ImHandlers::chatRiskAnswer)
                .handle("gift/send", ImHandlers::sendGift);
    }

    private static User me(Call call, Reply[] refusal) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            refusal[0] = (Reply) who;
            return null;
        }
        return (User) who;
    }

    private static User user(Call call, String idParam) {
        try {
            return call.server.state().users.byId(Long.parseLong(call.param(idParam)));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /**
     * GET im/check-chat?target_id: DEFAULT (may write) for an existing other user, else an error;
     * refused (HTTP 403 with the ban code) while the user's private chat is banned. Writing to a
     * host who asks a message price, while the two do not follow each other, is paid: NEED_PAY.
     */
    static Reply checkChat(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        User target = user(call, "target_id");
        if (target == null || target.id == me.id) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such chat target");
        }
        for (Map<String, Object> ban : state(call.server).bansOf(me.id, call.server.state().now())) {
            if (((List<?>) ban.get("limit_funcs")).contains("私聊")) {
                return Reply.error(403, OnlineHandlers.BANNED, "私聊功能已被封禁：" + ban.get("explain"));
            }
        }
        Relations relations = call.server.state().relations;
        boolean mutual = relations.follows(me.id, target.id) && relations.follows(target.id, me.id);
        Object price = target.pickStar == 1 ? state(call.server).pricesOf(target.id).get("im_price") : 0;
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("check_chat_pay_type", !mutual && ((Number) price).intValue() > 0 ? "NEED_PAY" : "DEFAULT");
        return Reply.ok(data);
    }

    /** GET im/check-sensitive-word?content: the text with each filtered word starred, and whether any was. */
    static Reply checkSensitiveWord(Call call) {
        Reply[] refusal = new Reply[1];
        if (me(call, refusal) == null) {
            return refusal[0];
        }
        String content = call.param("content");
        if (content == null || content.isEmpty()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "content");
        }
        String filtered = content;
        for (String word : state(call.server).sensitiveWords) {
            filtered = filtered.replace(word, new String(new char[word.length()]).replace('\0', '*'));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("content", content);
        data.put("filtered_text", filtered);
        data.put("has_filtered_text", !filtered.equals(content));
        return Reply.ok(data);
    }

    /** GET im/report?from&target_id: records that the signed-in user wrote to the target. */
    static Reply report(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        if (!call.has("target_id")) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "target_id");
        }
        state(call.server).reports.add(me.id + " -> " + call.param("target_id"));
        return Reply.ok(null);
    }

    /** GET user/prop-info: the user's free chances (none are handed out here). */
    static Reply propInfo(Call call) {
        Reply[] refusal = new Reply[1];
        if (me(call, refusal) == null) {
            return refusal[0];
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("free_im_times", 0);
        data.put("free_pick_times", 0);
        data.put("free_chat_up_times", 0);
        return Reply.ok(data);
    }

    static Reply signedInOk(Call call) {
        Reply[] refusal = new Reply[1];
        return me(call, refusal) == null ? refusal[0] : Reply.ok(null);
    }

    /** GET pick_star/greet: the user's greetings, data {items:[{id, greet_type, content, status, audio_time}]}. */
    static Reply greets(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        List<Map<String, Object>> items = state(call.server).greetsOf(me.id);
        for (Map<String, Object> item : items) {
            item.remove("owner");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("items", items);
        return Reply.ok(data);
    }

    /** POST pick_star/add-greet (JSON greet_type, content, audio_time): one greeting of each type per user. */
    static Reply addGreet(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        String type = call.param("greet_type");
        String content = call.param("content");
        if (!("TEXT".equals(type) || "IMG".equals(type) || "AUDIO".equals(type)) || content == null || content.isEmpty()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "greet_type and content");
        }
        ImState state = state(call.server);
        synchronized (state) {
            for (Map<String, Object> greet : state.greets.values()) {
                if (((Long) greet.get("owner")) == me.id && type.equals(greet.get("greet_type"))) {
                    return Reply.error(Codes.PARAMETER_NOT_VALID, "a " + type + " greeting exists");
                }
            }
            long id = state.nextGreetId++;
            Map<String, Object> greet = new LinkedHashMap<String, Object>();
            greet.put("owner", me.id);
            greet.put("id", String.valueOf(id));
            greet.put("greet_type", type);
            greet.put("content", content);
            greet.put("status", "AUDITING");
            greet.put("audio_time", call.has("audio_time") ? (int) Double.parseDouble(call.param("audio_time")) : 0);
            state.greets.put(id, greet);
        }
        return Reply.ok(null);
    }

    private static Map<String, Object> ownGreet(ImState state, long userId, String id) {
        try {
            Map<String, Object> greet = state.greets.get(Long.parseLong(id));
            return greet != null && ((Long) greet.get("owner")) == userId ? greet : null;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** GET pick_star/update-greet?id&content&audio_time: new content, reviewed again. */
    static Reply updateGreet(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        ImState state = state(call.server);
        synchronized (state) {
            Map<String, Object> greet = ownGreet(state, me.id, call.param("id"));
            if (greet == null || !call.has("content")) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "no such greeting, or no content");
            }
            greet.put("content", call.param("content"));
            greet.put("status", "AUDITING");
            if (call.has("audio_time")) {
                greet.put("audio_time", Integer.parseInt(call.param("audio_time")));
            }
        }
        return Reply.ok(null);
    }

    /** GET pick_star/delete-greet?id. */
    static Reply deleteGreet(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        ImState state = state(call.server);
        synchronized (state) {
            for (Iterator<Map<String, Object>> it = state.greets.values().iterator(); it.hasNext(); ) {
                Map<String, Object> greet = it.next();
                if (greet == ownGreet(state, me.id, call.param("id"))) {
                    it.remove();
                    return Reply.ok(null);
                }
            }
        }
        return Reply.error(Codes.PARAMETER_NOT_VALID, "no such greeting");
    }

    /** GET pick_star/price-info: a host's prices and cupid switch (PPPriceResult data); refused for a plain user. */
    static Reply priceInfo(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        if (me.pickStar != 1) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "only a host has prices");
        }
        ImState state = state(call.server);
        synchronized (state) {
            return Reply.ok(new LinkedHashMap<String, Object>(state.pricesOf(me.id)));
        }
    }

    /** POST pick_star/update-price (JSON PriceUpdateBody): the given fields replace the host's; a negative price is refused. */
    static Reply updatePrice(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        if (me.pickStar != 1) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "only a host has prices");
        }
        for (String field : new String[]{"im_price", "audio_price", "pick_price"}) {
            Object value = call.json.get(field);
            if (value != null && (!(value instanceof Number) || ((Number) value).intValue() < 0)) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, field);
            }
        }
        ImState state = state(call.server);
        synchronized (state) {
            Map<String, Object> price = state.pricesOf(me.id);
            for (String field : new String[]{"im_price", "audio_price", "pick_price"}) {
                if (call.json.get(field) != null) {
                    price.put(field, ((Number) call.json.get(field)).intValue());
                }
            }
            if (call.json.get("set_cupid") instanceof Boolean) {
                price.put("set_cupid", call.json.get("set_cupid"));
            }
        }
        return Reply.ok(null);
    }

    /** How many users one-key chat-up offers at most (a grid of three by three). */
    private static final int ONE_KEY_CHAT_UP_SIZE = 9;

    /** GET chat/one_chatUp: data {list:[PersonInfoData]}, the other-sex users not chatted up yet. */
    static Reply oneKeyChatUpList(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        ImState state = state(call.server);
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (User user : call.server.state().users.all()) {
            if (list.size() == ONE_KEY_CHAT_UP_SIZE) {
                break;
            }
            if (user.id == me.id || (me.sex >= 0 && user.sex == me.sex) || state.chatUps.contains(me.id + " -> " + user.id)) {
                continue;
            }
            Map<String, Object> person = new LinkedHashMap<String, Object>();
            person.put("user_id", user.id);
            person.put("nickname", user.nickName);
            person.put("pic", user.pic);
            person.put("sex", user.sex);
            list.add(person);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("list", list);
        return Reply.ok(data);
    }

    /** POST chat/one-chatUp (JSON array of user ids): a chat-up to each; refused when one is not another user. */
    static Reply oneKeyChatUp(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        Object body;
        try {
            body = Json.parse(call.body);
        } catch (IllegalArgumentException e) {
            body = null;
        }
        if (!(body instanceof List) || ((List<?>) body).isEmpty()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no users chosen");
        }
        List<Long> ids = new ArrayList<Long>();
        for (Object id : (List<?>) body) {
            User user = id instanceof Number ? call.server.state().users.byId(((Number) id).longValue()) : null;
            if (user == null || user.id == me.id) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "no such user: " + id);
            }
            ids.add(user.id);
        }
        for (long id : ids) {
            state(call.server).chatUps.add(me.id + " -> " + id);
        }
        return Reply.ok(null);
    }

    /**
     * GET cs/exclusive-info?user_id: the user's service group (ExclusiveCSInfo), numbered "1" and
     * the user id as the app expects; a VIP user's group is at level VIP.
     */
    static Reply exclusiveCs(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        User user = user(call, "user_id");
        if (user == null || user.id != me.id) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "user_id");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("userId", user.id);
        data.put("groupId", Long.parseLong("1" + user.id));
        data.put("groupName", "专属客服");
        data.put("groupLevel", user.vip > 0 ? "VIP" : "NORMAL");
        data.put("groupServiceTeams", java.util.Collections.singletonList(CS_AGENT));
        return Reply.ok(data);
    }

    /** The IM account of the service team's agent. */
    public static final String CS_AGENT = "9001";

    /**
     * A red packet (ChamberlainRedPacket: {"text": its claim data, {"desc", "img"} of the prize}) the
     * IM cloud carries from the agent into a user's service group is kept for that user.
     */
    private static void keepCsRedPacket(StandInServer server, ImCloud.Envelope envelope) {
        if (!"MM:ChamberlainRedPacket".equals(envelope.objectName) || !CS_AGENT.equals(envelope.fromUserId)
                || !("1" + envelope.toUserId).equals(envelope.groupId)) {
            return;
        }
        Map<?, ?> claim;
        try {
            Map<?, ?> content = (Map<?, ?>) Json.parse(new String(envelope.content, java.nio.charset.StandardCharsets.UTF_8));
            claim = (Map<?, ?>) Json.parse((String) content.get("text"));
        } catch (RuntimeException e) {
            return;
        }
        Map<String, Object> packet = new LinkedHashMap<String, Object>();
        packet.put("user", envelope.toUserId);
        packet.put("desc", claim.get("desc"));
        packet.put("img", claim.get("img"));
        packet.put("received", false);
        state(server).csRedPackets.add(packet);
    }

    /**
     * GET cs/red-packet/receive: the oldest service red packet sent to the user and not received yet
     * ({desc, img}), now received; refused (HTTP 400) when every one is.
     */
    static Reply receiveCsRedPacket(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        boolean any = false;
        for (Map<String, Object> packet : state(call.server).csRedPackets) {
            if (!String.valueOf(me.id).equals(packet.get("user"))) {
                continue;
            }
            any = true;
            synchronized (packet) {
                if (!(Boolean) packet.get("received")) {
                    packet.put("received", true);
                    Map<String, Object> data = new LinkedHashMap<String, Object>();
                    data.put("desc", packet.get("desc"));
                    data.put("img", packet.get("img"));
                    return Reply.ok(data);
                }
            }
        }
        return Reply.error(400, Codes.PARAMETER_NOT_VALID, any ? "红包已领取" : "没有可领取的红包");
    }

    /** GET cs/question/all: every help category with its questions. */
    static Reply allQuestions(Call call) {
        return Reply.ok(new ArrayList<Map<String, Object>>(state(call.server).questionCategories));
    }

    /** GET cs/question/search?title&page&size: the questions whose title holds the text (all for none), one page. */
    @SuppressWarnings("unchecked")
    static Reply searchQuestions(Call call) {
        String text = call.param("title") == null ? "" : call.param("title");
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> category : state(call.server).questionCategories) {
            for (Map<String, Object> problem : (List<Map<String, Object>>) category.get("problems")) {
                if (String.valueOf(problem.get("title")).contains(text.trim())) {
                    found.add(problem);
                }
            }
        }
        int page = call.has("page") ? Integer.parseInt(call.param("page")) : 1;
        int size = call.has("size") ? Integer.parseInt(call.param("size")) : 20;
        int from = Math.min(found.size(), Math.max(0, (page - 1) * size));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("total", found.size());
        data.put("items", found.subList(from, Math.min(found.size(), from + size)));
        return Reply.ok(data);
    }

    /** POST cs/question/action (form id, action: ACCESS, PRAISE or BAD): recorded. */
    static Reply questionAction(Call call) {
        String action = call.param("action");
        if (!call.has("id") || !("ACCESS".equals(action) || "PRAISE".equals(action) || "BAD".equals(action))) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "id and action");
        }
        state(call.server).questionActions.add(call.param("id") + " " + action);
        return Reply.ok(null);
    }

    /** GET cs/banned-logs: the signed-in user's function bans in force (BannedLogItem), numbered. */
    @SuppressWarnings("unchecked")
    static Reply bannedLogs(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        List<Map<String, Object>> logs = state(call.server).bansOf(me.id, call.server.state().now());
        for (int i = 0; i < logs.size(); i++) {
            logs.get(i).put("id", String.valueOf(i + 1));
            logs.get(i).put("type", "function");
            logs.get(i).put("reason", String.join("、", (List<String>) logs.get(i).get("limit_funcs")));
        }
        return Reply.ok(logs);
    }

    /** GET gift/list/v2: one category (PPGiftPacketItem) holding the gifts with their coin prices. */
    static Reply giftList(Call call) {
        List<Object> gifts = new ArrayList<Object>();
        for (LiveRooms.Gift gift : LiveRooms.of(call.server.state()).gifts()) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("id", gift.id);
            item.put("name", gift.name);
            item.put("price", gift.coinPrice);
            gifts.add(item);
        }
        Map<String, Object> category = new LinkedHashMap<String, Object>();
        category.put("id", 1);
        category.put("name", "礼物");
        category.put("gifts", gifts);
        List<Object> categories = new ArrayList<Object>();
        categories.add(category);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("gifts", categories);
        return Reply.ok(data);
    }

    /** GET risk/chat/questions: the chat-risk quiz (BanQuestionData), each option marked right or not. */
    static Reply chatRiskQuestions(Call call) {
        Reply[] refusal = new Reply[1];
        if (me(call, refusal) == null) {
            return refusal[0];
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("title", "网络诈骗知识答题");
        data.put("questions", new ArrayList<Map<String, Object>>(state(call.server).riskQuestions));
        return Reply.ok(data);
    }

    /** POST risk/chat/answer (JSON toId): the quiz passed, the chat with that user is unlocked. */
    static Reply chatRiskAnswer(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        User target = user(call, "toId");
        if (target == null || target.id == me.id) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "toId");
        }
        state(call.server).riskUnlocked.add(me.id + " -> " + target.id);
        return Reply.ok(null);
    }

    /** The IM object name of the app's gift message (GiftMessage's @MessageTag). */
    static final String GIFT_MESSAGE = "pp:GiftMsgv2";

    /**
     * GET gift/send?gift_id&number&to_id&send_type: the sender pays price x number in coins (with
     * send_type 1, gives them from the bag), or is refused;
     * a gift sent goes out over IM as a gift message from the sender to the receiver (and to the
     * sender's own client), as the chat's gift rows and gift animations expect.
     */
    static Reply sendGift(Call call) {
        Reply[] refusal = new Reply[1];
        User me = me(call, refusal);
        if (me == null) {
            return refusal[0];
        }
        User target = user(call, "to_id");
        LiveRooms.Gift gift;
        long number;
        try {
            gift = LiveRooms.of(call.server.state()).gift(Long.parseLong(call.param("gift_id")));
            number = Long.parseLong(call.param("number"));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "gift_id and number are numbers");
        }
        if (target == null || target.id == me.id || gift == null || number < 1) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "no such gift or receiver");
        }
        if ("1".equals(call.param("send_type"))) {
            // from the bag (knapsack): taken from it, not paid for
            if (!call.server.state().money.takeFromBag(me.id, gift.id, number)) {
                return Reply.error(400, Codes.PARAMETER_NOT_VALID, "not so many in the bag");
            }
        } else {
            synchronized (me) {
                long price = gift.coinPrice * number;
                if (me.coins < price) {
                    return Reply.error(400, LiveHandlers.NOT_ENOUGH_MONEY, "余额不足");
                }
                me.spend(price, call.server.state().now());
            }
        }
        state(call.server).gifts.add(me.id + " -> " + target.id + ": " + number + " x " + gift.id);
        Map<String, Object> message = new LinkedHashMap<String, Object>();
        message.put("giftId", gift.id);
        message.put("giftCount", number);
        message.put("giftName", gift.name);
        message.put("fromId", me.id);
        message.put("nickname", me.nickName);
        message.put("toId", target.id);
        message.put("toNickname", target.nickName);
        ImCloud.publishPrivate(String.valueOf(me.id), String.valueOf(target.id), GIFT_MESSAGE,
                Json.write(message).getBytes(java.nio.charset.StandardCharsets.UTF_8), null, true);
        return Reply.ok(new LinkedHashMap<String, Object>());
    }
}
