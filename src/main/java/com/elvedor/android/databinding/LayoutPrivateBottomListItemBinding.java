/*
 * Binds a private bottom-list item whose root is a ShapeFrameLayout holding one AppCompatTextView.
 * inflate creates the item and passes it to bind, which finds text_content by id and wraps both
 * views. If the text view is absent, bind throws NullPointerException with the resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.elvedor.android.R;

/**
 * View binding for layout/layout_private_bottom_list_item.xml.
 */
public final class LayoutPrivateBottomListItemBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int $workaround$stateMask;

  @NonNull
  private final ShapeFrameLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view with id text_content must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView textContent;

  private LayoutPrivateBottomListItemBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull AppCompatTextView textContent) {
    this.$workaround$stateMask = 0;
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    int toggleBits = 0x48;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return getRootView();
  }

  /**
   * Returns the root with its ShapeFrameLayout type; getRoot returns this same instance as a View.
   */
  @NonNull
  public ShapeFrameLayout getRootView() {
    int toggleBits = 0x41;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return rootView;
  }

  @NonNull
  public static LayoutPrivateBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivateBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root joins parent solely through the addView
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_private_bottom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateBottomListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_content;
      AppCompatTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // Reached only when the lookup returned non-null. The cast fails if the root is not a
      // ShapeFrameLayout.
      return new LayoutPrivateBottomListItemBinding((ShapeFrameLayout) rootView, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
