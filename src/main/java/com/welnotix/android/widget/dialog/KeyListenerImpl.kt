package com.welnotix.android.widget.dialog

import android.text.InputType
import android.text.method.NumberKeyListener

/**
 * Lets only digits and the grouping spaces into the phone number field.
 */
class KeyListenerImpl : NumberKeyListener() {
    override fun getInputType(): Int = InputType.TYPE_CLASS_PHONE

    override fun getAcceptedChars(): CharArray = "0123456789 ".toCharArray()
}
