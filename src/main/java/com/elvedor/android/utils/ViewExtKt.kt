@file:JvmName("ViewExtKt")

package com.elvedor.android.utils

import android.view.View

/**
 * Visibility shorthands for views: the showing ones set VISIBLE, the hiding ones GONE.
 */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() = visible()

fun View.hide() = gone()

fun View.showView() = visible()

fun View.hideView() = gone()

fun View.reveal() = visible()

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setViewVisible(visible: Boolean) = setVisible(visible)
