/*
 * Binds a LinearLayout-rooted layout (a title FrameLayout, a finish image and text, a title
 * TextView and a FragmentContainerView) to typed fields. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and pass it to bind. bind resolves the
 * five children in a fixed order and throws a NullPointerException naming the first absent one, so
 * any binding it returns has every field set.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imageFinish;

  /**
   * Holds the container view only; bind does not look up or create any fragment inside it.
   */
  @NonNull
  public final FragmentContainerView myDetailFragment;

  @NonNull
  public final TextView textFinish;

  @NonNull
  public final TextView txtAbcTitle;

  private LayoutUserInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView imageFinish, @NonNull FragmentContainerView myDetailFragment,
      @NonNull TextView textFinish, @NonNull TextView txtAbcTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.imageFinish = imageFinish;
    this.myDetailFragment = myDetailFragment;
    this.textFinish = textFinish;
    this.txtAbcTitle = txtAbcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: nothing is attached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_info, parent, false);
    // parent is @Nullable, but this call needs it non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so when one fails and breaks out, id names
    // the failed view.
    missingId: {
      id = R.id.flTitle;
      FrameLayout flTitle = (FrameLayout) rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.image_finish;
      ImageView imageFinish = (ImageView) rootView.findViewById(id);
      if (imageFinish == null) {
        break missingId;
      }

      id = R.id.my_detail_fragment;
      FragmentContainerView myDetailFragment = (FragmentContainerView) rootView.findViewById(id);
      if (myDetailFragment == null) {
        break missingId;
      }

      id = R.id.text_finish;
      TextView textFinish = (TextView) rootView.findViewById(id);
      if (textFinish == null) {
        break missingId;
      }

      id = R.id.txt_abc_title;
      TextView txtAbcTitle = (TextView) rootView.findViewById(id);
      if (txtAbcTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found.
      return new LayoutUserInfoBinding((LinearLayout) rootView, flTitle, imageFinish,
          myDetailFragment, textFinish, txtAbcTitle);
    }
    // getResourceName gives the full package:type/entry name, e.g. one ending in id/text_finish
    // when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
