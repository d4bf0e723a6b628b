/*
 * Callback contract through which call logic delivers PPCallUiEvent values.
 */
package com.elvedor.android.call.logic

import com.elvedor.android.call.bean.PPCallUiEvent

interface CallUiEventListener {
    fun onEvent(event: PPCallUiEvent)
}
