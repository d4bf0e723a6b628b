/*
 * Binds the authentication layout, whose ConstraintLayout root holds four LinearLayouts, one
 * ImageView and seven TextViews. The inflate overloads create the tree and pass it to bind, which
 * looks up all twelve children in declaration order. bind then builds a holder whose public final
 * fields are guaranteed non-null. If any lookup fails, no holder is built and a
 * NullPointerException names the missing view. Callers reach the tree through getRoot and the
 * children through the fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityPpAuthBinding implements ViewBinding {
  // Toggled on each root access; not read anywhere.
  private int rootAccessFlags;

  private final ConstraintLayout rootView;

  public final LinearLayout authRoot;

  public final ImageView imgBackOther;

  public final LinearLayout layoutTitle;

  public final LinearLayout llGuide;

  public final LinearLayout llRealName;

  public final LinearLayout llRealPeople;

  public final TextView tevConfirm;

  public final TextView tevDes;

  public final TextView tevEnd;

  public final TextView tevNameState;

  public final TextView tevPeopleState;

  public final TextView tevSave;

  public final TextView tevTitle;

  private ActivityPpAuthBinding(ConstraintLayout rootView, LinearLayout authRoot,
      ImageView imgBackOther, LinearLayout layoutTitle, LinearLayout llGuide,
      LinearLayout llRealName, LinearLayout llRealPeople, TextView tevConfirm, TextView tevDes,
      TextView tevEnd, TextView tevNameState, TextView tevPeopleState, TextView tevSave,
      TextView tevTitle) {
    this.rootView = rootView;
    this.authRoot = authRoot;
    this.imgBackOther = imgBackOther;
    this.layoutTitle = layoutTitle;
    this.llGuide = llGuide;
    this.llRealName = llRealName;
    this.llRealPeople = llRealPeople;
    this.tevConfirm = tevConfirm;
    this.tevDes = tevDes;
    this.tevEnd = tevEnd;
    this.tevNameState = tevNameState;
    this.tevPeopleState = tevPeopleState;
    this.tevSave = tevSave;
    this.tevTitle = tevTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    rootAccessFlags ^= 0x4b;
    return rootView;
  }

  public static ActivityPpAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPpAuthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater always receives false, so it returns the layout root itself. The optional
    // attach is done separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pp_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPpAuthBinding bind(View rootView) {
    int id;
    // This labelled block is the single exit for failed lookups. id always holds the ID just
    // tried, so a break carries the first missing child's ID to the throw below, and later lookups
    // are skipped.
    missingId: {
      // rootView is a ConstraintLayout, which is not a LinearLayout. So if bind succeeds, this
      // lookup matched a descendant, and authRoot is a different object from rootView.
      id = R.id.auth_root;
      LinearLayout authRoot = rootView.findViewById(id);
      if (authRoot == null) {
        break missingId;
      }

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

      id = R.id.ll_guide;
      LinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_real_name;
      LinearLayout llRealName = rootView.findViewById(id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.ll_real_people;
      LinearLayout llRealPeople = rootView.findViewById(id);
      if (llRealPeople == null) {
        break missingId;
      }

      id = R.id.tev_confirm;
      TextView tevConfirm = rootView.findViewById(id);
      if (tevConfirm == null) {
        break missingId;
      }

      id = R.id.tev_des;
      TextView tevDes = rootView.findViewById(id);
      if (tevDes == null) {
        break missingId;
      }

      id = R.id.tev_end;
      TextView tevEnd = rootView.findViewById(id);
      if (tevEnd == null) {
        break missingId;
      }

      id = R.id.tev_name_state;
      TextView tevNameState = rootView.findViewById(id);
      if (tevNameState == null) {
        break missingId;
      }

      id = R.id.tev_people_state;
      TextView tevPeopleState = rootView.findViewById(id);
      if (tevPeopleState == null) {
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

      // Reached only when all twelve lookups succeeded. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityPpAuthBinding((ConstraintLayout) rootView, authRoot, imgBackOther,
          layoutTitle, llGuide, llRealName, llRealPeople, tevConfirm, tevDes, tevEnd, tevNameState,
          tevPeopleState, tevSave, tevTitle);
    }
    // For example, if the layout lacks tev_end but has everything before it, id is tev_end here.
    // The message then ends with that resource's full name, and nothing after tev_end was looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
