/*
 * Parcelable result wrapper whose data field holds a FileTokenData, null until assigned.
 */
package com.elvedor.android.base

import android.os.Parcelable
import com.welnotix.android.sdk.lib.request.BaseResult
import kotlinx.android.parcel.Parcelize

@Parcelize
class FileTokenResult: BaseResult(), Parcelable {
    var data: FileTokenData? = null
}
