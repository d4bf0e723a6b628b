package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.StarRank;

/**
 * A star ranking.
 */
public class StarRankListResult extends DataListResult<StarRank> {


}
