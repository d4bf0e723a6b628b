/*
 * Holds the root LinearLayout and its one required TextView for one inflated layout. Both inflate
 * overloads feed bind, which finds the TextView by id and either constructs the holder or throws
 * NullPointerException naming the missing id. getRoot and getRootLayout return the same root view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyOonlqp15ActivityCmxfgg6Binding implements ViewBinding {
  private int state;
  private final LinearLayout rootView;

  public final TextView tvTextPuciwy;

  private MmjyComElvedorAndroidMmjyOonlqp15ActivityCmxfgg6Binding(LinearLayout rootView,
      TextView tvTextPuciwy) {
    this.rootView = rootView;
    this.tvTextPuciwy = tvTextPuciwy;
  }

  public LinearLayout getRootLayout() {
    state ^= 57;
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and attachToParent false, so the view
   * stays unattached.
   */
  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityCmxfgg6Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityCmxfgg6Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives proper layout params, and the explicit
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_cmxfgg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityCmxfgg6Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_puciwy;
      TextView tvTextPuciwy = (TextView) rootView.findViewById(id);
      if (tvTextPuciwy == null) {
        // Skips the constructor call and lands on the throw, where the still-assigned id is turned
        // into its resource name.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOonlqp15ActivityCmxfgg6Binding((LinearLayout) rootView, tvTextPuciwy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    state ^= 29;
    return getRootLayout();
  }
}
