/*
 * Wraps a layout with a LinearLayout root and one required TextView, so callers get both as typed
 * fields. Each inflate overload inflates the layout and then calls bind. bind looks the TextView
 * up once, rejects a missing one, and builds the instance. getRoot and getRootView both return the
 * stored root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyCoupaac52ActivityPecxha0Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessBits;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyCoupaac52ActivityPecxha0Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    rootAccessBits ^= 0x23;
    return getRootView();
  }

  public LinearLayout getRootView() {
    rootAccessBits ^= 0x20;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityPecxha0Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityPecxha0Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the parent is used only for LayoutParams. With attachToParent
    // true, the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_pecxha0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityPecxha0Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_oqlsao);
    // A null lookup ends binding with an exception naming the missing id, so the public field is
    // never null.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_oqlsao);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException when the root is some other view type.
    return new MmjyComElvedorAndroidMmjyCoupaac52ActivityPecxha0Binding((LinearLayout) rootView, textView);
  }
}
