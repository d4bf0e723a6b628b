/*
 * Wraps an inflated layout whose root is a LinearLayout with one required TextView, giving typed
 * access to both. The inflate overloads inflate the layout and pass the result to bind, which can
 * also be called directly on an existing view. bind finds the text view once and stores it with
 * the root in final fields, so callers read fields instead of searching. If the view is absent,
 * bind throws a NullPointerException whose message names the missing id.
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

public final class MmjyComElvedorAndroidMmjyPhldwdb29ActivityOdsrlh7Binding implements
        ViewBinding {
    // Toggled on every root access; never read.
    private int rootAccessFlags;

    /**
     * The object getRoot and getRootLayout return, kept as its concrete layout class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyPhldwdb29ActivityOdsrlh7Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        rootAccessFlags ^= 0x1b;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        rootAccessFlags ^= 0x27;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityOdsrlh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityOdsrlh7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can derive layout params for the root;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_odsrlh7, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityOdsrlh7Binding bind(
            @NonNull View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_vgjtda;
            TextView textView = rootView.findViewById(id);
            // findViewById searches the root and all descendants; null means the id is absent from
            // the whole tree.
            if (textView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MmjyComElvedorAndroidMmjyPhldwdb29ActivityOdsrlh7Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
