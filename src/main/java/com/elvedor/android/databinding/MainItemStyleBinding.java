/*
 * Wraps the main_item_style layout in a binding whose LinearLayout root holds three required child
 * views. Inflation delegates to bind, which looks up bottom, bottomleft and bottomleft1 in that
 * order and builds the binding only when all three are present. A missing one ends the lookups
 * with a NullPointerException naming its ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MainItemStyleBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget under this ID satisfies the lookup; callers get no
   * type-specific methods without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final View bottomleft;

  @NonNull
  public final View bottomleft1;

  private MainItemStyleBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull View bottomleft, @NonNull View bottomleft1) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomleft = bottomleft;
    this.bottomleft1 = bottomleft1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    rootAccessFlags ^= 0x32;
    return rootView;
  }

  @NonNull
  public static MainItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; parent otherwise
   * only supplies layout params to the inflater.
   */
  @NonNull
  public static MainItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStyleBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // If bottomleft is missing, the block is left with id equal to R.id.bottomleft, and
    // bottomleft1 is never looked up.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomleft;
      View bottomleft = rootView.findViewById(R.id.bottomleft);
      if (bottomleft == null) {
        break missingId;
      }

      id = R.id.bottomleft1;
      View bottomleft1 = rootView.findViewById(R.id.bottomleft1);
      if (bottomleft1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // three lookups passed.
      return new MainItemStyleBinding((LinearLayout) rootView, bottom, bottomleft, bottomleft1);
    }
    // getResourceName turns the failed integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
