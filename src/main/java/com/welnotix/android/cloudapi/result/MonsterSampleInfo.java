package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * A monster's sample (kind and blood).
 */
public class MonsterSampleInfo extends BaseResult {

    private String sid;
    private long blood;
}
