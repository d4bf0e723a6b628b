package com.welnotix.android.pay_platform.shenzhoufu;

import android.util.Base64;


import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The card-pay (prepaid phone card) order parameter: the card fields sealed with the pay key before
 * they go to the order request.
 */
public final class ServerConnSzxUtils {

    private ServerConnSzxUtils() {
    }

    /**
     * Joins card type, amount, card number and card password with "@" and enciphers them (AES under
     * the MD5 of the key), Base64 without line breaks; "" when enciphering fails.
     */
    public static String encryptFourFields(String cardType, String money, String cardNo, String cardPwd, String key) {
        String plain = cardType + "@" + money + "@" + cardNo + "@" + cardPwd;
        try {
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
