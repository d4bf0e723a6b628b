/*
 * Binds the views of layout_user_retain_dialog to typed fields. The static inflate overloads
 * inflate the layout and hand its root to bind, which looks up each required child by ID and
 * builds an instance holding them as public final fields. bind is the only place that checks the
 * view tree, so a root inflated any other way must also go through bind to get the same checks.
 * Once built, the instance never swaps the views it holds, and getRoot returns the same
 * ConstraintLayout as getRootLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutUserRetainDialogBinding implements ViewBinding {
  /**
   * Toggled on every root access; never read.
   */
  private int userRetainDialogStateMask;

  /**
   * The inflated top-level view; bind takes both this and bgRoot from the root it is given, so
   * they are the very same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgRoot;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOk;

  @Override
  @NonNull
  public View getRoot() {
    userRetainDialogStateMask ^= 0x39;
    return getRootLayout();
  }

  private LayoutUserRetainDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgRoot, @NonNull RoundedImageView imageAvatar,
      @NonNull ImageView imageBg, @NonNull ImageView imageClose, @NonNull TextView textCancel,
      @NonNull TextView textContent, @NonNull TextView textName, @NonNull TextView textOk) {
    this.rootView = rootView;
    this.bgRoot = bgRoot;
    this.imageAvatar = imageAvatar;
    this.imageBg = imageBg;
    this.imageClose = imageClose;
    this.textCancel = textCancel;
    this.textContent = textContent;
    this.textName = textName;
    this.textOk = textOk;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    userRetainDialogStateMask ^= 0x16;
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutUserRetainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserRetainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, and attaching is done by hand below. A null parent with
    // attachToParent true therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_retain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserRetainDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as bgRoot, so the root must be a ConstraintLayout or this cast
      // throws ClassCastException before any ID is checked.
      ConstraintLayout bgRoot = (ConstraintLayout) rootView;

      // Each lookup writes its ID into id before searching, so a break leaves the ID of the first
      // absent view for the error message. This order decides which ID is reported when several
      // are missing.
      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = rootView.findViewById(id);
      if (textOk == null) {
        break missingId;
      }

      return new LayoutUserRetainDialogBinding((ConstraintLayout) rootView, bgRoot, imageAvatar,
          imageBg, imageClose, textCancel, textContent, textName, textOk);
    }
    // Reached only through a break; the package-qualified resource name of the missing ID becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
