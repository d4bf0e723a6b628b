/*
 * Binds the views of the pp_dialog_open_love_house layout, keeping one typed reference to each
 * required child so callers need no repeated findViewById calls. Instances come only from the
 * static methods: inflate builds the tree from the layout and passes it to bind, while bind alone
 * wraps a tree that already exists. bind resolves every required view once and throws if any is
 * absent, so every public field is non-null after construction.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundLinearLayout;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpDialogOpenLoveHouseBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llBottomBt;

  /**
   * Declared as RoundTextView, so the view found under the tvConfirm id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvNeedLemonCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelfareFiveContent;

  @NonNull
  public final TextView tvWelfareFourContent;

  @NonNull
  public final TextView tvWelfareOneContent;

  @NonNull
  public final TextView tvWelfareSixContent;

  @NonNull
  public final TextView tvWelfareThreeContent;

  @NonNull
  public final TextView tvWelfareTwoContent;

  private PpDialogOpenLoveHouseBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivGift, @NonNull LinearLayout llBottomBt,
      @NonNull RoundTextView tvConfirm, @NonNull TextView tvNeedLemonCount,
      @NonNull TextView tvTitle, @NonNull TextView tvWelfareFiveContent,
      @NonNull TextView tvWelfareFourContent, @NonNull TextView tvWelfareOneContent,
      @NonNull TextView tvWelfareSixContent, @NonNull TextView tvWelfareThreeContent,
      @NonNull TextView tvWelfareTwoContent) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.llBottomBt = llBottomBt;
    this.tvConfirm = tvConfirm;
    this.tvNeedLemonCount = tvNeedLemonCount;
    this.tvTitle = tvTitle;
    this.tvWelfareFiveContent = tvWelfareFiveContent;
    this.tvWelfareFourContent = tvWelfareFourContent;
    this.tvWelfareOneContent = tvWelfareOneContent;
    this.tvWelfareSixContent = tvWelfareSixContent;
    this.tvWelfareThreeContent = tvWelfareThreeContent;
    this.tvWelfareTwoContent = tvWelfareTwoContent;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not resolved against any
   * container, and the root is left detached.
   */
  @NonNull
  public static PpDialogOpenLoveHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added afterwards if asked; a
   * non-null parent still lets the inflater build layout parameters for it. attachToParent true
   * needs a non-null parent, since parent.addView runs unchecked.
   */
  @NonNull
  public static PpDialogOpenLoveHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_open_love_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in turn. With ivGift present but
   * llBottomBt absent, id holds R.id.llBottomBt at the break and the later lookups never run.
   */
  @NonNull
  public static PpDialogOpenLoveHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.llBottomBt;
      LinearLayout llBottomBt = rootView.findViewById(id);
      if (llBottomBt == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNeedLemonCount;
      TextView tvNeedLemonCount = rootView.findViewById(id);
      if (tvNeedLemonCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The welfare ids are checked five, four, one, six, three, two; this order only decides
      // which id is reported when several are missing.
      id = R.id.tv_welfare_five_content;
      TextView tvWelfareFiveContent = rootView.findViewById(id);
      if (tvWelfareFiveContent == null) {
        break missingId;
      }

      id = R.id.tv_welfare_four_content;
      TextView tvWelfareFourContent = rootView.findViewById(id);
      if (tvWelfareFourContent == null) {
        break missingId;
      }

      id = R.id.tv_welfare_one_content;
      TextView tvWelfareOneContent = rootView.findViewById(id);
      if (tvWelfareOneContent == null) {
        break missingId;
      }

      id = R.id.tv_welfare_six_content;
      TextView tvWelfareSixContent = rootView.findViewById(id);
      if (tvWelfareSixContent == null) {
        break missingId;
      }

      id = R.id.tv_welfare_three_content;
      TextView tvWelfareThreeContent = rootView.findViewById(id);
      if (tvWelfareThreeContent == null) {
        break missingId;
      }

      id = R.id.tv_welfare_two_content;
      TextView tvWelfareTwoContent = rootView.findViewById(id);
      if (tvWelfareTwoContent == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RoundLinearLayout; any other root fails here
      // with ClassCastException even when all children exist.
      return new PpDialogOpenLoveHouseBinding((RoundLinearLayout) rootView, ivGift, llBottomBt,
          tvConfirm, tvNeedLemonCount, tvTitle, tvWelfareFiveContent, tvWelfareFourContent,
          tvWelfareOneContent, tvWelfareSixContent, tvWelfareThreeContent, tvWelfareTwoContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
