/*
 * Holds the root LinearLayout and one TextView of a single layout resource. Construction is
 * private, so instances come only from bind, called directly on an existing view or through
 * inflate, and bind ensures the TextView exists first.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityYmvnmh7Binding implements ViewBinding {

  // Toggled on each root access; never read.
  private int accessFlags;

  private final LinearLayout rootView;

  public final TextView tvTextRunyyf;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityYmvnmh7Binding(LinearLayout rootView,
                                                                       TextView tvTextRunyyf) {
    this.rootView = rootView;
    this.tvTextRunyyf = tvTextRunyyf;
  }

  /**
   * getRoot and getRootLayout return one object; only the declared type differs.
   */
  @Override
  public View getRoot() {
    accessFlags ^= 0x52;
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    accessFlags ^= 0xa;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityYmvnmh7Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityYmvnmh7Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this step.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_ymvnmh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityYmvnmh7Binding bind(View rootView) {
    // Looks up the ID within this root's subtree; a view with this ID elsewhere is not found.
    TextView textView = rootView.findViewById(R.id.tv_text_runyyf);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_runyyf)));
    }

    // The cast follows the null check, so a wrong root type surfaces only after the TextView is
    // found.
    return new MmjyComElvedorAndroidMmjyGjlsww22ActivityYmvnmh7Binding((LinearLayout) rootView, textView);
  }
}
