/*
 * Records which guide steps a user has reached, along with charm level, auth time and any missing
 * information; toString prints every field by name.
 */
package com.elvedor.android.bean

class NewPPGuideData{
    var charm_level: String? = null

    var auth_time: Long? = null

    var information_full: Boolean = false

    var miss_information: String? = null

    var has_greet: Boolean = false

    var has_manual_hello: Boolean = false

    var has_system_hello: Boolean = false

    var has_upload_crbt: Boolean = false

    /**
     * Unlike the other flags this is nullable, so an unset value stays null rather than false.
     */
    var has_pretty_match: Boolean? = null

    var has3_greet: Boolean = false
    var has_pretty: Boolean = false

    var has_used_crbt: Boolean = false

    var has_open_hovel: Boolean = false

    var has_photo: Boolean = false

    var has_dynamic: Boolean = false

    /**
     * Every field is listed by hand, so a new field must be added here as well or it will not
     * appear in the output.
     */
    override fun toString(): String {
        return "NewPPGuideData(charm_level=$charm_level, auth_time=$auth_time, information_full=$information_full, miss_information=$miss_information, has_greet=$has_greet, has_manual_hello=$has_manual_hello, has_system_hello=$has_system_hello, has_upload_crbt=$has_upload_crbt, has_pretty_match=$has_pretty_match, has3_greet=$has3_greet, has_pretty=$has_pretty, has_used_crbt=$has_used_crbt, has_open_hovel=$has_open_hovel, has_photo=$has_photo, has_dynamic=$has_dynamic)"
    }
}
