/*
 * Holds one adaptation setting, whether sizing follows width or height plus a design size in dp,
 * and lets it travel through an Android Parcel. writeToParcel and the protected Parcel constructor
 * must handle the two fields in the same order, and CREATOR is the hook the platform calls to
 * rebuild instances and arrays.
 */
package com.welnotix.android.autosize.external;

import android.os.Parcel;
import android.os.Parcelable;

public class ExternalAdaptInfo implements Parcelable {

    private boolean baseOnWidth;
    private float sizeInDp;

    /**
     * sizeInDp is not set here, so it keeps the float default 0.0f until setSizeInDp is called.
     */
    public ExternalAdaptInfo(final boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
    }

    public ExternalAdaptInfo(final boolean baseOnWidth, final float sizeInDp) {
        this.baseOnWidth = baseOnWidth;
        this.sizeInDp = sizeInDp;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public void setBaseOnWidth(final boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
    }

    public float getSizeInDp() {
        return sizeInDp;
    }

    public void setSizeInDp(final float sizeInDp) {
        this.sizeInDp = sizeInDp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 for true and 0 for false, and it must come before
        // the float because the reader takes the byte first.
        dest.writeByte(this.baseOnWidth ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.sizeInDp);
    }

    protected ExternalAdaptInfo(Parcel in) {
        // Any nonzero byte reads back as true.
        this.baseOnWidth = in.readByte() != 0;
        this.sizeInDp = in.readFloat();
    }

    public static final Parcelable.Creator<ExternalAdaptInfo> CREATOR = new Parcelable.Creator<ExternalAdaptInfo>() {
        @Override
        public ExternalAdaptInfo createFromParcel(Parcel source) {
            return new ExternalAdaptInfo(source);
        }

        @Override
        public ExternalAdaptInfo[] newArray(int size) {
            return new ExternalAdaptInfo[size];
        }
    };

    @Override
    public String toString() {
        return "ExternalAdaptInfo{" +
                "isBaseOnWidth=" + baseOnWidth +
                ", sizeInDp=" + sizeInDp +
                '}';
    }
}
