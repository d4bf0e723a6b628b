/*
 * Runtime permission checks that count every permission as granted below Android 6.0 (API level
 * 23). Also keeps one tip popup that shows while a permission request is pending and is closed
 * when the request returns.
 */
@file:JvmName("PermissionUtilsKt")

package com.elvedor.android.base

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.Size
import androidx.core.content.ContextCompat
import com.welnotix.android.framework.utils.PermissionPop

fun hasPermissions(context: Context, @Size(min=1) perms:Array<String>): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }
    for (perm in perms) {
        if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

fun hasPermission(context: Context, perm:String): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }
    return ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
}

fun Context.isPermissionGranted(perm: String): Boolean {
    return hasPermission(this, perm)
}

/**
 * The one popup explaining the permissions being asked for; a new tip replaces an open one, and
 * hidePermissionTip closes it once the request has returned.
 */
private var permissionPop: PermissionPop? = null

fun showPermissionTip(activity: Activity?, vararg permissions: String) {
    // A null or finishing activity gets no popup, and any popup already open stays.
    if (activity == null || activity.isFinishing) {
        return
    }
    hidePermissionTip()
    val pop = PermissionPop(activity)
    permissionPop = pop
    pop.showForPermissions(activity, *permissions)
}

fun hidePermissionTip() {
    permissionPop?.let {
        if (it.isShowing) {
            it.dismiss()
        }
    }
    // Cleared even when the popup was not showing, so the activity it holds is released.
    permissionPop = null
}
