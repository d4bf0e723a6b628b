/*
 * Contract for exposing an activity's binding and for inflating it as the content view.
 */
package com.elvedor.android.base.viewbinding

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {

  val binding: VB

  fun Activity.setContentViewWithBinding(): View
}
