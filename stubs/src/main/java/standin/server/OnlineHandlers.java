/*
 * Stand-in for the app's servers (not reachable here): the online heartbeat (HeartbeatService
 * sends data/online every 5 s while the app is in the foreground). The server notes the time; a
 * banned account gets an HTTP error whose body holds the ban code and the ban details under "error"
 * (RetrofitRequest reads a refusal from the error body).
 */
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OnlineHandlers {
    /** ResultCode.ERROR_CODE_BAN. */
    static final int BANNED = 30413;

    private OnlineHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("data/online", OnlineHandlers::online);
    }

    /** GET data/online: records the signed-in user's heartbeat; refuses a banned account. */
    static Reply online(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        user.lastOnline = call.server.state().now();
        if (user.banReason == null) {
            return Reply.ok(null);
        }
        Map<String, Object> error = new LinkedHashMap<String, Object>();
        error.put("type", "account");
        error.put("reason", user.banReason);
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("code", BANNED);
        body.put("msg", "账号已被封禁");
        body.put("error", error);
        return Reply.json(403, body);
    }
}
