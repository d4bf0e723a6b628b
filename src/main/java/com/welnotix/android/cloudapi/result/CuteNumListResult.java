package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.CuteNum;

/**
 * Pretty (cute) numbers for sale.
 */
public class CuteNumListResult extends DataListResult<CuteNum> {


}
