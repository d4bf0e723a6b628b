package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.FamilyMemberData;

/**
 * A page of a family's members.
 */
public class FamilyMemberListResult extends DataListResult<FamilyMemberData> {


}
