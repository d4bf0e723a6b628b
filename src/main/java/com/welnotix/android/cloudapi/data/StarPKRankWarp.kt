/*
 * Wraps StarPKRank entries in one Serializable object; each entry is Serializable too.
 */
package com.welnotix.android.cloudapi.data

import java.io.Serializable

data class StarPKRankWarp(
        var items: List<StarPKRank>
):Serializable
