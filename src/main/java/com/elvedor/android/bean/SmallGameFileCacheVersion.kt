/*
 * The small-game file package named in the remote config: its version code and download URL.
 */
package com.elvedor.android.bean

class SmallGameFileCacheVersion {
    var version_code: Int? = null
    var url: String? = null
}
