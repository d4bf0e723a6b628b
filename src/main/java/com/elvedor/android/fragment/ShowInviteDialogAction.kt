/*
 * Click handler that ignores the clicked view and shows the fragment's inviteGobackDialog.
 */
package com.elvedor.android.fragment

import android.view.View

class ShowInviteDialogAction(private val fragment: PPPeiPeiHomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        showInviteDialog(view)
    }

    private fun showInviteDialog(view: View) {
        fragment.inviteGobackDialog.show()
    }
}
