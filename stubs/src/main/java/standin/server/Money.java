/*
 * Stand-in for the app's servers (not reachable here): recharge orders and daily sign-ins. An order
 * stays unpaid until the bank's notice settles it; only then does the user's coin balance grow, by
 * the order amount times COINS_PER_YUAN. A user signs in at most once per calendar day (server clock,
 * China time). The shop: mounts (cars) on sale, each held for 30 days per purchase, one of them ridden;
 * pretty numbers, each sold once, the last one bought shown as the user's number. Each user's gift bag
 * (knapsack): gifts held by count, given away from the bag instead of paid for.
 */
package standin.server;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Money {

    /** Coins credited per yuan paid (the pay page's rate hint: 1 yuan = 100). */
    public static final long COINS_PER_YUAN = 100;
    static final ZoneId SERVER_ZONE = ZoneId.of("Asia/Shanghai");

    public static final class Order {
        public final String tn;
        public final long userId;
        public final BigDecimal amount;
        public final String channel;
        public final long createdAt;
        public boolean paid;
        public long coins;
        /** The limited-time bag the order buys (its bag_type), null for coins. */
        public String bag;

        Order(String tn, long userId, BigDecimal amount, String channel, long createdAt) {
            this.tn = tn;
            this.userId = userId;
            this.amount = amount;
            this.channel = channel;
            this.createdAt = createdAt;
        }
    }

    private final ServerState state;
    private final Map<String, Order> orders = new HashMap<String, Order>();
    private final Map<Long, Set<LocalDate>> signIns = new HashMap<Long, Set<LocalDate>>();
    private final Map<Long, Set<LocalDate>> dailyAwards = new HashMap<Long, Set<LocalDate>>();

    /** Bank cards bound by each user, in the order bound; each holds the fields of BankCardResult.ItemsBean. */
    public final Map<Long, List<Map<String, Object>>> bankCards = new HashMap<Long, List<Map<String, Object>>>();

    /** Days a mount is held per purchase (the buy sheet's "30"). */
    public static final long MOUNT_DAYS = 30;
    /** Pretty-number prices by length (4, 5, 6 digits); a number of one repeated digit costs twice. */
    private static final long[] PRETTY_PRICES = {500000, 100000, 20000};

    /** The mounts on sale, in the shop's order; each holds the fields of MountListResult.MountItem. */
    public final List<Map<String, Object>> cars = new ArrayList<Map<String, Object>>();
    /** The mounts each user bought: car id to the time its last 30 days end. */
    private final Map<Long, Map<Long, Long>> carEnds = new HashMap<Long, Map<Long, Long>>();
    /** The mount each user rides into rooms. */
    private final Map<Long, Long> currentCars = new HashMap<Long, Long>();
    /** Pretty numbers sold: number to its owner; each user's in the order bought. */
    private final Map<Long, Long> prettyOwners = new HashMap<Long, Long>();
    private final Map<Long, List<Long>> prettyNumbers = new HashMap<Long, List<Long>>();

    /** The recharge tiers the pay screens offer (PPPayListInfo: id, money in yuan, coin, title, sort). */
    public final List<Map<String, Object>> payTiers = new java.util.concurrent.CopyOnWriteArrayList<Map<String, Object>>();

    /** The limited-time bags on offer by key (GIFT_BAG_1..3: PPLimitTimeGiftInfo fields), until offerEnd. */
    public final Map<String, Map<String, Object>> limitBags = new java.util.LinkedHashMap<String, Map<String, Object>>();
    public long offerEnd;
    /** The limited-time bags each user bought. */
    private final Map<Long, Set<String>> boughtBags = new HashMap<Long, Set<String>>();

    /** Each user's bag: gift id to how many are held. */
    private final Map<Long, Map<Long, Integer>> bags = new HashMap<Long, Map<Long, Integer>>();

    Money(ServerState state) {
        this.state = state;
    }

    public synchronized Order newOrder(long userId, BigDecimal amount, String channel) {
        String tn = Long.toString(state.now()) + Tokens.randomHex(4);
        Order order = new Order(tn, userId, amount, channel, state.now());
        orders.put(tn, order);
        return order;
    }

    public synchronized Order order(String tn) {
        return orders.get(tn);
    }

    /**
     * The bank's notice that order tn is paid: credits the user once (coins, or the bag the order buys). False for an unknown order;
     * a repeated notice credits nothing more.
     */
    public boolean settle(String tn) {
        Order order;
        synchronized (this) {
            order = orders.get(tn);
            if (order == null) {
                return false;
            }
            if (order.paid) {
                return true;
            }
            order.paid = true;
            if (order.bag != null) {
                boughtBags.computeIfAbsent(order.userId, id -> new HashSet<String>()).add(order.bag);
                return true;
            }
            order.coins = order.amount.multiply(BigDecimal.valueOf(COINS_PER_YUAN)).longValue();
        }
        User user = state.users.byId(order.userId);
        synchronized (user) {
            user.coins += order.coins;
        }
        return true;
    }

    /** The user's orders, paid or not, newest first. */
    public synchronized List<Order> ordersOf(long userId) {
        List<Order> list = new ArrayList<Order>();
        for (Order order : orders.values()) {
            if (order.userId == userId) {
                list.add(order);
            }
        }
        list.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        return list;
    }

    public LocalDate today() {
        return Instant.ofEpochMilli(state.now()).atZone(SERVER_ZONE).toLocalDate();
    }

    /** Records today's sign-in; false when the user has already signed in today. */
    public synchronized boolean signIn(long userId) {
        return signIns.computeIfAbsent(userId, id -> new HashSet<LocalDate>()).add(today());
    }

    public synchronized boolean signedInToday(long userId) {
        Set<LocalDate> days = signIns.get(userId);
        return days != null && days.contains(today());
    }

    /** Days signed in one after another, ending today or yesterday. */
    public synchronized int runOfDays(long userId) {
        Set<LocalDate> days = signIns.get(userId);
        if (days == null) {
            return 0;
        }
        LocalDate day = days.contains(today()) ? today() : today().minusDays(1);
        int run = 0;
        while (days.contains(day)) {
            run++;
            day = day.minusDays(1);
        }
        return run;
    }

    /** Whether the user has a paid order made today. */
    public synchronized boolean rechargedToday(long userId) {
        for (Order order : orders.values()) {
            if (order.userId == userId && order.paid
                    && Instant.ofEpochMilli(order.createdAt).atZone(SERVER_ZONE).toLocalDate().equals(today())) {
                return true;
            }
        }
        return false;
    }

    /** Records that today's daily-task award was handed out; false when it already was. */
    public synchronized boolean takeDailyAward(long userId) {
        return dailyAwards.computeIfAbsent(userId, id -> new HashSet<LocalDate>()).add(today());
    }

    public synchronized boolean dailyAwardTaken(long userId) {
        Set<LocalDate> days = dailyAwards.get(userId);
        return days != null && days.contains(today());
    }

    /** Puts a mount on sale (unlocked, renewable, open to all). */
    public synchronized Map<String, Object> addCar(long id, String name, long price) {
        Map<String, Object> car = new java.util.LinkedHashMap<String, Object>();
        car.put("_id", id);
        car.put("name", name);
        car.put("coin_price", price);
        car.put("cat", "0");
        car.put("status", true);
        car.put("is_unlock", true);
        car.put("is_renew", true);
        car.put("award_days", MOUNT_DAYS);
        car.put("desc", name);
        cars.add(car);
        return car;
    }

    public synchronized Map<String, Object> car(long id) {
        for (Map<String, Object> car : cars) {
            if (((Number) car.get("_id")).longValue() == id) {
                return car;
            }
        }
        return null;
    }

    /** The user's mounts: car id to the end of its time (passed ones included). */
    public synchronized Map<Long, Long> carsOf(long userId) {
        return new java.util.LinkedHashMap<Long, Long>(carEnds.getOrDefault(userId, new HashMap<Long, Long>()));
    }

    /** Gives the user the car until the given time (a purchase made before the run). */
    public synchronized void holdCar(long userId, long carId, long until) {
        carEnds.computeIfAbsent(userId, id -> new java.util.LinkedHashMap<Long, Long>()).put(carId, until);
    }

    /** A purchase adds MOUNT_DAYS, from now or from the end of the time still held. */
    synchronized long extendCar(long userId, long carId) {
        long end = Math.max(state.now(), carsOf(userId).getOrDefault(carId, 0L)) + MOUNT_DAYS * 86400000L;
        holdCar(userId, carId, end);
        return end;
    }

    /** Rides the car (0: none); false when the user holds no time on it. */
    public synchronized boolean ride(long userId, long carId) {
        if (carId != 0 && carsOf(userId).getOrDefault(carId, 0L) < state.now()) {
            return false;
        }
        currentCars.put(userId, carId);
        return true;
    }

    public synchronized long currentCar(long userId) {
        return currentCars.getOrDefault(userId, 0L);
    }

    /** The price of a pretty number of 4 to 6 digits, or -1 when it is no pretty number. */
    public static long prettyPrice(long number) {
        String digits = String.valueOf(number);
        if (digits.length() < 4 || digits.length() > 6 || digits.charAt(0) == '0') {
            return -1;
        }
        long price = PRETTY_PRICES[digits.length() - 4];
        return digits.chars().distinct().count() == 1 ? 2 * price : price;
    }

    /** Up to size unsold numbers of the length: one repeated digit first, then runs up (1234...). */
    public synchronized List<Long> prettyOnSale(int length, int size) {
        List<Long> list = new ArrayList<Long>();
        for (int d = 1; d <= 9; d++) {
            long same = 0;
            for (int i = 0; i < length; i++) {
                same = same * 10 + d;
            }
            list.add(same);
        }
        for (int start = 1; start + length <= 10; start++) {
            StringBuilder run = new StringBuilder();
            for (int i = 0; i < length; i++) {
                run.append(start + i);
            }
            list.add(Long.parseLong(run.toString()));
        }
        list.removeIf(prettyOwners::containsKey);
        return new ArrayList<Long>(list.subList(0, Math.min(size, list.size())));
    }

    public synchronized Long prettyOwner(long number) {
        return prettyOwners.get(number);
    }

    /** Sells the number to the user; false when it is sold already. */
    synchronized boolean sellPretty(long userId, long number) {
        if (prettyOwners.containsKey(number)) {
            return false;
        }
        prettyOwners.put(number, userId);
        prettyNumbers.computeIfAbsent(userId, id -> new ArrayList<Long>()).add(number);
        return true;
    }

    /** The number the user shows (mm_no): the last pretty number bought, else the account's number. */
    public synchronized long shownNumber(User user) {
        List<Long> pretty = prettyNumbers.get(user.id);
        return pretty == null ? user.number : pretty.get(pretty.size() - 1);
    }

    /** The user's pretty numbers, in the order bought. */
    public synchronized List<Long> prettyNumbersOf(long userId) {
        return new ArrayList<Long>(prettyNumbers.getOrDefault(userId, new ArrayList<Long>()));
    }

    /** Puts count of the gift in the user's bag (a gift packet handed out). */
    public synchronized void putInBag(long userId, long giftId, int count) {
        bags.computeIfAbsent(userId, id -> new java.util.LinkedHashMap<Long, Integer>()).merge(giftId, count, Integer::sum);
    }

    /** The user's bag: gift id to count, none held left out. */
    public synchronized Map<Long, Integer> bagOf(long userId) {
        Map<Long, Integer> bag = new java.util.LinkedHashMap<Long, Integer>(bags.getOrDefault(userId, new HashMap<Long, Integer>()));
        bag.values().removeIf(count -> count <= 0);
        return bag;
    }

    /** Takes count of the gift from the bag; false, taking none, when fewer are held. */
    synchronized boolean takeFromBag(long userId, long giftId, long count) {
        Map<Long, Integer> bag = bags.get(userId);
        int held = bag == null ? 0 : bag.getOrDefault(giftId, 0);
        if (count < 1 || held < count) {
            return false;
        }
        bag.put(giftId, (int) (held - count));
        return true;
    }

    /** Offers a recharge of that many yuan; its coin is the hundreds of coins it buys, as the pay dialogs count. */
    public Map<String, Object> addPayTier(int yuan) {
        Map<String, Object> tier = new java.util.LinkedHashMap<String, Object>();
        tier.put("id", "tier" + yuan);
        tier.put("money", yuan);
        tier.put("coin", yuan * COINS_PER_YUAN / 100);
        tier.put("title", yuan * COINS_PER_YUAN + "柠檬");
        tier.put("sort", payTiers.size());
        payTiers.add(tier);
        return tier;
    }

    /** Offers a limited-time bag for a day from now, its awards described by the given texts. */
    public synchronized void offerLimitBag(String key, double price, double originPrice, String... awards) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (String award : awards) {
            list.add(java.util.Collections.<String, Object>singletonMap("desc", award));
        }
        Map<String, Object> bag = new java.util.LinkedHashMap<String, Object>();
        bag.put("product_id", key);
        bag.put("price", price);
        bag.put("origin_price", String.valueOf(originPrice));
        bag.put("discounts_ratio", Math.round(price * 10 / originPrice) + "折");
        bag.put("awards", list);
        limitBags.put(key, bag);
        offerEnd = state.now() + 86400000L;
    }

    public synchronized boolean boughtBag(long userId, String key) {
        return boughtBags.getOrDefault(userId, new HashSet<String>()).contains(key);
    }
}
