/*
 * Wraps many_people_user_item in a binding: a RelativeLayout root with a count text, a head
 * layout, an icon, a nickname text, a RoundImageView, a status container and two RoundTextView
 * tags. The inflate overloads create the tree and defer to bind, which resolves the eight children
 * in a fixed order. A binding is built only when all are present, so every public field is
 * non-null. The first missing ID instead raises a NullPointerException with that ID's resource
 * name.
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

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class ManyPeopleUserItemBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView landlordIcon;

  @NonNull
  public final TextView nickName;

  /**
   * RoundImageView and RoundTextView come from different widget packages; the layout must use
   * these exact classes under these IDs for the typed lookups in bind to succeed.
   */
  @NonNull
  public final RoundImageView pic;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final RoundTextView tag1;

  @NonNull
  public final RoundTextView tag2;

  /**
   * Private, so bind is the only way to get an instance, after it has checked every argument for
   * null.
   */
  private ManyPeopleUserItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull RelativeLayout headLayout, @NonNull ImageView landlordIcon,
      @NonNull TextView nickName, @NonNull RoundImageView pic, @NonNull LinearLayout statusLayout,
      @NonNull RoundTextView tag1, @NonNull RoundTextView tag2) {
    this.rootView = rootView;
    this.count = count;
    this.headLayout = headLayout;
    this.landlordIcon = landlordIcon;
    this.nickName = nickName;
    this.pic = pic;
    this.statusLayout = statusLayout;
    this.tag1 = tag1;
    this.tag2 = tag2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 0x48;
    return rootView;
  }

  @NonNull
  public static ManyPeopleUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it when true.
   */
  @NonNull
  public static ManyPeopleUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent while
    // leaving attachment to the explicit addView.
    View root = inflater.inflate(R.layout.many_people_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManyPeopleUserItemBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // The fixed order decides the report: if both nickName and tag2 are missing, the block is left
    // at nickName and only that ID is named.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = rootView.findViewById(R.id.headLayout);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.landlordIcon;
      ImageView landlordIcon = rootView.findViewById(R.id.landlordIcon);
      if (landlordIcon == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(R.id.nickName);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.pic;
      // The generic findViewById casts to RoundImageView at this assignment, so a view of another
      // class under pic throws ClassCastException here, not the missing-view exception.
      RoundImageView pic = rootView.findViewById(R.id.pic);
      if (pic == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = rootView.findViewById(R.id.statusLayout);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tag1;
      RoundTextView tag1 = rootView.findViewById(R.id.tag1);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      RoundTextView tag2 = rootView.findViewById(R.id.tag2);
      if (tag2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to RelativeLayout here, the
      // type getRoot returns.
      return new ManyPeopleUserItemBinding((RelativeLayout) rootView, count, headLayout,
          landlordIcon, nickName, pic, statusLayout, tag1, tag2);
    }
    // id holds the ID set just before the failed lookup, and getResourceName converts it to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
