/*
 * Wraps a layout made of a LinearLayout root with one required TextView, tvTextKypkxe. inflate
 * builds the views and delegates to bind, which finds the TextView by id and returns an instance
 * holding both, or throws a NullPointerException naming the missing id. getRoot yields the same
 * root as getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyNievpc2ActivityWorgwb1Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextKypkxe;

  private int scrambleKey;

  @Override
  public View getRoot() {
    int key = scrambleKey;
    key ^= 0x22;
    scrambleKey = key;
    return getRootLayout();
  }

  private MmjyComElvedorAndroidMmjyNievpc2ActivityWorgwb1Binding(LinearLayout rootView,
      TextView tvTextKypkxe) {
    this.rootView = rootView;
    this.tvTextKypkxe = tvTextKypkxe;
  }

  public LinearLayout getRootLayout() {
    int key = scrambleKey;
    key ^= 0x28;
    scrambleKey = key;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityWorgwb1Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityWorgwb1Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: parent only lends layout params here, and the root is added below
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_worgwb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityWorgwb1Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_kypkxe;
      TextView tvTextKypkxe = rootView.findViewById(id);
      if (tvTextKypkxe == null) {
        // Breaking the labelled block leads straight to the exception instead of the constructor.
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyNievpc2ActivityWorgwb1Binding((LinearLayout) rootView, tvTextKypkxe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
