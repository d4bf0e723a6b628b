/*
 * Stand-in for the app's servers (not reachable here): the social calls of the PP API (posts in
 * the dynamics feed and their likes, reports, blocking and the block list, album photos, love stories and their wishes,
 * a user's zone with badges, picture uploads: the upload token, the upload host's form post
 * when the test routes that host here, the API's own picture post (qiniu/upload_pic), and the uploaded file's URL). What they store is kept per server in a
 * Social record (state(server)).
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class SocialHandlers {

    /** What the social calls stored on one server. */
    public static final class Social {
        /** Posts, oldest first; each holds id, user_id, text, files, tag, timestamp. */
        final List<Map<String, Object>> posts = new ArrayList<Map<String, Object>>();
        /** Post id -> ids of the users who like it. */
        final Map<Long, Set<Long>> likes = new LinkedHashMap<Long, Set<Long>>();
        /** Reports as sent, with the reporter's id under "by". */
        final List<Map<String, Object>> reports = new ArrayList<Map<String, Object>>();
        /** User id -> the ids that user has blocked. */
        final Map<Long, Set<Long>> blocked = new LinkedHashMap<Long, Set<Long>>();
        /** Album photos, oldest first; each holds id (text), user_id, url, format, type, encrypt, timestamp. */
        final List<Map<String, Object>> photos = new ArrayList<Map<String, Object>>();
        private long lastPostId;
        private long lastPhotoId;
        /** Love stories, oldest first; each holds id (text), user_id, lover_user_id, stage, text, files, timestamp, and wishers (ids). */
        final List<Map<String, Object>> stories = new ArrayList<Map<String, Object>>();
        private long lastStoryId;
        /** The badge catalogue, in order; each holds _id, name, pic_url, grey_pic, medal_type and type (1 or 2), mvip. */
        final List<Map<String, Object>> medals = new ArrayList<Map<String, Object>>();
        /** User id -> ids of the badges awarded to that user. */
        final Map<Long, Set<Long>> awarded = new LinkedHashMap<Long, Set<Long>>();
        /** Upload tokens given out -> the file key each lets its holder store. */
        final Map<String, String> uploadTokens = new LinkedHashMap<String, String>();
        /** Uploaded files: key -> the bytes sent. */
        final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
        /** File key -> the user the upload token for it was given to. */
        final Map<String, Long> fileOwners = new LinkedHashMap<String, Long>();
        private long lastFileId;

        /** A new file's key, "type/userId_n.suffix" (the caller holds this record's lock). */
        String newFileKey(String type, long userId, String suffix) {
            return type + "/" + userId + "_" + (++lastFileId) + "." + suffix;
        }
        /** The love houses opened, each by the pair's ids "smaller-larger". */
        final Set<String> loveHouses = new HashSet<String>();
        /** Viewer id -> ids of the private photos that viewer has bought. */
        final Map<Long, Set<String>> bought = new LinkedHashMap<Long, Set<String>>();
        /** User id -> (another user's id -> the remark that user gave them). */
        final Map<Long, Map<Long, String>> remarks = new LinkedHashMap<Long, Map<Long, String>>();

        /** The remark the viewer gave the user, or null. */
        public synchronized String remarkOf(long viewerId, long userId) {
            Map<Long, String> mine = remarks.get(viewerId);
            return mine == null ? null : mine.get(userId);
        }

        /** Adds a badge to the catalogue; returns its id. */
        public synchronized long addMedal(String name, int medalType) {
            long id = medals.size() + 1;
            Map<String, Object> medal = new LinkedHashMap<String, Object>();
            medal.put("_id", id);
            medal.put("name", name);
            medal.put("pic_url", "http://cdn.invalid/medal/" + id + ".png");
            medal.put("grey_pic", "http://cdn.invalid/medal/" + id + "_grey.png");
            medal.put("medal_type", String.valueOf(medalType));
            medal.put("type", medalType);
            medal.put("mvip", false);
            medals.add(medal);
            return id;
        }

        public synchronized void award(long userId, long medalId) {
            Set<Long> ids = awarded.get(userId);
            if (ids == null) {
                ids = new LinkedHashSet<Long>();
                awarded.put(userId, ids);
            }
            ids.add(medalId);
        }

        public synchronized List<String> photoUrls(long userId) {
            List<String> urls = new ArrayList<String>();
            for (Map<String, Object> photo : photos) {
                if (photo.get("user_id").equals(userId)) {
                    urls.add((String) photo.get("url"));
                }
            }
            return urls;
        }

        public synchronized List<Map<String, Object>> reports() {
            return new ArrayList<Map<String, Object>>(reports);
        }

        public synchronized Set<Long> blockedBy(long userId) {
            Set<Long> ids = blocked.get(userId);
            return ids == null ? Collections.<Long>emptySet() : new HashSet<Long>(ids);
        }

        public synchronized int likesOf(long postId) {
            Set<Long> ids = likes.get(postId);
            return ids == null ? 0 : ids.size();
        }
    }

    private static final Map<StandInServer, Social> STATES = new WeakHashMap<StandInServer, Social>();

    private SocialHandlers() {
    }

    public static synchronized Social state(StandInServer server) {
        Social social = STATES.get(server);
        if (social == null) {
            social = new Social();
            STATES.put(server, social);
        }
        return social;
    }

    static void register(StandInServer server) {
        server.handle("dynamic/publish", SocialHandlers::publish)
                .handle("dynamic/push", SocialHandlers::publish)
                .handle("dynamic/page", SocialHandlers::page)
                .handle("dynamic/likes", SocialHandlers::toggleLike)
                .handle("dynamic/like", SocialHandlers::toggleLike)
                .handle("common/report", SocialHandlers::report)
                .handle("user/accuse", SocialHandlers::accuse)
                .handle("follow/black", SocialHandlers::block)
                .handle("friend/blacklist", SocialHandlers::blackList)
                .handle("api/v5/chat/del-blacklist", SocialHandlers::unblock)
                .handle("user/set-remarks", SocialHandlers::setRemark)
                .handle("photo/add", SocialHandlers::addPhoto)
                .handle("photo/page", SocialHandlers::photoPage)
                .handle("photo/del", SocialHandlers::deletePhoto)
                .handle("photo/buy", SocialHandlers::buyPhoto)
                .handle("love-house/info", SocialHandlers::loveHouseInfo)
                .handle("love-house/open", SocialHandlers::openLoveHouse)
                .handle("love-story/create", SocialHandlers::createStory)
                .handle("love-story/list", SocialHandlers::storyList)
                .handle("love-story/detail", SocialHandlers::storyDetail)
                .handle("love-story/wish", SocialHandlers::wishStory)
                .handle("love-story/comments", SocialHandlers::storyWishes)
                .handle("love-story/total-wish-count", SocialHandlers::storyWishCount)
                .handle("love-story/last-lover", SocialHandlers::lastLover)
                .handle("love-story/check-publish", SocialHandlers::checkPublishStory)
                .handle("zone/user_info", SocialHandlers::zoneUserInfo)
                .handle("zone/user_medal", SocialHandlers::zoneUserMedals)
                .handle("zone/photo_list", SocialHandlers::zonePhotos)
                .handle("qiniu/token/upload-img", SocialHandlers::uploadToken)
                .handle("", SocialHandlers::upload)
                .handle("qiniu/upload_pic", SocialHandlers::uploadPic)
                .handle("file", SocialHandlers::file);
        if (!server.paths().contains("user/update")) {
            // another area may answer it more fully; a later registration replaces this one
            server.handle("user/update", SocialHandlers::updateProfile);
        }
    }

    /** POST user/update (JSON PersonInfoData): sets the fields given (nickname not blank, pic, location, sex 0/1). */
    static Reply updateProfile(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        String nick = call.param("nickname");
        String sex = call.param("sex");
        if ((nick != null && nick.trim().isEmpty()) || (sex != null && !sex.equals("0") && !sex.equals("1"))) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "nickname not blank, sex 0 or 1");
        }
        User user = (User) who;
        synchronized (user) {
            if (nick != null) {
                user.nickName = nick;
            }
            if (sex != null) {
                user.sex = Integer.parseInt(sex);
            }
            if (call.has("pic")) {
                user.pic = call.param("pic");
            }
            if (call.has("location")) {
                user.location = call.param("location");
            }
        }
        return Reply.ok(null);
    }

    /** Intimacy points a pair needs for levels 1, 2, ...: the server's table. */
    public static final long[] INTIMACY_LEVELS = {1, 10, 30, 60, 120, 300};

    /** The intimacy of two users: one point per whole minute of the answered calls between them. */
    static long intimacy(ServerState state, long userId, long otherId) {
        long seconds = 0;
        for (Picks.Pick pick : state.picks.of(userId)) {
            if (pick.other(userId) == otherId) {
                seconds += pick.seconds();
            }
        }
        return seconds / 60;
    }

    /** The level an intimacy reaches in INTIMACY_LEVELS (0 below the first). */
    static int intimacyLevel(long intimacy) {
        int level = 0;
        while (level < INTIMACY_LEVELS.length && intimacy >= INTIMACY_LEVELS[level]) {
            level++;
        }
        return level;
    }

    /** The users the user has any intimacy with, the most intimate first. */
    static List<Long> intimates(ServerState state, long userId) {
        final Map<Long, Long> values = new LinkedHashMap<Long, Long>();
        for (Picks.Pick pick : state.picks.of(userId)) {
            long other = pick.other(userId);
            if (!values.containsKey(other)) {
                long value = intimacy(state, userId, other);
                if (value > 0) {
                    values.put(other, value);
                }
            }
        }
        List<Long> ids = new ArrayList<Long>(values.keySet());
        ids.sort((a, b) -> Long.compare(values.get(b), values.get(a)));
        return ids;
    }

    private static User zoneOwner(Call call) {
        try {
            return call.server.state().users.byId(Long.parseLong(call.restAt(0)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * GET zone/user_info/{id}: the user's archive (UserArchiveResult): profile, role (priv 2 for a host), finance, badges
     * awarded, follow counts, the mounts held ("car": mount id -> end of the user's time on it, ms), the
     * user's family (id, name, badge, when it was made) when they are in one.
     */
    static Reply zoneUserInfo(Call call) {
        User user = zoneOwner(call);
        if (user == null) {
            return Reply.error(Codes.NO_SUCH_ACCOUNT, "no such account");
        }
        ServerState state = call.server.state();
        Social social = state(call.server);
        Map<String, Object> finance = new LinkedHashMap<String, Object>();
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        synchronized (user) {
            finance.put("coin_count", user.coins);
            finance.put("coin_spend_total", user.coinsSpent);
            finance.put("bean_count", user.beans);
            finance.put("bean_count_total", user.beansTotal);
            data.put("_id", user.id);
            data.put("user_name", user.userName);
            data.put("nick_name", user.nickName);
            data.put("mm_no", user.number);
            data.put("location", user.location);
            data.put("sex", user.sex);
            data.put("pic", user.pic);
            data.put("vip", user.vip);
            data.put("priv", user.pickStar == 1 ? 2 : 3);
        }
        data.put("finance", finance);
        synchronized (social) {
            Set<Long> ids = social.awarded.get(user.id);
            data.put("title_medals", ids == null ? new ArrayList<Long>() : new ArrayList<Long>(ids));
        }
        data.put("followers", state.relations.fans(user.id).size());
        data.put("followings", state.relations.followed(user.id).size());
        Map<String, Object> cars = new LinkedHashMap<String, Object>();
        for (Map.Entry<Long, Long> car : state.money.carsOf(user.id).entrySet()) {
            cars.put(String.valueOf(car.getKey()), car.getValue());
        }
        data.put("car", cars);
        FamilyHandlers.Family family = FamilyHandlers.state(call.server).of(user.id);
        if (family != null) {
            Map<String, Object> theirs = new LinkedHashMap<String, Object>();
            theirs.put("family_id", family.id);
            theirs.put("family_name", family.name);
            theirs.put("badge_name", family.name);
            theirs.put("timestamp", family.createdAt);
            data.put("family", theirs);
        }
        return Reply.ok(data);
    }

    /** GET zone/user_medal/{id}: every badge of the catalogue, award true for those given to the user. */
    static Reply zoneUserMedals(Call call) {
        User user = zoneOwner(call);
        if (user == null) {
            return Reply.error(Codes.NO_SUCH_ACCOUNT, "no such account");
        }
        Social social = state(call.server);
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        synchronized (social) {
            Set<Long> ids = social.awarded.get(user.id);
            for (Map<String, Object> medal : social.medals) {
                Map<String, Object> item = new LinkedHashMap<String, Object>(medal);
                item.put("award", ids != null && ids.contains(medal.get("_id")));
                list.add(item);
            }
        }
        return Reply.ok(list);
    }

    /** GET zone/photo_list/{id}?page&size: the user's public album photos (not the paid ones), newest first. */
    static Reply zonePhotos(Call call) {
        User user = zoneOwner(call);
        if (user == null) {
            return Reply.error(Codes.NO_SUCH_ACCOUNT, "no such account");
        }
        int page = Math.max(1, intParam(call, "page", 1));
        int size = Math.max(1, intParam(call, "size", 30));
        Social social = state(call.server);
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        synchronized (social) {
            for (int i = social.photos.size() - 1; i >= 0; i--) {
                Map<String, Object> photo = social.photos.get(i);
                if (photo.get("user_id").equals(user.id) && !Boolean.TRUE.equals(photo.get("encrypt"))) {
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("pic_url", photo.get("url"));
                    item.put("short_url", photo.get("url"));
                    item.put("thumbnail", photo.get("url"));
                    items.add(item);
                }
            }
        }
        int from = Math.min(items.size(), (page - 1) * size);
        return Reply.ok(new ArrayList<Map<String, Object>>(items.subList(from, Math.min(items.size(), from + size))));
    }

    /** The price of another's private photo (type 0) or video (type 1), in coins. */
    public static final long PRIVATE_PHOTO_PRICE = 400;
    public static final long PRIVATE_VIDEO_PRICE = 1000;
    /** The balance is below the price (the app's ResultCode.ERROR_CODE_100007). */
    static final int BALANCE_TOO_LOW = 100007;

    /**
     * GET photo/buy?id: the signed-in user buys another's private photo (its price off the coins),
     * after which photo/page shows it unlocked to that user; HTTP 400 with BALANCE_TOO_LOW when
     * the coins fall short.
     */
    static Reply buyPhoto(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User me = (User) who;
        String id = call.param("id");
        Social social = state(call.server);
        synchronized (social) {
            Map<String, Object> photo = null;
            for (Map<String, Object> each : social.photos) {
                photo = each.get("id").equals(id) ? each : photo;
            }
            if (photo == null || photo.get("user_id").equals(me.id) || !Boolean.TRUE.equals(photo.get("encrypt"))) {
                return Reply.error(400, Codes.PARAMETER_NOT_VALID, "no private photo of another user");
            }
            Set<String> mine = social.bought.computeIfAbsent(me.id, k -> new HashSet<String>());
            if (!mine.contains(id)) {
                long price = Integer.valueOf(1).equals(photo.get("type")) ? PRIVATE_VIDEO_PRICE : PRIVATE_PHOTO_PRICE;
                synchronized (me) {
                    if (me.coins < price) {
                        return Reply.error(400, BALANCE_TOO_LOW, "余额不足");
                    }
                    me.spend(price, call.server.state().now());
                }
                mine.add(id);
            }
        }
        return Reply.ok(null);
    }

    private static String pair(long a, long b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    /** GET love-house/info?target_id (PPLoveHouseInfo): state 1 once the pair's house is open, else 0. */
    static Reply loveHouseInfo(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Social social = state(call.server);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("show", true);
        synchronized (social) {
            data.put("state", social.loveHouses.contains(pair(((User) who).id, longParam(call, "target_id"))) ? 1 : 0);
        }
        return Reply.ok(data);
    }

    /**
     * GET love-house/open?target_id: the man of a man-and-woman pair opens their house for the
     * price the app's remote "android" table names (open_love_house_price), taken from his coins;
     * refused in a 200 answer (its callers read the code there) when he is not that man, the house
     * is open already or the coins fall short.
     */
    static Reply openLoveHouse(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User me = (User) who;
        User other = call.server.state().users.byId(longParam(call, "target_id"));
        long price;
        try {
            Object table = Json.parse(call.server.state().remoteConfigs.content("meme", "android"));
            price = Long.parseLong(String.valueOf(((Map<?, ?>) table).get("open_love_house_price")));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no love house price set");
        }
        if (other == null || me.sex != 1 || other.sex != 0) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "the man of a couple opens their house");
        }
        Social social = state(call.server);
        synchronized (social) {
            if (social.loveHouses.contains(pair(me.id, other.id))) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "the house is open already");
            }
            synchronized (me) {
                if (me.coins < price) {
                    return Reply.error(BALANCE_TOO_LOW, "余额不足");
                }
                me.spend(price, call.server.state().now());
            }
            social.loveHouses.add(pair(me.id, other.id));
        }
        return Reply.ok(null);
    }

    /**
     * GET qiniu/token/upload-img?type&channel&suffix (FileTokenResult): a key for the signed-in
     * user's file, an upload token for that key alone (ak:sign:policy, the policy's scope and
     * deadline as the upload SDK reads them) and the domain its URL starts with (this server's file/).
     */
    static Reply uploadToken(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        if (!call.has("type") || !call.has("suffix")) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "type and suffix");
        }
        Social social = state(call.server);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        synchronized (social) {
            String key = social.newFileKey(call.param("type"), ((User) who).id, call.param("suffix"));
            Map<String, Object> policy = new LinkedHashMap<String, Object>();
            policy.put("scope", "stand-in:" + key);
            policy.put("deadline", call.server.state().now() / 1000 + 3600);
            String encoded = Base64.getUrlEncoder().encodeToString(Json.write(policy).getBytes(StandardCharsets.UTF_8));
            String token = "stand-in:" + Integer.toHexString(encoded.hashCode()) + ":" + encoded;
            social.uploadTokens.put(token, key);
            social.fileOwners.put(key, ((User) who).id);
            data.put("token", token);
            data.put("domain", call.server.baseUrl() + "/file/");
            data.put("filekey", key);
        }
        return Reply.ok(data);
    }

    /**
     * POST / at the upload host (the upload SDK's multipart form: token, key, file): keeps the
     * file's bytes under the key its token was given for; answers {"key"} as that host does, or
     * HTTP 401 {"error"} for a token not given out for this key.
     */
    static Reply upload(Call call) {
        Map<String, byte[]> parts = parts(call);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        byte[] file = parts.get("file");
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        Social social = state(call.server);
        synchronized (social) {
            if (key == null || !key.equals(social.uploadTokens.get(token)) || file == null) {
                answer.put("error", "invalid upload token or no file");
                return Reply.json(401, answer);
            }
            social.files.put(key, file);
        }
        answer.put("key", key);
        return Reply.json(200, answer);
    }

    /**
     * POST qiniu/upload_pic?access_token&type (multipart form: file): keeps the signed-in user's
     * picture as the upload host keeps its files and answers its URL (UserEditResult data.pic_url).
     */
    static Reply uploadPic(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        byte[] file = parts(call).get("file");
        if (file == null || !call.has("type")) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "type and file");
        }
        Social social = state(call.server);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        synchronized (social) {
            String key = social.newFileKey(call.param("type"), ((User) who).id, "jpg");
            social.files.put(key, file);
            social.fileOwners.put(key, ((User) who).id);
            data.put("pic_url", call.server.baseUrl() + "/file/" + key);
        }
        return Reply.ok(data);
    }

    /** The user who uploaded the file at this URL (this server's file/ domain), or null when no upload made it. */
    public static Long uploaderOf(StandInServer server, String url) {
        String prefix = server.baseUrl() + "/file/";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        String key = url.substring(prefix.length());
        Social social = state(server);
        synchronized (social) {
            return social.files.containsKey(key) ? social.fileOwners.get(key) : null;
        }
    }

    /** GET file/{key}: the bytes uploaded under the key. */
    static Reply file(Call call) {
        String key = String.join("/", call.rest);
        Social social = state(call.server);
        synchronized (social) {
            byte[] bytes = social.files.get(key);
            return bytes == null ? Reply.error(404, 404, "no such file")
                    : Reply.raw(200, "application/octet-stream", bytes);
        }
    }

    /** The parts of a multipart/form-data body by name (each part's content as sent). */
    private static Map<String, byte[]> parts(Call call) {
        Map<String, byte[]> parts = new LinkedHashMap<String, byte[]>();
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        // one char per byte, so the indexes found in the text are the bytes' indexes
        String text = new String(call.bytes, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start + delimiter.length());
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                int from = name + "name=\"".length();
                parts.put(headers.substring(from, headers.indexOf('"', from)),
                        Arrays.copyOfRange(call.bytes, headersEnd + 4, next));
            }
            start = next + 2;
        }
        return parts;
    }

    private static Object user(Call call) {
        return StartupHandlers.signedInUser(call, call.accessToken());
    }

    /** POST dynamic/publish (JSON PPDynamicRequest: text, files, tag): a new post of the signed-in user. */
    static Reply publish(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Object files = call.json.get("files");
        boolean hasFiles = files instanceof List && !((List<?>) files).isEmpty();
        if (!call.has("text") && !hasFiles) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "a post needs text or files");
        }
        Social social = state(call.server);
        Map<String, Object> post = new LinkedHashMap<String, Object>();
        synchronized (social) {
            post.put("id", ++social.lastPostId);
            post.put("user_id", ((User) who).id);
            post.put("text", call.param("text"));
            post.put("files", hasFiles ? files : new ArrayList<Object>());
            post.put("tag", call.param("tag"));
            post.put("timestamp", call.server.state().now());
            social.posts.add(post);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("id", post.get("id"));
        return Reply.ok(data);
    }

    /**
     * GET dynamic/page?look_user_id&page_num&page_size&type: newest first, one page (PPDynamicListInfo
     * items/total); look_user_id keeps that user's posts, type FOLLOW those of the users the reader
     * follows; posts of users the reader blocked are left out.
     */
    static Reply page(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        ServerState state = call.server.state();
        long reader = ((User) who).id;
        int pageNum = Math.max(1, intParam(call, "page_num", 1));
        int pageSize = Math.max(1, intParam(call, "page_size", 10));
        String look = call.param("look_user_id");
        List<Long> followed = "FOLLOW".equals(call.param("type")) ? state.relations.followed(reader) : null;
        Social social = state(call.server);
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        synchronized (social) {
            Set<Long> blocked = social.blockedBy(reader);
            for (int i = social.posts.size() - 1; i >= 0; i--) {
                Map<String, Object> post = social.posts.get(i);
                long author = (Long) post.get("user_id");
                if (blocked.contains(author) || (look != null && !look.isEmpty() && !look.equals(String.valueOf(author)))
                        || (followed != null && !followed.contains(author))) {
                    continue;
                }
                items.add(item(state, social, post, reader));
            }
        }
        int from = Math.min(items.size(), (pageNum - 1) * pageSize);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("items", new ArrayList<Map<String, Object>>(items.subList(from, Math.min(items.size(), from + pageSize))));
        data.put("total", items.size());
        return Reply.ok(data);
    }

    private static Map<String, Object> item(ServerState state, Social social, Map<String, Object> post, long reader) {
        Map<String, Object> item = new LinkedHashMap<String, Object>(post);
        User author = state.users.byId((Long) post.get("user_id"));
        if (author != null) {
            item.put("nickname", author.nickName);
            item.put("pic", author.pic);
            item.put("sex", author.sex);
        }
        Set<Long> likers = social.likes.get((Long) post.get("id"));
        item.put("likes_count", likers == null ? 0 : likers.size());
        item.put("self_like", likers != null && likers.contains(reader));
        return item;
    }

    /**
     * GET dynamic/likes?id or dynamic/like?id (the post detail sends both its like and its unlike
     * by this one call): the signed-in user likes the post, or takes the like back.
     */
    static Reply toggleLike(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long id = longParam(call, "id");
        Social social = state(call.server);
        synchronized (social) {
            boolean found = false;
            for (Map<String, Object> post : social.posts) {
                found |= post.get("id").equals(id);
            }
            if (!found) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "no such post");
            }
            Set<Long> likers = social.likes.computeIfAbsent(id, k -> new HashSet<Long>());
            long me = ((User) who).id;
            if (!likers.add(me)) {
                likers.remove(me);
            }
        }
        return Reply.ok(null);
    }

    /** POST common/report (JSON PPCommonReportRequest: user_id, type, imgs, text, category). */
    static Reply report(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        if (!call.has("type")) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "a report needs a reason");
        }
        if (longParam(call, "user_id") <= 0) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "user_id");
        }
        Map<String, Object> report = new LinkedHashMap<String, Object>(call.json);
        report.put("by", ((User) who).id);
        Social social = state(call.server);
        synchronized (social) {
            social.reports.add(report);
        }
        return Reply.ok(null);
    }

    /**
     * POST user/accuse (form: access_token, id1: the user reported, type: the reason's code, desc, pics[]: the first
     * evidence picture's URL): kept with the reports as {by, user_id, type, text, imgs}.
     */
    static Reply accuse(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        if (call.server.state().users.byId(longParam(call, "id1")) == null) {
            return Reply.error(Codes.NO_SUCH_ACCOUNT, "no such account");
        }
        Map<String, Object> report = new LinkedHashMap<String, Object>();
        report.put("by", ((User) who).id);
        report.put("user_id", longParam(call, "id1"));
        report.put("type", call.param("type"));
        report.put("text", call.param("desc"));
        report.put("imgs", call.has("pics[]") ? Collections.singletonList(call.param("pics[]")) : new ArrayList<String>());
        Social social = state(call.server);
        synchronized (social) {
            social.reports.add(report);
        }
        return Reply.ok(null);
    }

    /** GET follow/black?user_id blocks the user; GET follow/black/cancel?user_id takes the block back. */
    static Reply block(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long other = longParam(call, "user_id");
        if (other == ((User) who).id || call.server.state().users.byId(other) == null) {
            return Reply.error(Codes.NO_SUCH_ACCOUNT, "no such account");
        }
        boolean cancel = "cancel".equals(call.restAt(0));
        Social social = state(call.server);
        synchronized (social) {
            Set<Long> ids = social.blocked.computeIfAbsent(((User) who).id, k -> new HashSet<Long>());
            if (cancel) {
                ids.remove(other);
            } else {
                ids.add(other);
            }
        }
        return Reply.ok(null);
    }

    /** GET friend/blacklist?page&szie (the app's key for the size): the users the signed-in user blocked, by id (BlackListResult). */
    static Reply blackList(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        ServerState state = call.server.state();
        List<Long> ids = new ArrayList<Long>(state(call.server).blockedBy(((User) who).id));
        Collections.sort(ids);
        long page = Math.max(1, longParam(call, "page"));
        long size = call.has("szie") ? Math.max(1, longParam(call, "szie")) : Math.max(1, ids.size());
        List<Object> users = new ArrayList<Object>();
        for (long i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
            User user = state.users.byId(ids.get((int) i));
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("_id", user.id);
            item.put("nick_name", user.nickName);
            item.put("pic", user.pic);
            users.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("users", users);
        return Reply.ok(data);
    }

    /** POST api/v5/chat/del-blacklist (JSON target_id): takes the signed-in user's block of that user back. */
    static Reply unblock(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long other = longParam(call, "target_id");
        Social social = state(call.server);
        synchronized (social) {
            Set<Long> ids = social.blocked.get(((User) who).id);
            if (ids == null || !ids.remove(other)) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "not blocked");
            }
        }
        return Reply.ok(null);
    }

    /** GET user/set-remarks?toId&remark: the signed-in user's remark for another user; no remark deletes it. */
    static Reply setRemark(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long other = longParam(call, "toId");
        if (other == ((User) who).id || call.server.state().users.byId(other) == null) {
            return Reply.error(Codes.NO_SUCH_ACCOUNT, "no such account");
        }
        String remark = call.param("remark");
        Social social = state(call.server);
        synchronized (social) {
            Map<Long, String> mine = social.remarks.computeIfAbsent(((User) who).id, k -> new LinkedHashMap<Long, String>());
            if (remark == null || remark.trim().isEmpty()) {
                mine.remove(other);
            } else {
                mine.put(other, remark);
            }
        }
        return Reply.ok(null);
    }

    /** POST photo/add (JSON PPUploadRequest: url, format, type, need_pay): a photo in the signed-in user's album. */
    static Reply addPhoto(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        String url = call.param("url");
        if (url == null || url.isEmpty()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "a photo needs its url");
        }
        Social social = state(call.server);
        Map<String, Object> photo = new LinkedHashMap<String, Object>();
        synchronized (social) {
            photo.put("id", String.valueOf(++social.lastPhotoId));
            photo.put("user_id", ((User) who).id);
            photo.put("url", url);
            photo.put("format", call.param("format"));
            photo.put("type", call.has("type") ? intParam(call, "type", 0) : 0);
            photo.put("encrypt", "true".equals(call.param("need_pay")));
            photo.put("timestamp", call.server.state().now());
            social.photos.add(photo);
        }
        return Reply.ok(null);
    }

    /** GET photo/page?user_id&type&page_num&page_size: that user's album, newest first (PhotoData items/total). */
    static Reply photoPage(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long owner = call.has("user_id") ? longParam(call, "user_id") : ((User) who).id;
        int pageNum = Math.max(1, intParam(call, "page_num", 1));
        int pageSize = Math.max(1, intParam(call, "page_size", 10));
        Social social = state(call.server);
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        synchronized (social) {
            Set<String> bought = social.bought.getOrDefault(((User) who).id, Collections.<String>emptySet());
            for (int i = social.photos.size() - 1; i >= 0; i--) {
                if (social.photos.get(i).get("user_id").equals(owner)) {
                    Map<String, Object> item = new LinkedHashMap<String, Object>(social.photos.get(i));
                    // a private photo a viewer has bought is shown to that viewer unlocked
                    if (bought.contains(item.get("id"))) {
                        item.put("encrypt", false);
                    }
                    items.add(item);
                }
            }
        }
        int from = Math.min(items.size(), (pageNum - 1) * pageSize);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("items", new ArrayList<Map<String, Object>>(items.subList(from, Math.min(items.size(), from + pageSize))));
        data.put("total", items.size());
        return Reply.ok(data);
    }

    /** GET photo/del?id: removes a photo of the signed-in user's own album. */
    static Reply deletePhoto(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Social social = state(call.server);
        synchronized (social) {
            for (int i = 0; i < social.photos.size(); i++) {
                Map<String, Object> photo = social.photos.get(i);
                if (photo.get("id").equals(call.param("id")) && photo.get("user_id").equals(((User) who).id)) {
                    social.photos.remove(i);
                    return Reply.ok(null);
                }
            }
        }
        return Reply.error(Codes.PARAMETER_NOT_VALID, "no such photo in your album");
    }

    private static final String[] STAGES = {"我们约会了", "我们恋爱了", "我们订婚了", "我们结婚了"};

    /**
     * POST love-story/create (JSON PPLoveStoryCreateRequest: lover_user_id, stage 0-3, text, files):
     * the signed-in user's story with another user; with no review desk here it is shown at once (status 1).
     */
    static Reply createStory(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long lover = longParam(call, "lover_user_id");
        int stage = intParam(call, "stage", -1);
        if (lover == ((User) who).id || call.server.state().users.byId(lover) == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "lover_user_id");
        }
        if (stage < 0 || stage >= STAGES.length) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "stage 0-3");
        }
        Object files = call.json.get("files");
        Social social = state(call.server);
        synchronized (social) {
            Map<String, Object> story = new LinkedHashMap<String, Object>();
            story.put("id", String.valueOf(++social.lastStoryId));
            story.put("user_id", ((User) who).id);
            story.put("lover_user_id", lover);
            story.put("stage", stage);
            story.put("text", call.param("text"));
            story.put("files", files instanceof List ? files : new ArrayList<Object>());
            story.put("timestamp", call.server.state().now());
            story.put("wishers", new LinkedHashSet<Long>());
            social.stories.add(story);
        }
        return Reply.ok(null);
    }

    /** GET love-story/list?tab&page&size: tab 0 newest first, 1 most wished first, 2 the reader's own (as author or lover). */
    static Reply storyList(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long me = ((User) who).id;
        int tab = intParam(call, "tab", 0);
        int page = Math.max(1, intParam(call, "page", 1));
        int size = Math.max(1, intParam(call, "size", 20));
        Social social = state(call.server);
        List<Map<String, Object>> picked = new ArrayList<Map<String, Object>>();
        synchronized (social) {
            for (int i = social.stories.size() - 1; i >= 0; i--) {
                Map<String, Object> story = social.stories.get(i);
                if (tab != 2 || story.get("user_id").equals(me) || story.get("lover_user_id").equals(me)) {
                    picked.add(story);
                }
            }
            if (tab == 1) {
                picked.sort((a, b) -> ((Set<?>) b.get("wishers")).size() - ((Set<?>) a.get("wishers")).size());
            }
            List<Object> items = new ArrayList<Object>();
            int from = Math.min(picked.size(), (page - 1) * size);
            for (Map<String, Object> story : picked.subList(from, Math.min(picked.size(), from + size))) {
                Map<String, Object> info = storyFields(call.server.state(), story, me);
                info.put("short_text", story.get("text"));
                info.put("cover", ((List<?>) story.get("files")).isEmpty() ? null : ((List<?>) story.get("files")).get(0));
                items.add(info);
            }
            return Reply.ok(items);
        }
    }

    /** GET love-story/detail?id: the story (LoveStoryDetail) with its wish count and whether the reader wished it. */
    static Reply storyDetail(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Social social = state(call.server);
        synchronized (social) {
            Map<String, Object> story = story(social, call.param("id"));
            if (story == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "no such story");
            }
            Map<String, Object> detail = storyFields(call.server.state(), story, ((User) who).id);
            detail.put("text", story.get("text"));
            detail.put("files", story.get("files"));
            return Reply.ok(detail);
        }
    }

    /** POST love-story/wish (JSON love_story_id): the signed-in user wishes the story well; once per user. */
    static Reply wishStory(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Social social = state(call.server);
        synchronized (social) {
            Map<String, Object> story = story(social, call.param("love_story_id"));
            if (story == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "no such story");
            }
            @SuppressWarnings("unchecked")
            Set<Long> wishers = (Set<Long>) story.get("wishers");
            if (!wishers.add(((User) who).id)) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "already wished");
            }
        }
        return Reply.ok(null);
    }

    /** GET love-story/comments?id&wish&page&size: who wished the story (LoveStoryComment, wish true). */
    static Reply storyWishes(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        ServerState state = call.server.state();
        Social social = state(call.server);
        synchronized (social) {
            Map<String, Object> story = story(social, call.param("id"));
            if (story == null) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "no such story");
            }
            List<Object> items = new ArrayList<Object>();
            int page = Math.max(1, intParam(call, "page", 1));
            int size = Math.max(1, intParam(call, "size", 20));
            @SuppressWarnings("unchecked")
            List<Long> wishers = new ArrayList<Long>((Set<Long>) story.get("wishers"));
            for (Long id : wishers.subList(Math.min(wishers.size(), (page - 1) * size), Math.min(wishers.size(), page * size))) {
                Map<String, Object> comment = new LinkedHashMap<String, Object>();
                comment.put("love_story_id", story.get("id"));
                comment.put("user", storyUser(state, id));
                comment.put("wish", true);
                items.add(comment);
            }
            return Reply.ok(items);
        }
    }

    /** GET love-story/last-lover (LoveStoryLastLoverInfo): the lover of the signed-in user's latest story; none before the first. */
    static Reply lastLover(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Map<String, Object> lover = null;
        Social social = state(call.server);
        synchronized (social) {
            for (Map<String, Object> story : social.stories) {
                if (story.get("user_id").equals(((User) who).id)) {
                    lover = storyUser(call.server.state(), (Long) story.get("lover_user_id"));
                    lover.put("user_id", String.valueOf(lover.get("user_id")));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("last_lover", lover);
        return Reply.ok(data);
    }

    /**
     * GET love-story/check-publish: the publish screen opens only on success; a user who has not
     * passed both the real-name and the real-person checks is refused (HTTP 400, the newer request layer).
     */
    static Reply checkPublishStory(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        if (!user.identityAuth || !user.realPersonAuth) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "还未实名认证，请先实名认证");
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET love-story/total-wish-count: wishes given to all stories. */
    static Reply storyWishCount(Call call) {
        Social social = state(call.server);
        int count = 0;
        synchronized (social) {
            for (Map<String, Object> story : social.stories) {
                count += ((Set<?>) story.get("wishers")).size();
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("count", count);
        return Reply.ok(data);
    }

    private static Map<String, Object> story(Social social, String id) {
        for (Map<String, Object> story : social.stories) {
            if (story.get("id").equals(id)) {
                return story;
            }
        }
        return null;
    }

    private static Map<String, Object> storyFields(ServerState state, Map<String, Object> story, long reader) {
        Set<?> wishers = (Set<?>) story.get("wishers");
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("id", story.get("id"));
        fields.put("user", storyUser(state, (Long) story.get("user_id")));
        fields.put("lover_user", storyUser(state, (Long) story.get("lover_user_id")));
        fields.put("stage", story.get("stage"));
        fields.put("stage_str", STAGES[(Integer) story.get("stage")]);
        fields.put("status", 1);
        fields.put("wish_count", wishers.size());
        fields.put("has_wished", wishers.contains(reader));
        fields.put("timestamp", story.get("timestamp"));
        return fields;
    }

    private static Map<String, Object> storyUser(ServerState state, long id) {
        User user = state.users.byId(id);
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("user_id", id);
        if (user != null) {
            fields.put("nickname", user.nickName);
            fields.put("pic", user.pic);
            fields.put("sex", user.sex);
        }
        return fields;
    }

    private static int intParam(Call call, String name, int otherwise) {
        try {
            return call.has(name) ? Integer.parseInt(call.param(name)) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static long longParam(Call call, String name) {
        try {
            return call.has(name) ? Long.parseLong(call.param(name)) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
