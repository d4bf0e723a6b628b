package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.AccountInfo;

/**
 * The user's account info.
 */
public class AccountInfoResult extends DataResult<AccountInfo> {


}
