/*
 * Holds one marriage lottery draw; its strings stay null when absent and star defaults to zero.
 */
package com.elvedor.android.bean

class MarriageLotteryData{
    var lot_id: String? = null
    var type: String? = null
    var type_str: String? = null
    var sign: String? = null
    var text: String? = null
    var explanation: String? = null
    var star: Int = 0
}
