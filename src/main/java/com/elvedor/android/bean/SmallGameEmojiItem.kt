/*
 * One emoji of the small-game panel, read from the cached JSON config.
 */
package com.elvedor.android.bean

class SmallGameEmojiItem {
    var id: String? = null
    var pic: String? = null
}
