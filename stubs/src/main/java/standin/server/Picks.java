/*
 * Stand-in for the app's servers (not reachable here): the one-to-one calls ("picks") the server
 * keeps, the hosts taking orders and the system's appointments of them, and the business messages
 * it sends each user over IM about them (the JSON the app's MM:BusinessMsg carries:
 * {"business_type":..., "body":{...}}).
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Picks {

    /** PENDING until the invitee answers (ANSWERED) or refuses (REJECTED); CANCELLED or ENDED after. */
    public static final class Pick {
        public final String id;
        public final long caller;
        public final long callee;
        public final String category;
        public final long createdAt;
        public String status = "PENDING";
        /** USER_LAUNCH, or SYSTEM_LAUNCH for a call placed from a system appointment. */
        public String type = "USER_LAUNCH";
        public long answeredAt;
        public long endedAt;
        /** The media room and each party's stream, given when the call is answered. */
        public long roomId;
        public final Map<Long, String> streams = new HashMap<Long, String>();
        /** The last call_status (camera/mic) each party reported. */
        public final Map<Long, String> callStatus = new HashMap<Long, String>();
        /** Parties whose stream the server was asked a push address for (they are publishing). */
        public final List<Long> publishing = new ArrayList<Long>();
        /** A video date in the call: the place invited to, INVITED then ON (or null when none), and who invited. */
        public Integer datePlace;
        public String dateStatus;
        public long dateInviter;
        /** The invitee app's acknowledgements (app_check_click of each, null when not clicked). */
        public final List<String> acks = new ArrayList<String>();

        Pick(String id, long caller, long callee, String category, long createdAt) {
            this.id = id;
            this.caller = caller;
            this.callee = callee;
            this.category = category;
            this.createdAt = createdAt;
        }

        /** Answered now: the call gets a media room and a stream per party. */
        void answer(long now) {
            status = "ANSWERED";
            answeredAt = now;
            roomId = 700000 + createdAt % 100000;
            streams.put(caller, "s_" + id + "_" + caller);
            streams.put(callee, "s_" + id + "_" + callee);
        }

        public boolean involves(long userId) {
            return caller == userId || callee == userId;
        }

        public long other(long userId) {
            return caller == userId ? callee : caller;
        }

        /** Whole seconds between answer and end (0 when never answered). */
        public long seconds() {
            return answeredAt == 0 || endedAt == 0 ? 0 : (endedAt - answeredAt) / 1000;
        }
    }

    private final ServerState state;
    private final Map<String, Pick> picks = new LinkedHashMap<String, Pick>();
    private final Map<Long, List<String>> outbox = new HashMap<Long, List<String>>();
    /** The video-date events (MM:DatingEvent) sent to each user. */
    private final Map<Long, List<String>> datingOutbox = new HashMap<Long, List<String>>();
    private final Set<Long> takingOrders = new LinkedHashSet<Long>();
    /** System appointments: id -> the host appointed. */
    private final Map<String, Long> appointments = new HashMap<String, Long>();
    /** The calls each user took off their records. */
    private final Map<Long, Set<String>> hidden = new HashMap<Long, Set<String>>();
    private long next = 1;

    Picks(ServerState state) {
        this.state = state;
    }

    synchronized Pick open(long caller, long callee, String category) {
        Pick pick = new Pick("p" + (next++) + "_" + caller + "_" + callee, caller, callee, category, state.now());
        picks.put(pick.id, pick);
        return pick;
    }

    public synchronized Pick byId(String id) {
        return id == null ? null : picks.get(id);
    }

    /** The call this user is in (answered, not ended), or null. */
    public synchronized Pick activeOf(long userId) {
        for (Pick pick : picks.values()) {
            if (pick.involves(userId) && "ANSWERED".equals(pick.status)) {
                return pick;
            }
        }
        return null;
    }

    /** The calls of a user, newest first, less those the user took off their records. */
    public synchronized List<Pick> of(long userId) {
        List<Pick> out = new ArrayList<Pick>();
        Set<String> off = hidden.getOrDefault(userId, new LinkedHashSet<String>());
        for (Pick pick : picks.values()) {
            if (pick.involves(userId) && !off.contains(pick.id)) {
                out.add(0, pick);
            }
        }
        return out;
    }

    /** Takes a call off a user's records; false when it was already off. */
    synchronized boolean hide(long userId, String pickId) {
        return hidden.computeIfAbsent(userId, k -> new LinkedHashSet<String>()).add(pickId);
    }

    synchronized void setTakingOrders(long hostId, boolean taking) {
        if (taking) {
            takingOrders.add(hostId);
        } else {
            takingOrders.remove(hostId);
        }
    }

    /** The hosts taking orders, in the order they started. */
    public synchronized List<Long> takingOrders() {
        return new ArrayList<Long>(takingOrders);
    }

    synchronized String appoint(long hostId, long userId) {
        String id = "sp" + (next++) + "_" + hostId + "_" + userId;
        appointments.put(id, hostId);
        return id;
    }

    synchronized Long appointedHost(String id) {
        return id == null ? null : appointments.get(id);
    }

    synchronized void send(long userId, String businessType, Map<String, Object> body) {
        Map<String, Object> message = new LinkedHashMap<String, Object>();
        message.put("business_type", businessType);
        message.put("body", body);
        outbox.computeIfAbsent(userId, k -> new ArrayList<String>()).add(Json.write(message));
    }

    synchronized void sendDating(long userId, Map<String, Object> event) {
        datingOutbox.computeIfAbsent(userId, k -> new ArrayList<String>()).add(Json.write(event));
    }

    /** The video-date events sent to a user since the last take, oldest first. */
    public synchronized List<String> takeDating(long userId) {
        List<String> out = datingOutbox.remove(userId);
        return out == null ? new ArrayList<String>() : out;
    }

    /** The business messages sent to a user since the last take, oldest first (the IM server hands them on). */
    public synchronized List<String> take(long userId) {
        List<String> out = outbox.remove(userId);
        return out == null ? new ArrayList<String>() : out;
    }
}
