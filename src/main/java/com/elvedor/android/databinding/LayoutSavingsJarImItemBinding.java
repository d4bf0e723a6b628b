/*
 * Binds the savings jar IM item layout, a ConstraintLayout holding an image, six text views and a
 * background view. The inflate overloads create the tree either detached or attached, and every
 * path ends in bind. bind resolves the eight children by ID in a fixed order and only then
 * constructs the binding. Because all lookups finish before construction, every field of a binding
 * is non-null, and a layout missing any of them raises NullPointerException naming the first
 * absent ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutSavingsJarImItemBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePig;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textDescTwo;

  @NonNull
  public final TextView textLemonNum;

  @NonNull
  public final TextView textNumUnit;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewContentBg;

  private LayoutSavingsJarImItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePig, @NonNull TextView textAction, @NonNull TextView textDesc,
      @NonNull TextView textDescTwo, @NonNull TextView textLemonNum, @NonNull TextView textNumUnit,
      @NonNull TextView textTitle, @NonNull View viewContentBg) {
    this.rootView = rootView;
    this.imagePig = imagePig;
    this.textAction = textAction;
    this.textDesc = textDesc;
    this.textDescTwo = textDescTwo;
    this.textLemonNum = textLemonNum;
    this.textNumUnit = textNumUnit;
    this.textTitle = textTitle;
    this.viewContentBg = viewContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    rootAccessFlags ^= 0x31;
    return rootView;
  }

  @NonNull
  public static LayoutSavingsJarImItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavingsJarImItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it; attach stays false so
    // the root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.layout_savings_jar_im_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavingsJarImItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_pig;
      ImageView imagePig = rootView.findViewById(id);
      if (imagePig == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = rootView.findViewById(id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_desc_two;
      TextView textDescTwo = rootView.findViewById(id);
      if (textDescTwo == null) {
        break missingId;
      }

      id = R.id.text_lemon_num;
      TextView textLemonNum = rootView.findViewById(id);
      if (textLemonNum == null) {
        break missingId;
      }

      id = R.id.text_num_unit;
      TextView textNumUnit = rootView.findViewById(id);
      if (textNumUnit == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Last lookup; unlike the others it accepts any View type, so it cannot fail with
      // ClassCastException.
      id = R.id.view_content_bg;
      View viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it runs only after all eight children have
      // been found.
      return new LayoutSavingsJarImItemBinding((ConstraintLayout) rootView, imagePig, textAction,
          textDesc, textDescTwo, textLemonNum, textNumUnit, textTitle, viewContentBg);
    }
    // For instance, with text_desc_two absent, id still holds that ID when the block exits, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
