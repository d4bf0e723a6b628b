/*
 * Carries a VoiceToTextData payload on top of whatever fields BaseResult provides.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class VoiceToTextResult : BaseResult() {
    var data: VoiceToTextData? = null
}
