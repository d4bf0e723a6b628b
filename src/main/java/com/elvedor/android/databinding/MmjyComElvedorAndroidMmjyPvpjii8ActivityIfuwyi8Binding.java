/*
 * Wraps an inflated layout whose root is a LinearLayout with one required TextView, giving both
 * out with their concrete types. The inflate overloads end in bind, which may also be called
 * directly on a view inflated elsewhere. bind finds the text view once and stores it with the root
 * in final fields, so callers read fields instead of searching. If the view is missing, bind
 * throws a NullPointerException naming the id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyPvpjii8ActivityIfuwyi8Binding implements
        ViewBinding {
    // Toggled on every root access; never read.
    private int rootAccessFlags;

    /**
     * The instance getRoot and getRootLayout return, held as its concrete layout class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyPvpjii8ActivityIfuwyi8Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        rootAccessFlags ^= 0x24;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        rootAccessFlags ^= 0x56;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityIfuwyi8Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityIfuwyi8Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the inflater derive the root's layout params, while false defers
        // attaching to the step below.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_ifuwyi8, parent, false);
        // A true attachToParent requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityIfuwyi8Binding bind(
            @NonNull View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_rsaqvr;
            TextView textView = rootView.findViewById(id);
            // Null here means the id does not occur in the root or anywhere under it.
            if (textView == null) {
                break missingId;
            }

            // Assumes a LinearLayout root; any other root type throws ClassCastException at this
            // cast.
            return new MmjyComElvedorAndroidMmjyPvpjii8ActivityIfuwyi8Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
