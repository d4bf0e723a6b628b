/*
 * Binds a layout with a LinearLayout root and a single required TextView. The inflate overloads
 * inflate the layout and pass it to bind, which searches the tree for the TextView's id and either
 * returns the holder or throws with the id's resource name, and getRoot reaches the root through
 * getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyOonlqp15ActivityAzmypk10Binding implements ViewBinding {
  private int state;
  private final LinearLayout rootView;

  public final TextView tvTextHstjmm;

  private MmjyComElvedorAndroidMmjyOonlqp15ActivityAzmypk10Binding(LinearLayout rootView,
      TextView tvTextHstjmm) {
    this.rootView = rootView;
    this.tvTextHstjmm = tvTextHstjmm;
  }

  public LinearLayout getRootLayout() {
    state ^= 97;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityAzmypk10Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityAzmypk10Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step, and a true attachToParent with a null
    // parent makes addView below throw.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_azmypk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout happens only after the TextView is found, and it throws
   * if the root is another view type.
   */
  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityAzmypk10Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hstjmm;
      TextView tvTextHstjmm = (TextView) rootView.findViewById(id);
      if (tvTextHstjmm == null) {
        // Jumping past the return means the throw below always reports the id of the view that was
        // not found.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOonlqp15ActivityAzmypk10Binding((LinearLayout) rootView, tvTextHstjmm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    state ^= 52;
    return getRootLayout();
  }
}
