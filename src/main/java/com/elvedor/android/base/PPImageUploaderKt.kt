/*
 * String constants, exposed to Java through the PPImageUploaderKt class.
 */
@file:JvmName("PPImageUploaderKt")

package com.elvedor.android.base

const val TEST_VALUE: String = "test"

const val FILE_CHANNEL_PHOTO = "file_channel_photo"

const val IMAGE_TYPE = "image"

const val VIDEO_TYPE = "video"
