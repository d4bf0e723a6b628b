/*
 * Holds video, audio and im prices as nullable ints, and implements Parcelable so instances can
 * pass through Android parcels.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcel
import android.os.Parcelable

class PPPriceDataV2() : Parcelable {
    var video_price: Int? = null

    var audio_price: Int? = null

    var im_price: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes one int and then the three prices; createFromParcel reads them back in the same
        // order, which keeps the parcel position in step.
        parcel.writeInt(1)
        parcel.writeValue(video_price)
        parcel.writeValue(audio_price)
        parcel.writeValue(im_price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where Android looks for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PPPriceDataV2> = Creator()
    }

    class Creator : Parcelable.Creator<PPPriceDataV2> {
        override fun createFromParcel(parcel: Parcel): PPPriceDataV2 {
            parcel.readInt()
            return PPPriceDataV2().apply {
                video_price = parcel.readValue(Int::class.java.classLoader) as Int?
                audio_price = parcel.readValue(Int::class.java.classLoader) as Int?
                im_price = parcel.readValue(Int::class.java.classLoader) as Int?
            }
        }

        override fun newArray(size: Int): Array<PPPriceDataV2?> {
            return arrayOfNulls(size)
        }
    }
}
