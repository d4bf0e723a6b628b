package com.welnotix.android.cloudapi.result;



/**
 * The two sides of the star's timed PK.
 */
public class StarTimePKInfoResult extends DataListResult<StarTimePKInfoBean> {


}
