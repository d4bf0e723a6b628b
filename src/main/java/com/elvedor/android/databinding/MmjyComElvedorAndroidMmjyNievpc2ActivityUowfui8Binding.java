/*
 * Binds a layout with a LinearLayout root and a single required TextView, tvTextDgiqme. The
 * inflate overloads create the view tree and pass it to bind, which looks the TextView up by id
 * and returns an instance holding both, or throws when it is missing. getRoot returns
 * getRootLayout's root as a View.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyNievpc2ActivityUowfui8Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextDgiqme;

  private int scrambleKey;

  @Override
  public View getRoot() {
    int key = scrambleKey;
    key ^= 4;
    scrambleKey = key;
    return getRootLayout();
  }

  private MmjyComElvedorAndroidMmjyNievpc2ActivityUowfui8Binding(LinearLayout rootView,
      TextView tvTextDgiqme) {
    this.rootView = rootView;
    this.tvTextDgiqme = tvTextDgiqme;
  }

  public LinearLayout getRootLayout() {
    int key = scrambleKey;
    key ^= 0x5a;
    scrambleKey = key;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityUowfui8Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityUowfui8Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params, then added here when
    // attachToParent is true; a null parent with true would fail on addView.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_uowfui8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityUowfui8Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_dgiqme;
      TextView tvTextDgiqme = rootView.findViewById(id);
      if (tvTextDgiqme == null) {
        // Exits the labelled block, skipping the return and reaching the throw.
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MmjyComElvedorAndroidMmjyNievpc2ActivityUowfui8Binding((LinearLayout) rootView, tvTextDgiqme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
