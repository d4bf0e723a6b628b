/*
 * Parcelable result carrying a token, domain and file key, all nullable and null by default.
 */
package com.elvedor.android.base

import android.os.Parcelable
import com.welnotix.android.sdk.lib.request.BaseResult
import kotlinx.android.parcel.Parcelize

@Parcelize
class FileTokenData(
    var token: String? = null,
    var domain: String? = null,
    var filekey: String? = null
): BaseResult(), Parcelable
