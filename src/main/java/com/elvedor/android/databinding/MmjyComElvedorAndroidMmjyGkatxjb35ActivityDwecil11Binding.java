/*
 * Binds one layout resource, a LinearLayout root holding a required TextView. inflate creates and
 * optionally attaches the view tree, then calls bind; bind finds the TextView, throws if it is
 * missing, and builds the instance via the private constructor.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyGkatxjb35ActivityDwecil11Binding implements ViewBinding {

  // Toggled on each root access; never read.
  private int accessFlags;

  /**
   * Cast from bind's argument; a root that is not a LinearLayout throws ClassCastException in
   * bind.
   */
  private final LinearLayout rootView;

  public final TextView tvTextCvkivv;

  private MmjyComElvedorAndroidMmjyGkatxjb35ActivityDwecil11Binding(LinearLayout rootView,
                                                                         TextView tvTextCvkivv) {
    this.rootView = rootView;
    this.tvTextCvkivv = tvTextCvkivv;
  }

  @Override
  public View getRoot() {
    accessFlags ^= 7;
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    accessFlags ^= 9;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityDwecil11Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityDwecil11Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which keeps the return value as the layout
    // root.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_dwecil11, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityDwecil11Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_cvkivv);
    if (textView == null) {
      // The message includes the resource name of the missing ID for diagnosis.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_cvkivv)));
    }

    return new MmjyComElvedorAndroidMmjyGkatxjb35ActivityDwecil11Binding((LinearLayout) rootView, textView);
  }
}
