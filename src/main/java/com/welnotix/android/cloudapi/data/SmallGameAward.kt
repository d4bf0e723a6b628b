/*
 * Reward and box display data for a small game; every field defaults to an empty string, never
 * null.
 */
package com.welnotix.android.cloudapi.data

class SmallGameAward {

    var box_name: String = ""
    var box_img: String = ""
    var box_svga: String = ""
    var type: String = ""
    var name: String = ""
    var img_url: String = ""
    var desc: String = ""
    var number: String = ""
}
