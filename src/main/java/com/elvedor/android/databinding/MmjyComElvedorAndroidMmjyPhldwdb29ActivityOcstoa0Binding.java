/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads end in bind, and bind also accepts a view inflated elsewhere.
 * It looks the text view up once and keeps it with the root in final fields, so later access needs
 * no search. A layout without that view fails inside bind with a NullPointerException naming the
 * missing id.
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

public final class MmjyComElvedorAndroidMmjyPhldwdb29ActivityOcstoa0Binding implements
        ViewBinding {
    // Toggled on every root access; never read.
    private int rootAccessFlags;

    /**
     * Same object that getRoot and getRootLayout hand out, held with its concrete layout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyPhldwdb29ActivityOcstoa0Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        rootAccessFlags ^= 0x2c;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        rootAccessFlags ^= 0x1e;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityOcstoa0Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityOcstoa0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // leaves attaching to the step below.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_ocstoa0, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityOcstoa0Binding bind(
            @NonNull View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_pjyvxb;
            TextView textView = rootView.findViewById(id);
            // Null means neither the root nor any of its descendants carries this id.
            if (textView == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new MmjyComElvedorAndroidMmjyPhldwdb29ActivityOcstoa0Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
