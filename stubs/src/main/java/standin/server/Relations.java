/*
 * Stand-in for the app's servers (not reachable here): who follows whom and who looked at whose
 * profile, in memory.
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Relations {

    /** One look at a profile: by whom, when, and whether the owner has seen it in the list. */
    public static final class Visit {
        public final long visitorId;
        public final long time;
        public boolean read;

        Visit(long visitorId, long time) {
            this.visitorId = visitorId;
            this.time = time;
        }
    }

    private final Map<Long, Set<Long>> follows = new HashMap<Long, Set<Long>>();
    /** Per visited user: the latest visit of each visitor, the newest first. */
    private final Map<Long, LinkedHashMap<Long, Visit>> visits = new HashMap<Long, LinkedHashMap<Long, Visit>>();
    private final ServerState state;

    Relations(ServerState state) {
        this.state = state;
    }

    public synchronized void follow(long followerId, long userId) {
        follows.computeIfAbsent(followerId, k -> new LinkedHashSet<Long>()).add(userId);
    }

    public synchronized void unfollow(long followerId, long userId) {
        Set<Long> set = follows.get(followerId);
        if (set != null) {
            set.remove(userId);
        }
    }

    public synchronized boolean follows(long followerId, long userId) {
        Set<Long> set = follows.get(followerId);
        return set != null && set.contains(userId);
    }

    /** The ids this user follows, in the order followed. */
    public synchronized List<Long> followed(long followerId) {
        Set<Long> set = follows.get(followerId);
        return set == null ? new ArrayList<Long>() : new ArrayList<Long>(set);
    }

    /** The ids that follow this user. */
    public synchronized List<Long> fans(long userId) {
        List<Long> fans = new ArrayList<Long>();
        for (Map.Entry<Long, Set<Long>> entry : follows.entrySet()) {
            if (entry.getValue().contains(userId)) {
                fans.add(entry.getKey());
            }
        }
        return fans;
    }

    /** Records that a user looked at another's profile (one's own profile is no visit). */
    public synchronized void visit(long visitorId, long userId) {
        if (visitorId == userId) {
            return;
        }
        LinkedHashMap<Long, Visit> list = visits.computeIfAbsent(userId, k -> new LinkedHashMap<Long, Visit>());
        list.remove(visitorId);
        LinkedHashMap<Long, Visit> newest = new LinkedHashMap<Long, Visit>();
        newest.put(visitorId, new Visit(visitorId, state.now()));
        newest.putAll(list);
        list.clear();
        list.putAll(newest);
    }

    /** The visits to this user's profile, the newest first. */
    public synchronized List<Visit> visitsTo(long userId) {
        LinkedHashMap<Long, Visit> list = visits.get(userId);
        return list == null ? new ArrayList<Visit>() : new ArrayList<Visit>(list.values());
    }

    public synchronized void markVisitsRead(long userId) {
        for (Visit visit : visitsTo(userId)) {
            visit.read = true;
        }
    }
}
