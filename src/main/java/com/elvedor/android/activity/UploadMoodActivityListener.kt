/*
 * Declares two callbacks, one to finish the activity and one to request a permission.
 */
package com.elvedor.android.activity

interface UploadMoodActivityListener {
    fun finishActivity()
    fun requestPermission()
}
