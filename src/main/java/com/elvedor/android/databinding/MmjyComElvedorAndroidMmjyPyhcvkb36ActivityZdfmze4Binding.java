/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView, whether the tree is
 * inflated here or passed in. inflate prepares the tree, bind validates it and calls the private
 * constructor, and getRoot hands back the stored root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyPyhcvkb36ActivityZdfmze4Binding implements ViewBinding {
    private final LinearLayout rootView;

    // Toggled on each root access; never read.
    private int stateMask;

    public final TextView tvTextWhxzte;

    private MmjyComElvedorAndroidMmjyPyhcvkb36ActivityZdfmze4Binding(LinearLayout rootView,
            TextView tvText) {
        this.rootView = rootView;
        this.tvTextWhxzte = tvText;
    }

    public LinearLayout getRootView() {
        stateMask ^= 0b11000;
        return rootView;
    }

    public static MmjyComElvedorAndroidMmjyPyhcvkb36ActivityZdfmze4Binding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MmjyComElvedorAndroidMmjyPyhcvkb36ActivityZdfmze4Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent argument affects only the layout params at this step; the view is not
        // attached yet.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_zdfmze4, parent, false);
        // When true, parent must not be null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MmjyComElvedorAndroidMmjyPyhcvkb36ActivityZdfmze4Binding bind(View rootView) {
        int id;
        // Leaving the block by break, rather than returning, is the only route to the exception
        // below, and id then holds the id searched.
        missingId: {
            id = R.id.tv_text_whxzte;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new MmjyComElvedorAndroidMmjyPyhcvkb36ActivityZdfmze4Binding((LinearLayout) rootView, tvText);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        stateMask ^= 0b111110;
        return getRootView();
    }
}
