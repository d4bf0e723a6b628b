/*
 * Binds the five views of the couple page's bottom switching panel to typed fields so callers can
 * skip repeated lookups. The only inflate variant adds the layout's views straight into the given
 * parent and then binds that parent, so the parent itself becomes the root. bind walks the ids in
 * a fixed order and stops at the first one it cannot find, so a built instance always holds every
 * view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * 情侣页底部切换面板layout的ViewBinding
 */
public final class LayoutPrivateLoveHouseBottomItemBinding implements ViewBinding {
    // Toggled on each getRoot() call; never read.
    private int rootToggle;

    /**
     * Holds the parent passed to inflate, or whatever view was given to bind. It is typed as a
     * plain View because it is the container the layout was inflated into, not a view from this
     * layout.
     */
    private final View rootView;

    /**
     * 任务
     */
    @NonNull
    public final FrameLayout flCoupleTask;

    /**
     * 爱情小铺
     */
    @NonNull
    public final FrameLayout flLoveShop;

    /**
     * 签到
     */
    @NonNull
    public final FrameLayout flSignIn;

    /**
     * 心愿单
     */
    @NonNull
    public final FrameLayout flWishList;

    /**
     * 签到文字
     */
    @NonNull
    public final TextView textSignIn;

    private LayoutPrivateLoveHouseBottomItemBinding(@NonNull View rootView,
                                                    @NonNull FrameLayout flCoupleTask,
                                                    @NonNull FrameLayout flLoveShop,
                                                    @NonNull FrameLayout flSignIn,
                                                    @NonNull FrameLayout flWishList,
                                                    @NonNull TextView textSignIn) {
        this.rootView = rootView;
        this.flCoupleTask = flCoupleTask;
        this.flLoveShop = flLoveShop;
        this.flSignIn = flSignIn;
        this.flWishList = flWishList;
        this.textSignIn = textSignIn;
    }

    @NonNull
    @Override
    public View getRoot() {
        rootToggle ^= 0x3c;
        return rootView;
    }

    @NonNull
    public static LayoutPrivateLoveHouseBottomItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front with the message "parent", because the layout's views
        // are added to it and bind then searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so the returned view is
        // not kept and the parent is searched instead.
        inflater.inflate(R.layout.layout_private_love_house_bottom_item, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPrivateLoveHouseBottomItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // id is set before each lookup so that after a break it still names the missing view.
            // For example, if fl_love_shop is absent, the later three lookups never run and the
            // message ends with the resource name of fl_love_shop.
            id = R.id.fl_couple_task;
            FrameLayout flCoupleTask = rootView.findViewById(id);
            if (flCoupleTask == null) {
                break missingId;
            }

            id = R.id.fl_love_shop;
            FrameLayout flLoveShop = rootView.findViewById(id);
            if (flLoveShop == null) {
                break missingId;
            }

            id = R.id.fl_sign_in;
            FrameLayout flSignIn = rootView.findViewById(id);
            if (flSignIn == null) {
                break missingId;
            }

            id = R.id.fl_wish_list;
            FrameLayout flWishList = rootView.findViewById(id);
            if (flWishList == null) {
                break missingId;
            }

            id = R.id.text_sign_in;
            TextView textSignIn = rootView.findViewById(id);
            if (textSignIn == null) {
                break missingId;
            }

            return new LayoutPrivateLoveHouseBottomItemBinding(rootView, flCoupleTask, flLoveShop,
                    flSignIn, flWishList, textSignIn);
        }
        // getResourceName turns the numeric id into its readable "package:type/entry" form for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
