/*
 * Exposes a LinearLayout root and its required TextView, tv_text_cyamhc, as fields. The inflate
 * overloads create the tree from the ..._tcrxdn13 layout and pass the root to bind. bind verifies
 * the TextView and builds the instance through the private constructor. Both root getters return
 * that one LinearLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityTcrxdn13Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  private final LinearLayout rootView;

  public final TextView tvTextCyamhc;

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityTcrxdn13Binding(LinearLayout rootView,
      TextView tvTextCyamhc) {
    this.rootView = rootView;
    this.tvTextCyamhc = tvTextCyamhc;
  }

  public LinearLayout getRootView() {
    accessMask ^= 22;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityTcrxdn13Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityTcrxdn13Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root, and not parent, depends on attachToRoot being false. parent
    // is used only for layout params here.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_tcrxdn13, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityTcrxdn13Binding bind(View rootView) {
    int id;
    missingId: {
      // The id is kept outside the labeled block so the error path after it can report it.
      id = R.id.tv_text_cyamhc;
      TextView tvTextCyamhc = (TextView) rootView.findViewById(id);
      if (tvTextCyamhc == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyMbiwle4ActivityTcrxdn13Binding((LinearLayout) rootView,
          tvTextCyamhc);
    }
    // A missing view leaves the block through the break and lands here, where the failure becomes
    // a NullPointerException carrying the view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    accessMask ^= 65;
    return getRootView();
  }
}
