/*
 * Binds a layout whose LinearLayout root contains one required TextView, tvTextQwxmxo. inflate
 * builds the view tree and hands it to bind, which finds the TextView by id and wraps both views,
 * or throws with the id's resource name when it is missing. getRoot gives the same root as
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

public final class MmjyComElvedorAndroidMmjyNiphbh7ActivityBnvlbn13Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextQwxmxo;

  private int scrambleKey;

  @Override
  public View getRoot() {
    int key = scrambleKey;
    key ^= 0x61;
    scrambleKey = key;
    return getRootLayout();
  }

  private MmjyComElvedorAndroidMmjyNiphbh7ActivityBnvlbn13Binding(LinearLayout rootView,
      TextView tvTextQwxmxo) {
    this.rootView = rootView;
    this.tvTextQwxmxo = tvTextQwxmxo;
  }

  public LinearLayout getRootLayout() {
    int key = scrambleKey;
    key ^= 0x61;
    scrambleKey = key;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityBnvlbn13Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityBnvlbn13Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout params; it is added
    // afterwards if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_bnvlbn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityBnvlbn13Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_qwxmxo;
      TextView tvTextQwxmxo = rootView.findViewById(id);
      if (tvTextQwxmxo == null) {
        // Jumps past the constructor to the exception after the labelled block.
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new MmjyComElvedorAndroidMmjyNiphbh7ActivityBnvlbn13Binding((LinearLayout) rootView, tvTextQwxmxo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
