/*
 * Gives typed handles to a layout made of a LinearLayout root and one required TextView. Inflation
 * goes through the layout resource and then bind, and bind can also be used alone on a view tree
 * already inflated, as long as it contains the ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyGkatxjb35ActivityCyxxna0Binding implements ViewBinding {

  // Toggled on each root access; never read.
  private int accessFlags;

  private final LinearLayout rootView;

  /**
   * Final and non-null once bind returns.
   */
  public final TextView tvTextZwcqav;

  private MmjyComElvedorAndroidMmjyGkatxjb35ActivityCyxxna0Binding(LinearLayout rootView,
                                                                        TextView tvTextZwcqav) {
    this.rootView = rootView;
    this.tvTextZwcqav = tvTextZwcqav;
  }

  /**
   * Returns the root as View; it is the same instance getRootLayout returns.
   */
  @Override
  public View getRoot() {
    accessFlags ^= 0x58;
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    accessFlags ^= 0x1c;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityCyxxna0Binding inflate(
      LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityCyxxna0Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_cyxxna0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityCyxxna0Binding bind(View rootView) {
    // Searches the root and its descendants for the ID; a null result for an absent ID is handled
    // below.
    TextView textView = rootView.findViewById(R.id.tv_text_zwcqav);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_zwcqav)));
    }

    return new MmjyComElvedorAndroidMmjyGkatxjb35ActivityCyxxna0Binding((LinearLayout) rootView, textView);
  }
}
