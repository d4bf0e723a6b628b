/*
 * Stand-in for the app's servers (not reachable here): picture codes (auth_key -> code) a login
 * must repeat once too many wrong passwords were given, and the ones keyed by an access token that
 * a family topic must repeat. Each code is good for one try.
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

    /** Uses up the key: true only when it was issued and the code matches. */
    public synchronized boolean check(String key, String code) {
        String expected = key == null ? null : codes.remove(key);
        return expected != null && expected.equalsIgnoreCase(code == null ? "" : code.trim());
    }
}
