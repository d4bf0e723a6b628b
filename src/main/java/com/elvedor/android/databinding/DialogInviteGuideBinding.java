/*
 * Wraps the dialog_invite_guide layout: a ConstraintLayout root holding two ImageViews, which bind
 * finds by ID after either inflate method builds the tree. If either image is absent, bind throws
 * with its resource name rather than returning.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogInviteGuideBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int inviteGuideXorState;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageBt;

  private DialogInviteGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBg,
      @NonNull ImageView imageBt) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageBt = imageBt;
  }

  @Override
  @NonNull
  public View getRoot() {
    inviteGuideXorState ^= 0x29;

    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    inviteGuideXorState ^= 0x27;

    return rootView;
  }

  @NonNull
  public static DialogInviteGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when requested it is done with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the missing view.
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_bt;
      ImageView imageBt = rootView.findViewById(id);
      if (imageBt == null) {
        break missingId;
      }

      // The root cast is unchecked until here; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogInviteGuideBinding((ConstraintLayout) rootView, imageBg, imageBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
