/*
 * Builds, without sending, the recharge and coupon requests. Card-based SZF and PayPal orders are
 * GET queries; Alipay, UnionPay and coupon orders, and the weixin/app call, are JSON POSTs; coupon
 * and first-recharge lookups are GETs. Every method is static and returns a new Request typed to
 * its expected result. The POST methods put order details in a JSONObject body and put the access
 * token in the URL query through UrlUtils.appendParams. All of them except requestWechatPayParams
 * also add the SensorsConfig event sequence id to the query. createAlipayOrder, getPaypalOrder,
 * createUnionpayOrder and createCouponOrder end with setMode(3); the other methods do not.
 */
package com.welnotix.android.cloudapi;

import android.text.TextUtils;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.config.CardType;
import com.welnotix.android.cloudapi.data.AlipayOrderNumber;
import com.welnotix.android.cloudapi.result.CouponListResult;
import com.welnotix.android.cloudapi.result.CouponOrderResult;
import com.welnotix.android.cloudapi.result.FirstRecharge;
import com.welnotix.android.cloudapi.result.PayCountResult;
import com.welnotix.android.cloudapi.result.PaypalResult;
import com.welnotix.android.cloudapi.result.QueryCouponBaseInfoResult;
import com.welnotix.android.cloudapi.result.QueryCouponCountResult;
import com.welnotix.android.cloudapi.result.QueryCouponRemindResult;
import com.welnotix.android.cloudapi.result.SZFPayResult;
import com.welnotix.android.cloudapi.result.UnionpayOrderNumberResult;
import com.welnotix.android.cloudapi.result.WePayAppResult;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.PostJsonRequest;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 充值相关 controller
 *
 */
public final class PayAPI {
    // url paths
    private static final String ALIPAY_MOBILE_PATH = "alipay/mobile";
    /**
     * Posted to by createCouponOrder, which fixes pay_type to WEIXIN_APP in the body.
     */
    private static final String ORDERS_PATH = "orders";
    private static final String WEIXIN_APP_PATH = "weixin/app";
    private static final String UNIONPAY_APP_PATH = "unionpay/app";
    private static final String FIRST_CHARGE_PATH = "user/first_charge";
    private static final String SZF_ORDER_PATH = "shenzhoufu/order_mobile";
    private static final String PAYPAL_ORDER_PATH = "paypal/order";

    private static final String QUERY_USER_COUPON_PATH = "coupon/query_user_coupon";
    private static final String QUERY_USABLE_COUPON_COUNT_PATH = "coupon/query_usable_coupon_count";
    private static final String QUERY_COUPON_REMIND_PATH = "coupon/query_user_coupon_remind";
    private static final String QUERY_COUPON_NUM_PATH = "coupon/query_user_coupon_num";

    // parameter keys
    private static final String ID_KEY = "_id";
    private static final String AMOUNT_KEY = "amount";
    private static final String RATE_KEY = "rate";
    private static final String CUSTOM_KEY = "custom";
    private static final String TYPE_KEY = "type";
    private static final String CARD_INFO_KEY = "cardInfo";

    // card types
    private static final int CARRIER_CARD_TYPE = 0; // 运营商卡
    /**
     * Sent as type for any card not from the three carriers, including a null cardType.
     */
    private static final int OTHER_CARD_TYPE = 1; // 其他渠道的卡

    /**
     * 可支持特价的神州付支付接口
     *
     * @param userId   平台用户ID
     * @param cardType 卡类型
     * @param cardNum  卡号
     * @param amount   充值金额
     * @return
     */
    public static Request<SZFPayResult> getSzfPayNewRateOrder(long userId,
                                                              CardType cardType, String cardNum, int amount) {
        // Builds the standard SZF order, then adds rate=new; every other parameter is identical.
        Request<SZFPayResult> request = getSzfPayOrder(userId, cardType, cardNum,
                amount);
        request.addParam(RATE_KEY, "new");
        return request;
    }

    /**
     * 神州付支付接口
     *
     * @param userId   平台用户ID
     * @param cardType 卡类型
     * @param cardNum  卡号
     * @param amount   充值金额
     * @return
     */
    public static Request<SZFPayResult> getSzfPayOrder(long userId,
                                                       CardType cardType, String cardNum, int amount) {
        GetMethodRequest<SZFPayResult> request = new GetMethodRequest<>(
                SZFPayResult.class, APIConfig.getApiBaseUrl(), SZF_ORDER_PATH);
        // Concatenating with the empty string turns SensorsConfig.extraInfo into its string form
        // before it is added under eventSeqIdKey.
        request.addParam(SensorsConfig.eventSeqIdKey, "" + SensorsConfig.extraInfo);
        request.addParam(ID_KEY, userId);
        // The card type collapses to two values. YIDONG, LIANTONG or DIANXIN give
        // CARRIER_CARD_TYPE; anything else gives OTHER_CARD_TYPE, and so does null, because == is
        // used. For example, CardType.LIANTONG yields type=0.
        request.addParam(TYPE_KEY, cardType == CardType.YIDONG
                || cardType == CardType.LIANTONG || cardType == CardType.DIANXIN ? CARRIER_CARD_TYPE
                : OTHER_CARD_TYPE);
        // The card number is sent as a plain query parameter.
        request.addParam(CARD_INFO_KEY, cardNum);
        request.addParam(AMOUNT_KEY, amount);

        return request;
    }

    /**
     * 创建支付宝订单号获取url
     *
     * @param access_token
     * @param amount
     * @param couponId
     * @param extentions
     * @param bisinessType
     * @param bisinessParams
     * @return
     */
    public static Request<AlipayOrderNumber> createAlipayOrder(String access_token, String amount,
                                                               String couponId, String extentions, String bisinessType, String bisinessParams) {
        JSONObject postData = null;
        try {
            postData = new JSONObject();
            // amount is a String here, unlike the BigDecimal used by the UnionPay and coupon
            // orders, and is sent as given.
            postData.put("amount", amount);
            postData.put("extentions", extentions); // 扩展字段
            postData.put("appid", "YOUR_ALIPAY_APP_ID");
            postData.put("name", "示例应用-柠檬充值"); // 交易名称
            // coupon_id is skipped only when null, so an empty id is still sent. The two bisiness
            // fields below are skipped when null or empty, as TextUtils.isEmpty checks both.
            if (couponId != null)
                postData.put("coupon_id", couponId);
            if (!TextUtils.isEmpty(bisinessType))
                postData.put("bisiness_type", bisinessType);
            if (!TextUtils.isEmpty(bisinessParams))
                postData.put("bisiness_params", bisinessParams);
        } catch (Exception e) {
        }

        String body_url = APIConfig.getPayApiV1Url() + "/" + ALIPAY_MOBILE_PATH;

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("access_token", access_token);
        // The token and the event sequence id go in the URL query, not in the JSON body.
        param.put(SensorsConfig.eventSeqIdKey, "" + SensorsConfig.extraInfo);

        body_url = UrlUtils.appendParams(body_url, param);

        return new PostJsonRequest<AlipayOrderNumber>(AlipayOrderNumber.class, body_url, postData).setMode(3);
    }

    /**
     * @param userId 平台用户ID
     * @param orderNo
     * @return
     */
    public static Request<PaypalResult> getPaypalOrder(long userId,
                                                       String orderNo) {
        GetMethodRequest<PaypalResult> request = new GetMethodRequest<>(
                PaypalResult.class, APIConfig.getApiBaseUrl(),
                PAYPAL_ORDER_PATH);
        request.addParam(SensorsConfig.eventSeqIdKey, "" + SensorsConfig.extraInfo);
        request.addParam(ID_KEY, userId);
        // The order number is sent under the custom key.
        request.addParam(CUSTOM_KEY, orderNo); // 这里传入订单号

        return request.setMode(3);
    }

    /**
     * 创建银联支付订单号获取url
     *
     * @param amount
     * @param extentions
     * @param access_token
     * @return
     */
    public static Request<UnionpayOrderNumberResult> createUnionpayOrder(String access_token, BigDecimal amount,
                                                                         String couponId, String extentions) {
        JSONObject postData = null;
        try {
            postData = new JSONObject();
            postData.put("amount", amount);
            // extentions is added only when non-empty here, while createAlipayOrder and
            // createCouponOrder put it whatever its value.
            if (!TextUtils.isEmpty(extentions))
                postData.put("extentions", extentions);
            if (couponId != null)
                postData.put("coupon_id", couponId);
        } catch (Exception e) {
        }

        String body_url = APIConfig.getPayApiV1Url() + "/" + UNIONPAY_APP_PATH;
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("access_token", access_token);
        param.put(SensorsConfig.eventSeqIdKey, "" + SensorsConfig.extraInfo);
        body_url = UrlUtils.appendParams(body_url, param);
        return new PostJsonRequest<UnionpayOrderNumberResult>(UnionpayOrderNumberResult.class, body_url, postData).setMode(3);
    }

    public static Request<FirstRecharge> getFirstRechargeInfo(String access_token) {
        GetMethodRequest<FirstRecharge> request = new GetMethodRequest<>(
                FirstRecharge.class, APIConfig.getApiBaseUrl(),
                FIRST_CHARGE_PATH);
        // The access token is passed through appendPath rather than as a query parameter.
        return request.appendPath(access_token);
    }

    /**
     * 查询优惠券列表
     *
     * @param pageNo
     * @param access_token
     * @return
     */
    public static Request<CouponListResult> getUserCouponList(int pageNo, String access_token) {
        GetMethodRequest<CouponListResult> request = new GetMethodRequest<CouponListResult>(
                CouponListResult.class, APIConfig.getPayApiV2Url(), QUERY_USER_COUPON_PATH);
        // The token and page number are query parameters on the pay v2 base, the same base as the
        // other coupon lookups.
        return request.addParam("access_token", access_token).addParam("page_no", pageNo);
    }

    /**
     * 查询可用的优惠券数目
     *
     * @return
     */
    public static Request<QueryCouponCountResult> getUsableCouponCount(String amount, String access_token) {
        GetMethodRequest<QueryCouponCountResult> request = new GetMethodRequest<QueryCouponCountResult>(
                QueryCouponCountResult.class, APIConfig.getPayApiV2Url(), QUERY_USABLE_COUPON_COUNT_PATH);
        // amount is taken as a String and sent as a query value next to the token.
        return request.addParam("access_token", access_token).addParam("amount", amount);
    }

    /**
     * 查询coupon提醒信息
     *
     * @return
     */
    public static Request<QueryCouponRemindResult> getCouponRemind(String access_token) {
        GetMethodRequest<QueryCouponRemindResult> request = new GetMethodRequest<QueryCouponRemindResult>(
                QueryCouponRemindResult.class, APIConfig.getPayApiV2Url(), QUERY_COUPON_REMIND_PATH);
        return request.addParam("access_token", access_token);
    }

    /**
     * 查询未使用的的优惠券数目
     *
     * @return
     */
    public static Request<QueryCouponBaseInfoResult> getCouponNum(String access_token) {
        GetMethodRequest<QueryCouponBaseInfoResult> request = new GetMethodRequest<QueryCouponBaseInfoResult>(
                QueryCouponBaseInfoResult.class, APIConfig.getPayApiV2Url(), QUERY_COUPON_NUM_PATH);
        return request.addParam("access_token", access_token);
    }

    /**
     * 创建微信支付订单
     *
     * @param amount
     * @param extentions
     * @param access_token
     * @param couponId
     * @return
     */
    public static Request<CouponOrderResult> createCouponOrder(String access_token, BigDecimal amount,
                                                               String couponId, String extentions, String bisinessType, String bisinessParams) {
        JSONObject postData = null;
        try {
            postData = new JSONObject();
            // pay_type and name are fixed, so every order from this method has the WEIXIN_APP
            // type.
            postData.put("pay_type", "WEIXIN_APP");
            postData.put("name", "购买柠檬");
            postData.put("amount", amount);
            postData.put("extentions", extentions);
            if (couponId != null)
                postData.put("coupon_id", couponId);
            if (!TextUtils.isEmpty(bisinessType))
                postData.put("bisiness_type", bisinessType);
            if (!TextUtils.isEmpty(bisinessParams))
                postData.put("bisiness_params", bisinessParams);
        } catch (Exception e) {
        }

        String body_url = APIConfig.getPayApiV1Url() + "/" + ORDERS_PATH;
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("access_token", access_token);
        param.put(SensorsConfig.eventSeqIdKey, "" + SensorsConfig.extraInfo);
        body_url = UrlUtils.appendParams(body_url, param);

        return new PostJsonRequest<CouponOrderResult>(CouponOrderResult.class, body_url, postData).setMode(3);
    }

    /**
     * 创建微信支付APP订单
     *
     * @param access_token
     * @param tradeId
     * @return
     */
    public static Request<WePayAppResult> requestWechatPayParams(String access_token,
                                                             String tradeId, String appId, String bisinessType, String bisinessParams) {
        JSONObject postData = null;
        try {
            postData = new JSONObject();
            // trade_id and appid come from the caller. Unlike the order methods, this one adds no
            // event sequence id to the URL and does not call setMode.
            postData.put("trade_id", tradeId);
            postData.put("appid", appId);
            if (!TextUtils.isEmpty(bisinessType))
                postData.put("bisiness_type", bisinessType);
            if (!TextUtils.isEmpty(bisinessParams))
                postData.put("bisiness_params", bisinessParams);
        } catch (Exception e) {
        }

        String body_url = APIConfig.getPayApiV1Url() + "/" + WEIXIN_APP_PATH;
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("access_token", access_token);
        body_url = UrlUtils.appendParams(body_url, param);

        return new PostJsonRequest<WePayAppResult>(WePayAppResult.class, body_url, postData);
    }

    /**
     * 获取用户的交易笔数
     *
     * @return
     */
    public static Request<PayCountResult> getPayCount(long userId) {
        GetMethodRequest<PayCountResult> request = new GetMethodRequest<>(
                PayCountResult.class, APIConfig.getCryoliteV2Url(), "chongzhi");
        // The two appendPath calls run in order, giving chongzhi, then the user id, then count;
        // swapping them would change the path.
        return request.appendPath(userId).appendPath("count");
    }

}
