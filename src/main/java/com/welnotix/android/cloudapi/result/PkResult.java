package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The answer to a PK request.
 */
public class PkResult extends BaseResult {

    private String pk_id;
}
