/*
 * Binds the activity_select_account layout, whose root is a LinearLayout, to its two required
 * child views, btnNext and usersConetent. inflate creates the tree and passes it to bind, which
 * looks up both ids in turn and throws a NullPointerException naming the first one not found.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

/**
 * 选择账号
 */
public final class ActivitySelectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnNext;

  @NonNull
  public final LinearLayout usersConetent;

  private ActivitySelectAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnNext, @NonNull LinearLayout usersConetent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.usersConetent = usersConetent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. Attaching happens by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAccountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnNext;
      RoundTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.usersConetent;
      LinearLayout usersConetent = rootView.findViewById(id);
      if (usersConetent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind rejects a tree with a different root type with a
      // ClassCastException, even when both children exist.
      return new ActivitySelectAccountBinding((LinearLayout) rootView, btnNext, usersConetent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
