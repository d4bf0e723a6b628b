/*
 * Opens the album from the conversation fragment, first requesting the fragment's permissions
 * through its launcher when they are not all granted.
 */
package com.elvedor.android.im

import com.elvedor.android.base.hasPermissions

/**
 * 设置监听Permission操作
 */
internal class PPPrivateConversationFragmentSetListenerPermissionAction(private val fragment: PPPrivateConversationFragment) : () -> Unit {
    override operator fun invoke() {
        checkPermissionAndOpenAlbum()
    }

    private fun checkPermissionAndOpenAlbum() {
        if (hasPermissions(fragment.requireContext(), fragment.permissions)) fragment.startAlbum() else
            fragment.activityResultLauncher.run { launch(fragment.permissions) }
    }
}
