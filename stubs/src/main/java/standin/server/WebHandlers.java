/*
 * Stand-in for the app's servers (not reachable here): the calls of the web pages' native side:
 * share-register/operation, which the share sheet sends (PPShareChannelDialogKt.sendPpRequest)
 * each time the signed-in user shares the app's download link.
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebHandlers {

    /** The shares each user registered, as server times, oldest first. */
    public static final class Shares {
        private final Map<Long, List<Long>> byUser = new HashMap<Long, List<Long>>();

        synchronized int add(long userId, long time) {
            List<Long> times = byUser.computeIfAbsent(userId, id -> new ArrayList<Long>());
            times.add(time);
            return times.size();
        }

        public synchronized List<Long> of(long userId) {
            List<Long> times = byUser.get(userId);
            return times == null ? new ArrayList<Long>() : new ArrayList<Long>(times);
        }
    }

    private WebHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("share-register/operation", WebHandlers::shareRegister);
    }

    /** GET share-register/operation: records a share by the signed-in user; data = their share count. */
    static Reply shareRegister(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        ServerState state = call.server.state();
        return Reply.ok(state.shares.add(((User) who).id, state.now()));
    }
}
