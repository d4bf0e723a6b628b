/*
 * Binds a layout made of a LinearLayout root and one TextView. Callers obtain an instance from
 * inflate or bind and then read textView or call getRoot; once built, the binding keeps no link to
 * the inflater or the parent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyAfnloxb49ActivityHckuuo14Binding implements ViewBinding {
  private final LinearLayout rootView;

  private int viewState;

  public final TextView textView;

  /**
   * Both root accessors return the same stored view; getRoot is the ViewBinding interface form.
   */
  @Override
  public View getRoot() {
    viewState ^= 56;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyAfnloxb49ActivityHckuuo14Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootView() {
    viewState ^= 98;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityHckuuo14Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityHckuuo14Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which lets one code path run bind on the root whether or not
    // it is added to parent below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_hckuuo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityHckuuo14Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rjnmvd;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Construction happens only on this branch, after the TextView has been found.
      return new MmjyComElvedorAndroidMmjyAfnloxb49ActivityHckuuo14Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
