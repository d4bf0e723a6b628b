/*
 * Builds requests for the star dynamic feed against APIConfig.getServiceApiUrl(): three paged
 * reads as GET requests and three actions (like, share, report) as form POSTs. No method takes a
 * token. Each one reads UserUtils.getAccessToken() when it is called and sends the result as
 * access_token, so a request carries the token that was current when it was built, not when it is
 * sent.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.StarDynamicInfoResult;
import com.welnotix.android.cloudapi.result.StarDynamicResult;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.PostFormRequest;
import com.welnotix.android.sdk.lib.request.Request;

/**
 * 星球信息
 */
public class StarDynamicAPI {
    private static final String DYNAMIC_PAGE_PATH = "dynamic/page";
    private static final String DYNAMIC_INFO_PATH = "dynamic/info";
    private static final String DYNAMIC_LIST_PATH = "dynamic/list";
    private static final String DYNAMIC_UP_PATH = "dynamic/up";
    private static final String DYNAMIC_SHARE_PATH = "dynamic/share";
    private static final String DYNAMIC_REPORT_PATH = "dynamic/report";
    private static final String ACCESS_TOKEN_KEY = "access_token";

    // 我的星球
    public static Request<StarDynamicResult> getDynamicPage(final String _id, final int size) {
        // _id and size pass through unchanged as query parameters; no star_id is sent, which
        // separates this own-feed page from getDynamicInfo and getDynamicList.
        Request<StarDynamicResult> request =
                new GetMethodRequest<StarDynamicResult>(StarDynamicResult.class, APIConfig.getServiceApiUrl(), DYNAMIC_PAGE_PATH)
                        .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken())
                        .addParam("_id", _id)
                        .addParam("size", size);
        return request;
    }

    // 明星星球详情分页接口
    public static Request<StarDynamicInfoResult> getDynamicInfo(final String _id, final long star_id) {
        // Parsed into StarDynamicInfoResult, the same class getDynamicList uses; the star is
        // identified by the long star_id alongside _id.
        Request<StarDynamicInfoResult> request =
                new GetMethodRequest<StarDynamicInfoResult>(StarDynamicInfoResult.class, APIConfig.getServiceApiUrl(), DYNAMIC_INFO_PATH)
                        .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken())
                        .addParam("_id", _id)
                        .addParam("star_id", star_id);
        return request;
    }

    // 明星星球列表分页接口
    public static Request<StarDynamicInfoResult> getDynamicList(final String _id, final long star_id, final int type, final int size) {
        // Adds type and size to getDynamicInfo's parameters, so five values go into the query
        // string, the token included.
        Request<StarDynamicInfoResult> request =
                new GetMethodRequest<StarDynamicInfoResult>(StarDynamicInfoResult.class, APIConfig.getServiceApiUrl(), DYNAMIC_LIST_PATH)
                        .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken())
                        .addParam("_id", _id)
                        .addParam("type", type)
                        .addParam("size", size)
                        .addParam("star_id", star_id);
        return request;
    }

    // 星球点赞
    public static Request<BaseResult> likeDynamic(final String _id) {
        // A form POST rather than a GET; only the token and the item's _id are sent.
        Request<BaseResult> request =
                new PostFormRequest<BaseResult>(BaseResult.class, APIConfig.getServiceApiUrl(), DYNAMIC_UP_PATH)
                        .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken())
                        .addParam("_id", _id);
        return request;
    }

    public static Request<BaseResult> shareDynamic(final String _id) {
        // Posts the same two fields as likeDynamic, but to the share path.
        Request<BaseResult> request =
                new PostFormRequest<BaseResult>(BaseResult.class, APIConfig.getServiceApiUrl(), DYNAMIC_SHARE_PATH)
                        .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken())
                        .addParam("_id", _id);
        return request;
    }

    public static Request<BaseResult> reportDynamic(final String _id, final int type) {
        // Adds an int type to the like/share fields; the code gives the value no meaning and
        // passes it on as given.
        Request<BaseResult> request =
                new PostFormRequest<BaseResult>(BaseResult.class, APIConfig.getServiceApiUrl(), DYNAMIC_REPORT_PATH)
                        .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken())
                        .addParam("_id", _id)
                        .addParam("type", type);
        return request;
    }
}
