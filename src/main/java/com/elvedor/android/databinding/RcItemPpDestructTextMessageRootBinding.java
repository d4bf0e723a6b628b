/*
 * Binds a wrapper layout that holds two included sub-layouts and exposes each one as its own
 * binding object rather than as raw views. bind finds each include's container by id and hands it
 * to that sub-layout's bind. A child missing inside the destruct include therefore fails in
 * RcItemPpDestructTextMessageBinding.bind with that layout's message. Only a missing container
 * reaches the error at the end of this method.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class RcItemPpDestructTextMessageRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding whose root is the view with id mDestructRoot, so that view must itself be a
   * FrameLayout holding all seven of that binding's children.
   */
  @NonNull
  public final RcItemPpDestructTextMessageBinding mDestructRoot;

  @NonNull
  public final PpItemCallReturnPhoneProviderBinding mIncludeCallReturn;

  private RcItemPpDestructTextMessageRootBinding(@NonNull FrameLayout rootView,
      @NonNull RcItemPpDestructTextMessageBinding mDestructRoot,
      @NonNull PpItemCallReturnPhoneProviderBinding mIncludeCallReturn) {
    this.rootView = rootView;
    this.mDestructRoot = mDestructRoot;
    this.mIncludeCallReturn = mIncludeCallReturn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemPpDestructTextMessageRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemPpDestructTextMessageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_item_pp_destruct_text_message_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemPpDestructTextMessageRootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mDestructRoot;
      View mDestructRoot = rootView.findViewById(id);
      if (mDestructRoot == null) {
        break missingId;
      }
      // Runs before mIncludeCallReturn is looked up, so a fault inside this sub-layout surfaces
      // first even when the second include is also absent.
      RcItemPpDestructTextMessageBinding binding_mDestructRoot = RcItemPpDestructTextMessageBinding.bind(mDestructRoot);

      id = R.id.mIncludeCallReturn;
      View mIncludeCallReturn = rootView.findViewById(id);
      if (mIncludeCallReturn == null) {
        break missingId;
      }
      PpItemCallReturnPhoneProviderBinding binding_mIncludeCallReturn = PpItemCallReturnPhoneProviderBinding.bind(mIncludeCallReturn);

      // The wrapper's root must be a FrameLayout, or this cast throws ClassCastException.
      return new RcItemPpDestructTextMessageRootBinding((FrameLayout) rootView,
          binding_mDestructRoot, binding_mIncludeCallReturn);
    }
    // Reached only when one of the two include containers is not found, and id holds that
    // container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
