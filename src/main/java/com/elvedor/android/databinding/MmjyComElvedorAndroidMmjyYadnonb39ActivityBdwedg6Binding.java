/*
 * Inflates one activity layout and binds its LinearLayout root and one TextView into a binding
 * object. Each inflate overload hands the new root to bind, which looks up the TextView by id
 * before the private constructor is called.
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

public final class MmjyComElvedorAndroidMmjyYadnonb39ActivityBdwedg6Binding implements ViewBinding {
    private int scrambleState;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Taken from R.id.tv_text_yiwfyd in bind, so it is never null on a constructed binding.
     */
    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyYadnonb39ActivityBdwedg6Binding(@NonNull LinearLayout rootView,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Gives ViewBinding the same LinearLayout that getRootLayout returns, widened to View.
     */
    @Override
    @NonNull
    public View getRoot() {
        scrambleState ^= 6;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        scrambleState ^= 0x30;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityBdwedg6Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityBdwedg6Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater never attaches; parent only supplies the root's LayoutParams,
        // and the addView below does any attaching.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_bdwedg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityBdwedg6Binding bind(@NonNull View rootView) {
        // Throws if the required text view is missing from the layout.
        int id;
        // When the lookup fails, the break skips to the code after this block that throws; on
        // success the method returns inside it.
        missingId: {
            id = R.id.tv_text_yiwfyd;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new MmjyComElvedorAndroidMmjyYadnonb39ActivityBdwedg6Binding((LinearLayout) rootView, textView
                    );
        }
        // Converts the id to its resource name so the exception text says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
