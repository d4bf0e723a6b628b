/*
 * Makes lower-case hex MD5 digests, and enciphers or deciphers text with RC4 under a fixed key,
 * with one hex encoder shared by both. RC4.encrypt turns the UTF-8 bytes into hex text, and
 * decrypt parses that hex and runs the same keystream again, because XOR with the same stream
 * undoes itself. Each call builds a fresh cipher state, so calls share no state and can come in
 * any order.
 */
package com.welnotix.android.sdk.lib.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Digests and the RC4 stream cipher the app keeps its stored secrets with (hex text out, hex text
 * in). The RC4 key is this build's own.
 */
public final class SecurityUtils {

    private SecurityUtils() {
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first. The 0xf mask drops sign extension, so
            // byte -1 (0xff) yields "ff" and not a negative digit.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    public static final class MD5 {
        private MD5() {
        }

        /** Lower-case hex MD5 of the UTF-8 text; "" for null. */
        public static String encrypt(String text) {
            if (text == null) {
                return "";
            }
            try {
                return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
            } catch (Exception e) {
                return "";
            }
        }

        public static String encode(String text) {
            return encrypt(text);
        }

        public static String digest(String text) {
            return encrypt(text);
        }
    }

    public static final class RC4 {
        private static final byte[] KEY = "welnotix.local.rc4".getBytes(StandardCharsets.UTF_8);

        private RC4() {
        }

        private static byte[] crypt(byte[] data) {
            int[] s = new int[256];
            for (int i = 0; i < 256; i++) {
                s[i] = i;
            }
            // Key scheduling reuses the key bytes cyclically through i % KEY.length. The & 0xff
            // keeps j in 0..255 and reads each signed key byte as 0..255.
            for (int i = 0, j = 0; i < 256; i++) {
                j = (j + s[i] + (KEY[i % KEY.length] & 0xff)) & 0xff;
                int t = s[i];
                s[i] = s[j];
                s[j] = t;
            }
            byte[] out = new byte[data.length];
            // Each step advances i, moves j, swaps, and XORs one data byte with s[(s[i] + s[j]) &
            // 0xff]. The state starts over on every call, so crypt(crypt(x)) gives back x.
            for (int k = 0, i = 0, j = 0; k < data.length; k++) {
                i = (i + 1) & 0xff;
                j = (j + s[i]) & 0xff;
                int t = s[i];
                s[i] = s[j];
                s[j] = t;
                out[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xff]);
            }
            return out;
        }

        /** The text enciphered, as hex; "" for null. */
        public static String encrypt(String text) {
            if (text == null) {
                return "";
            }
            return hex(crypt(text.getBytes(StandardCharsets.UTF_8)));
        }

        /** The hex text of encrypt deciphered; "" when it is not such text. */
        public static String decrypt(String hexText) {
            // Odd-length text cannot be whole bytes; "abc" gives "".
            if (hexText == null || hexText.length() % 2 != 0) {
                return "";
            }
            byte[] data = new byte[hexText.length() / 2];
            for (int i = 0; i < data.length; i++) {
                int hi = Character.digit(hexText.charAt(2 * i), 16);
                int lo = Character.digit(hexText.charAt(2 * i + 1), 16);
                // Character.digit returns -1 for a non-hex character such as 'g', so any stray
                // character gives "".
                if (hi < 0 || lo < 0) {
                    return "";
                }
                data[i] = (byte) ((hi << 4) | lo);
            }
            return new String(crypt(data), StandardCharsets.UTF_8);
        }
    }
}
