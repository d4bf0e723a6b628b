@file:JvmName("PermissionUtilsKt")

package com.elvedor.android.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.Size
import androidx.core.content.ContextCompat

fun hasPermissions(context: Context, @Size(min=1) perms:Array<String>): Boolean {
    // Below API 23 permissions are granted at install, so no runtime check is needed.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }
    // Returns false at the first denied permission; an empty array returns true, since @Size is
    // only a lint hint.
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
