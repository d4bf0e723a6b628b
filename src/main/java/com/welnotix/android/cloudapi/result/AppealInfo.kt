/*
 * Appeal state record with all-nullable fields, marked Java-Serializable.
 */
package com.welnotix.android.cloudapi.result

import java.io.Serializable

data class AppealInfo(
    var user_id: Int?,
    var exist: Boolean?,
    var status: String?
): Serializable
