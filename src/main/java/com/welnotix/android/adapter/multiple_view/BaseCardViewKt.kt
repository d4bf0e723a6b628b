/*
 * Defines two top-level integer state constants: off is 0 and on is 1.
 */
package com.welnotix.android.adapter.multiple_view

val stateOff = 0

val stateOn = 1
