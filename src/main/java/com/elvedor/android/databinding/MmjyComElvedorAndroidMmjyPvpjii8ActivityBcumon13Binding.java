/*
 * Binds an inflated layout whose root is a LinearLayout holding one required TextView, exposing
 * both with their concrete types. The inflate overloads inflate and then call bind, which can also
 * be used on an existing view. bind looks the text view up once and stores it with the root in
 * final fields, so there is no repeated search. A missing view makes bind throw a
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

public final class MmjyComElvedorAndroidMmjyPvpjii8ActivityBcumon13Binding implements
        ViewBinding {
    // Toggled on every root access; never read.
    private int rootAccessFlags;

    /**
     * Same instance that getRoot and getRootLayout give out, held as its layout class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyPvpjii8ActivityBcumon13Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        rootAccessFlags ^= 0x4d;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        rootAccessFlags ^= 0x31;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityBcumon13Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityBcumon13Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root; actual attaching
        // waits for the check below.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_bcumon13, parent, false);
        // Attaching with attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyPvpjii8ActivityBcumon13Binding bind(
            @NonNull View rootView) {
        // Breaks out to the error below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_unwoov;
            TextView textView = rootView.findViewById(id);
            // A null result means neither the root nor any descendant has this id.
            if (textView == null) {
                break missingId;
            }

            // Works only when the root is a LinearLayout; any other root type throws
            // ClassCastException on this cast.
            return new MmjyComElvedorAndroidMmjyPvpjii8ActivityBcumon13Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
