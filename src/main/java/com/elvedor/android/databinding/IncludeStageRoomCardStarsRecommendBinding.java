/*
 * Exposes five RoundImageView children of a LinearLayout root as separate fields. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up imStar1 through imStar5
 * in ascending order and throws on the first missing one. All fields are final and assigned once
 * in the private constructor.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class IncludeStageRoomCardStarsRecommendBinding implements ViewBinding {
    
    private final LinearLayout rootView;

    private int bindingStateKey;

    /**
     * No array or list of the five views is kept, so code that fills them must address each field
     * by name.
     */
    public final RoundImageView imStar1;

    public final RoundImageView imStar2;

    public final RoundImageView imStar3;

    public final RoundImageView imStar4;

    public final RoundImageView imStar5;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        bindingStateKey ^= 0x52;
        return getRootView();
    }

    
    private IncludeStageRoomCardStarsRecommendBinding(LinearLayout linearLayout, RoundImageView roundImageView, RoundImageView roundImageView2, RoundImageView roundImageView3, RoundImageView roundImageView4, RoundImageView roundImageView5) {
        this.rootView = linearLayout;
        this.imStar1 = roundImageView;
        this.imStar2 = roundImageView2;
        this.imStar3 = roundImageView3;
        this.imStar4 = roundImageView4;
        this.imStar5 = roundImageView5;
    }

    public LinearLayout getRootView() {
        bindingStateKey ^= 0x2e;
        return this.rootView;
    }

    public static IncludeStageRoomCardStarsRecommendBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root's layout attributes get no
        // parent-derived LayoutParams.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static IncludeStageRoomCardStarsRecommendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false because passing true would return the parent. Attaching is done
        // by hand below, so bind always gets the layout's own root.
        View inflate = layoutInflater.inflate(R.layout.include_stage_room_card_stars_recommend, viewGroup, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static IncludeStageRoomCardStarsRecommendBinding bind(View view) {
        // i follows the lookup order, so the message names the first absent view. For example, if
        // imStar1 to imStar3 exist but imStar4 is missing, i is R.id.imStar4.
        int i = R.id.imStar1;
        RoundImageView roundImageView = (RoundImageView) view.findViewById(R.id.imStar1);
        if (roundImageView != null) {
            i = R.id.imStar2;
            RoundImageView roundImageView2 = (RoundImageView) view.findViewById(R.id.imStar2);
            if (roundImageView2 != null) {
                i = R.id.imStar3;
                RoundImageView roundImageView3 = (RoundImageView) view.findViewById(R.id.imStar3);
                if (roundImageView3 != null) {
                    i = R.id.imStar4;
                    RoundImageView roundImageView4 = (RoundImageView) view.findViewById(R.id.imStar4);
                    if (roundImageView4 != null) {
                        i = R.id.imStar5;
                        RoundImageView roundImageView5 = (RoundImageView) view.findViewById(R.id.imStar5);
                        if (roundImageView5 != null) {
                            // The root is cast to LinearLayout, so any other root type throws
                            // ClassCastException.
                            return new IncludeStageRoomCardStarsRecommendBinding((LinearLayout) view, roundImageView, roundImageView2, roundImageView3, roundImageView4, roundImageView5);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
