/*
 * Holds direct, typed references to every view in the activity_new_pp_guide layout, so that
 * callers can use them without repeated lookups. There are two ways in: inflate builds the layout
 * and passes its root to bind, or bind is called directly on a tree that is already inflated. bind
 * looks up each required id under the root in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that resource. Only when all of them are found does it
 * call the private constructor. Every field is final, so an instance never changes after bind
 * returns it, and getRoot hands back the NestedScrollView at the top of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The public final fields give callers the
 * views of the layout directly. Instances come only from bind, reached either on its own or
 * through one of the inflate overloads, because the constructor is private.
 */
public final class ActivityNewPpGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the View it receives to
   * NestedScrollView, so a layout whose root is of another type fails with ClassCastException.
   * That cast happens only after every child lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The first of twelve ConstraintLayout fields. Each one is bound from the id whose snake_case
   * name matches the field, for example clBeauty from R.id.cl_beauty, and each is guaranteed
   * non-null once bind returns.
   */
  @NonNull
  public final ConstraintLayout clBeauty;

  @NonNull
  public final ConstraintLayout clCallSetting;

  @NonNull
  public final ConstraintLayout clChatPrice;

  @NonNull
  public final ConstraintLayout clCrbt;

  @NonNull
  public final ConstraintLayout clDynamic;

  @NonNull
  public final ConstraintLayout clIntimacy;

  @NonNull
  public final ConstraintLayout clLoveHouse;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout clPretty;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ConstraintLayout clUserTopics;

  @NonNull
  public final ConstraintLayout clVideoPrice;

  /**
   * The ImageView fields come in pairs: a plain view and a matching Select view for every
   * combination of Five, Four, One, Six, Three or Two with One or Two. That makes 24 image fields,
   * all required by bind.
   */
  @NonNull
  public final ImageView imageFiveOne;

  @NonNull
  public final ImageView imageFiveOneSelect;

  @NonNull
  public final ImageView imageFiveTwo;

  @NonNull
  public final ImageView imageFiveTwoSelect;

  @NonNull
  public final ImageView imageFourOne;

  @NonNull
  public final ImageView imageFourOneSelect;

  @NonNull
  public final ImageView imageFourTwo;

  @NonNull
  public final ImageView imageFourTwoSelect;

  @NonNull
  public final ImageView imageOneOne;

  @NonNull
  public final ImageView imageOneOneSelect;

  @NonNull
  public final ImageView imageOneTwo;

  @NonNull
  public final ImageView imageOneTwoSelect;

  @NonNull
  public final ImageView imageSixOne;

  @NonNull
  public final ImageView imageSixOneSelect;

  @NonNull
  public final ImageView imageSixTwo;

  @NonNull
  public final ImageView imageSixTwoSelect;

  @NonNull
  public final ImageView imageThreeOne;

  @NonNull
  public final ImageView imageThreeOneSelect;

  @NonNull
  public final ImageView imageThreeTwo;

  @NonNull
  public final ImageView imageThreeTwoSelect;

  @NonNull
  public final ImageView imageTwoOne;

  @NonNull
  public final ImageView imageTwoOneSelect;

  @NonNull
  public final ImageView imageTwoTwo;

  @NonNull
  public final ImageView imageTwoTwoSelect;

  /**
   * There are only six LinearLayout fields, covering the One, Two and Three groups. The Four, Five
   * and Six groups have no ll field, so code that loops over all six groups cannot expect a
   * container view for each of them.
   */
  @NonNull
  public final LinearLayout llOneOne;

  @NonNull
  public final LinearLayout llOneTwo;

  @NonNull
  public final LinearLayout llThreeOne;

  @NonNull
  public final LinearLayout llThreeTwo;

  @NonNull
  public final LinearLayout llTwoOne;

  @NonNull
  public final LinearLayout llTwoTwo;

  /**
   * Each of the twelve group-and-index combinations has two TextViews, one ending in C and one
   * ending in Title, for 24 in all. Like every other field here, each is bound from the id of
   * matching snake_case name, for example text_five_one_c.
   */
  @NonNull
  public final TextView textFiveOneC;

  @NonNull
  public final TextView textFiveOneTitle;

  @NonNull
  public final TextView textFiveTwoC;

  @NonNull
  public final TextView textFiveTwoTitle;

  @NonNull
  public final TextView textFourOneC;

  @NonNull
  public final TextView textFourOneTitle;

  @NonNull
  public final TextView textFourTwoC;

  @NonNull
  public final TextView textFourTwoTitle;

  @NonNull
  public final TextView textOneOneC;

  @NonNull
  public final TextView textOneOneTitle;

  @NonNull
  public final TextView textOneTwoC;

  @NonNull
  public final TextView textOneTwoTitle;

  @NonNull
  public final TextView textSixOneC;

  @NonNull
  public final TextView textSixOneTitle;

  @NonNull
  public final TextView textSixTwoC;

  @NonNull
  public final TextView textSixTwoTitle;

  @NonNull
  public final TextView textThreeOneC;

  @NonNull
  public final TextView textThreeOneTitle;

  @NonNull
  public final TextView textThreeTwoC;

  @NonNull
  public final TextView textThreeTwoTitle;

  @NonNull
  public final TextView textTwoOneC;

  @NonNull
  public final TextView textTwoOneTitle;

  @NonNull
  public final TextView textTwoTwoC;

  @NonNull
  public final TextView textTwoTwoTitle;

  /**
   * Private, so bind is the only place that builds an instance. Many parameters share a type, and
   * arguments are matched by position only. Reordering them here without making the same change in
   * bind would still compile, but it would silently attach views to the wrong fields.
   */
  private ActivityNewPpGuideBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBeauty, @NonNull ConstraintLayout clCallSetting,
      @NonNull ConstraintLayout clChatPrice, @NonNull ConstraintLayout clCrbt,
      @NonNull ConstraintLayout clDynamic, @NonNull ConstraintLayout clIntimacy,
      @NonNull ConstraintLayout clLoveHouse, @NonNull ConstraintLayout clPermission,
      @NonNull ConstraintLayout clPretty, @NonNull ConstraintLayout clUpload,
      @NonNull ConstraintLayout clUserTopics, @NonNull ConstraintLayout clVideoPrice,
      @NonNull ImageView imageFiveOne, @NonNull ImageView imageFiveOneSelect,
      @NonNull ImageView imageFiveTwo, @NonNull ImageView imageFiveTwoSelect,
      @NonNull ImageView imageFourOne, @NonNull ImageView imageFourOneSelect,
      @NonNull ImageView imageFourTwo, @NonNull ImageView imageFourTwoSelect,
      @NonNull ImageView imageOneOne, @NonNull ImageView imageOneOneSelect,
      @NonNull ImageView imageOneTwo, @NonNull ImageView imageOneTwoSelect,
      @NonNull ImageView imageSixOne, @NonNull ImageView imageSixOneSelect,
      @NonNull ImageView imageSixTwo, @NonNull ImageView imageSixTwoSelect,
      @NonNull ImageView imageThreeOne, @NonNull ImageView imageThreeOneSelect,
      @NonNull ImageView imageThreeTwo, @NonNull ImageView imageThreeTwoSelect,
      @NonNull ImageView imageTwoOne, @NonNull ImageView imageTwoOneSelect,
      @NonNull ImageView imageTwoTwo, @NonNull ImageView imageTwoTwoSelect,
      @NonNull LinearLayout llOneOne, @NonNull LinearLayout llOneTwo,
      @NonNull LinearLayout llThreeOne, @NonNull LinearLayout llThreeTwo,
      @NonNull LinearLayout llTwoOne, @NonNull LinearLayout llTwoTwo,
      @NonNull TextView textFiveOneC, @NonNull TextView textFiveOneTitle,
      @NonNull TextView textFiveTwoC, @NonNull TextView textFiveTwoTitle,
      @NonNull TextView textFourOneC, @NonNull TextView textFourOneTitle,
      @NonNull TextView textFourTwoC, @NonNull TextView textFourTwoTitle,
      @NonNull TextView textOneOneC, @NonNull TextView textOneOneTitle,
      @NonNull TextView textOneTwoC, @NonNull TextView textOneTwoTitle,
      @NonNull TextView textSixOneC, @NonNull TextView textSixOneTitle,
      @NonNull TextView textSixTwoC, @NonNull TextView textSixTwoTitle,
      @NonNull TextView textThreeOneC, @NonNull TextView textThreeOneTitle,
      @NonNull TextView textThreeTwoC, @NonNull TextView textThreeTwoTitle,
      @NonNull TextView textTwoOneC, @NonNull TextView textTwoOneTitle,
      @NonNull TextView textTwoTwoC, @NonNull TextView textTwoTwoTitle) {
    // Each argument is stored as it is, with no checks. The non-null guarantee on every field
    // depends entirely on bind having checked each lookup before it gets here.
    this.rootView = rootView;
    this.clBeauty = clBeauty;
    this.clCallSetting = clCallSetting;
    this.clChatPrice = clChatPrice;
    this.clCrbt = clCrbt;
    this.clDynamic = clDynamic;
    this.clIntimacy = clIntimacy;
    this.clLoveHouse = clLoveHouse;
    this.clPermission = clPermission;
    this.clPretty = clPretty;
    this.clUpload = clUpload;
    this.clUserTopics = clUserTopics;
    this.clVideoPrice = clVideoPrice;
    this.imageFiveOne = imageFiveOne;
    this.imageFiveOneSelect = imageFiveOneSelect;
    this.imageFiveTwo = imageFiveTwo;
    this.imageFiveTwoSelect = imageFiveTwoSelect;
    this.imageFourOne = imageFourOne;
    this.imageFourOneSelect = imageFourOneSelect;
    this.imageFourTwo = imageFourTwo;
    this.imageFourTwoSelect = imageFourTwoSelect;
    this.imageOneOne = imageOneOne;
    this.imageOneOneSelect = imageOneOneSelect;
    this.imageOneTwo = imageOneTwo;
    this.imageOneTwoSelect = imageOneTwoSelect;
    this.imageSixOne = imageSixOne;
    this.imageSixOneSelect = imageSixOneSelect;
    this.imageSixTwo = imageSixTwo;
    this.imageSixTwoSelect = imageSixTwoSelect;
    this.imageThreeOne = imageThreeOne;
    this.imageThreeOneSelect = imageThreeOneSelect;
    this.imageThreeTwo = imageThreeTwo;
    this.imageThreeTwoSelect = imageThreeTwoSelect;
    this.imageTwoOne = imageTwoOne;
    this.imageTwoOneSelect = imageTwoOneSelect;
    this.imageTwoTwo = imageTwoTwo;
    this.imageTwoTwoSelect = imageTwoTwoSelect;
    this.llOneOne = llOneOne;
    this.llOneTwo = llOneTwo;
    this.llThreeOne = llThreeOne;
    this.llThreeTwo = llThreeTwo;
    this.llTwoOne = llTwoOne;
    this.llTwoTwo = llTwoTwo;
    this.textFiveOneC = textFiveOneC;
    this.textFiveOneTitle = textFiveOneTitle;
    this.textFiveTwoC = textFiveTwoC;
    this.textFiveTwoTitle = textFiveTwoTitle;
    this.textFourOneC = textFourOneC;
    this.textFourOneTitle = textFourOneTitle;
    this.textFourTwoC = textFourTwoC;
    this.textFourTwoTitle = textFourTwoTitle;
    this.textOneOneC = textOneOneC;
    this.textOneOneTitle = textOneOneTitle;
    this.textOneTwoC = textOneTwoC;
    this.textOneTwoTitle = textOneTwoTitle;
    this.textSixOneC = textSixOneC;
    this.textSixOneTitle = textSixOneTitle;
    this.textSixTwoC = textSixTwoC;
    this.textSixTwoTitle = textSixTwoTitle;
    this.textThreeOneC = textThreeOneC;
    this.textThreeOneTitle = textThreeOneTitle;
    this.textThreeTwoC = textThreeTwoC;
    this.textThreeTwoTitle = textThreeTwoTitle;
    this.textTwoOneC = textTwoOneC;
    this.textTwoOneTitle = textTwoOneTitle;
    this.textTwoTwoC = textTwoTwoC;
    this.textTwoTwoTitle = textTwoTwoTitle;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll-specific
   * methods without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. The inflater therefore has no parent to build layout
   * parameters for the root, and the caller is responsible for placing getRoot() somewhere, for
   * example by handing it to an activity as its content view.
   */
  @NonNull
  public static ActivityNewPpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Otherwise the addView call below throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityNewPpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, even when the caller asked to attach. That way
    // the inflater returns the layout's own root rather than parent, which is what bind needs to
    // search. A non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_new_pp_guide, parent, false);
    // Attaching happens only after inflation has finished, and it happens before bind runs. So if
    // bind then throws because a view is missing, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share the same checks. A layout that lacks any required id fails here
    // just as it would if bind were called directly.
    return bind(root);
  }

  /**
   * Accepts any View, but it succeeds only if every one of the 66 required ids is found somewhere
   * in the tree under rootView and rootView itself is a NestedScrollView. It never returns null:
   * it either returns a fully bound instance or throws.
   */
  @NonNull
  public static ActivityNewPpGuideBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // A labeled block is used as a single failure exit. Any break jumps past the return to the
    // exception code after the block. The return statement at the end of the block is the only way
    // out when the lookups succeed.
    missingId: {
      // Each step first assigns id and then looks up the view. This order matters: when a lookup
      // returns null, id still holds exactly that lookup's id for the error message. Lookups after
      // a failing one are never tried.
      id = R.id.cl_beauty;
      ConstraintLayout clBeauty = rootView.findViewById(id);
      if (clBeauty == null) {
        break missingId;
      }

      id = R.id.cl_call_setting;
      ConstraintLayout clCallSetting = rootView.findViewById(id);
      if (clCallSetting == null) {
        break missingId;
      }

      id = R.id.cl_chat_price;
      ConstraintLayout clChatPrice = rootView.findViewById(id);
      if (clChatPrice == null) {
        break missingId;
      }

      id = R.id.cl_crbt;
      ConstraintLayout clCrbt = rootView.findViewById(id);
      if (clCrbt == null) {
        break missingId;
      }

      id = R.id.cl_dynamic;
      ConstraintLayout clDynamic = rootView.findViewById(id);
      if (clDynamic == null) {
        break missingId;
      }

      id = R.id.cl_intimacy;
      ConstraintLayout clIntimacy = rootView.findViewById(id);
      if (clIntimacy == null) {
        break missingId;
      }

      id = R.id.cl_love_house;
      ConstraintLayout clLoveHouse = rootView.findViewById(id);
      if (clLoveHouse == null) {
        break missingId;
      }

      id = R.id.cl_permission;
      ConstraintLayout clPermission = rootView.findViewById(id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.cl_pretty;
      ConstraintLayout clPretty = rootView.findViewById(id);
      if (clPretty == null) {
        break missingId;
      }

      id = R.id.cl_upload;
      ConstraintLayout clUpload = rootView.findViewById(id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.cl_user_topics;
      ConstraintLayout clUserTopics = rootView.findViewById(id);
      if (clUserTopics == null) {
        break missingId;
      }

      id = R.id.cl_video_price;
      ConstraintLayout clVideoPrice = rootView.findViewById(id);
      if (clVideoPrice == null) {
        break missingId;
      }

      // The ImageView lookups start here, in the same order as the constructor parameters: the
      // Five, Four, One, Six, Three, Two groups, each with its One and Two pairs.
      id = R.id.image_five_one;
      // findViewById is generic, so the result is assigned to ImageView without a cast here. If
      // the id were attached to a view of another type, the failure would be a ClassCastException
      // at this line, not the missing-view exception.
      ImageView imageFiveOne = rootView.findViewById(id);
      if (imageFiveOne == null) {
        break missingId;
      }

      id = R.id.image_five_one_select;
      ImageView imageFiveOneSelect = rootView.findViewById(id);
      if (imageFiveOneSelect == null) {
        break missingId;
      }

      id = R.id.image_five_two;
      ImageView imageFiveTwo = rootView.findViewById(id);
      if (imageFiveTwo == null) {
        break missingId;
      }

      id = R.id.image_five_two_select;
      ImageView imageFiveTwoSelect = rootView.findViewById(id);
      if (imageFiveTwoSelect == null) {
        break missingId;
      }

      id = R.id.image_four_one;
      ImageView imageFourOne = rootView.findViewById(id);
      if (imageFourOne == null) {
        break missingId;
      }

      id = R.id.image_four_one_select;
      ImageView imageFourOneSelect = rootView.findViewById(id);
      if (imageFourOneSelect == null) {
        break missingId;
      }

      id = R.id.image_four_two;
      ImageView imageFourTwo = rootView.findViewById(id);
      if (imageFourTwo == null) {
        break missingId;
      }

      id = R.id.image_four_two_select;
      ImageView imageFourTwoSelect = rootView.findViewById(id);
      if (imageFourTwoSelect == null) {
        break missingId;
      }

      id = R.id.image_one_one;
      ImageView imageOneOne = rootView.findViewById(id);
      if (imageOneOne == null) {
        break missingId;
      }

      id = R.id.image_one_one_select;
      ImageView imageOneOneSelect = rootView.findViewById(id);
      if (imageOneOneSelect == null) {
        break missingId;
      }

      id = R.id.image_one_two;
      ImageView imageOneTwo = rootView.findViewById(id);
      if (imageOneTwo == null) {
        break missingId;
      }

      id = R.id.image_one_two_select;
      ImageView imageOneTwoSelect = rootView.findViewById(id);
      if (imageOneTwoSelect == null) {
        break missingId;
      }

      id = R.id.image_six_one;
      ImageView imageSixOne = rootView.findViewById(id);
      if (imageSixOne == null) {
        break missingId;
      }

      id = R.id.image_six_one_select;
      ImageView imageSixOneSelect = rootView.findViewById(id);
      if (imageSixOneSelect == null) {
        break missingId;
      }

      id = R.id.image_six_two;
      ImageView imageSixTwo = rootView.findViewById(id);
      if (imageSixTwo == null) {
        break missingId;
      }

      id = R.id.image_six_two_select;
      ImageView imageSixTwoSelect = rootView.findViewById(id);
      if (imageSixTwoSelect == null) {
        break missingId;
      }

      id = R.id.image_three_one;
      ImageView imageThreeOne = rootView.findViewById(id);
      if (imageThreeOne == null) {
        break missingId;
      }

      id = R.id.image_three_one_select;
      ImageView imageThreeOneSelect = rootView.findViewById(id);
      if (imageThreeOneSelect == null) {
        break missingId;
      }

      id = R.id.image_three_two;
      ImageView imageThreeTwo = rootView.findViewById(id);
      if (imageThreeTwo == null) {
        break missingId;
      }

      id = R.id.image_three_two_select;
      ImageView imageThreeTwoSelect = rootView.findViewById(id);
      if (imageThreeTwoSelect == null) {
        break missingId;
      }

      id = R.id.image_two_one;
      ImageView imageTwoOne = rootView.findViewById(id);
      if (imageTwoOne == null) {
        break missingId;
      }

      id = R.id.image_two_one_select;
      ImageView imageTwoOneSelect = rootView.findViewById(id);
      if (imageTwoOneSelect == null) {
        break missingId;
      }

      id = R.id.image_two_two;
      ImageView imageTwoTwo = rootView.findViewById(id);
      if (imageTwoTwo == null) {
        break missingId;
      }

      id = R.id.image_two_two_select;
      ImageView imageTwoTwoSelect = rootView.findViewById(id);
      if (imageTwoTwoSelect == null) {
        break missingId;
      }

      // Only six LinearLayout ids are looked up, one pair each for the One, Three and Two groups.
      // That matches the six ll fields.
      id = R.id.ll_one_one;
      LinearLayout llOneOne = rootView.findViewById(id);
      if (llOneOne == null) {
        break missingId;
      }

      id = R.id.ll_one_two;
      LinearLayout llOneTwo = rootView.findViewById(id);
      if (llOneTwo == null) {
        break missingId;
      }

      id = R.id.ll_three_one;
      LinearLayout llThreeOne = rootView.findViewById(id);
      if (llThreeOne == null) {
        break missingId;
      }

      id = R.id.ll_three_two;
      LinearLayout llThreeTwo = rootView.findViewById(id);
      if (llThreeTwo == null) {
        break missingId;
      }

      id = R.id.ll_two_one;
      LinearLayout llTwoOne = rootView.findViewById(id);
      if (llTwoOne == null) {
        break missingId;
      }

      id = R.id.ll_two_two;
      LinearLayout llTwoTwo = rootView.findViewById(id);
      if (llTwoTwo == null) {
        break missingId;
      }

      // The TextView lookups take up the rest of the block: the C view and then the Title view for
      // each group and index, 24 lookups in all.
      id = R.id.text_five_one_c;
      TextView textFiveOneC = rootView.findViewById(id);
      if (textFiveOneC == null) {
        break missingId;
      }

      id = R.id.text_five_one_title;
      TextView textFiveOneTitle = rootView.findViewById(id);
      if (textFiveOneTitle == null) {
        break missingId;
      }

      id = R.id.text_five_two_c;
      TextView textFiveTwoC = rootView.findViewById(id);
      if (textFiveTwoC == null) {
        break missingId;
      }

      id = R.id.text_five_two_title;
      TextView textFiveTwoTitle = rootView.findViewById(id);
      if (textFiveTwoTitle == null) {
        break missingId;
      }

      id = R.id.text_four_one_c;
      TextView textFourOneC = rootView.findViewById(id);
      if (textFourOneC == null) {
        break missingId;
      }

      id = R.id.text_four_one_title;
      TextView textFourOneTitle = rootView.findViewById(id);
      if (textFourOneTitle == null) {
        break missingId;
      }

      id = R.id.text_four_two_c;
      TextView textFourTwoC = rootView.findViewById(id);
      if (textFourTwoC == null) {
        break missingId;
      }

      id = R.id.text_four_two_title;
      TextView textFourTwoTitle = rootView.findViewById(id);
      if (textFourTwoTitle == null) {
        break missingId;
      }

      id = R.id.text_one_one_c;
      TextView textOneOneC = rootView.findViewById(id);
      if (textOneOneC == null) {
        break missingId;
      }

      id = R.id.text_one_one_title;
      TextView textOneOneTitle = rootView.findViewById(id);
      if (textOneOneTitle == null) {
        break missingId;
      }

      id = R.id.text_one_two_c;
      TextView textOneTwoC = rootView.findViewById(id);
      if (textOneTwoC == null) {
        break missingId;
      }

      id = R.id.text_one_two_title;
      TextView textOneTwoTitle = rootView.findViewById(id);
      if (textOneTwoTitle == null) {
        break missingId;
      }

      id = R.id.text_six_one_c;
      TextView textSixOneC = rootView.findViewById(id);
      if (textSixOneC == null) {
        break missingId;
      }

      id = R.id.text_six_one_title;
      TextView textSixOneTitle = rootView.findViewById(id);
      if (textSixOneTitle == null) {
        break missingId;
      }

      id = R.id.text_six_two_c;
      TextView textSixTwoC = rootView.findViewById(id);
      if (textSixTwoC == null) {
        break missingId;
      }

      id = R.id.text_six_two_title;
      TextView textSixTwoTitle = rootView.findViewById(id);
      if (textSixTwoTitle == null) {
        break missingId;
      }

      id = R.id.text_three_one_c;
      TextView textThreeOneC = rootView.findViewById(id);
      if (textThreeOneC == null) {
        break missingId;
      }

      id = R.id.text_three_one_title;
      TextView textThreeOneTitle = rootView.findViewById(id);
      if (textThreeOneTitle == null) {
        break missingId;
      }

      id = R.id.text_three_two_c;
      TextView textThreeTwoC = rootView.findViewById(id);
      if (textThreeTwoC == null) {
        break missingId;
      }

      id = R.id.text_three_two_title;
      TextView textThreeTwoTitle = rootView.findViewById(id);
      if (textThreeTwoTitle == null) {
        break missingId;
      }

      id = R.id.text_two_one_c;
      TextView textTwoOneC = rootView.findViewById(id);
      if (textTwoOneC == null) {
        break missingId;
      }

      id = R.id.text_two_one_title;
      TextView textTwoOneTitle = rootView.findViewById(id);
      if (textTwoOneTitle == null) {
        break missingId;
      }

      id = R.id.text_two_two_c;
      TextView textTwoTwoC = rootView.findViewById(id);
      if (textTwoTwoC == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all 66 child views were found,
      // so every constructor argument after the root is non-null.
      id = R.id.text_two_two_title;
      TextView textTwoTwoTitle = rootView.findViewById(id);
      if (textTwoTwoTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView is the only check on the root's own type. It runs after every
      // child has been found, so a wrong root type surfaces as ClassCastException, not as the
      // missing-view message.
      return new ActivityNewPpGuideBinding((NestedScrollView) rootView, clBeauty, clCallSetting,
          clChatPrice, clCrbt, clDynamic, clIntimacy, clLoveHouse, clPermission, clPretty,
          clUpload, clUserTopics, clVideoPrice, imageFiveOne, imageFiveOneSelect, imageFiveTwo,
          imageFiveTwoSelect, imageFourOne, imageFourOneSelect, imageFourTwo, imageFourTwoSelect,
          imageOneOne, imageOneOneSelect, imageOneTwo, imageOneTwoSelect, imageSixOne,
          imageSixOneSelect, imageSixTwo, imageSixTwoSelect, imageThreeOne, imageThreeOneSelect,
          imageThreeTwo, imageThreeTwoSelect, imageTwoOne, imageTwoOneSelect, imageTwoTwo,
          imageTwoTwoSelect, llOneOne, llOneTwo, llThreeOne, llThreeTwo, llTwoOne, llTwoTwo,
          textFiveOneC, textFiveOneTitle, textFiveTwoC, textFiveTwoTitle, textFourOneC,
          textFourOneTitle, textFourTwoC, textFourTwoTitle, textOneOneC, textOneOneTitle,
          textOneTwoC, textOneTwoTitle, textSixOneC, textSixOneTitle, textSixTwoC, textSixTwoTitle,
          textThreeOneC, textThreeOneTitle, textThreeTwoC, textThreeTwoTitle, textTwoOneC,
          textTwoOneTitle, textTwoTwoC, textTwoTwoTitle);
    }
    // At this point id holds the id of the first lookup that returned null. getResourceName turns
    // that id into its full package:type/entry form. For example, if cl_crbt is absent, the three
    // lookups before it succeed, id is set to R.id.cl_crbt, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends with this NullPointerException and never with a null result. Callers
    // that try bind on a tree that may not be this layout have to catch it, and no partially bound
    // instance is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
