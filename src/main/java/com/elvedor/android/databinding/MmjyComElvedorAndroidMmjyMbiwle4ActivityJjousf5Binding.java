/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the TextView by id
 * and only then calls the private constructor, so every instance holds two non-null views. getRoot
 * forwards to getRootView, and both return the same LinearLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityJjousf5Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  private final LinearLayout rootView;

  public final TextView tvTextJmqazn;

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityJjousf5Binding(LinearLayout rootView,
      TextView tvTextJmqazn) {
    this.rootView = rootView;
    this.tvTextJmqazn = tvTextJmqazn;
  }

  public LinearLayout getRootView() {
    accessMask ^= 'a';
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityJjousf5Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityJjousf5Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind must search. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_jjousf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityJjousf5Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jmqazn;
      TextView tvTextJmqazn = (TextView) rootView.findViewById(id);
      if (tvTextJmqazn == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyMbiwle4ActivityJjousf5Binding((LinearLayout) rootView,
          tvTextJmqazn);
    }
    // id was set inside the labeled block, so this failure path can name the exact view that was
    // absent, using its resource name rather than the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    accessMask ^= 'W';
    return getRootView();
  }
}
