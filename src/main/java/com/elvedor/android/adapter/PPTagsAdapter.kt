/*
 * Supplies label views to a TagsLayout from a list of strings and gives each label one of four
 * background shapes by its position. updateTags sets the list and tells the layout to rebuild, and
 * getCount and getView then read from it.
 */
package com.elvedor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.elvedor.android.R
import com.elvedor.android.widget.TagsLayout

class PPTagsAdapter(
    var context: Context
) : TagsLayout.Adapter() {

    var tags: ArrayList<String>? = null

    /**
     * Holds the passed list itself, so changes made to it later show up on the next notify.
     */
    fun updateTags(data: ArrayList<String>) {
        tags = data;
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return tags?.size ?: 0
    }

    /**
     * A new view is inflated on every call with no parent, so layout_ attributes on the item root
     * are not applied. If tags is null or empty, the bare inflated view is returned.
     */
    override fun getView(i: Int): View {
        val inflater = LayoutInflater.from(context)
        val convertView: View = inflater.inflate(R.layout.pp_item_tags, null)
        if (tags.isNullOrEmpty()) return convertView
        val textView = convertView.findViewById<TextView>(R.id.mTVContent)
        textView.text = tags?.get(i)
        // Positions 0 to 3 get shapes 1 to 4, and every later position reuses shape 1. With six
        // tags, positions 4 and 5 look like position 0.
        when (i) {
            0 -> {
                textView.setBackgroundResource(R.drawable.pp_shape_tag_label_1)
            }
            1 -> {
                textView.setBackgroundResource(R.drawable.pp_shape_tag_label_2)
            }
            2 -> {
                textView.setBackgroundResource(R.drawable.pp_shape_tag_label_3)
            }
            3 -> {
                textView.setBackgroundResource(R.drawable.pp_shape_tag_label_4)
            }
            else -> textView.setBackgroundResource(R.drawable.pp_shape_tag_label_1)
        }

        return convertView
    }
}
