package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.GuardStar;

/**
 * The stars the user guards.
 */
public class MyGuardStarListResult extends DataListResult<GuardStar> {


}
