/*
 * Holds one mutable certifyId string, which is null until something assigns it.
 */
package com.elvedor.android.bean

class AliFaceCheckCertifyIdData {

    /**
     * 认证ID
     */
    var certifyId: String? = null
}
