/*
 * Provides typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. The inflate overloads inflate the layout and delegate to bind, and bind may also be
 * called on a view inflated elsewhere. It resolves the text view once and keeps it with the root
 * in final fields, so field reads replace repeated searches. When the view is missing, bind throws
 * a NullPointerException that names the missing id.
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

public final class MmjyComElvedorAndroidMmjyPhldwdb29ActivityRsvyhn13Binding implements
        ViewBinding {
    // Toggled on every root access; never read.
    private int rootAccessFlags;

    /**
     * The same instance getRoot and getRootLayout return, held with its concrete type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyPhldwdb29ActivityRsvyhn13Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        rootAccessFlags ^= 0x63;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        rootAccessFlags ^= 0x49;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityRsvyhn13Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityRsvyhn13Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build the root's layout params from it; attaching
        // happens afterwards, only on request.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_rsvyhn13, parent, false);
        // With attachToParent set to true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityRsvyhn13Binding bind(
            @NonNull View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_pnosgv;
            TextView textView = rootView.findViewById(id);
            // Null here means the id occurs nowhere in the root or beneath it.
            if (textView == null) {
                break missingId;
            }

            // Assumes the root is a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new MmjyComElvedorAndroidMmjyPhldwdb29ActivityRsvyhn13Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
