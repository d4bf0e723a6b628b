/*
 * Upload response carrying one nullable url, marked Java-Serializable.
 */
package com.welnotix.android.cloudapi.result

import java.io.Serializable

data class CommonUpload(
    var url: String?
): Serializable
