/*
 * Declares one callback that reports whether the audio call type was chosen.
 */
package com.elvedor.android.dialog

interface NewLaunchCallDialogListener {
    fun onCallTypeSelected(audio: Boolean)
}
