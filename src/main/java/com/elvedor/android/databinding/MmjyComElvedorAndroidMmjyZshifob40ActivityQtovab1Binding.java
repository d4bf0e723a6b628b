/*
 * Wraps a layout made of a LinearLayout root with one required TextView, giving callers typed
 * fields instead of lookups. Views flow from inflate, which inflates and optionally attaches, into
 * bind, which searches the tree by ID. A successful search yields a binding; a failed one breaks
 * to a NullPointerException that carries the resource name of the missing ID.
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

public final class MmjyComElvedorAndroidMmjyZshifob40ActivityQtovab1Binding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRbmkwh;

  private MmjyComElvedorAndroidMmjyZshifob40ActivityQtovab1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextRbmkwh) {
    this.rootView = rootView;
    this.tvTextRbmkwh = tvTextRbmkwh;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x4a;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x5d;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityQtovab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityQtovab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards means the root handed to bind is the
    // inflated view, not the parent, even when attaching.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_qtovab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityQtovab1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rbmkwh;
      TextView tvTextRbmkwh = (TextView) rootView.findViewById(id);
      if (tvTextRbmkwh == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the given root is any other view
      // type.
      return new MmjyComElvedorAndroidMmjyZshifob40ActivityQtovab1Binding((LinearLayout) rootView,
          tvTextRbmkwh);
    }
    // getResourceName gives a readable identifier for the ID that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
