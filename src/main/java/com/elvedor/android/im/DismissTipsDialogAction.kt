/*
 * A shared, stateless callback that dismisses whatever tips dialog it is given.
 */
package com.elvedor.android.im

import com.welnotix.android.framework.widget.dialog.PPBaseTipsDialog

object DismissTipsDialogAction : (PPBaseTipsDialog) -> Unit {
    override fun invoke(dialog: PPBaseTipsDialog) { dismissDialog(dialog) }

    private fun dismissDialog(dialog: PPBaseTipsDialog) {
        dialog.dismiss()
    }
}
