/*
 * Four optional Boolean flags, null by default, made Serializable for Java serialization.
 */
package com.welnotix.android.cloudapi.data

import java.io.Serializable

data class Privacy(
    val hide_level: Boolean? = null,
    val hide_online: Boolean? = null,
    val hide_visit: Boolean? = null,
    val hide_distance: Boolean? = null
) : Serializable
