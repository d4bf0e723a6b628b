package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The pages of the ranking screen.
 */
public class RankPageResult extends BaseResult {


}
