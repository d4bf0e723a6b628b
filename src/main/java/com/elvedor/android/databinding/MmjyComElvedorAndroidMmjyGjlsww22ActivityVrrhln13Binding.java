/*
 * Provides typed access to a layout consisting of a LinearLayout root and a single TextView.
 * inflate creates the view tree from the layout resource and hands it to bind; bind resolves the
 * TextView by ID and only then constructs the instance, whose fields are final afterwards.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityVrrhln13Binding implements ViewBinding {

  // Toggled on each root access; never read.
  private int accessFlags;

  private final LinearLayout rootView;

  /**
   * Never null, because bind throws before construction if the view is missing.
   */
  public final TextView tvTextZevary;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityVrrhln13Binding(LinearLayout rootView,
                                                                        TextView tvTextZevary) {
    this.rootView = rootView;
    this.tvTextZevary = tvTextZevary;
  }

  /**
   * Typed as View for the ViewBinding interface; getRootLayout gives the LinearLayout type.
   */
  @Override
  public View getRoot() {
    accessFlags ^= 0x2b;
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    accessFlags ^= 0x1f;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityVrrhln13Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityVrrhln13Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_vrrhln13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityVrrhln13Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_zevary);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_zevary)));
    }

    // The cast assumes the layout's root element is a LinearLayout.
    return new MmjyComElvedorAndroidMmjyGjlsww22ActivityVrrhln13Binding((LinearLayout) rootView, textView);
  }
}
