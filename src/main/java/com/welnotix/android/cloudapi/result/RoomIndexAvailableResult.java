package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * Whether a stage seat (index) is free to take; the answer code tells.
 */
public class RoomIndexAvailableResult extends BaseResult {


}
