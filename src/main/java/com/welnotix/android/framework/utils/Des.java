/*
 * Encrypts text with DES in ECB mode with PKCS5 padding and returns the cipher bytes as unwrapped
 * Base64 text.
 */
package com.welnotix.android.framework.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密敏感表单字段(密码、手机号、身份信息), 结果为 Base64 文本。
 */
public class Des {

    /** 用 key 的前 8 字节做 DES 密钥加密 text; 失败时返回 null */
    public static String encrypt(String text, String key) {
        if (text == null || key == null) {
            return null;
        }
        try {
            // DESKeySpec uses the first 8 bytes of the UTF-8 key. A key shorter than 8 bytes
            // throws, and the catch turns that into null.
            DESKeySpec spec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(spec));
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
