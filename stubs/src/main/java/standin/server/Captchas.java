/*
 * Stand-in for the app's servers (not reachable here): the captcha (Geetest GT3) challenges the
 * server made. The GT3 stand-in passes a challenge at once and answers it with validate = MD5 hex
 * of the challenge and seccode = validate + "|jordan"; a result counts only for a challenge made
 * here and with those values.
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class Captchas {
    /** The captcha id (gt) this server's captchas carry. */
    public final String gt = Tokens.randomHex(16);

    private final Set<String> challenges = new HashSet<String>();

    /** A new challenge. */
    public synchronized String issue() {
        String challenge = Tokens.randomHex(16);
        challenges.add(challenge);
        return challenge;
    }

    /** True when the challenge was made here and validate and seccode are its answer. */
    public synchronized boolean check(String challenge, String validate, String seccode) {
        if (challenge == null || !challenges.contains(challenge)) {
            return false;
        }
        String expected = validateOf(challenge);
        return expected.equals(validate) && seccodeOf(expected).equals(seccode);
    }

    /** The seccode that goes with a validate. */
    public static String seccodeOf(String validate) {
        return validate + "|jordan";
    }

    /** The validate that answers a challenge: the MD5 hex of the challenge. */
    public static String validateOf(String challenge) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(challenge.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
