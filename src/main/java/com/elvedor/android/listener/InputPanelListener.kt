/*
 * Declares a single no-argument notification hook for an input panel.
 */
package com.elvedor.android.listener

interface InputPanelListener{
    fun notifyInputPanel()
}
