/*
 * Binds a LinearLayout-rooted layout that contains one required TextView and keeps typed
 * references to both. The two inflate overloads build the view tree and finish in bind, which
 * alone calls the private constructor, so an instance is never created without its text view.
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

public final class MmjyComElvedorAndroidMmjyRuvmcd3ActivityTiqhpj9Binding implements ViewBinding {
  // Flipped on every root access and never read.
  private int rootAccessToggle;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyRuvmcd3ActivityTiqhpj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessToggle ^= 0x33;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessToggle ^= 0x3f;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityTiqhpj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityTiqhpj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params; addView below does the attaching and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_tiqhpj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityTiqhpj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is kept in a variable outside the block so the error path after the break can name
      // the same view.
      id = R.id.tv_text_cwhtqe;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; other root types throw ClassCastException.
      return new MmjyComElvedorAndroidMmjyRuvmcd3ActivityTiqhpj9Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
