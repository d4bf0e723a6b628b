/*
 * Holds one nullable passed flag, which stays null, not false, until assigned.
 */
package com.elvedor.android.bean

class AliFaceCheckData {
    /*人脸通过情况*/
    var passed: Boolean? = null
}
