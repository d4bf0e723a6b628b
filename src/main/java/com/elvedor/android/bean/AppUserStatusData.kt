/*
 * Wraps one integer code, which reads 0 when nothing sets it.
 */
package com.elvedor.android.bean

class AppUserStatusData {

    var code: Int = 0
}
