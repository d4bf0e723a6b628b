package com.elvedor.android.fragment

/** Dialog action that does nothing. */
internal object PPSpeedDatingWebViewFragmentOnDataChangedPermissionDialog : () -> Unit {
    override fun invoke() {
    }
}
