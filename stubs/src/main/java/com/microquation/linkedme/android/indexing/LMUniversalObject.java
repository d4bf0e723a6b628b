// Stand-in for the LinkedME deep-link SDK: the content a deep link points at, as passed in an intent.
package com.microquation.linkedme.android.indexing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Unlike the SDK object, it has no setters, so the title and metadata are only ever read from a
 * parcel.
 */
public class LMUniversalObject implements Parcelable {
    private String title;
    private final HashMap<String, String> metadata = new HashMap<>();

    public LMUniversalObject() {
    }

    protected LMUniversalObject(Parcel in) {
        title = in.readString();
        in.readMap(metadata, String.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    /** Key/value content data the link carries. */
    public HashMap<String, String> getMetadata() {
        return metadata;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeMap(metadata);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LMUniversalObject> CREATOR = new Creator<LMUniversalObject>() {
        @Override
        public LMUniversalObject createFromParcel(Parcel in) {
            return new LMUniversalObject(in);
        }

        @Override
        public LMUniversalObject[] newArray(int size) {
            return new LMUniversalObject[size];
        }
    };
}
