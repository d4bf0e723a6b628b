/*
 * Gives typed access to the six views of the pp_view_new_user_guide_personal_data layout. A caller
 * gets an instance from an inflate overload or from bind on an existing tree, and both routes end
 * in bind. bind checks each ID in a fixed order and constructs the binding only when every lookup
 * succeeds. After that the fields never change, and getRoot returns the same ConstraintLayout that
 * was bound.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.BaseGuideItemView;

public final class PpViewNewUserGuidePersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null. It is set once from the lookup in bind and holds the view that was found
   * inside the bound tree.
   */
  @NonNull
  public final BaseGuideItemView mGuiIdentityAuth;

  @NonNull
  public final BaseGuideItemView mGuiPeopleAuth;

  @NonNull
  public final BaseGuideItemView mGuideAvatar;

  @NonNull
  public final BaseGuideItemView mGuideData;

  @NonNull
  public final ImageView mIVPersonData;

  @NonNull
  public final LinearLayout mLLData;

  private PpViewNewUserGuidePersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseGuideItemView mGuiIdentityAuth, @NonNull BaseGuideItemView mGuiPeopleAuth,
      @NonNull BaseGuideItemView mGuideAvatar, @NonNull BaseGuideItemView mGuideData,
      @NonNull ImageView mIVPersonData, @NonNull LinearLayout mLLData) {
    this.rootView = rootView;
    this.mGuiIdentityAuth = mGuiIdentityAuth;
    this.mGuiPeopleAuth = mGuiPeopleAuth;
    this.mGuideAvatar = mGuideAvatar;
    this.mGuideData = mGuideData;
    this.mIVPersonData = mIVPersonData;
    this.mLLData = mLLData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static PpViewNewUserGuidePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpViewNewUserGuidePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; attachment is left to the check
    // below. With attachToParent true and a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pp_view_new_user_guide_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpViewNewUserGuidePersonalDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mGuiIdentityAuth;
      BaseGuideItemView mGuiIdentityAuth = rootView.findViewById(id);
      if (mGuiIdentityAuth == null) {
        break missingId;
      }

      id = R.id.mGuiPeopleAuth;
      BaseGuideItemView mGuiPeopleAuth = rootView.findViewById(id);
      if (mGuiPeopleAuth == null) {
        break missingId;
      }

      id = R.id.mGuideAvatar;
      BaseGuideItemView mGuideAvatar = rootView.findViewById(id);
      if (mGuideAvatar == null) {
        break missingId;
      }

      id = R.id.mGuideData;
      BaseGuideItemView mGuideData = rootView.findViewById(id);
      if (mGuideData == null) {
        break missingId;
      }

      id = R.id.mIVPersonData;
      ImageView mIVPersonData = rootView.findViewById(id);
      if (mIVPersonData == null) {
        break missingId;
      }

      id = R.id.mLLData;
      LinearLayout mLLData = rootView.findViewById(id);
      if (mLLData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass, so a wrong root type
      // shows up as ClassCastException rather than as a missing-view error.
      return new PpViewNewUserGuidePersonalDataBinding((ConstraintLayout) rootView,
          mGuiIdentityAuth, mGuiPeopleAuth, mGuideAvatar, mGuideData, mIVPersonData, mLLData);
    }
    // Only the first missing view is reported. If mGuideAvatar and mGuideData were both absent,
    // the message would name mGuideAvatar, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
