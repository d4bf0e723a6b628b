/*
 * Binds the item_game_info_property layout: a LinearLayout root holding a TextView tvKey and a
 * DinProBoldNumTextView tvValue. inflate builds the view tree and delegates to bind. bind finds
 * both children by id and either returns a fully populated binding or throws, naming the first
 * missing id.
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

import com.welnotix.android.widget.DinProBoldNumTextView;
import com.elvedor.android.R;

public final class ItemGameInfoPropertyBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final DinProBoldNumTextView tvValue;

  /**
   * Private; bind is the only caller, after both lookups have succeeded.
   */
  private ItemGameInfoPropertyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull DinProBoldNumTextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    rootAccessFlags ^= 0x49;
    return rootView;
  }

  @NonNull
  public static ItemGameInfoPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameInfoPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_game_info_property, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInfoPropertyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      // Assigning to DinProBoldNumTextView casts the result, so a view of another class at this id
      // throws ClassCastException.
      DinProBoldNumTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemGameInfoPropertyBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    // id holds tvValue when tvKey was found and tvValue was not. Otherwise it holds tvKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
