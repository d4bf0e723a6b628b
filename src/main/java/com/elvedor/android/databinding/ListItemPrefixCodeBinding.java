/*
 * Binds list_item_prefix_code, a LinearLayout row holding a country TextView and a prefix-code
 * TextView. inflate creates the row and passes the root to bind, which finds both TextViews in
 * order and wraps them with the root. A missing one raises a NullPointerException carrying its
 * resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ListItemPrefixCodeBinding implements ViewBinding {
  /**
   * Toggled on every root access; never read.
   */
  private int prefixCodeItemStateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewItemCountry;

  @NonNull
  public final TextView textViewItemPrefixCode;

  @Override
  @NonNull
  public View getRoot() {
    prefixCodeItemStateMask ^= 0x1e;
    return getRootLayout();
  }

  private ListItemPrefixCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewItemCountry, @NonNull TextView textViewItemPrefixCode) {
    this.rootView = rootView;
    this.textViewItemCountry = textViewItemCountry;
    this.textViewItemPrefixCode = textViewItemPrefixCode;
  }

  /**
   * Returns the same LinearLayout as getRoot, typed so that no cast is needed.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    prefixCodeItemStateMask ^= 0x64;
    return rootView;
  }

  @NonNull
  public static ListItemPrefixCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPrefixCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives layout params without attaching;
    // attaching is done below only for attachToParent true.
    View root = inflater.inflate(R.layout.list_item_prefix_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPrefixCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If textView_item_country is missing, the block is left here and textView_item_prefix_code
      // is never looked up.
      id = R.id.textView_item_country;
      TextView textViewItemCountry = rootView.findViewById(id);
      if (textViewItemCountry == null) {
        break missingId;
      }

      id = R.id.textView_item_prefix_code;
      TextView textViewItemPrefixCode = rootView.findViewById(id);
      if (textViewItemPrefixCode == null) {
        break missingId;
      }

      // The root is cast only after both TextViews are found, so a root that is not a LinearLayout
      // surfaces as ClassCastException.
      return new ListItemPrefixCodeBinding((LinearLayout) rootView, textViewItemCountry,
          textViewItemPrefixCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
