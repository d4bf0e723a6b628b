/*
 * Holds direct references to the fifteen child views of the layout_marriage_lottery_untick layout,
 * so callers can reach them without repeated lookups. inflate adds the layout's views straight
 * into a given parent and then hands that parent to bind. bind finds every required child by id,
 * stops at the first one that is absent, and only then calls the private constructor. Because
 * every instance passes through bind, each public field is non-null once a binding exists. getRoot
 * returns the view the lookups ran against.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutMarriageLotteryUntickBinding implements ViewBinding {
  /**
   * The view all lookups ran against. For bindings made by inflate this is the caller's own parent
   * rather than a new view, because inflate binds the parent itself.
   */
  @NonNull
  private final View rootView;

  /**
   * Public view fields are final and set once in the constructor. Changing a view in the layout
   * means updating the field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageLevel1;

  @NonNull
  public final ImageView imageLevel2;

  @NonNull
  public final ImageView imageLevel3;

  @NonNull
  public final ImageView imageLevel4;

  @NonNull
  public final ImageView imageLevel5;

  @NonNull
  public final ImageView imageLooking;

  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final ImageView imageReelBg;

  @NonNull
  public final TextView textLevelTitle;

  @NonNull
  public final TextView textLotteryContent;

  @NonNull
  public final TextView textLotteryDetail;

  @NonNull
  public final TextView textLotteryTitle;

  @NonNull
  public final TextView textLotteryType;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to build a binding, which is what guarantees that no argument
   * is null. The argument order must match the call in bind.
   */
  private LayoutMarriageLotteryUntickBinding(@NonNull View rootView, @NonNull ImageView imageBg,
      @NonNull ImageView imageLevel1, @NonNull ImageView imageLevel2,
      @NonNull ImageView imageLevel3, @NonNull ImageView imageLevel4,
      @NonNull ImageView imageLevel5, @NonNull ImageView imageLooking, @NonNull ImageView imageOk,
      @NonNull ImageView imageReelBg, @NonNull TextView textLevelTitle,
      @NonNull TextView textLotteryContent, @NonNull TextView textLotteryDetail,
      @NonNull TextView textLotteryTitle, @NonNull TextView textLotteryType,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageLevel1 = imageLevel1;
    this.imageLevel2 = imageLevel2;
    this.imageLevel3 = imageLevel3;
    this.imageLevel4 = imageLevel4;
    this.imageLevel5 = imageLevel5;
    this.imageLooking = imageLooking;
    this.imageOk = imageOk;
    this.imageReelBg = imageReelBg;
    this.textLevelTitle = textLevelTitle;
    this.textLotteryContent = textLotteryContent;
    this.textLotteryDetail = textLotteryDetail;
    this.textLotteryTitle = textLotteryTitle;
    this.textLotteryType = textLotteryType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarriageLotteryUntickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are inflated into parent and parent is then bound, so with no parent
    // there would be nothing to hold or search. The explicit throw names the argument instead of
    // failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so afterwards they are
    // children of parent and findViewById on parent can reach them. Calling this twice on one
    // parent adds a second set of children.
    inflater.inflate(R.layout.layout_marriage_lottery_untick, parent);
    // Binds parent rather than the inflater's return value, so getRoot hands back the caller's own
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static LayoutMarriageLotteryUntickBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of lookups only decides which id is reported when several are missing. With
      // imageBg present but imageLevel1 and imageLevel5 both absent, the error names imageLevel1.
      id = R.id.imageBg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageLevel1;
      ImageView imageLevel1 = rootView.findViewById(id);
      if (imageLevel1 == null) {
        break missingId;
      }

      id = R.id.imageLevel2;
      ImageView imageLevel2 = rootView.findViewById(id);
      if (imageLevel2 == null) {
        break missingId;
      }

      id = R.id.imageLevel3;
      ImageView imageLevel3 = rootView.findViewById(id);
      if (imageLevel3 == null) {
        break missingId;
      }

      id = R.id.imageLevel4;
      ImageView imageLevel4 = rootView.findViewById(id);
      if (imageLevel4 == null) {
        break missingId;
      }

      id = R.id.imageLevel5;
      ImageView imageLevel5 = rootView.findViewById(id);
      if (imageLevel5 == null) {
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

      id = R.id.imageReelBg;
      ImageView imageReelBg = rootView.findViewById(id);
      if (imageReelBg == null) {
        break missingId;
      }

      id = R.id.textLevelTitle;
      TextView textLevelTitle = rootView.findViewById(id);
      if (textLevelTitle == null) {
        break missingId;
      }

      id = R.id.textLotteryContent;
      TextView textLotteryContent = rootView.findViewById(id);
      if (textLotteryContent == null) {
        break missingId;
      }

      id = R.id.textLotteryDetail;
      TextView textLotteryDetail = rootView.findViewById(id);
      if (textLotteryDetail == null) {
        break missingId;
      }

      id = R.id.textLotteryTitle;
      TextView textLotteryTitle = rootView.findViewById(id);
      if (textLotteryTitle == null) {
        break missingId;
      }

      id = R.id.textLotteryType;
      TextView textLotteryType = rootView.findViewById(id);
      if (textLotteryType == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new LayoutMarriageLotteryUntickBinding(rootView, imageBg, imageLevel1, imageLevel2,
          imageLevel3, imageLevel4, imageLevel5, imageLooking, imageOk, imageReelBg, textLevelTitle,
          textLotteryContent, textLotteryDetail, textLotteryTitle, textLotteryType, viewDivider);
    }
    // id still holds the last id tried, so the message names the missing view. For example, an
    // absent textLotteryTitle yields its full resource name in package:type/entry form.
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers that catch a missing-view failure must catch
    // this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
