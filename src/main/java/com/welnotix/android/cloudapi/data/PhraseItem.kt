/*
 * Describes one phrase: its id, text, timestamp and a flag marking it limited.
 */
package com.welnotix.android.cloudapi.data

class PhraseItem {


    var id: String? = null

    var text: String = ""

    var timestamp: Long =0

    var limited: Boolean = false
}
