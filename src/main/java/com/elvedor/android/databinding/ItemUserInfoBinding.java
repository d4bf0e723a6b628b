/*
 * Binds the item_user_info layout: a LinearLayout root holding a selection image, a RelativeLayout
 * container, and account, level and nickname texts. Either inflate overload produces the root and
 * passes it to bind, which looks up the five children and builds the binding only if all are
 * present. Callers then reach each view through the public final fields instead of repeating
 * findViewById.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.DinNumTextView;
import com.elvedor.android.R;

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout rlConten;

  @NonNull
  public final DinNumTextView tvAccount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickName;

  private ItemUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout rlConten, @NonNull DinNumTextView tvAccount,
      @NonNull TextView tvLevel, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.rlConten = rlConten;
    this.tvAccount = tvAccount;
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attachment happens separately, so the return value
    // stays the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by resource name.
    int id;
    // Lookups run in field order and stop at the first null through break; id then names that
    // missing view, for example rlConten if imgSelected was found but the container was not.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = (ImageView) rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.rlConten;
      RelativeLayout rlConten = (RelativeLayout) rootView.findViewById(id);
      if (rlConten == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      DinNumTextView tvAccount = (DinNumTextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserInfoBinding((LinearLayout) rootView, imgSelected, rlConten, tvAccount,
          tvLevel, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
