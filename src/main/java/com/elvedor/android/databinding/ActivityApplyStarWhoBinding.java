/*
 * Binds the activity_apply_star_who layout: a RelativeLayout root with a hint text and two
 * matching groups, owner and other, each a layout with a picture and a text. inflate creates the
 * view, and bind fetches the seven children by id. It returns a binding only when all of them are
 * present and otherwise throws with the first missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityApplyStarWhoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final ImageView otherPic;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final RelativeLayout ownerLayout;

  @NonNull
  public final ImageView ownerPic;

  @NonNull
  public final TextView ownerText;

  /**
   * Fields are final and set only here, so each binding keeps the views of the root it was made
   * from.
   */
  private ActivityApplyStarWhoBinding(@NonNull RelativeLayout rootView, @NonNull TextView hint,
      @NonNull RelativeLayout otherLayout, @NonNull ImageView otherPic, @NonNull TextView otherText,
      @NonNull RelativeLayout ownerLayout, @NonNull ImageView ownerPic,
      @NonNull TextView ownerText) {
    this.rootView = rootView;
    this.hint = hint;
    this.otherLayout = otherLayout;
    this.otherPic = otherPic;
    this.otherText = otherText;
    this.ownerLayout = ownerLayout;
    this.ownerPic = ownerPic;
    this.ownerText = ownerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyStarWhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyStarWhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passes layout params only; the addView below runs when attachToParent is true and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_star_who, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyStarWhoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order: hint, then the other layout, picture and text, then the owner layout,
    // picture and text. A break keeps id at the failing entry, so if other_pic is absent the
    // message names other_pic and the owner views are never looked up.
    missingId: {
      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.other_layout;
      RelativeLayout otherLayout = rootView.findViewById(id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.other_pic;
      ImageView otherPic = rootView.findViewById(id);
      if (otherPic == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.owner_layout;
      RelativeLayout ownerLayout = rootView.findViewById(id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = R.id.owner_pic;
      ImageView ownerPic = rootView.findViewById(id);
      if (ownerPic == null) {
        break missingId;
      }

      id = R.id.owner_text;
      TextView ownerText = rootView.findViewById(id);
      if (ownerText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityApplyStarWhoBinding((RelativeLayout) rootView, hint, otherLayout, otherPic,
          otherText, ownerLayout, ownerPic, ownerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
