package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.FamilyApply;

/**
 * The requests to join the user's family.
 */
public class FamilyApplyListResult extends DataListResult<FamilyApply> {


}
