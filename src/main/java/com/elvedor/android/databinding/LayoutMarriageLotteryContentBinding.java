/*
 * Binds a layout inflated directly into a supplied parent, so the parent also serves as the root
 * returned by getRoot. inflate attaches the layout's views to the parent and then calls bind on
 * it. bind finds three ImageViews and three VerticalTextViews by id and throws for the first id it
 * cannot find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.VerticalTextView;

public final class LayoutMarriageLotteryContentBinding implements ViewBinding {
    private int rootAccessBits;

    /**
     * Plain View type because the root is the caller's parent, whose type this layout does not
     * fix; bind stores it without a cast.
     */
    private final View rootView;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ImageView imageLooking;

    @NonNull
    public final ImageView imageOk;

    @NonNull
    public final VerticalTextView textLotteryContent;

    @NonNull
    public final VerticalTextView textLotterySign;

    @NonNull
    public final VerticalTextView textLotteryTitle;

    private LayoutMarriageLotteryContentBinding(@NonNull View rootView, @NonNull ImageView imageBg, @NonNull ImageView imageLooking, @NonNull ImageView imageOk, @NonNull VerticalTextView textLotteryContent, @NonNull VerticalTextView textLotterySign, @NonNull VerticalTextView textLotteryTitle) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.imageLooking = imageLooking;
        this.imageOk = imageOk;
        this.textLotteryContent = textLotteryContent;
        this.textLotterySign = textLotterySign;
        this.textLotteryTitle = textLotteryTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        rootAccessBits ^= 0x62;
        return rootView;
    }

    @NonNull
    public static LayoutMarriageLotteryContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit null check, since the annotation alone does not stop a null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Without an attachToRoot argument the inflater attaches the content to parent, which is
        // why bind is given parent rather than the inflate result.
        inflater.inflate(R.layout.layout_marriage_lottery_content, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMarriageLotteryContentBinding bind(@NonNull View rootView) {
        int id;
        // As in each lookup here, id is written before findViewById so the error path knows which
        // view was absent. If only imageOk is missing, imageBg and imageLooking succeed and the
        // message names R.id.imageOk.
        missingId: {
            id = R.id.imageBg;
            ImageView imageBg = rootView.findViewById(id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.imageLooking;
            ImageView imageLooking = rootView.findViewById(id);
            if (imageLooking == null) {
                break missingId;
            }

            id = R.id.imageOk;
            ImageView imageOk = rootView.findViewById(id);
            if (imageOk == null) {
                break missingId;
            }

            id = R.id.textLotteryContent;
            VerticalTextView textLotteryContent = rootView.findViewById(id);
            if (textLotteryContent == null) {
                break missingId;
            }

            id = R.id.textLotterySign;
            VerticalTextView textLotterySign = rootView.findViewById(id);
            if (textLotterySign == null) {
                break missingId;
            }

            id = R.id.textLotteryTitle;
            VerticalTextView textLotteryTitle = rootView.findViewById(id);
            if (textLotteryTitle == null) {
                break missingId;
            }

            return new LayoutMarriageLotteryContentBinding(rootView, imageBg, imageLooking, imageOk,
                    textLotteryContent, textLotterySign, textLotteryTitle);
        }
        // Reached only by a break; turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
