/*
 * Pairs a show flag, false by default, with optional DanmkuGameInfo image details.
 */
package com.elvedor.android.bean

class DanmkuGamePreviewData {
    var show = false
    var info: DanmkuGameInfo? = null
}
