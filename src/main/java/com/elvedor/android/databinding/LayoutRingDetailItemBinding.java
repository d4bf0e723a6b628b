/*
 * Holds typed references to the views of the ring detail item layout, so callers do not have to
 * look them up by ID. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds every child view by ID, stops with a named error if one is absent, and only then
 * calls the private constructor. The root must be a FrameLayout, and flRoot and getRoot both
 * return that same root object. All fields are final and set once, so the binding reflects the
 * tree as it was when bound.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutRingDetailItemBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  /**
   * Kept private and exposed through getRoot; it is typed as FrameLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomControl;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ShapeImageView imageAdd;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imagePlayAction;

  @NonNull
  public final ShapeLinearLayout llCallStart;

  @NonNull
  public final ShapeTextView textCallFreeTag;

  @NonNull
  public final TextView textCallPrice;

  @NonNull
  public final TextView textChat;

  @NonNull
  public final TextView textUserName;

  private LayoutRingDetailItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBottomControl, @NonNull FrameLayout flRoot,
      @NonNull ShapeImageView imageAdd, @NonNull RoundedImageView imageAvatar,
      @NonNull ImageView imagePlayAction, @NonNull ShapeLinearLayout llCallStart,
      @NonNull ShapeTextView textCallFreeTag, @NonNull TextView textCallPrice,
      @NonNull TextView textChat, @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.clBottomControl = clBottomControl;
    this.flRoot = flRoot;
    this.imageAdd = imageAdd;
    this.imageAvatar = imageAvatar;
    this.imagePlayAction = imagePlayAction;
    this.llCallStart = llCallStart;
    this.textCallFreeTag = textCallFreeTag;
    this.textCallPrice = textCallPrice;
    this.textChat = textChat;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    rootAccessFlags ^= 0x5a;
    return rootView;
  }

  @NonNull
  public static LayoutRingDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRingDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params that
    // fit parent while still returning the layout's own root; attaching, if asked for, happens
    // separately below. When attachToParent is true, parent must be non-null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.layout_ring_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRingDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found; for example, if textChat is absent, every earlier lookup succeeded and the
    // exception names textChat's resource.
    missingId: {
      id = R.id.clBottomControl;
      ConstraintLayout clBottomControl = rootView.findViewById(id);
      if (clBottomControl == null) {
        break missingId;
      }

      // flRoot is the root itself rather than a child lookup, so it and rootView are the same
      // object and id is left unchanged; a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.imageAdd;
      ShapeImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imagePlayAction;
      ImageView imagePlayAction = rootView.findViewById(id);
      if (imagePlayAction == null) {
        break missingId;
      }

      id = R.id.llCallStart;
      ShapeLinearLayout llCallStart = rootView.findViewById(id);
      if (llCallStart == null) {
        break missingId;
      }

      id = R.id.textCallFreeTag;
      ShapeTextView textCallFreeTag = rootView.findViewById(id);
      if (textCallFreeTag == null) {
        break missingId;
      }

      id = R.id.textCallPrice;
      TextView textCallPrice = rootView.findViewById(id);
      if (textCallPrice == null) {
        break missingId;
      }

      id = R.id.textChat;
      TextView textChat = rootView.findViewById(id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      return new LayoutRingDetailItemBinding((FrameLayout) rootView, clBottomControl, flRoot,
          imageAdd, imageAvatar, imagePlayAction, llCallStart, textCallFreeTag, textCallPrice,
          textChat, textUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; this
    // point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
