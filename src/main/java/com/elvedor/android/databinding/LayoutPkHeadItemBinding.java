/*
 * Binds the layout_pk_head_item layout, rooted at a RelativeLayout, to five child views, three of
 * them custom widget types. Both inflate overloads inflate the layout and return the result of
 * bind. bind searches the children in declaration order and throws on the first one missing, so a
 * constructed binding has every field non-null. The private constructor only stores the views it
 * is given.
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

import com.welnotix.android.widget.NiceImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class LayoutPkHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as NiceImageView, so the view with id imgHead must be that class or a subclass.
   * findViewById's result is cast on assignment in bind, and any other class throws
   * ClassCastException.
   */
  @NonNull
  public final NiceImageView imgHead;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RoundRelativeLayout rlHeadDecoration;

  @NonNull
  public final RoundTextView textSelected;

  @NonNull
  public final TextView tvNickName;

  private LayoutPkHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView imgHead, @NonNull ImageView imgSelected,
      @NonNull RoundRelativeLayout rlHeadDecoration, @NonNull RoundTextView textSelected,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgSelected = imgSelected;
    this.rlHeadDecoration = rlHeadDecoration;
    this.textSelected = textSelected;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the following addView needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_pk_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkHeadItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if imgHead and imgSelected are found but rlHeadDecoration is missing, id is
      // R.id.rlHeadDecoration at the break. textSelected and tvNickName are not searched, and the
      // message names rlHeadDecoration.
      id = R.id.imgHead;
      NiceImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.rlHeadDecoration;
      RoundRelativeLayout rlHeadDecoration = rootView.findViewById(id);
      if (rlHeadDecoration == null) {
        break missingId;
      }

      id = R.id.textSelected;
      RoundTextView textSelected = rootView.findViewById(id);
      if (textSelected == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // five lookups succeed.
      return new LayoutPkHeadItemBinding((RelativeLayout) rootView, imgHead, imgSelected,
          rlHeadDecoration, textSelected, tvNickName);
    }
    // Reached only through a break from the block above, with id set to the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
