/*
 * A response type built on BaseResult that adds a single boolean result.
 */
package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

data class AgeValidResult(
    val result:Boolean
):BaseResult()
