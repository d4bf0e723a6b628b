/*
 * Binds pp_fragment_new_personal, whose root is a NestedScrollView, into an object with typed
 * references to nineteen child views and one nested binding. The inflate overloads build the tree
 * and pass its root to bind, which finds each id in turn and constructs the instance only after
 * every lookup succeeds. mIncludeError is handled differently: the view found under that id is
 * handed to PpUserFriendsEmptyBinding.bind, and the resulting binding, not the view, is stored.
 * The first absent id ends bind with a NullPointerException naming it.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.TagsLayout;
import com.elvedor.android.widget.roundview.RoundTextView;

/**
 * Reachable only through bind; every field is final and is set once from a single view tree.
 */
public final class PpFragmentNewPersonalBinding implements ViewBinding {
  /**
   * The root returned by getRoot. Its type is NestedScrollView, so bind requires the layout root
   * to be one.
   */
  private final NestedScrollView rootView;

  public final ConstraintLayout clFamilyInfo;

  public final ImageFilterView ifFamilyAvatar;

  public final ImageView ivEnterFamily;

  /**
   * Holds a binding object for the subtree under R.id.mIncludeError, so that subtree's children
   * are reached through this object's own members rather than through fields of this class.
   */
  public final PpUserFriendsEmptyBinding mIncludeError;

  public final TagsLayout mInterest;

  public final LinearLayout mLLControl;

  public final LinearLayout mLLTagContent;

  public final RecyclerView mRVData;

  public final ConstraintLayout mSign;

  public final TextView mTVInterest;

  public final TextView mTVSign;

  public final TextView mTVTags;

  public final TagsLayout mTags;

  public final RoundTextView mTvFamilyLevel;

  public final TextView mTvMemberQuantity;

  public final ImageView mobileAuthIcon;

  public final ImageView realNameAuthIcon;

  public final ImageView realPersonIcon;

  public final TextView tvFamilyInfo;

  public final TextView tvFamilyName;

  private PpFragmentNewPersonalBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clFamilyInfo, @NonNull ImageFilterView ifFamilyAvatar,
      @NonNull ImageView ivEnterFamily, @NonNull PpUserFriendsEmptyBinding mIncludeError,
      @NonNull TagsLayout mInterest, @NonNull LinearLayout mLLControl,
      @NonNull LinearLayout mLLTagContent, @NonNull RecyclerView mRVData,
      @NonNull ConstraintLayout mSign, @NonNull TextView mTVInterest, @NonNull TextView mTVSign,
      @NonNull TextView mTVTags, @NonNull TagsLayout mTags, @NonNull RoundTextView mTvFamilyLevel,
      @NonNull TextView mTvMemberQuantity, @NonNull ImageView mobileAuthIcon,
      @NonNull ImageView realNameAuthIcon, @NonNull ImageView realPersonIcon,
      @NonNull TextView tvFamilyInfo, @NonNull TextView tvFamilyName) {
    this.rootView = rootView;
    this.clFamilyInfo = clFamilyInfo;
    this.ifFamilyAvatar = ifFamilyAvatar;
    this.ivEnterFamily = ivEnterFamily;
    this.mIncludeError = mIncludeError;
    this.mInterest = mInterest;
    this.mLLControl = mLLControl;
    this.mLLTagContent = mLLTagContent;
    this.mRVData = mRVData;
    this.mSign = mSign;
    this.mTVInterest = mTVInterest;
    this.mTVSign = mTVSign;
    this.mTVTags = mTVTags;
    this.mTags = mTags;
    this.mTvFamilyLevel = mTvFamilyLevel;
    this.mTvMemberQuantity = mTvMemberQuantity;
    this.mobileAuthIcon = mobileAuthIcon;
    this.realNameAuthIcon = realNameAuthIcon;
    this.realPersonIcon = realPersonIcon;
    this.tvFamilyInfo = tvFamilyInfo;
    this.tvFamilyName = tvFamilyName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PpFragmentNewPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentNewPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. With true it would return
    // parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.pp_fragment_new_personal, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentNewPersonalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups search rootView and all its descendants, and their order decides which id the
      // exception names when several are absent.
      id = R.id.clFamilyInfo;
      ConstraintLayout clFamilyInfo = rootView.findViewById(id);
      if (clFamilyInfo == null) {
        break missingId;
      }

      id = R.id.ifFamilyAvatar;
      ImageFilterView ifFamilyAvatar = rootView.findViewById(id);
      if (ifFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.ivEnterFamily;
      ImageView ivEnterFamily = rootView.findViewById(id);
      if (ivEnterFamily == null) {
        break missingId;
      }

      id = R.id.mIncludeError;
      // Found as a plain View because only its presence is checked here; its own children are
      // looked up by the nested bind on the next step.
      View mIncludeError = rootView.findViewById(id);
      if (mIncludeError == null) {
        break missingId;
      }
      // The nested bind runs outside the null-check pattern. Any exception it throws leaves this
      // method directly, before mInterest and later ids are checked, and this method's missing-id
      // message is never built.
      PpUserFriendsEmptyBinding binding_mIncludeError = PpUserFriendsEmptyBinding.bind(mIncludeError);

      id = R.id.mInterest;
      TagsLayout mInterest = rootView.findViewById(id);
      if (mInterest == null) {
        break missingId;
      }

      id = R.id.mLLControl;
      LinearLayout mLLControl = rootView.findViewById(id);
      if (mLLControl == null) {
        break missingId;
      }

      id = R.id.mLLTagContent;
      LinearLayout mLLTagContent = rootView.findViewById(id);
      if (mLLTagContent == null) {
        break missingId;
      }

      id = R.id.mRVData;
      RecyclerView mRVData = rootView.findViewById(id);
      if (mRVData == null) {
        break missingId;
      }

      id = R.id.mSign;
      ConstraintLayout mSign = rootView.findViewById(id);
      if (mSign == null) {
        break missingId;
      }

      id = R.id.mTVInterest;
      TextView mTVInterest = rootView.findViewById(id);
      if (mTVInterest == null) {
        break missingId;
      }

      id = R.id.mTVSign;
      TextView mTVSign = rootView.findViewById(id);
      if (mTVSign == null) {
        break missingId;
      }

      id = R.id.mTVTags;
      TextView mTVTags = rootView.findViewById(id);
      if (mTVTags == null) {
        break missingId;
      }

      id = R.id.mTags;
      TagsLayout mTags = rootView.findViewById(id);
      if (mTags == null) {
        break missingId;
      }

      id = R.id.mTvFamilyLevel;
      RoundTextView mTvFamilyLevel = rootView.findViewById(id);
      if (mTvFamilyLevel == null) {
        break missingId;
      }

      id = R.id.mTvMemberQuantity;
      TextView mTvMemberQuantity = rootView.findViewById(id);
      if (mTvMemberQuantity == null) {
        break missingId;
      }

      id = R.id.mobileAuthIcon;
      ImageView mobileAuthIcon = rootView.findViewById(id);
      if (mobileAuthIcon == null) {
        break missingId;
      }

      id = R.id.realNameAuthIcon;
      ImageView realNameAuthIcon = rootView.findViewById(id);
      if (realNameAuthIcon == null) {
        break missingId;
      }

      id = R.id.realPersonIcon;
      ImageView realPersonIcon = rootView.findViewById(id);
      if (realPersonIcon == null) {
        break missingId;
      }

      id = R.id.tvFamilyInfo;
      TextView tvFamilyInfo = rootView.findViewById(id);
      if (tvFamilyInfo == null) {
        break missingId;
      }

      // Example: if every id up to realPersonIcon is present but tvFamilyInfo and tvFamilyName are
      // both absent, the break at tvFamilyInfo leaves id there, and only that name appears in the
      // message.
      id = R.id.tvFamilyName;
      TextView tvFamilyName = rootView.findViewById(id);
      if (tvFamilyName == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException for any other root type. It happens
      // only after all lookups, including the nested bind, have succeeded.
      return new PpFragmentNewPersonalBinding((NestedScrollView) rootView, clFamilyInfo,
          ifFamilyAvatar, ivEnterFamily, binding_mIncludeError, mInterest, mLLControl, mLLTagContent,
          mRVData, mSign, mTVInterest, mTVSign, mTVTags, mTags, mTvFamilyLevel, mTvMemberQuantity,
          mobileAuthIcon, realNameAuthIcon, realPersonIcon, tvFamilyInfo, tvFamilyName);
    }
    // Resolves the id kept at the break into its full resource name. An id with no resource name
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
