/*
 * Wraps a layout whose root is a LinearLayout with a required TextView inside. Every public path
 * ends in bind, which fetches the TextView, rejects a missing one with a descriptive
 * NullPointerException, casts the root, and returns a holder with both references final.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyGkatxjb35ActivityBqxmji8Binding implements ViewBinding {

  // Toggled on each root access; never read.
  private int accessFlags;

  /**
   * Exposed through getRootLayout, and through getRoot as a plain View.
   */
  private final LinearLayout rootView;

  public final TextView tvTextNrkaun;

  private MmjyComElvedorAndroidMmjyGkatxjb35ActivityBqxmji8Binding(LinearLayout rootView,
                                                                        TextView tvTextNrkaun) {
    this.rootView = rootView;
    this.tvTextNrkaun = tvTextNrkaun;
  }

  @Override
  public View getRoot() {
    accessFlags ^= 0x29;
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    accessFlags ^= 0x10;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityBqxmji8Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityBqxmji8Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false whatever attachToParent says, so inflate returns the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_bqxmji8, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityBqxmji8Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_nrkaun);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_nrkaun)));
    }

    // Fails with ClassCastException if the root element is not a LinearLayout.
    return new MmjyComElvedorAndroidMmjyGkatxjb35ActivityBqxmji8Binding((LinearLayout) rootView, textView);
  }
}
