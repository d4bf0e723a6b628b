/*
 * Holds the settings for SMS payment: the request base address, the query parameter keys, a
 * display label, numeric codes and the fixed set of allowed amounts. It also has one helper that
 * turns an amount, signature, user id and order id into the request address.
 */
package com.welnotix.android.pay_platform.sms;

import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class SmsPayConfig {
    /**
     * 请求地址
     */
	public final static String BASE_URL = "http://api.union.example";

    /**
     * 参数key
     */
    private static final String KEY_MZ = "mz";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_UID = "uid";
    private static final String KEY_OID = "oid";

    public static final String LABEL_TEXT = "Example Co.";

    /**
     * 拼接带参数的请求Url
     *
     * @param money   充值金额
     * @param orderId 订单号
     * @param uid     用户ID
     * @param md5     签名字符串
     * @return 请求URL
     */
    public static String buildSignedUrl(int money, String md5, long uid, String orderId) {
        // A HashMap keeps no insertion order, so the four keys carry no fixed order into
        // appendParams.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(KEY_MZ, money);
        params.put(KEY_MD5, md5);
        params.put(KEY_UID, uid);
        params.put(KEY_OID, orderId);
        // No signing happens here, so md5 must already be computed by the caller.
        return UrlUtils.appendParams(BASE_URL, params);
    }


    public static final int CODE_100 = 100;

    public static final int CODE_50 = 50;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;

    public static final int CODE_103 = 103;
    public static final int CODE_103_ALT = 103;
    // 短信支付金额
    public static enum MONEY {

        /**
         * Each constant stores its amount, so TWENTY.getValue() returns 20, a value that can be
         * passed as money to buildSignedUrl.
         */
        FIVE(5), TEN(10), FIFTEEN(15), TWENTY(20), THIRTY(30);

        MONEY(int value) {
            this.mValue = value;
        }

        private int mValue;

        public int getValue() {
            return mValue;
        }
    }
}
