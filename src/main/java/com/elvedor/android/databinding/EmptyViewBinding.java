/*
 * Binds the empty_view layout, a RelativeLayout root with a single no-data hint text, to typed
 * fields. inflate creates the root and passes it to bind, which searches for the text by id and
 * throws with the id's resource name if it is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class EmptyViewBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  /**
   * The top-level view, cast to RelativeLayout in bind. A different root type raises
   * ClassCastException once the hint text has been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHintViewNoData;

  private EmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHintViewNoData) {
    this.rootView = rootView;
    this.tvHintViewNoData = tvHintViewNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x60;
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    rootAccessMask ^= 4;
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at parent.addView. Otherwise a non-null parent
   * only supplies the root's layout params.
   */
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the exception message can name it.
    int id;
    missingId: {
      // findViewById also checks the root itself, so the id could belong to the root. A root that
      // is not a TextView would then fail this cast.
      id = R.id.tv_hint_view_no_data;
      TextView tvHintViewNoData = (TextView) rootView.findViewById(id);
      if (tvHintViewNoData == null) {
        break missingId;
      }

      return new EmptyViewBinding((RelativeLayout) rootView, tvHintViewNoData);
    }
    // Reached only through the break above, with id still R.id.tv_hint_view_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
