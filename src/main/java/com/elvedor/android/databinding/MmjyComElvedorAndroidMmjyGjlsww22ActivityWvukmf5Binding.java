/*
 * Maps one layout, a LinearLayout root containing a required TextView, onto final fields.
 * Inflation and binding are split: inflate builds and optionally attaches the tree, then bind does
 * the lookup and construction, so bind can also wrap a root inflated elsewhere.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityWvukmf5Binding implements ViewBinding {

  // Toggled on each root access; never read.
  private int accessFlags;

  /**
   * The same object is returned by both getRoot and getRootLayout.
   */
  private final LinearLayout rootView;

  public final TextView tvTextScvbro;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityWvukmf5Binding(LinearLayout rootView,
                                                                       TextView tvTextScvbro) {
    this.rootView = rootView;
    this.tvTextScvbro = tvTextScvbro;
  }

  @Override
  public View getRoot() {
    accessFlags ^= 0x61;
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    accessFlags ^= 0x43;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityWvukmf5Binding inflate(
      LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityWvukmf5Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_wvukmf5, parent, false);
    // Adding the root by hand after an unattached inflate still lets parent supply layout params;
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityWvukmf5Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_scvbro);
    // Throws NullPointerException naming the ID's resource, for example when bind is given a root
    // from another layout.
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_scvbro)));
    }

    return new MmjyComElvedorAndroidMmjyGjlsww22ActivityWvukmf5Binding((LinearLayout) rootView, textView);
  }
}
