/*
 * Holds a nullable mutable list of image strings for a Danmku game.
 */
package com.elvedor.android.bean

class DanmkuGameInfo {
    var images: MutableList<String>? = null
}
