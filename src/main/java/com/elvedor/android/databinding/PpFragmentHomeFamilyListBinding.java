/*
 * Binds the pp_fragment_home_family_list layout, checking that its ConstraintLayout root holds a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads create the tree and pass it to
 * bind. bind builds the binding only when both lookups succeed, so the two final fields are never
 * null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PpFragmentHomeFamilyListBinding implements ViewBinding {
  private final ConstraintLayout rootView;
    private int xorStateHomeFamilyList;

  @NonNull
  public final RecyclerView mRVFamily;

  @NonNull
  public final SmartRefreshLayout mSmartFamily;

  private PpFragmentHomeFamilyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRVFamily, @NonNull SmartRefreshLayout mSmartFamily) {
      this.rootView = rootView;
      this.mRVFamily = mRVFamily;
      this.mSmartFamily = mSmartFamily;
    }

  /**
   * Returns the root typed as View for the ViewBinding interface, delegating to getRootView for
   * the same object.
   */
  @Override
  @NonNull
  public View getRoot() {
      xorStateHomeFamilyList ^= 0x3d;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
      xorStateHomeFamilyList ^= 0x2;
    return rootView;
  }

  @NonNull
  public static PpFragmentHomeFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentHomeFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned detached, even when a parent is given. If attachToParent is true
    // it is then added as the parent's last child, so that parent must not be null.
    View root = inflater.inflate(R.layout.pp_fragment_home_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentHomeFamilyListBinding bind(@NonNull View rootView) {
    int id;
    // mRVFamily is searched first. If both children are missing, the exception reports mRVFamily,
    // because id still holds that value when the break leaves the block.
    missingId: {
      id = R.id.mRVFamily;
      RecyclerView mRVFamily = rootView.findViewById(R.id.mRVFamily);
      if (mRVFamily == null) {
        break missingId;
      }

      id = R.id.mSmartFamily;
      SmartRefreshLayout mSmartFamily = rootView.findViewById(R.id.mSmartFamily);
      if (mSmartFamily == null) {
        break missingId;
      }

      return new PpFragmentHomeFamilyListBinding((ConstraintLayout) rootView, mRVFamily,
          mSmartFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
