/*
 * Wraps an inflated layout whose root is a LinearLayout containing one required TextView, giving
 * both out with their concrete types. The inflate overloads end in bind, which can also bind a
 * view inflated by other code. bind finds the text view once and stores it with the root in final
 * fields, so callers read fields and never search again. A layout without the view makes bind
 * throw a NullPointerException naming the missing id.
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

public final class MmjyComElvedorAndroidMmjyPhldwdb29ActivityRyqjmj9Binding implements
        ViewBinding {
    // Toggled on every root access; never read.
    private int rootAccessFlags;

    /**
     * Handed out by both getRoot and getRootLayout, kept as its layout class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyPhldwdb29ActivityRyqjmj9Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        rootAccessFlags ^= 0x13;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        rootAccessFlags ^= 0x42;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityRyqjmj9Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityRyqjmj9Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to derive layout params for the root; attaching is left to
        // the check below.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_ryqjmj9, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPhldwdb29ActivityRyqjmj9Binding bind(
            @NonNull View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_eltkiu;
            TextView textView = rootView.findViewById(id);
            // findViewById covers the root and its whole subtree, so null means the id is absent
            // from all of it.
            if (textView == null) {
                break missingId;
            }

            // The root has to be a LinearLayout, otherwise this cast throws ClassCastException.
            return new MmjyComElvedorAndroidMmjyPhldwdb29ActivityRyqjmj9Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
