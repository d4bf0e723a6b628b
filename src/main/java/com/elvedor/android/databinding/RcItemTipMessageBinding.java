/*
 * Binds the rc_item_tip_message layout, a LinearLayout root with an image and a text child. bind
 * looks up imageDefault, takes the root itself as llRoot, then looks up rc_text. It builds the
 * binding only when both lookups succeed; otherwise it throws, naming the first missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class RcItemTipMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageDefault;

  /**
   * Same object as rootView and getRoot(), because bind assigns the root to it without a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView rcText;

  private RcItemTipMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageDefault, @NonNull LinearLayout llRoot,
      @NonNull TextView rcText) {
    this.rootView = rootView;
    this.imageDefault = imageDefault;
    this.llRoot = llRoot;
    this.rcText = rcText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemTipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemTipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root for parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_item_tip_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemTipMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageDefault;
      // The match is returned as AppCompatImageView. A view of another type under this id throws
      // ClassCastException instead of breaking out.
      AppCompatImageView imageDefault = rootView.findViewById(id);
      if (imageDefault == null) {
        break missingId;
      }

      // Takes no id, so this step never breaks out. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rc_text;
      TextView rcText = rootView.findViewById(id);
      if (rcText == null) {
        break missingId;
      }

      return new RcItemTipMessageBinding((LinearLayout) rootView, imageDefault, llRoot, rcText);
    }
    // Example: if only rc_text is missing, imageDefault is found, id was set to R.id.rc_text
    // before the failed lookup, and the message names rc_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
