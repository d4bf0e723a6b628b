/*
 * Inflates pp_view_base_guide_item and binds its LinearLayout root and its four TextViews for
 * confirm, describe, number and title. Both inflate overloads lead into bind. bind looks the
 * children up in field order and throws on the first one it cannot find, so a returned binding
 * never holds a null view.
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

public final class PpViewBaseGuideItemBinding implements ViewBinding {
    private int viewState;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTVConfirm;

    @NonNull
    public final TextView mTVDescribe;

    @NonNull
    public final TextView mTVNumber;

    @NonNull
    public final TextView mTVTitle;

    private PpViewBaseGuideItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mTVConfirm,
            @NonNull TextView mTVDescribe, @NonNull TextView mTVNumber,
            @NonNull TextView mTVTitle) {
        this.rootView = rootView;
        this.mTVConfirm = mTVConfirm;
        this.mTVDescribe = mTVDescribe;
        this.mTVNumber = mTVNumber;
        this.mTVTitle = mTVTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        viewState ^= 29;
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        viewState ^= 25;
        return rootView;
    }

    @NonNull
    public static PpViewBaseGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpViewBaseGuideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the result as the layout's own root, which bind needs. A
        // non-null parent only shapes the layout params.
        View root = inflater.inflate(R.layout.pp_view_base_guide_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpViewBaseGuideItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order confirm, describe, number, title. id always holds the ID
            // currently being checked, so a break reports exactly that one.
            id = R.id.mTVConfirm;
            TextView mTVConfirm = rootView.findViewById(id);
            if (mTVConfirm == null) {
                break missingId;
            }

            id = R.id.mTVDescribe;
            TextView mTVDescribe = rootView.findViewById(id);
            if (mTVDescribe == null) {
                break missingId;
            }

            id = R.id.mTVNumber;
            TextView mTVNumber = rootView.findViewById(id);
            if (mTVNumber == null) {
                break missingId;
            }

            id = R.id.mTVTitle;
            TextView mTVTitle = rootView.findViewById(id);
            if (mTVTitle == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all four lookups succeed. A missing child
            // is therefore reported before a root of the wrong type can fail with
            // ClassCastException.
            return new PpViewBaseGuideItemBinding((LinearLayout) rootView, mTVConfirm, mTVDescribe,
                    mTVNumber, mTVTitle);
        }
        // getResourceName converts the int ID to its readable package:type/entry form. The
        // exception replaces a binding that would otherwise hold nulls.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
