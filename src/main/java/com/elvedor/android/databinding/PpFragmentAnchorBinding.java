/*
 * Holds typed references to the children of the pp_fragment_anchor layout, whose root is a
 * LinearLayout: a Lottie animation, a RecyclerView, a SmartRefreshLayout and the tip TextView.
 * Both inflate methods end in bind, which looks each child up once. The fields are final, so
 * callers can read them directly for the life of the binding instead of searching the tree again.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PpFragmentAnchorBinding implements ViewBinding {

    private final LinearLayout rootView;
    private int xorStateAnchor;

    @NonNull
    public final LottieAnimationView imgAnim;

    @NonNull
    public final RecyclerView mRVAnchor;

    @NonNull
    public final SmartRefreshLayout mSmartAnchor;

    @NonNull
    public final TextView tip;


    private PpFragmentAnchorBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView imgAnim, @NonNull RecyclerView mRVAnchor,
            @NonNull SmartRefreshLayout mSmartAnchor, @NonNull TextView tip) {
        this.rootView = rootView;
        this.imgAnim = imgAnim;
        this.mRVAnchor = mRVAnchor;
        this.mSmartAnchor = mSmartAnchor;
        this.tip = tip;
    }

    /**
     * Returns the root as a plain View for the ViewBinding interface by delegating to getRootView,
     * so both methods hand back the same LinearLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        xorStateAnchor ^= 0x16;
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        xorStateAnchor ^= 0x37;
        return rootView;
    }

    @NonNull
    public static PpFragmentAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpFragmentAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs, while the parent can still supply layout params. When
        // attachToParent is true the parent must be non-null, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.pp_fragment_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpFragmentAnchorBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the exception. id is set
        // before each search, so if only tip is absent, id holds R.id.tip when the break fires.
        missingId: {
            id = R.id.img_anim;
            LottieAnimationView imgAnim = rootView.findViewById(R.id.img_anim);
            if (imgAnim == null) {
                break missingId;
            }

            id = R.id.mRVAnchor;
            RecyclerView mRVAnchor = rootView.findViewById(R.id.mRVAnchor);
            if (mRVAnchor == null) {
                break missingId;
            }

            id = R.id.mSmartAnchor;
            SmartRefreshLayout mSmartAnchor = rootView.findViewById(R.id.mSmartAnchor);
            if (mSmartAnchor == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(R.id.tip);
            if (tip == null) {
                break missingId;
            }

            return new PpFragmentAnchorBinding((LinearLayout) rootView, imgAnim, mRVAnchor,
                    mSmartAnchor, tip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
