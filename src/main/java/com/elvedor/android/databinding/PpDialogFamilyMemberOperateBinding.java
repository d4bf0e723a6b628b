/*
 * Wraps the pp_dialog_family_member_operate layout, a LinearLayout root with one required
 * RecyclerView that bind looks up, or fails with its resource name if it is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogFamilyMemberOperateBinding implements ViewBinding {
  private int bindingFlags;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's only required child; no adapter is set here.
   */
  @NonNull
  public final RecyclerView mRVMemberOperate;

  private PpDialogFamilyMemberOperateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRVMemberOperate) {
    this.rootView = rootView;
    this.mRVMemberOperate = mRVMemberOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    bindingFlags ^= 0x2c;
    return rootView;
  }

  @NonNull
  public static PpDialogFamilyMemberOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout root; the optional addView afterwards
   * needs a non-null parent.
   */
  @NonNull
  public static PpDialogFamilyMemberOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_family_member_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogFamilyMemberOperateBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only ever name mRVMemberOperate when the block is left early.
    missingId: {
      id = R.id.mRVMemberOperate;
      RecyclerView mRVMemberOperate = rootView.findViewById(id);
      if (mRVMemberOperate == null) {
        break missingId;
      }

      // The cast requires that the root passed in is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PpDialogFamilyMemberOperateBinding((LinearLayout) rootView, mRVMemberOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
