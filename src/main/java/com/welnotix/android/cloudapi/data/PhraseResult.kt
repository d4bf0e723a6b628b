/*
 * Wraps the phrase list and hot topics in a base result envelope.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class PhraseResult : BaseResult() {

    var data: PhraseData? = null
}
