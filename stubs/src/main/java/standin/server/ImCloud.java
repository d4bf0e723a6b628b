/*
 * Stand-in for the IM service's cloud (not reachable here), one for every client and app server in
 * this process. It carries a message as the service does: its type's object name and the bytes
 * its content encoded to, never the content class itself. A message to a user who is offline
 * waits until that user's client connects; the app's server publishes what it sends in a user's
 * name (a gift message after gift/send) to the receiver and to the sender's own client. A message
 * into a group is handed to the member its sender names; a member's send into a group, to each
 * other member the app server lists (GroupMembers). The app's server is shown each message
 * the cloud carries (the service's message routing to the app server).
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ImCloud {

    /** One message on its way: private, from one user to another, or into a group (groupId) to one member. */
    public static final class Envelope {
        public final String fromUserId;
        public final String toUserId;
        public final String groupId;
        public final String objectName;
        public final byte[] content;
        public final long sentTime;
        public final String uid;

        Envelope(String fromUserId, String toUserId, String groupId, String objectName, byte[] content, String uid) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.groupId = groupId;
            this.objectName = objectName;
            this.content = content;
            this.sentTime = System.currentTimeMillis();
            this.uid = uid == null ? UUID.randomUUID().toString() : uid;
        }
    }

    /** A connected client. */
    public interface Receiver {
        void receive(Envelope envelope);
    }

    private static final Map<String, List<Envelope>> WAITING = new HashMap<String, List<Envelope>>();
    private static final Map<String, Receiver> ONLINE = new HashMap<String, Receiver>();

    private ImCloud() {
    }

    /** A user's client comes online: it is handed what waited for it, then each new message at once. */
    public static void connect(String userId, Receiver receiver) {
        List<Envelope> waiting;
        synchronized (ImCloud.class) {
            ONLINE.put(userId, receiver);
            waiting = WAITING.remove(userId);
        }
        if (waiting != null) {
            for (Envelope envelope : waiting) {
                receiver.receive(envelope);
            }
        }
    }

    public static synchronized void disconnect(String userId, Receiver receiver) {
        ONLINE.remove(userId, receiver);
    }

    /** Says whether a user may post in a group (the app server's mutes); none set lets everyone post. */
    public interface GroupGate {
        boolean mayPost(String userId, String groupId);
    }

    private static volatile GroupGate groupGate;

    public static void setGroupGate(GroupGate gate) {
        groupGate = gate;
    }

    public static boolean mayPostInGroup(String userId, String groupId) {
        GroupGate gate = groupGate;
        return gate == null || gate.mayPost(userId, groupId);
    }

    /** Says who the members of a group are (the app server's families); none set: no one. */
    public interface GroupMembers {
        List<String> of(String groupId);
    }

    private static volatile GroupMembers groupMembers;

    public static void setGroupMembers(GroupMembers members) {
        groupMembers = members;
    }

    /** The app server's side of what the cloud carries. */
    public interface Watcher {
        void carried(Envelope envelope);
    }

    private static volatile Watcher watcher;

    public static void setWatcher(Watcher w) {
        watcher = w;
    }

    /** A private message; the sender's own client gets it too when includeSender. */
    public static void publishPrivate(String fromUserId, String toUserId, String objectName, byte[] content,
                                      String uid, boolean includeSender) {
        Envelope envelope = carried(new Envelope(fromUserId, toUserId, null, objectName, content, uid));
        hand(toUserId, envelope);
        if (includeSender) {
            hand(fromUserId, envelope);
        }
    }

    /** A message into a group, handed to one of its members. */
    public static void publishGroup(String fromUserId, String groupId, String toUserId, String objectName,
                                    byte[] content, String uid) {
        hand(toUserId, carried(new Envelope(fromUserId, toUserId, groupId, objectName, content, uid)));
    }

    /** A member's message into a group, handed to each of the group's other members. */
    public static void publishToGroup(String fromUserId, String groupId, String objectName, byte[] content,
                                      String uid) {
        GroupMembers members = groupMembers;
        if (members == null) {
            return;
        }
        for (String member : members.of(groupId)) {
            if (!member.equals(fromUserId)) {
                publishGroup(fromUserId, groupId, member, objectName, content, uid);
            }
        }
    }

    private static Envelope carried(Envelope envelope) {
        Watcher w = watcher;
        if (w != null) {
            w.carried(envelope);
        }
        return envelope;
    }

    private static void hand(String userId, Envelope envelope) {
        Receiver receiver;
        synchronized (ImCloud.class) {
            receiver = ONLINE.get(userId);
            if (receiver == null) {
                List<Envelope> waiting = WAITING.get(userId);
                if (waiting == null) {
                    waiting = new ArrayList<Envelope>();
                    WAITING.put(userId, waiting);
                }
                waiting.add(envelope);
                return;
            }
        }
        receiver.receive(envelope);
    }
}
