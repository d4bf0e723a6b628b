/*
 * Contract exposing read-only type and title strings plus a maximum length.
 */
package com.welnotix.android.widget.dialog.shenhao

interface ShenHaoEditInterface {
    val type: String
    val title: String
    val maxLength: Int
}
