/*
 * Stand-in for the app's servers (not reachable here): the calls of one-to-one voice and video
 * calls. pick/launch-invite opens a call to the invitee (refused for an unknown invitee, oneself,
 * or an invitee already in a call) and tells the invitee (PICK_INVITE, with the minute price a
 * paying invitee pays); pick/receive-invite is the invitee's answer: accepted, the server gives the call a media room and a stream per party and
 * tells the caller to push its stream and play the invitee's (PICK_PUSH_STREAM, PICK_PULL_STREAM);
 * refused, it tells the caller (PICK_INVITE_REJECT). zego/push-key (also under api/v5/, the older
 * call screen's host) answers the push address of a party's own stream; pick/end-result ends the
 * call for the asking party (the other party is told with PICK_END) and answers its end data
 * (pick/hang-up is the older screen's name for it); an answered call's end takes from each paying
 * party (not a host) its started minutes at the other's minute price, as far as its coins go. user/pick-record lists a user's calls and
 * user/delete-pick-record takes one off that user's list. common/client-params (and pick/params,
 * the same answer) answers the signed-in user's balance and the price of a call minute;
 * pick/invite-ack records that the invitee's app got the invitation; pick/check and pick/check-status tell a call's state
 * (PENDING, ANSWERED, or how it ended: SUCCESS, REJECT, CANCEL) and pick/heart, the in-call
 * heartbeat, tells CANCEL once the call is over and tells a paying party whose coins run out
 * within the minute the seconds left (BALANCE_NOT_ENOUGH). Hosts take orders (pick_star/startPick,
 * pick_star/take-order-status); pick/system-pick appoints a host taking orders (the one asked for,
 * or any) to the asking user (SYSTEM_APPOINT_PICK), and pick/sys-pick-check tells whether that host
 * can still be called. fate-match/match pairs the asking user with a free host taking orders in a
 * call answered at once: each party is told to push its stream (MATCHING_PUSH_STREAM). crbt/add
 * takes a video the user uploaded (SocialHandlers' picture upload) as the user's ringtone, waiting for review; a
 * reviewed one goes with the user's call invitations (use_in_crbt) and the hosts' list
 * (pretty/home-list). engagement/* is the video date inside an answered call: the places, one
 * party's invitation to a place, the other's acceptance or refusal, each told to the parties as
 * video-date events (MM:DatingEvent: 0 invited, 1 both go to the place, 2 refused). Request and
 * answer fields follow PPAPIService / ApiV5Service and PickRequestResult, PPPushStreamData,
 * PPPlayingStreamData, PPRejectData, PPEndResultData, PPBalanceNotEnough, StreamRequireInfosResult,
 * PPDataTabListUserInfo, PickParamsData, LiveMessageCheckResult and PPFateMatchStatus.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CallHandlers {

    /** The refusal of a call to an invitee already in a call (the app shows its message). */
    public static final int CALLEE_BUSY = 30501;

    /** Coins a call minute costs. */
    public static final int MINUTE_PRICE = 200;

    private CallHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("pick/launch-invite", CallHandlers::launchInvite)
                .handle("pick/receive-invite", CallHandlers::receiveInvite)
                .handle("zego/push-key", CallHandlers::pushKey)
                .handle("api/v5/zego/push-key", CallHandlers::pushKey)
                .handle("pick/end-result", CallHandlers::endResult)
                .handle("pick/hang-up", CallHandlers::endResult)
                .handle("pick/invite-ack", CallHandlers::inviteAck)
                .handle("pick/check", CallHandlers::checkPick)
                .handle("pick/check-status", CallHandlers::checkPick)
                .handle("pick/heart", CallHandlers::heart)
                .handle("common/client-params", CallHandlers::clientParams)
                .handle("pick/params", CallHandlers::clientParams)
                .handle("pick_star/startPick", call -> takeOrders(call, "start"))
                .handle("pick_star/take-order-status", call -> takeOrders(call, "state"))
                .handle("pick/system-pick", CallHandlers::systemPick)
                .handle("pick/sys-pick-check", CallHandlers::systemPickCheck)
                .handle("fate-match/match", CallHandlers::fateMatch)
                .handle("pick/update-call-status", CallHandlers::updateCallStatus)
                .handle("pick/report-status", call -> Reply.ok(null))
                .handle("user/pick-record", CallHandlers::pickRecord)
                .handle("user/delete-pick-record", CallHandlers::deletePickRecord)
                .handle("crbt/add", CallHandlers::addRingtone)
                .handle("pretty/home-list", CallHandlers::prettyHomeList)
                .handle("engagement/scenes", CallHandlers::dateScenes)
                .handle("engagement/invite", CallHandlers::dateInvite)
                .handle("engagement/place/select", CallHandlers::dateAccept)
                .handle("engagement/invite/reject", CallHandlers::dateReject);
    }

    private static Object user(Call call) {
        return StartupHandlers.signedInUser(call, call.accessToken());
    }

    static Map<String, Object> liveUser(User user) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("user_id", user.id);
        data.put("mm_no", String.valueOf(user.number));
        data.put("nickname", user.nickName);
        data.put("pic", user.pic);
        data.put("city", user.location);
        data.put("sex", user.sex);
        data.put("vip", user.vip > 0);
        return data;
    }

    /** POST pick/launch-invite (form: access_token, invitees, call_status, category, entry): PickInviteData. */
    static Reply launchInvite(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User caller = (User) who;
        ServerState state = call.server.state();
        User callee;
        try {
            callee = state.users.byId(Long.parseLong(call.param("invitees")));
        } catch (NumberFormatException | NullPointerException e) {
            callee = null;
        }
        if (callee == null || callee.id == caller.id) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "对方不存在");
        }
        if (state.picks.activeOf(callee.id) != null) {
            return Reply.error(CALLEE_BUSY, callee.nickName + "正在通话中，请稍后再拨");
        }
        String category = "AUDIO".equals(call.param("category")) ? "AUDIO" : "VIDEO";
        Picks.Pick pick = state.picks.open(caller.id, callee.id, category);
        pick.callStatus.put(caller.id, call.param("call_status"));
        if ("SYSTEM_LAUNCH".equals(call.param("pick_type"))) {
            pick.type = "SYSTEM_LAUNCH";
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("pick_id", pick.id);
        data.put("user", liveUser(callee));
        data.put("category", category);
        data.put("pick_type", pick.type);
        Map<String, Object> invite = new LinkedHashMap<String, Object>(data);
        invite.put("user", liveUser(caller));
        invite.put("use_in_crbt", caller.ringtone);
        if (callee.pickStar != 1) {
            invite.put("unit_income", minutePrice(call, caller));
        }
        state.picks.send(callee.id, "PICK_INVITE", invite);
        return Reply.ok(data);
    }

    /** POST pick/receive-invite (form: access_token, receive, call_status, not_disturb, pick_id): the invitee's answer (refused with HTTP 400 once the call is over). */
    static Reply receiveInvite(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User callee = (User) who;
        ServerState state = call.server.state();
        Picks.Pick pick = state.picks.byId(call.param("pick_id"));
        if (pick == null || pick.callee != callee.id) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "没有这个通话邀请");
        }
        User caller = state.users.byId(pick.caller);
        synchronized (state.picks) {
            if (!"PENDING".equals(pick.status)) {
                return Reply.error(400, Codes.PARAMETER_NOT_VALID, "通话已结束");
            }
            if (!"true".equals(call.param("receive"))) {
                pick.status = "REJECTED";
                pick.endedAt = state.now();
                Map<String, Object> reject = new LinkedHashMap<String, Object>();
                reject.put("title", callee.nickName + "拒绝了通话");
                reject.put("text", "稍后再试，可以先去找Ta私聊");
                state.picks.send(caller.id, "PICK_INVITE_REJECT", reject);
                return Reply.ok(null);
            }
            pick.answer(state.now());
            pick.callStatus.put(callee.id, call.param("call_status"));
        }
        for (User party : new User[] {caller, callee}) {
            User other = party == caller ? callee : caller;
            Map<String, Object> push = new LinkedHashMap<String, Object>();
            push.put("free", false);
            push.put("pick_id", pick.id);
            push.put("room_id", pick.roomId);
            push.put("stream_id", pick.streams.get(party.id));
            push.put("user", liveUser(other));
            state.picks.send(party.id, "PICK_PUSH_STREAM", push);
            Map<String, Object> pull = new LinkedHashMap<String, Object>();
            pull.put("room_id", pick.roomId);
            pull.put("user_id", String.valueOf(other.id));
            pull.put("nickname", other.nickName);
            pull.put("pic", other.pic);
            pull.put("call_status", pick.callStatus.get(other.id));
            pull.put("stream_id", pick.streams.get(other.id));
            pull.put("free", false);
            state.picks.send(party.id, "PICK_PULL_STREAM", pull);
        }
        return Reply.ok(null);
    }

    /** GET zego/push-key (access_token, stream_id): the push address of the user's own stream in a call. */
    static Reply pushKey(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        Picks.Pick pick = call.server.state().picks.activeOf(user.id);
        String streamId = call.param("stream_id");
        if (pick == null || streamId == null || !streamId.equals(pick.streams.get(user.id))) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "不是你的通话流");
        }
        synchronized (call.server.state().picks) {
            if (!pick.publishing.contains(user.id)) {
                pick.publishing.add(user.id);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("push_url", call.server.baseUrl().replaceFirst("^http", "rtmp") + "/live/" + streamId);
        return Reply.ok(data);
    }

    /** GET pick/end-result (access_token, pick_id): ends the call (or cancels it while it rings) for the asking party, telling the other; PPPEndData. */
    static Reply endResult(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        ServerState state = call.server.state();
        Picks.Pick pick = state.picks.byId(call.param("pick_id"));
        if (pick == null || !pick.involves(user.id)) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "没有这个通话");
        }
        boolean endedNow = false;
        synchronized (state.picks) {
            if ("PENDING".equals(pick.status)) {
                pick.status = "CANCELLED";
                pick.endedAt = state.now();
                endedNow = true;
            } else if ("ANSWERED".equals(pick.status)) {
                pick.endedAt = state.now();
                endedNow = true;
                charge(call, pick);
                pick.status = "ENDED";
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("pick_id", pick.id);
        data.put("pick_end_type", "ENDED".equals(pick.status) ? "HANG_UP" : pick.status);
        List<String> labels = new ArrayList<String>();
        if (pick.seconds() > 0) {
            labels.add("聊了" + pick.seconds() + "秒");
        }
        data.put("impress_labels", labels);
        if (endedNow) {
            state.picks.send(pick.other(user.id), "PICK_END", data);
        }
        return Reply.ok(data);
    }

    /** An answered call's end: each paying party (not a host) pays its started minutes at the other's minute price, as far as its coins go. */
    private static void charge(Call call, Picks.Pick pick) {
        long minutes = (pick.endedAt - pick.answeredAt + 59_999) / 60_000;
        for (long id : new long[] {pick.caller, pick.callee}) {
            User payer = call.server.state().users.byId(id);
            if (payer.pickStar != 1) {
                synchronized (payer) {
                    payer.spend(Math.min(payer.coins, minutes * minutePrice(call, call.server.state().users.byId(pick.other(id)))), pick.endedAt);
                }
            }
        }
    }

    /** GET pick/invite-ack (pick_id, app_receive_type, app_check_click): the invitee's app got the invitation. */
    static Reply inviteAck(Call call) {
        Picks.Pick pick = call.server.state().picks.byId(call.param("pick_id"));
        if (pick == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "没有这个通话");
        }
        synchronized (call.server.state().picks) {
            pick.acks.add(call.param("app_check_click"));
        }
        return Reply.ok(null);
    }

    /** The state a call's checks answer: PENDING, ANSWERED, or how it ended. */
    private static String checkStatus(Picks.Pick pick) {
        switch (pick.status) {
            case "ENDED":
                return "SUCCESS";
            case "REJECTED":
                return "REJECT";
            case "CANCELLED":
                return "CANCEL";
            default:
                return pick.status;
        }
    }

    /** GET pick/check or pick/check-status (pick_id): the call's state and when it was placed (CheckPickInfo). */
    static Reply checkPick(Call call) {
        Picks.Pick pick = call.server.state().picks.byId(call.param("pick_id"));
        if (pick == null) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "没有这个通话");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        synchronized (call.server.state().picks) {
            data.put("pick_status", checkStatus(pick));
        }
        data.put("timestamp", pick.createdAt);
        return Reply.ok(data);
    }

    /**
     * GET pick/heart (pick_id): a party's heartbeat in a call; CANCEL once the call is over (PickHeartResult).
     * A paying party (not a host) whose coins pay for less than a minute more of an answered call is
     * told the seconds left (BALANCE_NOT_ENOUGH): the coins pay for whole minutes at the other's price.
     */
    static Reply heart(Call call) {
        ServerState state = call.server.state();
        Picks.Pick pick = state.picks.byId(call.param("pick_id"));
        if (pick == null) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "没有这个通话");
        }
        Object who = user(call);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        synchronized (state.picks) {
            boolean over = !"PENDING".equals(pick.status) && !"ANSWERED".equals(pick.status);
            data.put("pick_status", over ? "CANCEL" : "");
            if ("ANSWERED".equals(pick.status) && who instanceof User && pick.involves(((User) who).id) && ((User) who).pickStar != 1) {
                User payer = (User) who;
                long price = minutePrice(call, state.users.byId(pick.other(payer.id)));
                long left = price == 0 ? 0 : payer.coins / price * 60 - (state.now() - pick.answeredAt) / 1000;
                if (left > 0 && left <= 60) {
                    Map<String, Object> body = new LinkedHashMap<String, Object>();
                    body.put("surplus_time", left);
                    body.put("msg", "余额不足，通话将在" + left + "秒后断开");
                    state.picks.send(payer.id, "BALANCE_NOT_ENOUGH", body);
                }
            }
        }
        return Reply.ok(data);
    }

    /** The coins a call minute with this user costs: a host's own video price, else MINUTE_PRICE. */
    static long minutePrice(Call call, User other) {
        Object price = other != null && other.pickStar == 1 ? ImHandlers.state(call.server).pricesOf(other.id).get("pick_price") : MINUTE_PRICE;
        return ((Number) price).longValue();
    }

    /**
     * GET common/client-params or pick/params (user_id): the signed-in user's balance, the recharge tiers (pay_list) and the price of a call minute
     * (PickParamsData): a host's own video price when user_id names another user who is a host (the callee).
     */
    static Reply clientParams(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long price;
        try {
            User callee = call.has("user_id") ? call.server.state().users.byId(Long.parseLong(call.param("user_id"))) : null;
            price = minutePrice(call, callee != null && callee.id != ((User) who).id ? callee : null);
        } catch (NumberFormatException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "user_id");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("balance", ((User) who).coins);
        data.put("pick_unit_price", price);
        data.put("free_times", 0);
        data.put("pay_list", call.server.state().money.payTiers);
        return Reply.ok(data);
    }

    /** GET pick_star/startPick?start= or pick_star/take-order-status?state=: the signed-in host takes orders or stops. */
    static Reply takeOrders(Call call, String flag) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        call.server.state().picks.setTakingOrders(((User) who).id, "true".equals(call.param(flag)));
        return Reply.ok(null);
    }

    /** GET pick/system-pick (pick_user_id, -1 for any; source): appoints a host taking orders to the asking user. */
    static Reply systemPick(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        ServerState state = call.server.state();
        long wanted = parseInt(call.param("pick_user_id"), -1);
        Long host = null;
        for (Long id : state.picks.takingOrders()) {
            if (id != user.id && (wanted <= 0 || id == wanted) && state.picks.activeOf(id) == null) {
                host = id;
                break;
            }
        }
        if (host == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "暂时没有可以匹配的人");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("id", state.picks.appoint(host, user.id));
        data.put("user", liveUser(state.users.byId(host)));
        data.put("unit_income", minutePrice(call, state.users.byId(host)));
        data.put("pick_type", "SYSTEM_LAUNCH");
        data.put("category", "VIDEO");
        state.picks.send(user.id, "SYSTEM_APPOINT_PICK", data);
        return Reply.ok(null);
    }

    /** GET fate-match/match: the signed-in user matched with the first free host taking orders (PPFateMatchData). */
    static Reply fateMatch(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        ServerState state = call.server.state();
        Picks.Pick pick = null;
        synchronized (state.picks) {
            for (Long host : state.picks.takingOrders()) {
                if (host != user.id && state.picks.activeOf(host) == null && state.picks.activeOf(user.id) == null) {
                    pick = state.picks.open(user.id, host, "VIDEO");
                    pick.type = "FATE_SPEED_MATCH";
                    pick.answer(state.now());
                    break;
                }
            }
        }
        if (pick == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "暂时没有可以匹配的人");
        }
        for (long party : new long[] {pick.caller, pick.callee}) {
            Map<String, Object> push = new LinkedHashMap<String, Object>();
            push.put("free", false);
            push.put("pick_id", pick.id);
            push.put("room_id", pick.roomId);
            push.put("stream_id", pick.streams.get(party));
            push.put("user", liveUser(state.users.byId(pick.other(party))));
            state.picks.send(party, "MATCHING_PUSH_STREAM", push);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("pick_id", pick.id);
        return Reply.ok(data);
    }

    /** GET pick/sys-pick-check?id: whether the appointed host still takes orders and is free (LiveMessageCheckResult). */
    static Reply systemPickCheck(Call call) {
        Picks picks = call.server.state().picks;
        Long host = picks.appointedHost(call.param("id"));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("is_display", host != null && picks.takingOrders().contains(host) && picks.activeOf(host) == null);
        return Reply.ok(data);
    }

    /** POST pick/update-call-status (pick_id, call_status, access_token): the other party is told. */
    static Reply updateCallStatus(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        Picks.Pick pick = call.server.state().picks.byId(call.param("pick_id"));
        if (pick == null || !pick.involves(user.id)) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "没有这个通话");
        }
        pick.callStatus.put(user.id, call.param("call_status"));
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("call_status", call.param("call_status"));
        call.server.state().picks.send(pick.other(user.id), "CALL_STATUS_UPDATE", body);
        return Reply.ok(null);
    }

    /** GET user/pick-record (page, size): the user's calls, newest first, as PickStarInfo1 items. */
    static Reply pickRecord(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        ServerState state = call.server.state();
        int page = Math.max(1, parseInt(call.param("page"), 1));
        int size = Math.max(1, parseInt(call.param("size"), 20));
        List<Picks.Pick> all = state.picks.of(user.id);
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            Picks.Pick pick = all.get(i);
            User other = state.users.byId(pick.other(user.id));
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("id", pick.id);
            item.put("user_id", other.id);
            item.put("nickname", other.nickName);
            item.put("pic", other.pic);
            item.put("type", recordType(pick));
            item.put("time", pick.seconds());
            item.put("timestamp", pick.createdAt);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("list", list);
        return Reply.ok(data);
    }

    /** GET user/delete-pick-record?id: the call leaves the signed-in user's records (the other party keeps it). */
    static Reply deletePickRecord(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        Picks.Pick pick = call.server.state().picks.byId(call.param("id"));
        if (pick == null || !pick.involves(user.id) || !call.server.state().picks.hide(user.id, pick.id)) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "没有这条记录");
        }
        return Reply.ok(null);
    }

    /** GET crbt/add?url: a video the user uploaded becomes the user's ringtone once reviewed (refused with HTTP 400 otherwise). */
    static Reply addRingtone(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        Long owner = SocialHandlers.uploaderOf(call.server, call.param("url"));
        if (owner == null || owner != user.id) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "彩铃视频未上传");
        }
        user.ringtoneInReview = call.param("url");
        return Reply.ok(null);
    }

    /** GET pretty/home-list (page, size): the hosts the signed-in user can video-call, with their reviewed ringtone (crbt). */
    static Reply prettyHomeList(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User viewer = (User) who;
        ServerState state = call.server.state();
        List<User> hosts = new ArrayList<User>();
        for (User user : state.users.all()) {
            if (user.pickStar == 1 && user.id != viewer.id) {
                hosts.add(user);
            }
        }
        int page = Math.max(1, parseInt(call.param("page"), 1));
        int size = Math.max(1, parseInt(call.param("size"), 20));
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (int i = (page - 1) * size; i < Math.min(hosts.size(), page * size); i++) {
            User host = hosts.get(i);
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("id", host.id);
            item.put("nick_name", host.nickName);
            item.put("pic", host.pic);
            item.put("location", host.location);
            item.put("crbt", host.ringtone);
            item.put("launch_pick", true);
            item.put("pick_price", ImHandlers.state(call.server).pricesOf(host.id).get("pick_price"));
            item.put("follow", state.relations.follows(viewer.id, host.id));
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("items", items);
        return Reply.ok(data);
    }

    /** The video-date places: id, name, and the interactions offered there. */
    static final String[][] DATE_PLACES = {{"1", "海边漫步", "牵手"}, {"2", "午夜影院", "分享爆米花"}};

    static Map<String, Object> place(int id) {
        for (String[] p : DATE_PLACES) {
            if (Integer.parseInt(p[0]) == id) {
                Map<String, Object> interact = new LinkedHashMap<String, Object>();
                interact.put("interact_id", id * 10);
                interact.put("name", p[2]);
                Map<String, Object> place = new LinkedHashMap<String, Object>();
                place.put("place_id", id);
                place.put("name", p[1]);
                place.put("unlock", true);
                place.put("interacts", java.util.Collections.singletonList(interact));
                return place;
            }
        }
        return null;
    }

    /** The answered call of the asking user named by the param, or a 4xx refusal. */
    private static Object answeredPick(Call call, String param) {
        Object who = user(call);
        if (who instanceof Reply) {
            return who;
        }
        Picks.Pick pick = call.server.state().picks.byId(call.param(param));
        if (pick == null || !pick.involves(((User) who).id) || !"ANSWERED".equals(pick.status)) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "不在这个通话中");
        }
        return pick;
    }

    private static Map<String, Object> datingEvent(int event, Picks.Pick pick) {
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("event", event);
        body.put("pick_id", pick.id);
        body.put("inviter_user_id", pick.dateInviter);
        body.put("invitee_user_id", pick.other(pick.dateInviter));
        body.put("place", place(pick.datePlace));
        return body;
    }

    /** GET engagement/scenes?pick_invite_id: the places a video date in this call can go to. */
    static Reply dateScenes(Call call) {
        Object pick = answeredPick(call, "pick_invite_id");
        if (pick instanceof Reply) {
            return (Reply) pick;
        }
        List<Map<String, Object>> places = new ArrayList<Map<String, Object>>();
        for (String[] p : DATE_PLACES) {
            places.add(place(Integer.parseInt(p[0])));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("places", places);
        data.put("intimacy_level", 0);
        return Reply.ok(data);
    }

    /**
     * POST engagement/invite (JSON pick_id, place_id, force): invites the other party to a place
     * (dating event 0); result 0 sent, 1 already invited there, 2 another place waits (force replaces it),
     * 4 the other party's invitation waits (its place as invite_place).
     */
    static Reply dateInvite(Call call) {
        Object found = answeredPick(call, "pick_id");
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Picks.Pick pick = (Picks.Pick) found;
        long me = ((User) user(call)).id;
        int placeId = parseInt(call.param("place_id"), -1);
        if (place(placeId) == null) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "没有这个约会场景");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        synchronized (call.server.state().picks) {
            if ("INVITED".equals(pick.dateStatus) && pick.dateInviter != me) {
                data.put("result", 4);
                data.put("invite_place", place(pick.datePlace));
                return Reply.ok(data);
            }
            if ("INVITED".equals(pick.dateStatus) && !"true".equals(call.param("force"))) {
                data.put("result", pick.datePlace == placeId ? 1 : 2);
                data.put("old_place", place(pick.datePlace));
                data.put("invite_place", place(placeId));
                return Reply.ok(data);
            }
            pick.datePlace = placeId;
            pick.dateStatus = "INVITED";
            pick.dateInviter = me;
        }
        call.server.state().picks.sendDating(pick.other(me), datingEvent(0, pick));
        data.put("result", 0);
        return Reply.ok(data);
    }

    /** POST engagement/place/select (JSON pick_id, place_id): the invitee accepts; both go to the place (event 1). */
    static Reply dateAccept(Call call) {
        Object found = answeredPick(call, "pick_id");
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Picks.Pick pick = (Picks.Pick) found;
        long me = ((User) user(call)).id;
        synchronized (call.server.state().picks) {
            if (!"INVITED".equals(pick.dateStatus) || pick.dateInviter == me
                    || pick.datePlace != parseInt(call.param("place_id"), -1)) {
                return Reply.error(400, Codes.PARAMETER_NOT_VALID, "约会邀请已失效");
            }
            pick.dateStatus = "ON";
        }
        for (long party : new long[] {pick.caller, pick.callee}) {
            call.server.state().picks.sendDating(party, datingEvent(1, pick));
        }
        return Reply.ok(null);
    }

    /** POST engagement/invite/reject (JSON pick_id): the invitee refuses; the inviter is told (event 2). */
    static Reply dateReject(Call call) {
        Object found = answeredPick(call, "pick_id");
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Picks.Pick pick = (Picks.Pick) found;
        long me = ((User) user(call)).id;
        synchronized (call.server.state().picks) {
            if (!"INVITED".equals(pick.dateStatus) || pick.dateInviter == me) {
                return Reply.error(400, Codes.PARAMETER_NOT_VALID, "约会邀请已失效");
            }
            pick.dateStatus = null;
        }
        call.server.state().picks.sendDating(pick.dateInviter, datingEvent(2, pick));
        return Reply.ok(null);
    }

    /** The review passes the user's ringtone waiting for it: it is used from then on. */
    public static void passRingtoneReview(User user) {
        if (user.ringtoneInReview != null) {
            user.ringtone = user.ringtoneInReview;
            user.ringtoneInReview = null;
        }
    }

    private static String recordType(Picks.Pick pick) {
        switch (pick.status) {
            case "ENDED":
            case "ANSWERED":
                return "SUCCESS";
            case "CANCELLED":
                return "CANCLED";
            case "REJECTED":
                return "HANG_UP";
            default:
                return "NOT_ANSWERED";
        }
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
