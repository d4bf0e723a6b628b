/*
 * Provides typed access to an inflated layout whose root is a LinearLayout containing one required
 * TextView. Every inflate path reaches bind, and bind also accepts a view inflated by other code.
 * It resolves the text view once and keeps it with the root in final fields, so reads need no
 * further search. When the view is absent, bind throws a NullPointerException naming the missing
 * id.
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

public final class MmjyComElvedorAndroidMmjyPvpjii8ActivityBpbfol11Binding implements
        ViewBinding {
    // Toggled on every root access; never read.
    private int rootAccessFlags;

    /**
     * Returned by both getRoot and getRootLayout, with its concrete layout type kept.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyPvpjii8ActivityBpbfol11Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        rootAccessFlags ^= 0x5f;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        rootAccessFlags ^= 0x18;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityBpbfol11Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityBpbfol11Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given so the inflater can create the root's layout params; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_bpbfol11, parent, false);
        // If attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityBpbfol11Binding bind(
            @NonNull View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_kfqwjf;
            TextView textView = rootView.findViewById(id);
            // findViewById searches the root and every descendant; null means the id is absent
            // from that tree.
            if (textView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MmjyComElvedorAndroidMmjyPvpjii8ActivityBpbfol11Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
