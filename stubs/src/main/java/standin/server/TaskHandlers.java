/*
 * Stand-in for the app's servers (not reachable here): the daily tasks (TaskApi "user-task"). The tasks
 * are computed from what the server keeps: today's sign-in and a recharge paid today. When both are done
 * the day's award (experience and equipment fragments) can be taken, once a day. Fields follow
 * TaskListResult (status, title, desc, items[id, name, award, progress, complete, type, status]) and
 * TaskAwardResult (items[id, type, num]). Invite codes (ApiV5Service partner/*): a user's invite code
 * is the account number; each user binds one code, not their own, once (InviteCodeResult fields).
 * The rewards of the tasks the server tells finished (MM:TaskFinish, POST task/every-day/receive and
 * task/new-hand/receive with the task's type): a daily task's once a day, a new user's task's once.
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TaskHandlers {

    static final int AWARD_EXP = 50;
    static final int AWARD_FRAGMENTS = 2;

    /** The task rewards each user has taken: "day:type" for daily tasks, "new:type" for a new user's. */
    public static final class Rewards {
        private final Map<Long, Set<String>> byUser = new java.util.HashMap<Long, Set<String>>();

        synchronized boolean take(long userId, String key) {
            return byUser.computeIfAbsent(userId, id -> new HashSet<String>()).add(key);
        }

        public synchronized Set<String> of(long userId) {
            Set<String> taken = byUser.get(userId);
            return taken == null ? new HashSet<String>() : new HashSet<String>(taken);
        }
    }

    private TaskHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("user-task", TaskHandlers::taskList)
                .handle("user-task/receive", TaskHandlers::receive)
                .handle("task/every-day/receive", call -> taskReward(call, call.server.state().money.today() + ":"))
                .handle("task/new-hand/receive", call -> taskReward(call, "new:"))
                .handle("api/v1/partner/bind-status", TaskHandlers::inviteBindStatus)
                .handle("api/v1/partner/bind", TaskHandlers::bindInviteCode);
    }

    /** GET user-task?access_token: item status 2 = done, 0 = not yet; whole status 0 / 1 takeable / 2 taken. */
    static Reply taskList(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long id = ((User) who).id;
        Money money = call.server.state().money;
        boolean signed = money.signedInToday(id);
        boolean recharged = money.rechargedToday(id);
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        items.add(task(1, "每日签到", "QIAN_DAO", signed));
        items.add(task(2, "充值任意金额", "PAY", recharged));
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("status", money.dailyAwardTaken(id) ? 2 : signed && recharged ? 1 : 0);
        fields.put("title", "每日任务");
        fields.put("desc", "完成全部任务领取经验值" + AWARD_EXP + "和碎片" + AWARD_FRAGMENTS + "个");
        fields.put("items", items);
        return Reply.okFields(fields);
    }

    private static Map<String, Object> task(int id, String name, String type, boolean done) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("id", id);
        item.put("name", name);
        item.put("award", "");
        item.put("progress", done ? "1/1" : "0/1");
        item.put("complete", done ? "1" : "0");
        item.put("type", type);
        item.put("status", done ? 2 : 0);
        return item;
    }

    /** GET user-task/receive/?access_token: today's award, once, when every task is done. */
    static Reply receive(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long id = ((User) who).id;
        Money money = call.server.state().money;
        if (!money.signedInToday(id) || !money.rechargedToday(id)) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "任务还未完成");
        }
        if (!money.takeDailyAward(id)) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "今天的奖励已领取");
        }
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        items.add(award("EXP", AWARD_EXP));
        items.add(award("EQUIP_FRAGMENT", AWARD_FRAGMENTS));
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("items", items);
        return Reply.okFields(fields);
    }

    /** POST task/.../receive {type}: the reward of the task of that type, once (refused with HTTP 400 after). */
    static Reply taskReward(Call call, String prefix) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        String type = call.param("type");
        if (type == null || type.isEmpty()) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "type");
        }
        if (!call.server.state().taskRewards.take(((User) who).id, prefix + type)) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "奖励已领取");
        }
        return Reply.ok(null);
    }

    private static Map<String, Object> award(String type, int num) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("id", 0);
        item.put("type", type);
        item.put("num", num);
        return item;
    }

    /** GET api/v1/partner/bind-status?access_token: fields {status 1 bound / 0 not, invite_code, nickname}. */
    static Reply inviteBindStatus(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User inviter = call.server.state().users.byId(((User) who).invitedBy);
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("status", inviter == null ? 0 : 1);
        if (inviter != null) {
            fields.put("invite_code", String.valueOf(inviter.number));
            fields.put("nickname", inviter.nickName);
        }
        return Reply.okFields(fields);
    }

    /** POST api/v1/partner/bind?access_token {invite_code}: binds the inviter whose number it is. */
    static Reply bindInviteCode(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        String code = call.param("invite_code");
        User inviter = null;
        for (User each : call.server.state().users.all()) {
            if (String.valueOf(each.number).equals(code)) {
                inviter = each;
            }
        }
        if (inviter == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "邀请码不存在");
        }
        if (inviter.id == user.id) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "不能填写自己的邀请码");
        }
        synchronized (user) {
            if (user.invitedBy != 0) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "已绑定过邀请码");
            }
            user.invitedBy = inviter.id;
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("status", 1);
        fields.put("invite_code", code);
        fields.put("nickname", inviter.nickName);
        return Reply.okFields(fields);
    }
}
