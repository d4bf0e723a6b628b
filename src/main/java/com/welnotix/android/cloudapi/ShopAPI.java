/*
 * Builds request objects for the shop endpoints: cars (mounts), horns, VIP purchase and renewal,
 * pretty numbers, guard purchase and VIP experience rewards. Each factory picks a result class, a
 * path constant and the base URL, then chains path segments and query parameters onto a
 * GetMethodRequest; the caller decides when to send it. Apart from constant strings the class
 * holds no state, so the factories can be called in any order. Many of them also attach a "qd"
 * parameter whose value is read from the "f" entry of EnvironmentUtils' general parameter map on
 * each call.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.config.CuteNumType;
import com.welnotix.android.cloudapi.config.GuardType;
import com.welnotix.android.cloudapi.config.VipMonth;
import com.welnotix.android.cloudapi.result.CuteNumListResult;
import com.welnotix.android.cloudapi.result.MountListResult;
import com.welnotix.android.cloudapi.result.MyMountResult;
import com.welnotix.android.cloudapi.result.VipExpAwradCountResult;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;

/**
 * Static factories for the shop endpoints. Each method only builds a Request against
 * APIConfig.getApiBaseUrl() and does not send it. Most calls put the access token into the URL path.
 * buyGuard and buyCuteNum send it as the "access_token" query parameter instead.
 */
public final class ShopAPI {

    private static final String APP_ID_KEY = "appid";
    private static final String SERVICE_ID_KEY = "serviceid";
    private static final String CHANNEL_ID_KEY = "channelid";
    private static final String MAC_ADDRESS_KEY = "macaddress";
    private static final String IMEI_KEY = "imei";
    private static final String IP_ADDRESS_KEY = "ipaddress";
    private static final String APP_VERSION_KEY = "appversion";
    private static final String ROOM_ID_KEY = "room_id";
    private static final String LENGTH_KEY = "length";
    private static final String NUM_KEY = "num";
    private static final String NAME_KEY = "name";
    private static final String TYPE_KEY = "type";
    private static final String ACCESS_TOKEN_KEY = "access_token";
    private static final String SIZE_KEY = "size";
    private static final String ID_KEY = "_id";
    private static final String ROOM_ID_PARAM_KEY = "room_id";
    private static final String FEE_NAME_KEY = "feename";
    private static final String PAY_FEE_KEY = "payfee";
    private static final String APP_DEVELOPER_KEY = "appdeveloper";
    private static final String GAME_ACCOUNT_KEY = "gameaccount";

    public static final int DEFAULT_LIMIT = 5;

    private static final String CARS_LIST_PATH = "show/cars_list";
    private static final String BUY_CAR_PATH = "shop/buy_car";
    private static final String DEL_CAR_PATH = "shop/del_car";
    private static final String CAR_INFO_PATH = "user/car_info";
    private static final String SET_CURR_CAR_PATH = "shop/set_curr_car";
    private static final String UNSET_CURR_CAR_PATH = "shop/unset_curr_car";
    private static final String BUY_HORN_PATH = "shop/buy_horn";
    private static final String BUY_NEW_VIP_PATH = "shop/buy_new_vip";
    /**
     * buy_vip and buy_vip2, like the renew pair below, are separate endpoints that the factories
     * fill with identical arguments, so this path constant is the only thing that tells the two
     * calls apart.
     */
    private static final String BUY_VIP_PATH = "shop/buy_vip";
    private static final String BUY_VIP2_PATH = "shop/buy_vip2";
    private static final String RENEW_VIP_PATH = "shop/renew_vip";
    private static final String RENEW_VIP2_PATH = "shop/renew_vip2";
    /**
     * Shared by getCuteNumList and searchCuteNum; the query parameters each one adds, not the
     * path, decide between listing and looking up a number.
     */
    private static final String PRETTYNUM_SHOW_PATH = "prettynum/show";
    private static final String BUY_PRETTYNUM_PATH = "shop/buy_prettynum";

    private static final String UNLOCK_CAR_PATH = "shop/unlock_car";
    private static final String CUSTOM_CAR_NAME_PATH = "shop/custom_car_name";
    //当前用户Vip等级增加进度 (文字)
    private static final String VIP_EXP_AWARD_COUNT_PATH = "shop/vip_exp_awrad_count";
    //VIP增长奖励领取
    private static final String VIP_EXP_AWARD_PATH = "shop/vip_exp_awrad";

	/**
	 * Used only with query parameters; unlike most shop paths, buyGuard adds no path segment after
	 * it.
	 */
	private static final String GUARD_BUY_PATH = "guard/buy";
	
	/**
	 * 开通或刷新守护
	 * @param type GuardType
	 */
	public static Request<MountListResult> buyGuard(String accessToken, long roomId, GuardType type) {
		// The token, room id and guard type all go out as query parameters. type.getType() is
		// evaluated here, so a null GuardType throws NullPointerException while the request is
		// being built.
		final Request<MountListResult> request = new GetMethodRequest<MountListResult>(
				MountListResult.class, APIConfig.getApiBaseUrl(), GUARD_BUY_PATH)
		.addParam(ACCESS_TOKEN_KEY, accessToken)
		.addParam(ROOM_ID_KEY, roomId)
		.addParam(TYPE_KEY, type.getType()).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
		return request;
	}    
    /**
     * 获取座驾列表
     */
    public static Request<MountListResult> getCarsList() {
        // Adds no token and no parameters, so every call produces the same request regardless of
        // who is logged in.
        final Request<MountListResult> request = new GetMethodRequest<MountListResult>(
                MountListResult.class, APIConfig.getApiBaseUrl(), CARS_LIST_PATH);
        return request;
    }

    /**
     * 购买座驾
     *
     * @param carId       座驾ID, 必传
     */
    public static Request<BaseResult> buyCar(String accessToken, long carId) {
        // The token goes in as the first path segment and the car id as the second, so the path
        // reads shop/buy_car, then the token, then the id, followed by the qd parameter.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), BUY_CAR_PATH).addPathSegment(accessToken).addPathSegment(carId).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        return request;
    }

    /**
     * 获取我的座驾
     */
    public static Request<MyMountResult> getMyCarInfo(String accessToken) {
        // Only the token identifies whose car is fetched, and the response is parsed as
        // MyMountResult rather than the list type used by getCarsList.
        final Request<MyMountResult> request = new GetMethodRequest<MyMountResult>(
                MyMountResult.class, APIConfig.getApiBaseUrl(), CAR_INFO_PATH).addPathSegment(accessToken).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        return request;
    }

    /**
     * 设置当前座驾
     *
     * @param carId       座驾ID, 必传
     */
    public static Request<BaseResult> setCurrentCar(String accessToken, long carId) {
        // Same segment order as buyCar (token, then car id); unsetCurrentCar is the matching call
        // and takes no car id.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), SET_CURR_CAR_PATH).addPathSegment(accessToken).addPathSegment(carId).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        return request;
    }

    /**
     * 删除座驾
     *
     * @param carId       座驾ID, 必传
     */
    public static Request<BaseResult> deleteCar(String accessToken, long carId) {
        // Same shape as buyCar; only DEL_CAR_PATH differs.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), DEL_CAR_PATH).addPathSegment(accessToken).addPathSegment(carId).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        return request;
    }

    /**
     * 取消设置当前座驾
     */
    public static Request<BaseResult> unsetCurrentCar(String accessToken) {
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), UNSET_CURR_CAR_PATH).addPathSegment(accessToken).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        return request;
    }

    /**
     * 解锁座驾
     *
     * @param carId       座驾ID, 必传
     */
    public static Request<BaseResult> unlockCar(String accessToken, long carId) {
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), UNLOCK_CAR_PATH).addPathSegment(accessToken).addPathSegment(carId).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        return request;
    }

    /**
     * 自定义坐骑名称
     *
     * @param name        坐驾名称
     * @param carId       座驾ID, 必传
     */
    public static Request<BaseResult> customizeCarName(String accessToken,
                                                       String name, long carId) {
        // The name is sent as a query parameter while the car id stays in the path; unlike its
        // neighbours this factory attaches no qd parameter.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), CUSTOM_CAR_NAME_PATH).addPathSegment(accessToken).addPathSegment(carId)
                .addParam(NAME_KEY, name);
        return request;
    }

    /**
     * 购买喇叭
     *
     * @param num         购买数量
     */
    public static Request<BaseResult> buyHorn(String accessToken, int num) {
        // The count becomes a path segment after the token rather than a query parameter; buying 3
        // horns puts 3 directly after the token in the path.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), BUY_HORN_PATH).addPathSegment(accessToken).addPathSegment(num).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        return request;
    }

    /**
     * 购买VIP
     *
     * @param month       时间,必传
     * @param roomId      房间号
     */
    public static Request<BaseResult> buyVip(String accessToken, VipMonth month,
                                             long roomId) {
        // month.getValue() is the path segment after the token, so a null VipMonth throws
        // NullPointerException here; roomId is sent as the room_id query parameter.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), BUY_VIP_PATH).addPathSegment(accessToken).
                addPathSegment(month.getValue()).addParam(ROOM_ID_KEY, roomId).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        return request;
    }

    public static Request<BaseResult> buyVipV2(String accessToken, VipMonth month,
                                               long roomId) {
        // Takes the same arguments as buyVip and places them the same way; only BUY_VIP2_PATH
        // differs.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), BUY_VIP2_PATH).addPathSegment(accessToken).
                addPathSegment(month.getValue()).addParam(ROOM_ID_KEY, roomId).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        return request;
    }

    public static Request<BaseResult> renewVipV2(String accessToken, VipMonth month,
                                                 long roomId) {
        // Mirrors renewVip, with the month as a path segment and the room id as room_id, but
        // targets RENEW_VIP2_PATH.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), RENEW_VIP2_PATH).addPathSegment(accessToken).
                addPathSegment(month.getValue()).addParam(ROOM_ID_KEY, roomId).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        return request;
    }

    /**
     * 续费VIP
     *
     * @param month       时间,必传
     * @param roomId      房间号
     */
    public static Request<BaseResult> renewVip(String accessToken,
                                               VipMonth month, long roomId) {
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), RENEW_VIP_PATH).addPathSegment(accessToken).
                addPathSegment(month.getValue()).addParam(ROOM_ID_KEY, roomId).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        return request;
    }

    /**
     * 获取靓号列表
     *
     * @param type  靓号长度
     * @param limit 搜索靓号数量
     */
    public static Request<CuteNumListResult> getCuteNumList(CuteNumType type,
                                                             int limit) {
        // type.getLength() supplies the length parameter and limit the size parameter. No num is
        // set, which is what separates this listing from searchCuteNum on the same path. A null
        // type throws NullPointerException here.
        final Request<CuteNumListResult> request = new GetMethodRequest<CuteNumListResult>(
                CuteNumListResult.class, APIConfig.getApiBaseUrl(), PRETTYNUM_SHOW_PATH)
                .addParam(LENGTH_KEY, type.getLength()).addParam(SIZE_KEY, limit);
        return request;
    }

    /**
     * 靓号搜索
     *
     * @param num 靓号
     */
    public static Request<CuteNumListResult> searchCuteNum(String num) {
        // Sends only num to the shared prettynum/show path; no length, size or token is added.
        final Request<CuteNumListResult> request = new GetMethodRequest<CuteNumListResult>(
                CuteNumListResult.class, APIConfig.getApiBaseUrl(), PRETTYNUM_SHOW_PATH)
                .addParam(NUM_KEY, num);
        return request;
    }

    /**
     * 购买靓号
     *
     * @param num         靓号数字(必传)
     * @return BaseResult
     */
    public static Request<BaseResult> buyCuteNum(String accessToken, long num) {
        // Here both the token and the number are query parameters, unlike most shop calls, and num
        // is a long rather than the String taken by searchCuteNum.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), BUY_PRETTYNUM_PATH).addParam(
                ACCESS_TOKEN_KEY, accessToken).addParam(NUM_KEY, num);
        return request;
    }

    /**
     * 购买新VIP
     */
    public static Request<BaseResult> buyNewVip(String accessToken) {
        // Only the token is sent, as a path segment; there is no month or room id, unlike buyVip.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
                BaseResult.class, APIConfig.getApiBaseUrl(), BUY_NEW_VIP_PATH).addPathSegment(accessToken);
        return request;
    }

    /**
     * 当前用户Vip等级增加进度 (文字)
     */
    public static Request<VipExpAwradCountResult> getVipExpAwardCount(String accessToken) {
        // Parsed as VipExpAwradCountResult. It has the same token-only shape as getVipExpAward,
        // which targets the neighbouring award path.
        final Request<VipExpAwradCountResult> request = new GetMethodRequest<VipExpAwradCountResult>(VipExpAwradCountResult.class,
                APIConfig.getApiBaseUrl(), VIP_EXP_AWARD_COUNT_PATH).addPathSegment(accessToken);
        return request;
    }

    /**
     * VIP增长奖励领取
     */
    public static Request<BaseResult> getVipExpAward(String accessToken) {
        // Despite the get prefix, this builds the same kind of GET as the other factories, aimed
        // at the award-claim path with the token as its only segment.
        final Request<BaseResult> request = new GetMethodRequest<BaseResult>(BaseResult.class,
                APIConfig.getApiBaseUrl(), VIP_EXP_AWARD_PATH).addPathSegment(accessToken);
        return request;
    }
}
