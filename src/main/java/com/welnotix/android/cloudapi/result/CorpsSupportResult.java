package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The answer to a room's gift-receive (corps support) request.
 */
public class CorpsSupportResult extends BaseResult {


}
