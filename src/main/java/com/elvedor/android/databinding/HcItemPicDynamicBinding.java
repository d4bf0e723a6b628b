/*
 * Gives typed access to one inflated picture-post list item: a multi-image view, two shape text
 * views, and three nested bindings for the included head, personal head and foot layouts. Both
 * inflate overloads end in bind, which looks each child up by id in a fixed order and stops at the
 * first one that is absent. Every public field is final and set once in the private constructor,
 * so a binding always reflects the view tree it was built from.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;
import com.elvedor.android.widget.HCMultiImageView;

public final class HcItemPicDynamicBinding implements ViewBinding {
    
    private final LinearLayout rootView;

    private int bindingStateKey;

    /**
     * Nested binding built over the included foot layout, so that layout's own children are
     * reached through this object rather than through the root.
     */
    public final HcItemDynamicFootBinding dynamicFoot;

    public final PpItemDynamicHeadBinding mIncludeDefault;

    /**
     * Both head includes are required, so a layout that drops either one makes bind throw.
     */
    public final PpItemDynamicPersonalHeadBinding mIncludePersonal;

    public final HCMultiImageView mMultiView;

    public final ShapeTextView picRemainCount;

    public final ShapeTextView topic1;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        bindingStateKey ^= 0x17;
        return getRootView();
    }

    
    private HcItemPicDynamicBinding(LinearLayout linearLayout, HcItemDynamicFootBinding hcItemDynamicFootBinding, PpItemDynamicHeadBinding ppItemDynamicHeadBinding, PpItemDynamicPersonalHeadBinding ppItemDynamicPersonalHeadBinding, HCMultiImageView hCMultiImageView, ShapeTextView shapeTextView, ShapeTextView shapeTextView2) {
        this.rootView = linearLayout;
        this.dynamicFoot = hcItemDynamicFootBinding;
        this.mIncludeDefault = ppItemDynamicHeadBinding;
        this.mIncludePersonal = ppItemDynamicPersonalHeadBinding;
        this.mMultiView = hCMultiImageView;
        this.picRemainCount = shapeTextView;
        this.topic1 = shapeTextView2;
    }

    public LinearLayout getRootView() {
        bindingStateKey ^= 0x3a;
        return this.rootView;
    }

    public static HcItemPicDynamicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static HcItemPicDynamicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation always uses attachToRoot false because passing true would return the parent
        // instead of the new view. The parent still supplies layout params, and attaching is done
        // by hand below, so bind receives the layout's own root.
        View inflate = layoutInflater.inflate(R.layout.hc_item_pic_dynamic, viewGroup, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HcItemPicDynamicBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception below names the first
        // missing view. For example, if mMultiView is absent, i equals R.id.mMultiView when
        // control falls out of the nesting.
        int i = R.id.dynamic_foot;
        View findViewById = view.findViewById(R.id.dynamic_foot);
        if (findViewById != null) {
            // The include's root is handed to the nested binding's bind, which checks that
            // layout's children in turn and throws the same way.
            HcItemDynamicFootBinding bind = HcItemDynamicFootBinding.bind(findViewById);
            i = R.id.mIncludeDefault;
            View findViewById2 = view.findViewById(R.id.mIncludeDefault);
            if (findViewById2 != null) {
                PpItemDynamicHeadBinding bind2 = PpItemDynamicHeadBinding.bind(findViewById2);
                i = R.id.mIncludePersonal;
                View findViewById3 = view.findViewById(R.id.mIncludePersonal);
                if (findViewById3 != null) {
                    PpItemDynamicPersonalHeadBinding bind3 = PpItemDynamicPersonalHeadBinding.bind(findViewById3);
                    i = R.id.mMultiView;
                    HCMultiImageView hCMultiImageView = (HCMultiImageView) view.findViewById(R.id.mMultiView);
                    if (hCMultiImageView != null) {
                        i = R.id.picRemainCount;
                        ShapeTextView shapeTextView = (ShapeTextView) view.findViewById(R.id.picRemainCount);
                        if (shapeTextView != null) {
                            i = R.id.topic1;
                            ShapeTextView shapeTextView2 = (ShapeTextView) view.findViewById(R.id.topic1);
                            if (shapeTextView2 != null) {
                                // The root is cast to LinearLayout, so binding a view of any other
                                // type throws ClassCastException even after all children are
                                // found.
                                return new HcItemPicDynamicBinding((LinearLayout) view, bind, bind2, bind3, hCMultiImageView, shapeTextView, shapeTextView2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
