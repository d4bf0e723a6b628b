/*
 * Builds room-management and recommendation requests. Mute, kick, recover and the recommend calls
 * chain path segments after the token and add qd from the general parameter map. postRecomms and
 * getHasNewUserGift assemble the URL string themselves, attach the token with
 * UrlUtils.appendParams and send a JSON body through PostJsonRequest. getRecommendStatus stays a
 * GET with the token as a query parameter, and nothing is kept between calls.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.HasNewUserGiftResult;
import com.welnotix.android.cloudapi.result.RecommendCountResult;
import com.welnotix.android.cloudapi.result.RecommendStatusResult;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.PostJsonRequest;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Room management and recommendation requests. Management calls use APIConfig.getApiBaseUrl() with
 * path segments. The recommendation and new-user gift calls use APIConfig.getJsonApiUrl().
 */
public final class UserManageAPI {

	private static final String ACCESS_TOKEN_KEY = "access_token";

	private static final String HAS_GIFTS_PATH = "newcomers/has_gifts";

	private static final String RECOMMS_STATUS_PATH = "recomms/status";

	private static final String RECOMMS_PATH = "recomms";

	private static final String RECOMMEND_PATH = "manage/recommend";

	private static final String RECOMMEND_COUNT_PATH = "manage/recommend_count";

	private static final String KICK_PATH = "manage/kick";

	private static final String RECOVER_PATH = "manage/recover";

	private static final String SHUTUP_PATH = "manage/shutup";
	
	private static final String MINUTE_KEY = "minute";

	public static Request<BaseResult> shutUpUser(final String accessToken,
			final long userId, final long roomId, final int minute) {
		// Segments go in the order token, user id, room id; minute is a query parameter passed as
		// given, so 30 sends minute=30.
		final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
				BaseResult.class, APIConfig.getApiBaseUrl(), SHUTUP_PATH).addPathSegment(accessToken).addPathSegment(
				userId).addPathSegment(roomId).addParam(MINUTE_KEY, minute).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
		return request;
	}

	public static Request<BaseResult> recoverUser(final String accessToken,
			final long userId, final long roomId){
		// Takes the same three segments as shutUpUser but no minute, and targets manage/recover.
		final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
				BaseResult.class, APIConfig.getApiBaseUrl(), RECOVER_PATH).addPathSegment(accessToken)
				.addPathSegment(userId).addPathSegment(roomId).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
		return request;
	}

	public static Request<BaseResult> kickUser(final String accessToken,
			final long userId, final long roomId, final int minute) {
		// Same shape as shutUpUser; only KICK_PATH differs, so the path constant alone decides
		// which action the server performs.
		final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
				BaseResult.class, APIConfig.getApiBaseUrl(), KICK_PATH).addPathSegment(accessToken)
				.addPathSegment(userId).addPathSegment(roomId).addParam(MINUTE_KEY, minute).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
		return request;
	}

	public static Request<RecommendCountResult> getRecommendCount(
			final String accessToken) {
		// Only the token is sent, as a path segment, together with qd.
		final Request<RecommendCountResult> request = new GetMethodRequest<RecommendCountResult>(
				RecommendCountResult.class, APIConfig.getApiBaseUrl(),
				RECOMMEND_COUNT_PATH).addPathSegment(accessToken).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
		return request;
	}

	public static Request<BaseResult> setRecommend(final String accessToken,
			final long userId, final int isHidden) {
		// isHidden is an int sent as is_hidden; the code does not limit it to 0 or 1.
		final Request<BaseResult> request = new GetMethodRequest<BaseResult>(
				BaseResult.class, APIConfig.getApiBaseUrl(), RECOMMEND_PATH)
				.addPathSegment(accessToken).addPathSegment(userId).addParam("is_hidden", isHidden).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
		return request;
	}

	/**
	 * 获取推荐位状态
	 */
	public static Request<RecommendStatusResult> getRecommendStatus(
			final String accessToken) {
		// Uses the JSON API base but remains a GET, with the token as an ordinary query parameter.
		final Request<RecommendStatusResult> request = new GetMethodRequest<RecommendStatusResult>(
				RecommendStatusResult.class, APIConfig.getJsonApiUrl(),
				RECOMMS_STATUS_PATH).addParam(ACCESS_TOKEN_KEY, accessToken);
		return request;
	}

	/**
	 * 操作推荐位状态
	 */
	public static Request<BaseResult> postRecomms(final int kind,
			final String accessToken, final long roomId,
			final boolean invisible, final boolean high) {
		// Assigned inside the try before any put, so if a put throws, the body that is sent holds
		// only the fields set up to that point.
		JSONObject jsonContent = null;
		// The org.json put methods declare the checked JSONException, so these calls have to sit
		// in a try block.
		try {
			jsonContent = new JSONObject();
			// For kind 2, room 1001, invisible false and high true, the body is
			// {"room_id":1001,"kind":2,"invisible":false,"high":true}; JSONObject does not fix the
			// key order.
			jsonContent.put("room_id", roomId);
			jsonContent.put("kind", kind);
			jsonContent.put("invisible", invisible);
			jsonContent.put("high", high);
		} catch (final Exception e) {

		}

		// The URL is assembled by hand because PostJsonRequest takes a full URL and a body rather
		// than a base and a path.
		String url = APIConfig.getJsonApiUrl() + "/" + RECOMMS_PATH;
		final Map<String, Object> params = new HashMap<String, Object>();
		// The token travels in the URL, not in the JSON body, so the body carries only the four
		// recommendation fields.
		params.put(ACCESS_TOKEN_KEY, accessToken);
		url = UrlUtils.appendParams(url, params);

		final Request<BaseResult> postRequest = new PostJsonRequest<BaseResult>(
				BaseResult.class, url, jsonContent);
		return postRequest;
	}

	/**
	 * 检测是否有新手礼物
	 */
	public static Request<HasNewUserGiftResult> getHasNewUserGift(
			final String accessToken) {
		// An empty JSON object is posted, so the token in the URL is the only input this request
		// carries.
		final JSONObject jsonContent = new JSONObject();
		String url = APIConfig.getJsonApiUrl() + "/" + HAS_GIFTS_PATH;
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put(ACCESS_TOKEN_KEY, accessToken);
		url = UrlUtils.appendParams(url, params);

		final Request<HasNewUserGiftResult> postRequest = new PostJsonRequest<HasNewUserGiftResult>(
				HasNewUserGiftResult.class, url, jsonContent);
		return postRequest;
	}
}
