/*
 * Stand-in for the app's servers (not reachable here): the handlers of recharge, daily sign-in, buying the VIP
 * and exchanging VC (beans) for coins.
 * Request and answer fields follow the app's PayAPI / PublicAPI calls and their result classes
 * (UnionpayOrderNumberResult "tn", SignGiftResult "gift_list", SignInfoResult "already_qiandao"); the shop's
 * mounts and pretty numbers follow ShopAPI (MountListResult, MyMountResult "car", CuteNum).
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
                .handle("api/v1/alipay/mobile", MoneyHandlers::alipayOrder)
                .handle("unionpay/notify", MoneyHandlers::unionpayNotice)
                .handle("api/v2/chongzhi", MoneyHandlers::payCount)
                .handle("user/pay_log", MoneyHandlers::payLog)
                .handle("qiandao", MoneyHandlers::signIn)
                .handle("qiandao/me", MoneyHandlers::signInfo)
                .handle("shop/buy_new_vip", MoneyHandlers::buyNewVip)
                .handle("user/exchange", MoneyHandlers::exchange)
                .handle("show/cars_list", MoneyHandlers::carsList)
                .handle("user/car_info", MoneyHandlers::carInfo)
                .handle("shop/buy_car", MoneyHandlers::buyCar)
                .handle("shop/set_curr_car", MoneyHandlers::setCurrentCar)
                .handle("shop/unset_curr_car", MoneyHandlers::unsetCurrentCar)
                .handle("shop/unlock_car", MoneyHandlers::unlockCar)
                .handle("prettynum/show", MoneyHandlers::prettyShow)
                .handle("shop/buy_prettynum", MoneyHandlers::buyPretty)
                .handle("gift/knapsack", MoneyHandlers::knapsack)
                .handle("gift/limit-time/status", MoneyHandlers::limitBagStatus)
                .handle("gift/limit-time/info", MoneyHandlers::limitBagInfo);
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

    /**
     * POST api/v1/alipay/mobile?access_token {amount, bisiness_type, bisiness_params}: a new unpaid order (for
     * coins, or a limited-time bag: FLASH_GIFT_BAG, {bag_type}); fields {body: the order string
     * handed to the Alipay cashier (out_trade_no, total_amount, unsigned: no cashier here pays it)}.
     */
    static Reply alipayOrder(Call call) {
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
        Money.Order order = call.server.state().money.newOrder(((User) who).id, amount, "alipay");
        if ("FLASH_GIFT_BAG".equals(call.param("bisiness_type"))) {
            Object params = Json.parse(String.valueOf(call.param("bisiness_params")));
            order.bag = params instanceof Map ? (String) ((Map<?, ?>) params).get("bag_type") : null;
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("body", "out_trade_no=" + order.tn + "&total_amount=" + amount.toPlainString());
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
            user.spend(price, call.server.state().now());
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

    /** GET show/cars_list: the mounts on sale {data, all (no longer sold): [], categories: []}. */
    static Reply carsList(Call call) {
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        Money money = call.server.state().money;
        synchronized (money) {
            fields.put("data", new ArrayList<Object>(money.cars));
        }
        fields.put("all", new ArrayList<Object>());
        fields.put("categories", new ArrayList<Object>());
        return Reply.okFields(fields);
    }

    /** GET user/car_info/{access_token}: data {_id, car: {car id: end of its time (ms), curr: the car ridden, if any}, custom_car: {}}. */
    static Reply carInfo(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        Map<String, Object> cars = new LinkedHashMap<String, Object>();
        for (Map.Entry<Long, Long> car : call.server.state().money.carsOf(user.id).entrySet()) {
            cars.put(String.valueOf(car.getKey()), car.getValue());
        }
        long ridden = call.server.state().money.currentCar(user.id);
        if (ridden != 0) {
            cars.put("curr", ridden);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("_id", user.id);
        data.put("car", cars);
        data.put("custom_car", new LinkedHashMap<String, Object>());
        return Reply.ok(data);
    }

    /** GET shop/buy_car/{access_token}/{car id}: 30 more days of the mount for its price; refused beyond the balance. */
    static Reply buyCar(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Money money = call.server.state().money;
        Map<String, Object> car;
        try {
            car = money.car(Long.parseLong(call.restAt(1)));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "shop/buy_car/{access_token}/{car_id}");
        }
        if (car == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "no such mount");
        }
        long price = ((Number) car.get("coin_price")).longValue();
        User user = (User) who;
        synchronized (user) {
            if (user.coins < price) {
                return Reply.error(NOT_ENOUGH_MONEY, "余额不足");
            }
            user.spend(price, call.server.state().now());
        }
        money.extendCar(user.id, ((Number) car.get("_id")).longValue());
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET shop/set_curr_car/{access_token}/{car id}: rides the mount; refused when its time is not held. */
    static Reply setCurrentCar(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long carId;
        try {
            carId = Long.parseLong(call.restAt(1));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "shop/set_curr_car/{access_token}/{car_id}");
        }
        if (carId == 0 || !call.server.state().money.ride(((User) who).id, carId)) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "mount not held");
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET shop/unset_curr_car/{access_token}: rides none. */
    static Reply unsetCurrentCar(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        call.server.state().money.ride(((User) who).id, 0);
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /**
     * GET shop/unlock_car/{access_token}/{car id}: a mount open to unlock (is_unlock) held for its award_days,
     * free, once; refused when it is not open to unlock or the user held it before (then it is bought).
     */
    static Reply unlockCar(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Money money = call.server.state().money;
        Map<String, Object> car;
        try {
            car = money.car(Long.parseLong(call.restAt(1)));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "shop/unlock_car/{access_token}/{car_id}");
        }
        if (car == null || !Boolean.TRUE.equals(car.get("is_unlock"))) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "not open to unlock");
        }
        long carId = ((Number) car.get("_id")).longValue();
        long userId = ((User) who).id;
        synchronized (money) {
            if (money.carsOf(userId).containsKey(carId)) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "unlocked before");
            }
            money.holdCar(userId, carId, call.server.state().now() + ((Number) car.get("award_days")).longValue() * 86400000L);
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /**
     * GET prettynum/show?length&size: unsold pretty numbers of that length; ?num: that number alone,
     * sale_status 3 when sold; refused (PARAMETER_NOT_VALID, "not born") for no pretty number.
     */
    static Reply prettyShow(Call call) {
        Money money = call.server.state().money;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        try {
            if (call.has("num")) {
                long num = Long.parseLong(call.param("num"));
                if (Money.prettyPrice(num) < 0) {
                    return Reply.error(Codes.PARAMETER_NOT_VALID, "no such pretty number");
                }
                rows.add(prettyRow(num, money.prettyOwner(num) != null ? 3 : 1));
            } else {
                int size = call.has("size") ? Integer.parseInt(call.param("size")) : 5;
                for (long num : money.prettyOnSale(Integer.parseInt(call.param("length")), size)) {
                    rows.add(prettyRow(num, 1));
                }
            }
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "prettynum/show?length=&size= or ?num=");
        }
        return Reply.ok(rows);
    }

    private static Map<String, Object> prettyRow(long num, int saleStatus) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("_id", num);
        row.put("price", Money.prettyPrice(num));
        row.put("sale_status", saleStatus);
        return row;
    }

    /** GET shop/buy_prettynum?access_token&num: the number for its price, then shown as the user's; refused when sold or beyond the balance. */
    static Reply buyPretty(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        long num;
        try {
            num = Long.parseLong(call.param("num"));
        } catch (RuntimeException e) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "num");
        }
        long price = Money.prettyPrice(num);
        Money money = call.server.state().money;
        if (price < 0 || money.prettyOwner(num) != null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "not on sale");
        }
        User user = (User) who;
        synchronized (user) {
            if (user.coins < price) {
                return Reply.error(NOT_ENOUGH_MONEY, "余额不足");
            }
            if (!money.sellPretty(user.id, num)) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "not on sale");
            }
            user.spend(price, call.server.state().now());
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET /gift/knapsack?access_token: the signed-in user's bag, data {gifts: [{id, name, price, number}]} (PPGiftItem). */
    static Reply knapsack(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        LiveRooms rooms = LiveRooms.of(call.server.state());
        List<Object> gifts = new ArrayList<Object>();
        for (Map.Entry<Long, Integer> held : call.server.state().money.bagOf(((User) who).id).entrySet()) {
            LiveRooms.Gift gift = rooms.gift(held.getKey());
            if (gift != null) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("id", gift.id);
                item.put("name", gift.name);
                item.put("price", gift.coinPrice);
                item.put("number", held.getValue());
                gifts.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("gifts", gifts);
        return Reply.ok(data);
    }

    /** GET /gift/limit-time/status: data {state: 1 while a bag on offer is not bought, end_time, end_time_diff (s), used_gift_bag_v2}. */
    static Reply limitBagStatus(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Money money = call.server.state().money;
        int open = 0;
        synchronized (money) {
            for (String key : money.limitBags.keySet()) {
                open = money.offerEnd > call.server.state().now() && !money.boughtBag(((User) who).id, key) ? 1 : open;
            }
        }
        Map<String, Object> data = offerTimes(call);
        data.put("state", open);
        data.put("used_gift_bag_v2", false);
        return Reply.ok(data);
    }

    /** GET /gift/limit-time/info: data {end_time, end_time_diff, bags: {key: {product_id, price, origin_price, discounts_ratio, awards, state: 1 when bought}}}. */
    static Reply limitBagInfo(Call call) {
        Object who = user(call);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Money money = call.server.state().money;
        Map<String, Object> bags = new LinkedHashMap<String, Object>();
        synchronized (money) {
            for (Map.Entry<String, Map<String, Object>> offer : money.limitBags.entrySet()) {
                Map<String, Object> bag = new LinkedHashMap<String, Object>(offer.getValue());
                bag.put("state", money.boughtBag(((User) who).id, offer.getKey()) ? 1 : 0);
                bags.put(offer.getKey(), bag);
            }
        }
        Map<String, Object> data = offerTimes(call);
        data.put("bags", bags);
        return Reply.ok(data);
    }

    private static Map<String, Object> offerTimes(Call call) {
        long end = call.server.state().money.offerEnd;
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("end_time", end);
        data.put("end_time_diff", Math.max(0, (end - call.server.state().now()) / 1000));
        return data;
    }
}
