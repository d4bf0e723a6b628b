/*
 * When invoked with a tips dialog, starts real-person authentication through AliZIMFacade using
 * the fragment's context and ignores the text result. requireContext throws if the fragment is not
 * attached.
 */
package com.elvedor.android.im

import com.welnotix.android.framework.widget.dialog.PPBaseTipsDialog
import com.elvedor.android.sdk.AliZIMFacade

class LoginZimAction(
    private val fragment: PPPrivateConversationFragment
) : (PPBaseTipsDialog) -> Unit {
    override fun invoke(dialog: PPBaseTipsDialog) { loginZim(dialog) }

    private fun loginZim(dialog: PPBaseTipsDialog) {
        AliZIMFacade(fragment.requireContext()).realPeopleAuthInit(false, IgnoreTextAction)
    }
}
