/*
 * RecyclerView holder that stores a second view and binds nothing.
 */
package com.welnotix.android.widget.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BadgeViewHolder(private val view: View, itemView: View) : RecyclerView.ViewHolder(itemView) {
}
