/*
 * Gives typed access to an inflated layout whose root is a LinearLayout with one required
 * TextView. Both inflate overloads finish in bind, and bind also works on a view inflated
 * elsewhere. It locates the text view once and keeps it with the root in final fields, so later
 * access needs no lookup. If the layout lacks that view, bind throws a NullPointerException whose
 * message names the id.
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

public final class MmjyComElvedorAndroidMmjyPhldwdb29ActivityXhhgfg6Binding implements
        ViewBinding {
    // Toggled on every root access; never read.
    private int rootAccessFlags;

    /**
     * The object returned by getRoot and getRootLayout, kept with its concrete layout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyPhldwdb29ActivityXhhgfg6Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        rootAccessFlags ^= 0x12;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        rootAccessFlags ^= 0x64;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityXhhgfg6Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityXhhgfg6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the inflater produce layout params for the root, while false leaves
        // attachment to the step below.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_xhhgfg6, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityXhhgfg6Binding bind(
            @NonNull View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_jpfugi;
            TextView textView = rootView.findViewById(id);
            // Null means no view in the root's tree has this id.
            if (textView == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; any other root type throws ClassCastException.
            return new MmjyComElvedorAndroidMmjyPhldwdb29ActivityXhhgfg6Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
