/*
 * Stand-in for the app's servers (not reachable here): the accounts, by id and by login name.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Users {
    private static final long FIRST_ID = 10001;
    private static final long NUMBER_BASE = 60000000;

    private final Map<Long, User> byId = new LinkedHashMap<Long, User>();
    private final ServerState state;

    Users(ServerState state) {
        this.state = state;
    }

    /** A new account; its id and number follow the ones before it. */
    public synchronized User add(String userName, String password, String nickName) {
        if (byLogin(userName) != null) {
            throw new IllegalArgumentException("user name taken: " + userName);
        }
        long id = FIRST_ID + byId.size();
        User user = new User(id, NUMBER_BASE + id, userName, password, nickName, state.now());
        byId.put(id, user);
        return user;
    }

    public synchronized User byId(long id) {
        return byId.get(id);
    }

    /** The account whose user name, number or mobile is this login name. */
    public synchronized User byLogin(String login) {
        if (login == null || login.isEmpty()) {
            return null;
        }
        for (User user : byId.values()) {
            if (login.equalsIgnoreCase(user.userName) || login.equals(String.valueOf(user.number))
                    || login.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    public synchronized List<User> all() {
        return new ArrayList<User>(byId.values());
    }
}
