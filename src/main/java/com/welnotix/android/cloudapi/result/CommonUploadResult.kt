/*
 * Concrete DataResult subclass whose type argument is CommonUpload; adds no members.
 */
package com.welnotix.android.cloudapi.result

class CommonUploadResult: DataResult<CommonUpload>() {
}
