/*
 * Wraps the result of adding a phrase, a limit code, in a base result.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class PhraseAddResult : BaseResult() {

     var data: PhraseAddData? = null
}
