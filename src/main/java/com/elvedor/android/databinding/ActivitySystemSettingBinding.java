/*
 * Gives typed access to the views of the activity_system_setting layout: a title bar with back and
 * save controls, five SystemSettingItemView rows and a hint RecyclerView. Construction always runs
 * inflate, then bind, then the private constructor. bind resolves each id in turn and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.SystemSettingItemView;

public final class ActivitySystemSettingBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the inflated root to it. getRoot hands out this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackOther;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final SystemSettingItemView mItemBackground;

  @NonNull
  public final SystemSettingItemView mItemBattery;

  @NonNull
  public final SystemSettingItemView mItemFloat;

  @NonNull
  public final SystemSettingItemView mItemNotify;

  @NonNull
  public final SystemSettingItemView mItemPower;

  @NonNull
  public final RecyclerView mRVHint;

  @NonNull
  public final TextView tevSave;

  @NonNull
  public final TextView tevTitle;

  /**
   * Reachable only from bind, after all ten views were found. Fields are final and set once.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackOther, @NonNull LinearLayout layoutTitle,
      @NonNull SystemSettingItemView mItemBackground, @NonNull SystemSettingItemView mItemBattery,
      @NonNull SystemSettingItemView mItemFloat, @NonNull SystemSettingItemView mItemNotify,
      @NonNull SystemSettingItemView mItemPower, @NonNull RecyclerView mRVHint,
      @NonNull TextView tevSave, @NonNull TextView tevTitle) {
    this.rootView = rootView;
    this.imgBackOther = imgBackOther;
    this.layoutTitle = layoutTitle;
    this.mItemBackground = mItemBackground;
    this.mItemBattery = mItemBattery;
    this.mItemFloat = mItemFloat;
    this.mItemNotify = mItemNotify;
    this.mItemPower = mItemPower;
    this.mRVHint = mRVHint;
    this.tevSave = tevSave;
    this.tevTitle = tevTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_* attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself. Attaching, when
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.img_back_other;
      ImageView imgBackOther = rootView.findViewById(id);
      if (imgBackOther == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The five setting rows share one class, so only their ids tell them apart. Swapping ids in
      // the XML would silently swap these fields rather than fail.
      id = R.id.mItemBackground;
      SystemSettingItemView mItemBackground = rootView.findViewById(id);
      if (mItemBackground == null) {
        break missingId;
      }

      id = R.id.mItemBattery;
      SystemSettingItemView mItemBattery = rootView.findViewById(id);
      if (mItemBattery == null) {
        break missingId;
      }

      id = R.id.mItemFloat;
      SystemSettingItemView mItemFloat = rootView.findViewById(id);
      if (mItemFloat == null) {
        break missingId;
      }

      id = R.id.mItemNotify;
      SystemSettingItemView mItemNotify = rootView.findViewById(id);
      if (mItemNotify == null) {
        break missingId;
      }

      id = R.id.mItemPower;
      SystemSettingItemView mItemPower = rootView.findViewById(id);
      if (mItemPower == null) {
        break missingId;
      }

      id = R.id.mRVHint;
      // The assignment casts the generic lookup result to RecyclerView. A differently typed
      // mRVHint view throws ClassCastException, not the missing-view error.
      RecyclerView mRVHint = rootView.findViewById(id);
      if (mRVHint == null) {
        break missingId;
      }

      id = R.id.tev_save;
      TextView tevSave = rootView.findViewById(id);
      if (tevSave == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, imgBackOther, layoutTitle,
          mItemBackground, mItemBattery, mItemFloat, mItemNotify, mItemPower, mRVHint, tevSave,
          tevTitle);
    }
    // id still holds the first lookup that returned null. For example, a missing tev_save, with
    // everything before it present, yields a message ending in id/tev_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
