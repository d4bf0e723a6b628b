/*
 * Stand-in for the app's servers (not reachable here): the SMS codes "sent" to mobiles, one per
 * purpose and mobile (login, bind, password reset). No SMS leaves the machine: a test reads the
 * code with codeOf, as a user reads the message. Each code is good for one right answer.
 */
package standin.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class SmsCodes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, String> codes = new HashMap<String, String>();

    /** Sends a new six-digit code for this purpose to the mobile, replacing an earlier one. */
    public synchronized String send(String purpose, String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(purpose + ":" + mobile, code);
        return code;
    }

    /** The code last sent for this purpose to the mobile, or null. */
    public synchronized String codeOf(String purpose, String mobile) {
        return codes.get(purpose + ":" + mobile);
    }

    /** True when the code matches the one sent; a right code is used up, a wrong one is not. */
    public synchronized boolean check(String purpose, String mobile, String code) {
        String expected = codes.get(purpose + ":" + mobile);
        if (expected == null || code == null || !expected.equals(code.trim())) {
            return false;
        }
        codes.remove(purpose + ":" + mobile);
        return true;
    }
}
