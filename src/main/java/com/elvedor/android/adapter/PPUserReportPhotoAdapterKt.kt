@file:JvmName("PPUserReportPhotoAdapterKt")

package com.elvedor.android.adapter

/**
 * Item that stands for the add-photo button in the photo list.
 */
const val ADD_PHOTO_TAG = "-1"
