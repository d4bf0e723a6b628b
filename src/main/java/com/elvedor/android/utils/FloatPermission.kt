/*
 * Decides whether the app may show its floating small window and, if not, guides the user toward
 * granting it. Permission counts only when both the floating-window library's check and a
 * manufacturer-specific overlay check pass. The second check branches on Build.MANUFACTURER to an
 * app-ops reflection call, a content-provider query or Settings.canDrawOverlays, and returns true
 * for any other manufacturer. checkRequestPermission uses the same two checks to choose between
 * running the caller's block and showing one of two explanation dialogs.
 */
package com.elvedor.android.utils

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Process
import android.view.Gravity
import android.provider.Settings

import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.welnotix.android.Application
import com.elvedor.android.R
import com.elvedor.android.dialog.PPTipDialog

import java.lang.reflect.Method

/**
 * 悬浮窗权限处理.
 */
object FloatPermission {

    @JvmStatic
    fun hasFloatPermission(context: Context): Boolean {
        val floatGranted = PermissionUtils.checkPermission(context)
        val overlayGranted = hasOverlayPermission(context)
        return floatGranted && overlayGranted
    }

    /**
     * 申请悬浮窗权限.
     */
    @JvmStatic
    fun checkRequestPermission(activity: Activity, block: () -> Unit) {
        val floatGranted = PermissionUtils.checkPermission(activity)
        val overlayGranted = hasOverlayPermission(activity)
        // The block runs only here. When either check fails, a dialog is shown and nothing in this
        // method calls the block later.
        if (floatGranted && overlayGranted) {
            block()
            return
        }
        // If the manufacturer check fails, the dialog sends the user to the app's system details
        // page. If only the library check fails, it starts the library's own permission request.
        if (!overlayGranted) {
            val app = Application.getApplication().resources.getString(R.string.application_name)
            PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(activity)
                .createStepsForTitle("申请权限说明")
                .setShowClose(false)
                .createStepsFromText("使用小窗功能需在${app}-权限管理中开启显示悬浮窗和后台弹出界面权限才可以正常使用")
                .setContentGravity(Gravity.START)
                .setConfirmText("授予")
                .setCancelText("取消")
                .setCancelListener {}
                .setConfirmListener {
                    // Open the app's system settings page
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(intent)
                }
                .setAutoDismiss(true)
                .build().apply {
                    // The dialog cannot be dismissed by touching outside it or pressing back.
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    setOnDismissListener {
                    }
                }.show()
        } else {
            PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(activity)
                .createStepsForTitle("申请权限说明")
                .setShowClose(false)
                .createStepsFromText("使用小窗功能需开启显示悬浮窗权限才可以正常使用")
                .setContentGravity(Gravity.START)
                .setConfirmText("授予")
                .setCancelText("取消")
                .setCancelListener {}
                .setConfirmListener {
                    PermissionUtils.requestPermission(activity, object : OnPermissionResult {
                        // The grant result is ignored, and the caller's block is not run from
                        // here.
                        override fun permissionResult(isOpen: Boolean) {}
                    })
                }
                .setAutoDismiss(true)
                .build().apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    setOnDismissListener {
                    }
                }.show()
        }
    }

    private fun hasOverlayPermission(context: Context): Boolean {
        // Manufacturers are tested in this order. Every other manufacturer returns true, which
        // leaves the decision to the library check alone.
        return if (isXiaomi()) {
            checkAppOpsPermission(context)
        } else if (isVivo()) {
            checkVivoPermission(context)
        } else if (isOppo()) {
            return Settings.canDrawOverlays(context)
        } else {
            true
        }
    }

    private fun isXiaomi(): Boolean {
        return isManufacturer("xiaomi")
    }

    private fun isOppo(): Boolean {
        return isManufacturer("oppo")
    }

    private fun isVivo(): Boolean {
        return isManufacturer("vivo")
    }

    private fun isManufacturer(name: String): Boolean {
        // Compares the whole manufacturer string without regard to case, so a partial name does
        // not match.
        return name.equals(Build.MANUFACTURER, ignoreCase = true)
    }

    private fun checkAppOpsPermission(context: Context): Boolean {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            val op = 10021
            // checkOpNoThrow with an int op, the uid and the package name is reached through
            // reflection. If the method is missing, cannot be invoked or returns a non-Int, the
            // catch is reached and the result is false.
            val method: Method = ops.javaClass.getMethod(
                "checkOpNoThrow", *arrayOf<Class<*>>(
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java
                )
            )
            val result: Int = method.invoke(
                ops,
                op,
                Process.myUid(),
                context.getPackageName()
            ) as Int
            // Only MODE_ALLOWED counts as granted. Ignored, errored or default modes all give
            // false.
            return AppOpsManager.MODE_ALLOWED == result
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun checkVivoPermission(context: Context): Boolean {
        return queryVivoPermissionState(context) == 0
    }

    private fun queryVivoPermissionState(context: Context): Int {
        val uri: Uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
        // 1 is the fallback returned when the provider gives no cursor, has no row for this
        // package, or the query throws. Any of these reads as not granted, because
        // checkVivoPermission accepts only 0.
        var state = 1
        val selection = "pkgname = ?"
        val selectionArgs: Array<String> = arrayOf(context.packageName)
        try {
            val cursor: Cursor? =
                context.contentResolver.query(uri, null, selection, selectionArgs, null)
            if (cursor == null) {
                return state
            }

            // use closes the cursor even if reading throws. Only the first matching row is read,
            // and a missing currentstate column throws into the catch, which keeps the fallback.
            cursor.use {
                if (it.moveToFirst()) {
                    state = it.getInt(it.getColumnIndexOrThrow("currentstate"))
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return state
    }
}
