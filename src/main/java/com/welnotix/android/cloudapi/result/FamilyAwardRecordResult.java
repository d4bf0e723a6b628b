package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.FamilyAwardRecord;

/**
 * A page of the family award bag's handouts.
 */
public class FamilyAwardRecordResult extends DataListResult<FamilyAwardRecord> {


}
