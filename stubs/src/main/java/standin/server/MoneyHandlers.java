/*
 * Stand-in for the app's servers (not reachable here): the handlers of recharge, daily sign-in, buying the VIP
 * and exchanging VC (beans) for coins.
 * Request and answer fields follow the app's PayAPI / PublicAPI calls and their result classes
 * (UnionpayOrderNumberResult "tn", SignGiftResult "gift_list", SignInfoResult "already_qiandao").
 */
package standin.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MoneyHandlers {

    /** ResultCode.ERROR_CODE_2600: signed in today already. */
    static final int ALREADY_SIGNED_IN = 2600;
    /** ResultCode.NOT_ENOUGH_MONEY: the balance is below the price. */
    static final int NOT_ENOUGH_MONEY = 30417;
    /** UserInfo "vip" of a user who bought the new VIP (VipType.SUPER_VIP). */
    static final int SUPER_VIP = 2;

    private MoneyHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("api/v1/unionpay/app", MoneyHandlers::unionpayOrder)
                .handle("unionpay/notify", MoneyHandlers::unionpayNotice)
                .handle("api/v2/chongzhi", MoneyHandlers::payCount)
                .handle("user/pay_log", MoneyHandlers::payLog)
                .handle("qiandao", MoneyHandlers::signIn)
                .handle("qiandao/me", MoneyHandlers::signInfo)
                .handle("shop/buy_new_vip", MoneyHandlers::buyNewVip)
                .handle("user/exchange", MoneyHandlers::exchange);
        TaskHandlers.register(server);
        RedPacketHandlers.register(server);
        WalletHandlers.register(server);
    }

    private static Object user(Call call) {
        return StartupHandlers.signedInUser(call, call.accessToken());
    }

    /** POST api/v1/unionpay/app?access_token {amount}: a new unpaid order; fields {tn}. */
    static Reply unionpayOrder(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.param("amount"));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "amount");
        }
        if (amount.signum() <= 0) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "amount must be above 0");
        }
        Money.Order order = call.server.state().money.newOrder(((User) who).id, amount, "unionpay");
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("tn", order.tn);
        return Reply.okFields(fields);
    }

    /** POST unionpay/notify {tn}: the bank's notice that the order is paid. */
    static Reply unionpayNotice(Call call) {
        if (!call.server.state().money.settle(call.param("tn"))) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such order");
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET api/v2/chongzhi/{userId}/count: fields {count: the user's paid orders}. */
    static Reply payCount(Call call) {
        long userId;
        try {
            userId = Long.parseLong(call.restAt(0));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "chongzhi/{user_id}/count");
        }
        int count = 0;
        for (Money.Order order : call.server.state().money.ordersOf(userId)) {
            count += order.paid ? 1 : 0;
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("count", count);
        return Reply.okFields(fields);
    }

    /**
     * GET user/pay_log?access_token&page&size: the user's paid orders, newest first, a page of them;
     * data [{order_id, amount, coin, status, timestamp (ms), via}].
     */
    static Reply payLog(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        int page = call.has("page") ? Integer.parseInt(call.param("page")) : 0;
        int size = call.has("size") ? Integer.parseInt(call.param("size")) : 20;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Money.Order order : call.server.state().money.ordersOf(((User) who).id)) {
            if (!order.paid) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("order_id", order.tn);
            row.put("amount", order.amount.longValue());
            row.put("coin", order.coins);
            row.put("status", 1);
            row.put("timestamp", String.valueOf(order.createdAt));
            row.put("via", order.channel);
            rows.add(row);
        }
        int from = Math.min(rows.size(), page * size);
        return Reply.ok(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** POST qiandao?access_token: today's sign-in; fields {gift_list: two gifts for the day of the run}. */
    static Reply signIn(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        if (!call.isPost()) {
            return Reply.error(404, 404, "qiandao: POST only");
        }
        User user = (User) who;
        Money money = call.server.state().money;
        if (!money.signIn(user.id)) {
            return Reply.error(ALREADY_SIGNED_IN, "signed in today already");
        }
        int day = money.runOfDays(user.id);
        List<Map<String, Object>> gifts = new ArrayList<Map<String, Object>>();
        gifts.add(gift("gift", day, "x" + day));
        gifts.add(gift("coin", 0, String.valueOf(10 * day)));
        synchronized (user) {
            user.coins += 10 * day;
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("gift_list", gifts);
        return Reply.okFields(fields);
    }

    private static Map<String, Object> gift(String type, int giftId, String value) {
        Map<String, Object> gift = new LinkedHashMap<String, Object>();
        gift.put("type", type);
        gift.put("gift_id", giftId);
        gift.put("value_str", value);
        return gift;
    }

    /** GET qiandao/me?access_token: fields {already_qiandao, qiandao_days, current_days, need_reset}. */
    static Reply signInfo(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long id = ((User) who).id;
        Money money = call.server.state().money;
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("already_qiandao", money.signedInToday(id));
        fields.put("qiandao_days", money.runOfDays(id));
        fields.put("current_days", money.runOfDays(id));
        fields.put("need_reset", false);
        return Reply.okFields(fields);
    }

    /**
     * GET shop/buy_new_vip/{access_token}: the VIP, for the price the app's remote "android" table
     * names (new_vip_price), taken from the balance; refused when the price is not set, the user is a
     * VIP already or the balance is below the price.
     */
    static Reply buyNewVip(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long price;
        try {
            Object table = Json.parse(call.server.state().remoteConfigs.content("meme", "android"));
            price = Long.parseLong(String.valueOf(((Map<?, ?>) table).get("new_vip_price")));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no VIP price set");
        }
        User user = (User) who;
        synchronized (user) {
            if (user.vip != 0) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "VIP already");
            }
            if (user.coins < price) {
                return Reply.error(NOT_ENOUGH_MONEY, "余额不足");
            }
            user.coins -= price;
            user.coinsSpent += price;
            user.vip = SUPER_VIP;
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET user/exchange/{access_token}/{count}: count beans (VC) become as many coins; refused beyond the beans held. */
    static Reply exchange(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long count;
        try {
            count = Long.parseLong(call.restAt(1));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "user/exchange/{access_token}/{count}");
        }
        User user = (User) who;
        synchronized (user) {
            if (count <= 0 || count > user.beans) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "维C不足");
            }
            user.beans -= count;
            user.coins += count;
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }
}
