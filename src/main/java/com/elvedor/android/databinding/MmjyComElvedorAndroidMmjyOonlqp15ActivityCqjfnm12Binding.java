/*
 * Connects one layout, a LinearLayout root with a single required TextView, to typed fields. The
 * inflate overloads route the inflated view into bind, which either wraps the root and TextView or
 * throws with the missing resource name. getRoot reaches the root by calling getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyOonlqp15ActivityCqjfnm12Binding implements ViewBinding {
  private int state;
  private final LinearLayout rootView;

  public final TextView tvTextDyyala;

  private MmjyComElvedorAndroidMmjyOonlqp15ActivityCqjfnm12Binding(LinearLayout rootView,
      TextView tvTextDyyala) {
    this.rootView = rootView;
    this.tvTextDyyala = tvTextDyyala;
  }

  public LinearLayout getRootLayout() {
    state ^= 56;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityCqjfnm12Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityCqjfnm12Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, and the view is added below only when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_cqjfnm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a LinearLayout root, and the cast throws ClassCastException for any other view
   * type.
   */
  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityCqjfnm12Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dyyala;
      TextView tvTextDyyala = (TextView) rootView.findViewById(id);
      if (tvTextDyyala == null) {
        // A missing TextView exits the block with id intact, so getResourceName below can report
        // which view was absent.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOonlqp15ActivityCqjfnm12Binding((LinearLayout) rootView, tvTextDyyala);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    state ^= 42;
    return getRootLayout();
  }
}
