package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.FamilyRank;

/**
 * The family ranking.
 */
public class FamilyRankListResult extends DataListResult<FamilyRank> {


}
