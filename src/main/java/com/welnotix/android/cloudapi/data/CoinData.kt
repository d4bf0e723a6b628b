/*
 * Carries four nullable coin and bean counters as a BaseResult that is also Java-serializable.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult
import java.io.Serializable

data class CoinData(
    var coin_count: Long?,
    var coin_spend_total: Long?,
    var bean_count: Long?,
    var bean_count_total: Long?
) : BaseResult(), Serializable
