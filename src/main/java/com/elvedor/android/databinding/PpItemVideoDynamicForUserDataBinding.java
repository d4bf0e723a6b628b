/*
 * Wraps the pp_item_video_dynamic_for_user_data layout, a LinearLayout root holding eleven
 * identified children: text views, images, a RelativeLayout, a LinearLayout and a plain View.
 * inflate gets the tree from LayoutInflater, attaches it if asked, and hands it to bind. bind
 * resolves the children one by one in a fixed order and builds the binding only when all of them
 * exist. The references are final and set once, so binding a different view produces a new
 * instance rather than updating this one.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpItemVideoDynamicForUserDataBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot typed as LinearLayout, matching the cast performed in
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final RelativeLayout firstLineItemLayout;

    @NonNull
    public final LinearLayout like;

    @NonNull
    public final ImageView mIVThumb;

    @NonNull
    public final RoundedImageView mIVVideoCover;

    /**
     * The field type is ImageView, so the view at R.id.mTVDelete must be an ImageView or a
     * subclass; findViewById's generic result is assigned without a check, so a different widget
     * type fails with ClassCastException inside bind.
     */
    @NonNull
    public final ImageView mTVDelete;

    @NonNull
    public final TextView mTVDescribe;

    @NonNull
    public final TextView mTVThumbNumber;

    @NonNull
    public final View timeLine;

    @NonNull
    public final ShapeTextView topic1;

    @NonNull
    public final TextView year;

    /**
     * Private, and reached only from bind after every argument was found non-null.
     */
    private PpItemVideoDynamicForUserDataBinding(@NonNull LinearLayout rootView,
            @NonNull TextView date, @NonNull RelativeLayout firstLineItemLayout,
            @NonNull LinearLayout like, @NonNull ImageView mIVThumb,
            @NonNull RoundedImageView mIVVideoCover, @NonNull ImageView mTVDelete,
            @NonNull TextView mTVDescribe, @NonNull TextView mTVThumbNumber, @NonNull View timeLine,
            @NonNull ShapeTextView topic1, @NonNull TextView year) {
        this.rootView = rootView;
        this.date = date;
        this.firstLineItemLayout = firstLineItemLayout;
        this.like = like;
        this.mIVThumb = mIVThumb;
        this.mIVVideoCover = mIVVideoCover;
        this.mTVDelete = mTVDelete;
        this.mTVDescribe = mTVDescribe;
        this.mTVThumbNumber = mTVThumbNumber;
        this.timeLine = timeLine;
        this.topic1 = topic1;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemVideoDynamicForUserDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters to the inflater; the manual addView requires it to be
     * non-null whenever attachToParent is true.
     */
    @NonNull
    public static PpItemVideoDynamicForUserDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pp_item_video_dynamic_for_user_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemVideoDynamicForUserDataBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out of the block to report the missing view's ID.
        int id;
        missingId: {
            // Lookups follow the constructor's parameter order, so the exception always names the
            // earliest missing view; with date and year both absent, the message mentions date.
            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.firstLineItemLayout;
            RelativeLayout firstLineItemLayout = rootView.findViewById(id);
            if (firstLineItemLayout == null) {
                break missingId;
            }

            id = R.id.like;
            LinearLayout like = rootView.findViewById(id);
            if (like == null) {
                break missingId;
            }

            id = R.id.mIVThumb;
            ImageView mIVThumb = rootView.findViewById(id);
            if (mIVThumb == null) {
                break missingId;
            }

            id = R.id.mIVVideoCover;
            RoundedImageView mIVVideoCover = rootView.findViewById(id);
            if (mIVVideoCover == null) {
                break missingId;
            }

            id = R.id.mTVDelete;
            ImageView mTVDelete = rootView.findViewById(id);
            if (mTVDelete == null) {
                break missingId;
            }

            id = R.id.mTVDescribe;
            TextView mTVDescribe = rootView.findViewById(id);
            if (mTVDescribe == null) {
                break missingId;
            }

            id = R.id.mTVThumbNumber;
            TextView mTVThumbNumber = rootView.findViewById(id);
            if (mTVThumbNumber == null) {
                break missingId;
            }

            id = R.id.timeLine;
            View timeLine = rootView.findViewById(id);
            if (timeLine == null) {
                break missingId;
            }

            id = R.id.topic1;
            ShapeTextView topic1 = rootView.findViewById(id);
            if (topic1 == null) {
                break missingId;
            }

            id = R.id.year;
            TextView year = rootView.findViewById(id);
            if (year == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all eleven lookups succeed.
            return new PpItemVideoDynamicForUserDataBinding((LinearLayout) rootView, date,
                    firstLineItemLayout, like, mIVThumb, mIVVideoCover, mTVDelete, mTVDescribe,
                    mTVThumbNumber, timeLine, topic1, year);
        }
        // getResourceName converts the stored int ID into its resource name, for example
        // com.elvedor.android:id/year when only year was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
