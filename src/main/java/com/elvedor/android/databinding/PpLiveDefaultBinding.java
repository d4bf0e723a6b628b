/*
 * Binds the pp_live_default layout, whose root must be a RelativeLayout. inflate builds the tree
 * and passes its root to bind. bind takes the root itself as one field and looks up three children
 * by ID. All are stored in a new instance. A missing child ends in a NullPointerException naming
 * its ID.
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

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpLiveDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind fills it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout defalutUI;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RoundImageView userPic;

  @NonNull
  public final RoundTextView valuePerSec;

  private PpLiveDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout defalutUI, @NonNull TextView nickName,
      @NonNull RoundImageView userPic, @NonNull RoundTextView valuePerSec) {
    this.rootView = rootView;
    this.defalutUI = defalutUI;
    this.nickName = nickName;
    this.userPic = userPic;
    this.valuePerSec = valuePerSec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpLiveDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params, with attach false; when attachToParent
   * is true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static PpLiveDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_live_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpLiveDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Takes the root as defalutUI without any findViewById. A root that is not a RelativeLayout
      // throws ClassCastException here, before any child is looked up. No break can happen before
      // id is first assigned.
      RelativeLayout defalutUI = (RelativeLayout) rootView;

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.userPic;
      RoundImageView userPic = rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.valuePerSec;
      RoundTextView valuePerSec = rootView.findViewById(id);
      if (valuePerSec == null) {
        break missingId;
      }

      // Passes the same root twice, once as the binding's root and once as defalutUI.
      return new PpLiveDefaultBinding((RelativeLayout) rootView, defalutUI, nickName, userPic,
          valuePerSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
