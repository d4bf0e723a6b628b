/*
 * Backs the photo grid of a report form. The list holds picked photo addresses plus a marker item,
 * ADD_PHOTO_TAG, that draws as the add-photo button. The list starts with only the marker. addData
 * and removeAt append the marker while fewer than nine photos are held, and getPhotoList returns
 * the photos without it.
 */
package com.elvedor.android.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.GlideApp
import com.elvedor.android.R

class PPUserReportPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_user_report_photo_pp, mutableListOf(ADD_PHOTO_TAG)
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        bindPhoto(holder, item)
    }

    /**
     * The marker row shows only the add icon. Photo rows show the image, loaded with Glide using a
     * placeholder and fit-center, plus the delete icon.
     */
    protected fun bindPhoto(holder: BaseViewHolder, item: String) {
        if (item == ADD_PHOTO_TAG) {
            holder.setVisible(R.id.img_add_photo, true)
            holder.setVisible(R.id.img_photo, false)
            holder.setVisible(R.id.img_delete, false)
        } else {
            holder.setVisible(R.id.img_add_photo, false)
            holder.setVisible(R.id.img_photo, true)
            holder.setVisible(R.id.img_delete, true)
            val imagePhoto = holder.getView<ImageView>(R.id.img_photo)
            GlideApp.with(holder.itemView.context)
                .load(item)
                .placeholder(R.drawable.bg_photo_empty)
                .optionalFitCenter()
                .into(imagePhoto)
        }
    }

    fun getPhotoList(): List<String> {
        return data.filter {
            it != ADD_PHOTO_TAG
        }.toList()
    }

    // Keeps at most 9 photos and appends the add-photo item while there is room
    override fun addData(newData: Collection<String>) {
        data.remove(ADD_PHOTO_TAG)
        // The marker is removed first so it is not counted. For example, with seven photos and
        // four new ones, capacity is 2, so only the first two new items are kept. The list then
        // reaches nine and no marker is added back.
        var capacity = 9 - data.size
        if (newData.size <= capacity) {
            data.addAll(newData)
        } else {
            val newList = newData.toMutableList()
            data.addAll(newList.subList(0, capacity))
        }
        if (data.size < 9)
            data.add(ADD_PHOTO_TAG)
        notifyDataSetChanged()
    }

    override fun removeAt(position: Int) {
        super.removeAt(position)
        // After a removal, the marker is appended again if the list is below nine items and holds
        // no marker, as happens when a full list of nine photos loses one.
        if (itemCount < 9) {
            if (!data.contains(ADD_PHOTO_TAG)) {
                addData(ADD_PHOTO_TAG)
            }
        }
    }

}
