/*
 * Stand-in for the app's servers (not reachable here): the access and refresh tokens handed out,
 * each pair bound to one user and valid for a lifetime.
 */
package standin.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class Tokens {

    public static final class Pair {
        public final String accessToken;
        public final String refreshToken;
        public final long userId;
        public final long issuedAt;
        public final long expiresAt;

        Pair(String accessToken, String refreshToken, long userId, long issuedAt, long expiresAt) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.userId = userId;
            this.issuedAt = issuedAt;
            this.expiresAt = expiresAt;
        }

        public long expiresInSeconds() {
            return (expiresAt - issuedAt) / 1000;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** How long an access token lives, in ms (a week unless a test shortens it). */
    public long lifetimeMillis = 7L * 24 * 3600 * 1000;

    private final Map<String, Pair> byAccess = new HashMap<String, Pair>();
    private final Map<String, Pair> byRefresh = new HashMap<String, Pair>();
    private final ServerState state;

    Tokens(ServerState state) {
        this.state = state;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x & 0xff));
        }
        return s.toString();
    }

    public synchronized Pair issue(long userId) {
        long now = state.now();
        Pair pair = new Pair(randomHex(16), randomHex(16), userId, now, now + lifetimeMillis);
        byAccess.put(pair.accessToken, pair);
        byRefresh.put(pair.refreshToken, pair);
        return pair;
    }

    /** The pair of this access token, expired or not; null when it was never issued or was replaced. */
    public synchronized Pair forAccess(String accessToken) {
        return accessToken == null ? null : byAccess.get(accessToken);
    }

    public synchronized boolean isExpired(Pair pair) {
        return state.now() >= pair.expiresAt;
    }

    /** A new pair for the same user in place of the one this refresh token belongs to; null if unknown. */
    public synchronized Pair refresh(String refreshToken) {
        Pair old = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (old == null) {
            return null;
        }
        byAccess.remove(old.accessToken);
        return issue(old.userId);
    }
}
