/*
 * A FrameLayout subclass that adds no behaviour beyond constructors usable from XML.
 */
package com.elvedor.android.call.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class WrapFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
