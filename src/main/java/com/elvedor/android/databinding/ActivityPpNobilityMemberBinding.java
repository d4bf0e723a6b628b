/*
 * Holds typed references to every required child of the activity_pp_nobility_member layout, so
 * callers reach them without their own findViewById calls. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each child by ID and calls the private constructor only
 * once all of them are found. A caller may also call bind directly on a view tree it inflated
 * itself. Every field is final and set once, so each new inflation of the layout needs its own
 * binding object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;
import com.elvedor.android.widget.PPCheckBox;
import com.elvedor.android.widget.roundview.RoundButton;
import com.elvedor.android.widget.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPpNobilityMemberBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the view it is given to RoundRelativeLayout,
   * so the layout's outermost element must be of that type.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomMainLayout;

  @NonNull
  public final RoundButton btFastFilter;

  @NonNull
  public final TextView btKickOutFamily;

  @NonNull
  public final LinearLayout llBulkClearUp;

  @NonNull
  public final PPCheckBox mCBAllBoy;

  @NonNull
  public final PPCheckBox mCBAllGirl;

  @NonNull
  public final ConstraintLayout mFlTitle;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final LinearLayout mLLChoose;

  @NonNull
  public final RecyclerView mRvFamilyMember;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RoundTextView mTVConfirm;

  @NonNull
  public final TextView mTVSelectNum;

  @NonNull
  public final TextView mTvMemberQuantity;

  @NonNull
  public final TextView mTvTitle;

  /**
   * bind fills this with the root view itself rather than with a findViewById lookup, so this
   * field and getRoot() return one and the same object.
   */
  @NonNull
  public final RoundRelativeLayout rlRoot;

  @NonNull
  public final TextView tvBulkClearUp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityPpNobilityMemberBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull FrameLayout bottomMainLayout, @NonNull RoundButton btFastFilter,
      @NonNull TextView btKickOutFamily, @NonNull LinearLayout llBulkClearUp,
      @NonNull PPCheckBox mCBAllBoy, @NonNull PPCheckBox mCBAllGirl,
      @NonNull ConstraintLayout mFlTitle, @NonNull ImageView mIvBack,
      @NonNull LinearLayout mLLChoose, @NonNull RecyclerView mRvFamilyMember,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RoundTextView mTVConfirm,
      @NonNull TextView mTVSelectNum, @NonNull TextView mTvMemberQuantity,
      @NonNull TextView mTvTitle, @NonNull RoundRelativeLayout rlRoot,
      @NonNull TextView tvBulkClearUp) {
    this.rootView = rootView;
    this.bottomMainLayout = bottomMainLayout;
    this.btFastFilter = btFastFilter;
    this.btKickOutFamily = btKickOutFamily;
    this.llBulkClearUp = llBulkClearUp;
    this.mCBAllBoy = mCBAllBoy;
    this.mCBAllGirl = mCBAllGirl;
    this.mFlTitle = mFlTitle;
    this.mIvBack = mIvBack;
    this.mLLChoose = mLLChoose;
    this.mRvFamilyMember = mRvFamilyMember;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTVConfirm = mTVConfirm;
    this.mTVSelectNum = mTVSelectNum;
    this.mTvMemberQuantity = mTvMemberQuantity;
    this.mTvTitle = mTvTitle;
    this.rlRoot = rlRoot;
    this.tvBulkClearUp = tvBulkClearUp;
  }

  /**
   * Narrows the ViewBinding return type to RoundRelativeLayout, so callers can use that type's
   * methods without a cast.
   */
  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. Without a parent the inflater builds no
   * LayoutParams for the root, so the root's layout attributes are not applied at this point.
   */
  @NonNull
  public static ActivityPpNobilityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the method then calls
   * parent.addView on it.
   */
  @NonNull
  public static ActivityPpNobilityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams of the
    // parent's type from the root's layout attributes. The actual attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_pp_nobility_member, parent, false);
    // Attaching here instead of through the inflater keeps root as the layout's own top view,
    // which is what bind needs. With attachToRoot true the inflater would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that matches this layout. It throws NullPointerException for the first
   * absent ID, and ClassCastException if the root is not a RoundRelativeLayout.
   */
  @NonNull
  public static ActivityPpNobilityMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still names the view
    // that was not found. Example: if mIvBack is absent, the search stops at the eighth lookup,
    // the seven views already found are dropped, and the message reports mIvBack.
    missingId: {
      id = R.id.bottomMainLayout;
      FrameLayout bottomMainLayout = rootView.findViewById(id);
      if (bottomMainLayout == null) {
        break missingId;
      }

      id = R.id.btFastFilter;
      RoundButton btFastFilter = rootView.findViewById(id);
      if (btFastFilter == null) {
        break missingId;
      }

      id = R.id.btKickOutFamily;
      TextView btKickOutFamily = rootView.findViewById(id);
      if (btKickOutFamily == null) {
        break missingId;
      }

      id = R.id.llBulkClearUp;
      LinearLayout llBulkClearUp = rootView.findViewById(id);
      if (llBulkClearUp == null) {
        break missingId;
      }

      id = R.id.mCBAllBoy;
      PPCheckBox mCBAllBoy = rootView.findViewById(id);
      if (mCBAllBoy == null) {
        break missingId;
      }

      id = R.id.mCBAllGirl;
      PPCheckBox mCBAllGirl = rootView.findViewById(id);
      if (mCBAllGirl == null) {
        break missingId;
      }

      id = R.id.mFlTitle;
      ConstraintLayout mFlTitle = rootView.findViewById(id);
      if (mFlTitle == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mLLChoose;
      LinearLayout mLLChoose = rootView.findViewById(id);
      if (mLLChoose == null) {
        break missingId;
      }

      id = R.id.mRvFamilyMember;
      RecyclerView mRvFamilyMember = rootView.findViewById(id);
      if (mRvFamilyMember == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTVConfirm;
      RoundTextView mTVConfirm = rootView.findViewById(id);
      if (mTVConfirm == null) {
        break missingId;
      }

      id = R.id.mTVSelectNum;
      TextView mTVSelectNum = rootView.findViewById(id);
      if (mTVSelectNum == null) {
        break missingId;
      }

      id = R.id.mTvMemberQuantity;
      TextView mTvMemberQuantity = rootView.findViewById(id);
      if (mTvMemberQuantity == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup and without updating id. A root of another type
      // therefore fails here with ClassCastException, not with the missing-view message.
      RoundRelativeLayout rlRoot = (RoundRelativeLayout) rootView;

      id = R.id.tvBulkClearUp;
      TextView tvBulkClearUp = rootView.findViewById(id);
      if (tvBulkClearUp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. rootView and rlRoot receive the
      // same object.
      return new ActivityPpNobilityMemberBinding((RoundRelativeLayout) rootView, bottomMainLayout,
          btFastFilter, btKickOutFamily, llBulkClearUp, mCBAllBoy, mCBAllGirl, mFlTitle, mIvBack,
          mLLChoose, mRvFamilyMember, mSmartRefreshLayout, mTVConfirm, mTVSelectNum,
          mTvMemberQuantity, mTvTitle, rlRoot, tvBulkClearUp);
    }
    // Runs only after a break. getResourceName turns the integer in id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so every @NonNull field of a returned
    // instance is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
