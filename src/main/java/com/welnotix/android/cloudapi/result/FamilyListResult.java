package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.FamilyData;

/**
 * A page of families.
 */
public class FamilyListResult extends DataListResult<FamilyData> {


}
