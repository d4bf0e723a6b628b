/*
 * Callback that hands a single Boolean result to whoever implements it.
 */
package com.elvedor.android.dialog

interface LaunchCallDialogListener {
    fun onCallResult(result: Boolean)
}
