/*
 * The device-fingerprint SDK keys kept in the cached config map under "shumei_key_config", parsed
 * from JSON by Gson; a key the JSON lacks stays null.
 */
package com.elvedor.android.bean

class ShumeiKeyConfig {
    var app_id: String? = null
    var shumei_orga: String? = null
    var shumei_ainfo: String? = null
    var shumei_public_key: String? = null
}
