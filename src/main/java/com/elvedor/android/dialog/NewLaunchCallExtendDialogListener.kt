/*
 * Declares one callback that reports whether the audio call type was chosen.
 */
package com.elvedor.android.dialog

interface NewLaunchCallExtendDialogListener {
    fun onCallTypeSelected(audio: Boolean)
}
