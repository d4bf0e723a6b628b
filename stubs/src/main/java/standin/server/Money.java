/*
 * Stand-in for the app's servers (not reachable here): recharge orders and daily sign-ins. An order
 * stays unpaid until the bank's notice settles it; only then does the user's coin balance grow, by
 * the order amount times COINS_PER_YUAN. A user signs in at most once per calendar day (server clock,
 * China time).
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
    private static final ZoneId SERVER_ZONE = ZoneId.of("Asia/Shanghai");

    public static final class Order {
        public final String tn;
        public final long userId;
        public final BigDecimal amount;
        public final String channel;
        public final long createdAt;
        public boolean paid;
        public long coins;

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
     * The bank's notice that order tn is paid: credits the user once. False for an unknown order;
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
}
