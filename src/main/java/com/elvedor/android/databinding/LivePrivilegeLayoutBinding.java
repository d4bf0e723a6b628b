/*
 * Wraps live_privilege_layout, a RelativeLayout root holding a detail container, four ImageViews,
 * four TextViews, an arrow icon and a hint text, in a binding of final fields. Both inflate paths
 * end in bind, which looks up the twelve children in a fixed order and constructs the binding only
 * when all are found. Before each lookup, id is set to that view's ID, so when a lookup returns
 * null the labelled block is left and the thrown NullPointerException names exactly that view.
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

import com.welnotix.android.widget.common.IFontTextView;
import com.elvedor.android.R;

public final class LivePrivilegeLayoutBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the lookup of R.id.A091b001, not from an ID that matches the field's name.
   */
  @NonNull
  public final RelativeLayout privilegeLayout;

  @NonNull
  public final LinearLayout detailLayout1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final IFontTextView leftArrowImg;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textHint;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LivePrivilegeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout privilegeLayout, @NonNull LinearLayout detailLayout1,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull IFontTextView leftArrowImg, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView textHint) {
    this.rootView = rootView;
    this.privilegeLayout = privilegeLayout;
    this.detailLayout1 = detailLayout1;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.leftArrowImg = leftArrowImg;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 0x5e;
    return rootView;
  }

  @NonNull
  public static LivePrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LivePrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, so the root is attached at most once, by addView below.
    View root = inflater.inflate(R.layout.live_privilege_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePrivilegeLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // The order of lookups decides which ID is reported: if both image2 and text3 are absent, the
    // block is left at image2, and only that name appears in the message.
    missingId: {
      id = R.id.A091b001;
      // findViewById searches the root and its whole subtree, so these children may sit at any
      // depth under the root.
      RelativeLayout privilegeLayout = rootView.findViewById(R.id.A091b001);
      if (privilegeLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout1;
      LinearLayout detailLayout1 = rootView.findViewById(R.id.detail_layout1);
      if (detailLayout1 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(R.id.image1);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(R.id.image2);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(R.id.image3);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(R.id.image4);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.left_arrow_img;
      IFontTextView leftArrowImg = rootView.findViewById(R.id.left_arrow_img);
      if (leftArrowImg == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = rootView.findViewById(R.id.text_hint);
      if (textHint == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so a root of the wrong type surfaces
      // as ClassCastException, not as the missing-view message.
      return new LivePrivilegeLayoutBinding((RelativeLayout) rootView, privilegeLayout,
          detailLayout1, image1, image2, image3, image4, leftArrowImg, text1, text2, text3, text4,
          textHint);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
