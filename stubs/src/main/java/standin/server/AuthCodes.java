/*
 * Stand-in for the app's servers (not reachable here): picture codes (auth_key -> code) a login
 * must repeat once too many wrong passwords were given, each good for one try, and the ones keyed
 * by an access token that a family topic or comment must repeat: the app shows the picture of one
 * address (user/authcode/{token}) and keeps it, so such a code stays good until a new picture of
 * it is drawn.
 */
package standin.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class AuthCodes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, String> codes = new HashMap<String, String>();

    /** A new key; its code is read with codeOf (the picture shows it). */
    public synchronized String issue() {
        String key = Tokens.randomHex(8);
        issue(key);
        return key;
    }

    /** A new code under a key the caller names (e.g. the access token a picture URL carries). */
    public synchronized void issue(String key) {
        codes.put(key, String.format("%04d", RANDOM.nextInt(10000)));
    }

    public synchronized String codeOf(String key) {
        return key == null ? null : codes.get(key);
    }

    /** True when the key's code (left in place) is this one. */
    public synchronized boolean matches(String key, String code) {
        String expected = codeOf(key);
        return expected != null && expected.equalsIgnoreCase(code == null ? "" : code.trim());
    }

    /** Uses up the key: true only when it was issued and the code matches. */
    public synchronized boolean check(String key, String code) {
        boolean matched = matches(key, code);
        codes.remove(key);
        return matched;
    }
}
