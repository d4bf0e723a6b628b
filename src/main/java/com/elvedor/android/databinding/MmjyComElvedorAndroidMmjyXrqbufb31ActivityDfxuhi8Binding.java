/*
 * Wraps a LinearLayout-rooted layout together with its single required TextView. Instances come
 * only from bind, since the constructor is private. Both inflate overloads build the views and
 * then delegate to bind, which checks that the TextView is present before returning the binding.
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

public final class MmjyComElvedorAndroidMmjyXrqbufb31ActivityDfxuhi8Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRhsojp;

  private MmjyComElvedorAndroidMmjyXrqbufb31ActivityDfxuhi8Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextRhsojp) {
    this.rootView = rootView;
    this.tvTextRhsojp = tvTextRhsojp;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x27;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x22;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityDfxuhi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityDfxuhi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params to the inflated root, but the inflater is told
    // not to attach it.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_dfxuhi8, parent, false);
    if (attachToParent) {
      // The parent is used only on this path, so it must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityDfxuhi8Binding bind(
      @NonNull View rootView) {
    int id;
    // The labelled block has one exit to the throw below, taken only when the TextView is absent.
    missingId: {
      id = R.id.tv_text_rhsojp;
      TextView tvTextRhsojp = (TextView) rootView.findViewById(id);
      if (tvTextRhsojp == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout; if it is not, a
      // ClassCastException is thrown.
      return new MmjyComElvedorAndroidMmjyXrqbufb31ActivityDfxuhi8Binding((LinearLayout) rootView,
          tvTextRhsojp);
    }
    // Resolving the id to its resource name makes the exception say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
