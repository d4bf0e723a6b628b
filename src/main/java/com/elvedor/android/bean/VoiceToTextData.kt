/*
 * Holds a single nullable text string used as a response payload.
 */
package com.elvedor.android.bean

class VoiceToTextData {
    var text: String? = null
}
