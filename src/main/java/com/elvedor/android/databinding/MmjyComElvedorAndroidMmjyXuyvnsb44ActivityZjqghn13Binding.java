/*
 * Inflates one activity layout and wraps its LinearLayout root and a single TextView in a binding.
 * Both inflate overloads end in bind, which must find the TextView before the private constructor
 * runs.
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

public final class MmjyComElvedorAndroidMmjyXuyvnsb44ActivityZjqghn13Binding implements ViewBinding {
    private int scrambleState;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled by bind from R.id.tv_text_tgjxvp, so it is never null once a binding exists.
     */
    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyXuyvnsb44ActivityZjqghn13Binding(@NonNull LinearLayout rootView,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns the same LinearLayout as getRootLayout, typed as View to meet the ViewBinding
     * contract.
     */
    @Override
    @NonNull
    public View getRoot() {
        scrambleState ^= 0x3b;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        scrambleState ^= 0x5c;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityZjqghn13Binding inflate(@NonNull LayoutInflater inflater
        ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityZjqghn13Binding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent only shapes the root's
        // LayoutParams, and addView below does any attaching.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_zjqghn13,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityZjqghn13Binding bind(@NonNull View rootView) {
        // Throws if the required text view is missing from the layout.
        int id;
        // A failed lookup breaks out to the error path after this block; a successful one returns
        // from inside it.
        missingId: {
            id = R.id.tv_text_tgjxvp;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new MmjyComElvedorAndroidMmjyXuyvnsb44ActivityZjqghn13Binding((LinearLayout) rootView, textView
                    );
        }
        // Maps the numeric id back to its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
