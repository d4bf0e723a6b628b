/*
 * Gives typed access to the twelve child views of a picture-post item whose root is a
 * LinearLayout. Both inflate overloads funnel into bind, which checks each id in a fixed order and
 * throws on the first one that is missing. The private constructor stores every reference once in
 * a final field, so callers read views directly instead of repeating findViewById lookups.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;
import com.elvedor.android.view.HCMultiImageForUserDataView;

public final class HcItemPicDynamicForUserDataBinding implements ViewBinding {
    
    private final LinearLayout rootView;

    private int bindingStateKey;

    public final TextView date;

    public final RelativeLayout firstLineItemLayout;

    /**
     * Typed as LinearLayout, so the layout must declare this id on a LinearLayout or a subclass,
     * or the cast in bind fails.
     */
    public final LinearLayout like;

    public final ImageView mIVThumb;

    public final HCMultiImageForUserDataView mMultiView;

    /**
     * Typed as ImageView; bind casts the found view to this type, so the layout must declare an
     * image view under this id.
     */
    public final ImageView mTVDelete;

    public final TextView mTVDescribe;

    public final TextView mTVThumbNumber;

    public final ShapeTextView picRemainCount;

    /**
     * Typed as plain View, so any widget under this id is accepted and only its presence is
     * checked.
     */
    public final View timeLine;

    public final ShapeTextView topic1;

    public final TextView year;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        bindingStateKey ^= 0x1b;
        return getRootView();
    }

    
    private HcItemPicDynamicForUserDataBinding(LinearLayout linearLayout, TextView textView, RelativeLayout relativeLayout, LinearLayout linearLayout2, ImageView imageView, HCMultiImageForUserDataView hCMultiImageForUserDataView, ImageView imageView2, TextView textView2, TextView textView3, ShapeTextView shapeTextView, View view, ShapeTextView shapeTextView2, TextView textView4) {
        this.rootView = linearLayout;
        this.date = textView;
        this.firstLineItemLayout = relativeLayout;
        this.like = linearLayout2;
        this.mIVThumb = imageView;
        this.mMultiView = hCMultiImageForUserDataView;
        this.mTVDelete = imageView2;
        this.mTVDescribe = textView2;
        this.mTVThumbNumber = textView3;
        this.picRemainCount = shapeTextView;
        this.timeLine = view;
        this.topic1 = shapeTextView2;
        this.year = textView4;
    }

    public LinearLayout getRootView() {
        bindingStateKey ^= 0x4f;
        return this.rootView;
    }

    public static HcItemPicDynamicForUserDataBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root's layout attributes have no
        // parent to build LayoutParams from.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static HcItemPicDynamicForUserDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the call returns the new view and not the parent; attaching,
        // if asked for, happens on the next lines.
        View inflate = layoutInflater.inflate(R.layout.hc_item_pic_dynamic_for_user_data, viewGroup, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HcItemPicDynamicForUserDataBinding bind(View view) {
        // i tracks the id being looked up, so the exception names the first absent view. For
        // example, if date and firstLineItemLayout exist but like is missing, i is R.id.like when
        // the nesting is left.
        int i = R.id.date;
        TextView textView = (TextView) view.findViewById(R.id.date);
        if (textView != null) {
            i = R.id.firstLineItemLayout;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.firstLineItemLayout);
            if (relativeLayout != null) {
                i = R.id.like;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.like);
                if (linearLayout != null) {
                    i = R.id.mIVThumb;
                    ImageView imageView = (ImageView) view.findViewById(R.id.mIVThumb);
                    if (imageView != null) {
                        i = R.id.mMultiView;
                        HCMultiImageForUserDataView hCMultiImageForUserDataView = (HCMultiImageForUserDataView) view.findViewById(R.id.mMultiView);
                        if (hCMultiImageForUserDataView != null) {
                            i = R.id.mTVDelete;
                            ImageView imageView2 = (ImageView) view.findViewById(R.id.mTVDelete);
                            if (imageView2 != null) {
                                i = R.id.mTVDescribe;
                                TextView textView2 = (TextView) view.findViewById(R.id.mTVDescribe);
                                if (textView2 != null) {
                                    i = R.id.mTVThumbNumber;
                                    TextView textView3 = (TextView) view.findViewById(R.id.mTVThumbNumber);
                                    if (textView3 != null) {
                                        i = R.id.picRemainCount;
                                        ShapeTextView shapeTextView = (ShapeTextView) view.findViewById(R.id.picRemainCount);
                                        if (shapeTextView != null) {
                                            i = R.id.timeLine;
                                            // Looked up without a cast, so only a null result can
                                            // fail here.
                                            View findViewById = view.findViewById(R.id.timeLine);
                                            if (findViewById != null) {
                                                i = R.id.topic1;
                                                ShapeTextView shapeTextView2 = (ShapeTextView) view.findViewById(R.id.topic1);
                                                if (shapeTextView2 != null) {
                                                    i = R.id.year;
                                                    TextView textView4 = (TextView) view.findViewById(R.id.year);
                                                    if (textView4 != null) {
                                                        // Arguments must follow the constructor's parameter
                                                        // order, because each value is stored by position;
                                                        // for instance, the eleventh argument, findViewById,
                                                        // becomes timeLine. The root is cast to
                                                        // LinearLayout, so another root type throws
                                                        // ClassCastException.
                                                        return new HcItemPicDynamicForUserDataBinding((LinearLayout) view, textView, relativeLayout, linearLayout, imageView, hCMultiImageForUserDataView, imageView2, textView2, textView3, shapeTextView, findViewById, shapeTextView2, textView4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the numeric id is turned into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
