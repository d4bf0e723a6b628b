/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads inflate the layout and then call bind, which can also bind a
 * view inflated elsewhere. bind looks the text view up once and keeps it with the root in final
 * fields, so no later search is needed. A layout missing the view makes bind throw a
 * NullPointerException that names the missing id.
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

public final class MmjyComElvedorAndroidMmjyPvpjii8ActivityInnvid3Binding implements
        ViewBinding {
    // Toggled on every root access; never read.
    private int rootAccessFlags;

    /**
     * Same object handed out by getRoot and getRootLayout, kept with its layout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyPvpjii8ActivityInnvid3Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        rootAccessFlags ^= 6;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        rootAccessFlags ^= 0x3d;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityInnvid3Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityInnvid3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build the root's layout params; attaching is left to
        // the check below.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_innvid3, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityInnvid3Binding bind(
            @NonNull View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_xlynyp;
            TextView textView = rootView.findViewById(id);
            // A null result means no view in the root's subtree carries this id.
            if (textView == null) {
                break missingId;
            }

            // The root has to be a LinearLayout, otherwise this cast throws ClassCastException.
            return new MmjyComElvedorAndroidMmjyPvpjii8ActivityInnvid3Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
