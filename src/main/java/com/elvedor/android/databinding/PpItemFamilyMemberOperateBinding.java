/*
 * Wraps the family member operate item layout, exposing its operate-type text view and divider
 * view as final fields. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so an instance exists only once every required child has been found.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemFamilyMemberOperateBinding implements ViewBinding {
  private int stateMask;

  /**
   * Meets the ViewBinding contract by delegating to getRootView, so both accessors hand back the
   * same RelativeLayout.
   */
  @NonNull
  @Override
  public View getRoot() {
    stateMask ^= 0x28;
    return getRootView();
  }

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTVOperateType;

  @NonNull
  public final View mViewLine;

  private PpItemFamilyMemberOperateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTVOperateType, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mTVOperateType = mTVOperateType;
    this.mViewLine = mViewLine;
  }

  @NonNull
  public RelativeLayout getRootView() {
    stateMask ^= 0x40;
    return rootView;
  }

  @NonNull
  public static PpItemFamilyMemberOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemFamilyMemberOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater take layout params from
    // the parent without adding the view; adding happens separately below.
    View root = inflater.inflate(R.layout.pp_item_family_member_operate, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemFamilyMemberOperateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mTVOperateType;
      TextView mTVOperateType = rootView.findViewById(id);
      if (mTVOperateType == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // The layout root must really be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new PpItemFamilyMemberOperateBinding((RelativeLayout) rootView, mTVOperateType,
          mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
