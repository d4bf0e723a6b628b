/*
 * Stand-in for the app's servers (not reachable here): red packets. Sending takes the coins from the
 * sender at once; the packet splits them into equal shares (the last share takes the remainder), each
 * user grabs at most one share, and a packet ends after a day.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RedPackets {
    /** PPRedPacketStatus numbers. */
    public static final int CAN_RECEIVE = 0;
    public static final int ALR_RECEIVE = 1;
    public static final int FINISH = 2;
    public static final int TIME_OUT = 3;
    public static final long LIFETIME_MILLIS = 24L * 3600 * 1000;
    public static final long MIN_COINS = 100;

    public static final class Packet {
        public final String id;
        public final long senderId;
        public final String familyId;
        public final long coins;
        public final int count;
        public final String text;
        public final long sentAt;
        /** Who took a share, in order, and how many coins. */
        public final Map<Long, Long> taken = new LinkedHashMap<Long, Long>();

        Packet(String id, long senderId, String familyId, long coins, int count, String text, long sentAt) {
            this.id = id;
            this.senderId = senderId;
            this.familyId = familyId;
            this.coins = coins;
            this.count = count;
            this.text = text;
            this.sentAt = sentAt;
        }
    }

    private final ServerState state;
    private final Map<String, Packet> packets = new LinkedHashMap<String, Packet>();

    RedPackets(ServerState state) {
        this.state = state;
    }

    /** Sends a packet, taking the coins from the sender; null when the balance is too low. */
    public Packet send(User sender, String familyId, long coins, int count, String text) {
        synchronized (sender) {
            if (sender.coins < coins) {
                return null;
            }
            sender.spend(coins, state.now());
        }
        synchronized (this) {
            Packet packet = new Packet("rp" + (packets.size() + 1) + Tokens.randomHex(3), sender.id, familyId,
                    coins, count, text, state.now());
            packets.put(packet.id, packet);
            return packet;
        }
    }

    public synchronized Packet byId(String id) {
        return packets.get(id);
    }

    /** The packet's state as this user sees it. */
    public synchronized int stateFor(Packet packet, long userId) {
        if (packet.taken.containsKey(userId)) {
            return ALR_RECEIVE;
        }
        if (packet.taken.size() >= packet.count) {
            return FINISH;
        }
        return state.now() - packet.sentAt > LIFETIME_MILLIS ? TIME_OUT : CAN_RECEIVE;
    }

    /**
     * Grabs a share for the user and credits it; answers the state before the grab, so CAN_RECEIVE
     * means this grab took a share.
     */
    public int grab(Packet packet, User user) {
        long share;
        synchronized (this) {
            int before = stateFor(packet, user.id);
            if (before != CAN_RECEIVE) {
                return before;
            }
            long left = packet.coins;
            for (long taken : packet.taken.values()) {
                left -= taken;
            }
            share = packet.taken.size() == packet.count - 1 ? left : packet.coins / packet.count;
            packet.taken.put(user.id, share);
        }
        synchronized (user) {
            user.coins += share;
        }
        return CAN_RECEIVE;
    }

    /** The packets a user sent, oldest first. */
    public synchronized List<Packet> sentBy(long userId) {
        List<Packet> sent = new ArrayList<Packet>();
        for (Packet packet : packets.values()) {
            if (packet.senderId == userId) {
                sent.add(packet);
            }
        }
        return sent;
    }

    public synchronized List<Map.Entry<Long, Long>> takers(Packet packet) {
        return new ArrayList<Map.Entry<Long, Long>>(packet.taken.entrySet());
    }
}
