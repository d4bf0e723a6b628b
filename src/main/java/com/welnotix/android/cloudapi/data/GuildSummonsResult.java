package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The answer to a guild summons.
 */
public class GuildSummonsResult extends BaseResult {

    private String sid;
}
