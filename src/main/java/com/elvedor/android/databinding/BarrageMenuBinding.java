/*
 * Binds the barrage_menu layout, whose LinearLayout root holds two TextViews, common_barrage and
 * love_group_barrage. Both inflate overloads funnel into bind, which finds each child by ID and
 * throws a NullPointerException naming the first ID it cannot find.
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

public final class BarrageMenuBinding implements ViewBinding {
  private int accessState;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonBarrage;

  @NonNull
  public final TextView loveGroupBarrage;

  private BarrageMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView commonBarrage,
      @NonNull TextView loveGroupBarrage) {
    this.rootView = rootView;
    this.commonBarrage = commonBarrage;
    this.loveGroupBarrage = loveGroupBarrage;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=21;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    accessState^=58;
    return rootView;
  }

  @NonNull
  public static BarrageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the menu root itself, which bind needs; the
    // parent only supplies layout params, and the optional attach is done below.
    View root = inflater.inflate(R.layout.barrage_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; on the first null the labelled break skips construction, and
      // id still holds that ID for the error message.
      id = R.id.common_barrage;
      TextView commonBarrage = rootView.findViewById(id);
      if (commonBarrage == null) {
        break missingId;
      }

      id = R.id.love_group_barrage;
      TextView loveGroupBarrage = rootView.findViewById(id);
      if (loveGroupBarrage == null) {
        break missingId;
      }

      return new BarrageMenuBinding((LinearLayout) rootView, commonBarrage, loveGroupBarrage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
