/*
 * Holds the finance coin data nested in a ranked user's attrs.
 */
package com.welnotix.android.cloudapi.result

data class UserInfoAttrs(var finance:UserInfoRankCoin)
