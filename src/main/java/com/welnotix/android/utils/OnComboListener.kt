/*
 * Listener with two callbacks: onCombo, and onComboChanged with a Boolean combo state.
 */
package com.welnotix.android.utils

interface OnComboListener {

    fun onCombo()

    fun onComboChanged(isCombo: Boolean)
}
