/*
 * Wraps an inflated fragment_my_info_detail layout and exposes the root ConstraintLayout,
 * twenty-seven child views and one nested binding as typed final fields. Both inflate overloads
 * end in bind, which looks up each id under the root in a fixed order and builds the object only
 * when every lookup succeeds. The record_voice view is not stored directly: bind passes it to
 * RcMySayHelloPopupBinding.bind and keeps the resulting binding in recordVoice. Any absent id
 * makes bind throw with that id's resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.PersonalItemView;
import com.elvedor.android.widget.TagsLayout;

/**
 * Because the constructor is private, instances exist only after bind has found every required
 * view.
 */
public final class FragmentMyInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other itemSlot fields, this one is a LinearLayout, so the element under A064b001
   * must be a LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout itemSlotOne;

  @NonNull
  public final PersonalItemView itemSlotTwo;

  @NonNull
  public final PersonalItemView itemSlotThree;

  @NonNull
  public final PersonalItemView itemSlotFour;

  @NonNull
  public final PersonalItemView itemSlotFive;

  @NonNull
  public final RoundImageView headerView;

  @NonNull
  public final LottieAnimationView imgVoiceAnim;

  @NonNull
  public final PersonalItemView layoutAge;

  @NonNull
  public final PersonalItemView layoutAutograph;

  @NonNull
  public final PersonalItemView layoutCharacter;

  @NonNull
  public final PersonalItemView layoutEducation;

  @NonNull
  public final PersonalItemView layoutEmotion;

  @NonNull
  public final PersonalItemView layoutHeight;

  @NonNull
  public final PersonalItemView layoutInvite;

  @NonNull
  public final PersonalItemView layoutStature;

  @NonNull
  public final PersonalItemView layoutTag;

  @NonNull
  public final LinearLayout layoutVoiceAutograph;

  @NonNull
  public final PersonalItemView layoutWeight;

  @NonNull
  public final PersonalItemView layoutYearMoney;

  @NonNull
  public final TagsLayout mFMTag;

  @NonNull
  public final LinearLayout mLLInterest;

  /**
   * Declared as PersonalItemView despite its mLL name; bind casts the mLLOccupation element to
   * that class.
   */
  @NonNull
  public final PersonalItemView mLLOccupation;

  @NonNull
  public final LinearLayout mLLVoiceTime;

  @NonNull
  public final TextView mTVRecommend;

  @NonNull
  public final TextView mTVVoiceHint;

  @NonNull
  public final TextView mTVVoiceTime;

  /**
   * Holds the nested binding built from the record_voice view, not the view itself.
   */
  @NonNull
  public final RcMySayHelloPopupBinding recordVoice;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only assigns fields; all null checks happen in bind before this is called.
   */
  private FragmentMyInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemSlotOne, @NonNull PersonalItemView itemSlotTwo,
      @NonNull PersonalItemView itemSlotThree, @NonNull PersonalItemView itemSlotFour,
      @NonNull PersonalItemView itemSlotFive, @NonNull RoundImageView headerView,
      @NonNull LottieAnimationView imgVoiceAnim, @NonNull PersonalItemView layoutAge,
      @NonNull PersonalItemView layoutAutograph, @NonNull PersonalItemView layoutCharacter,
      @NonNull PersonalItemView layoutEducation, @NonNull PersonalItemView layoutEmotion,
      @NonNull PersonalItemView layoutHeight, @NonNull PersonalItemView layoutInvite,
      @NonNull PersonalItemView layoutStature, @NonNull PersonalItemView layoutTag,
      @NonNull LinearLayout layoutVoiceAutograph, @NonNull PersonalItemView layoutWeight,
      @NonNull PersonalItemView layoutYearMoney, @NonNull TagsLayout mFMTag,
      @NonNull LinearLayout mLLInterest, @NonNull PersonalItemView mLLOccupation,
      @NonNull LinearLayout mLLVoiceTime, @NonNull TextView mTVRecommend,
      @NonNull TextView mTVVoiceHint, @NonNull TextView mTVVoiceTime,
      @NonNull RcMySayHelloPopupBinding recordVoice, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.itemSlotOne = itemSlotOne;
    this.itemSlotTwo = itemSlotTwo;
    this.itemSlotThree = itemSlotThree;
    this.itemSlotFour = itemSlotFour;
    this.itemSlotFive = itemSlotFive;
    this.headerView = headerView;
    this.imgVoiceAnim = imgVoiceAnim;
    this.layoutAge = layoutAge;
    this.layoutAutograph = layoutAutograph;
    this.layoutCharacter = layoutCharacter;
    this.layoutEducation = layoutEducation;
    this.layoutEmotion = layoutEmotion;
    this.layoutHeight = layoutHeight;
    this.layoutInvite = layoutInvite;
    this.layoutStature = layoutStature;
    this.layoutTag = layoutTag;
    this.layoutVoiceAutograph = layoutVoiceAutograph;
    this.layoutWeight = layoutWeight;
    this.layoutYearMoney = layoutYearMoney;
    this.mFMTag = mFMTag;
    this.mLLInterest = mLLInterest;
    this.mLLOccupation = mLLOccupation;
    this.mLLVoiceTime = mLLVoiceTime;
    this.mTVRecommend = mTVRecommend;
    this.mTVVoiceHint = mTVVoiceHint;
    this.mTVVoiceTime = mTVVoiceTime;
    this.recordVoice = recordVoice;
    this.scrollView = scrollView;
  }

  /**
   * Returns the ConstraintLayout that bind cast the passed root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and root layout params that depend on a parent are
   * not generated.
   */
  @NonNull
  public static FragmentMyInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when it is true, addView is called on
   * parent directly.
   */
  @NonNull
  public static FragmentMyInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root, so bind searches
    // that view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_my_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because of the cast when the binding is built, and must
   * contain every id listed below.
   */
  @NonNull
  public static FragmentMyInfoDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // As in the other lookups, a break leaves id at the id that failed. Example: if the five A064b
    // ids resolve but header_view does not, id equals R.id.header_view, and the later lookups,
    // including the nested bind, never run.
    missingId: {
      id = R.id.A064b001;
      // Each assignment casts findViewById's generic result, so an element of another class throws
      // ClassCastException here instead of reaching the null check.
      LinearLayout itemSlotOne = rootView.findViewById(id);
      if (itemSlotOne == null) {
        break missingId;
      }

      id = R.id.A064b002;
      PersonalItemView itemSlotTwo = rootView.findViewById(id);
      if (itemSlotTwo == null) {
        break missingId;
      }

      id = R.id.A064b003;
      PersonalItemView itemSlotThree = rootView.findViewById(id);
      if (itemSlotThree == null) {
        break missingId;
      }

      id = R.id.A064b004;
      PersonalItemView itemSlotFour = rootView.findViewById(id);
      if (itemSlotFour == null) {
        break missingId;
      }

      id = R.id.A064b005;
      PersonalItemView itemSlotFive = rootView.findViewById(id);
      if (itemSlotFive == null) {
        break missingId;
      }

      id = R.id.header_view;
      RoundImageView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.img_voice_anim;
      LottieAnimationView imgVoiceAnim = rootView.findViewById(id);
      if (imgVoiceAnim == null) {
        break missingId;
      }

      id = R.id.layout_age;
      PersonalItemView layoutAge = rootView.findViewById(id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_autograph;
      PersonalItemView layoutAutograph = rootView.findViewById(id);
      if (layoutAutograph == null) {
        break missingId;
      }

      id = R.id.layout_character;
      PersonalItemView layoutCharacter = rootView.findViewById(id);
      if (layoutCharacter == null) {
        break missingId;
      }

      id = R.id.layout_education;
      PersonalItemView layoutEducation = rootView.findViewById(id);
      if (layoutEducation == null) {
        break missingId;
      }

      id = R.id.layout_emotion;
      PersonalItemView layoutEmotion = rootView.findViewById(id);
      if (layoutEmotion == null) {
        break missingId;
      }

      id = R.id.layout_height;
      PersonalItemView layoutHeight = rootView.findViewById(id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      PersonalItemView layoutInvite = rootView.findViewById(id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_stature;
      PersonalItemView layoutStature = rootView.findViewById(id);
      if (layoutStature == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      PersonalItemView layoutTag = rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layout_voice_autograph;
      LinearLayout layoutVoiceAutograph = rootView.findViewById(id);
      if (layoutVoiceAutograph == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      PersonalItemView layoutWeight = rootView.findViewById(id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.layout_year_money;
      PersonalItemView layoutYearMoney = rootView.findViewById(id);
      if (layoutYearMoney == null) {
        break missingId;
      }

      id = R.id.mFMTag;
      TagsLayout mFMTag = rootView.findViewById(id);
      if (mFMTag == null) {
        break missingId;
      }

      id = R.id.mLLInterest;
      LinearLayout mLLInterest = rootView.findViewById(id);
      if (mLLInterest == null) {
        break missingId;
      }

      id = R.id.mLLOccupation;
      PersonalItemView mLLOccupation = rootView.findViewById(id);
      if (mLLOccupation == null) {
        break missingId;
      }

      id = R.id.mLLVoiceTime;
      LinearLayout mLLVoiceTime = rootView.findViewById(id);
      if (mLLVoiceTime == null) {
        break missingId;
      }

      id = R.id.mTVRecommend;
      TextView mTVRecommend = rootView.findViewById(id);
      if (mTVRecommend == null) {
        break missingId;
      }

      id = R.id.mTVVoiceHint;
      TextView mTVVoiceHint = rootView.findViewById(id);
      if (mTVVoiceHint == null) {
        break missingId;
      }

      id = R.id.mTVVoiceTime;
      TextView mTVVoiceTime = rootView.findViewById(id);
      if (mTVVoiceTime == null) {
        break missingId;
      }

      id = R.id.record_voice;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // resolved by the nested bind.
      View recordVoice = rootView.findViewById(id);
      if (recordVoice == null) {
        break missingId;
      }
      // Runs before scroll_view is checked, so if scroll_view is absent, the nested binding
      // already built is dropped when bind throws. Any exception from the nested bind passes
      // straight out of this method, since nothing here catches it.
      RcMySayHelloPopupBinding binding_recordVoice = RcMySayHelloPopupBinding.bind(recordVoice);

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Passes binding_recordVoice rather than the record_voice view, matching the field's type.
      return new FragmentMyInfoDetailBinding((ConstraintLayout) rootView, itemSlotOne, itemSlotTwo,
          itemSlotThree, itemSlotFour, itemSlotFive, headerView, imgVoiceAnim, layoutAge,
          layoutAutograph, layoutCharacter, layoutEducation, layoutEmotion, layoutHeight,
          layoutInvite, layoutStature, layoutTag, layoutVoiceAutograph, layoutWeight,
          layoutYearMoney, mFMTag, mLLInterest, mLLOccupation, mLLVoiceTime, mTVRecommend,
          mTVVoiceHint, mTVVoiceTime, binding_recordVoice, scrollView);
    }
    // The numeric id becomes its full resource name, so the message names the missing entry, for
    // example one ending in id/header_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is used for every missing view, so one catch covers any absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
