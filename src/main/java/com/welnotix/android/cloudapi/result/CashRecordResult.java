package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.CashRecordData;

/**
 * A page of the star's withdrawal records.
 */
public class CashRecordResult extends DataListResult<CashRecordData> {


}
