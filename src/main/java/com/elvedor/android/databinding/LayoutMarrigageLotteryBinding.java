/*
 * Holds typed references to the four child views of the layout_marrigage_lottery layout: an
 * AnimView and three ImageViews. inflate adds the layout's views directly into the given parent
 * and binds that parent, so the parent becomes the binding's root. bind requires all four children
 * and fails on the first absent one.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.tencent.qgame.animplayer.AnimView;

public final class LayoutMarrigageLotteryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ImageView imageBt;

  @NonNull
  public final ImageView imageMask;

  @NonNull
  public final ImageView imageTitle;

  /**
   * Only bind calls this, after checking each view, so the fields are never null.
   */
  private LayoutMarrigageLotteryBinding(@NonNull View rootView, @NonNull AnimView animView,
      @NonNull ImageView imageBt, @NonNull ImageView imageMask, @NonNull ImageView imageTitle) {
    this.rootView = rootView;
    this.animView = animView;
    this.imageBt = imageBt;
    this.imageMask = imageMask;
    this.imageTitle = imageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarrigageLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the target of the inflation and the root that bind searches, so it cannot be
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the new views to parent immediately.
    inflater.inflate(R.layout.layout_marrigage_lottery, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMarrigageLotteryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.animView;
      // The found view must be an AnimView, or the assignment throws ClassCastException.
      AnimView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.imageBt;
      ImageView imageBt = rootView.findViewById(id);
      if (imageBt == null) {
        break missingId;
      }

      id = R.id.imageMask;
      ImageView imageMask = rootView.findViewById(id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      ImageView imageTitle = rootView.findViewById(id);
      if (imageTitle == null) {
        break missingId;
      }

      return new LayoutMarrigageLotteryBinding(rootView, animView, imageBt, imageMask, imageTitle);
    }
    // id holds the first absent view's id. For example, a missing imageMask puts its full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
