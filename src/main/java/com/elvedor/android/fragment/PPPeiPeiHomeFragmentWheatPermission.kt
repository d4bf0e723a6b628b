/*
 * Yields the camera and microphone permission names as a singleton supplier.
 */
package com.elvedor.android.fragment

import android.Manifest

/** Camera and audio recording permissions. */
internal object PPPeiPeiHomeFragmentWheatPermission : () -> Array<String> {
    /**
     * arrayOf builds a new array on every call, so no caller shares another's copy.
     */
    override fun invoke(): Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
}
