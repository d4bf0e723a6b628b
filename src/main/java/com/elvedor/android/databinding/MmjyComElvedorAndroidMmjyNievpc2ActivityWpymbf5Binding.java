/*
 * Binds a layout whose LinearLayout root holds one required TextView, tvTextKhzend. inflate
 * creates the view tree and passes it to bind; bind looks the TextView up by id, returning an
 * instance holding both views, or throwing with the id's resource name if absent. getRoot and
 * getRootLayout return the same root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyNievpc2ActivityWpymbf5Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextKhzend;

  private int scrambleKey;

  @Override
  public View getRoot() {
    int key = scrambleKey;
    key ^= 0x13;
    scrambleKey = key;
    return getRootLayout();
  }

  private MmjyComElvedorAndroidMmjyNievpc2ActivityWpymbf5Binding(LinearLayout rootView,
      TextView tvTextKhzend) {
    this.rootView = rootView;
    this.tvTextKhzend = tvTextKhzend;
  }

  public LinearLayout getRootLayout() {
    int key = scrambleKey;
    key ^= 0x26;
    scrambleKey = key;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityWpymbf5Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityWpymbf5Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only provides layout params; it is added afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_wpymbf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityWpymbf5Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_khzend;
      TextView tvTextKhzend = rootView.findViewById(id);
      if (tvTextKhzend == null) {
        // The break skips the constructor call and continues at the throw after the block.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyNievpc2ActivityWpymbf5Binding((LinearLayout) rootView, tvTextKhzend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, so the failure shows which view
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
