/*
 * Binds a layout made of a LinearLayout root and one required TextView, tvTextHfxhuk. inflate
 * creates the views and calls bind; bind finds the TextView by id and wraps both views in a new
 * instance, or throws with the resource name when it is missing. getRoot and getRootLayout return
 * the same root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyNievpc2ActivitySljlgg6Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextHfxhuk;

  private int scrambleKey;

  @Override
  public View getRoot() {
    int key = scrambleKey;
    key ^= 0x60;
    scrambleKey = key;
    return getRootLayout();
  }

  private MmjyComElvedorAndroidMmjyNievpc2ActivitySljlgg6Binding(LinearLayout rootView,
      TextView tvTextHfxhuk) {
    this.rootView = rootView;
    this.tvTextHfxhuk = tvTextHfxhuk;
  }

  public LinearLayout getRootLayout() {
    int key = scrambleKey;
    key ^= 0x50;
    scrambleKey = key;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivitySljlgg6Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivitySljlgg6Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide only layout params; the root is added
    // afterwards if asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_sljlgg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivitySljlgg6Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_hfxhuk;
      TextView tvTextHfxhuk = rootView.findViewById(id);
      if (tvTextHfxhuk == null) {
        // This break jumps past the constructor to the exception path below.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyNievpc2ActivitySljlgg6Binding((LinearLayout) rootView, tvTextHfxhuk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
