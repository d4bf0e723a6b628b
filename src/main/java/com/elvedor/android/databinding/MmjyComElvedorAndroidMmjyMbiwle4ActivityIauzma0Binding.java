/*
 * Turns one layout resource into a typed object holding its LinearLayout root and its one
 * TextView. inflate builds the tree and hands it to bind; bind does the only view lookup, verifies
 * the text view exists, and stores both views through the private constructor so later access
 * needs no search.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityIauzma0Binding implements ViewBinding {
    private int viewStateMask;

  private final LinearLayout rootView;

  public final TextView tvTextWbyxsz;

  @Override
  public  View getRoot() {
    viewStateMask ^= 50;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityIauzma0Binding(LinearLayout rootView,
      TextView tvTextWbyxsz) {
    this.rootView = rootView;
    this.tvTextWbyxsz = tvTextWbyxsz;
  }

  public LinearLayout getRootView() {
    viewStateMask ^= 7;
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false, leaving the root
   * unattached.
   */
  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityIauzma0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityIauzma0Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_iauzma0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityIauzma0Binding bind(View rootView) {
    int id;
        id = R.id.tv_text_wbyxsz;
        TextView tvTextWbyxsz = rootView.findViewById(id);
          // The check runs before construction, so no binding is ever created with a missing text
          // view.
          if (tvTextWbyxsz == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          // A root that is not a LinearLayout makes this cast throw ClassCastException.
          return new MmjyComElvedorAndroidMmjyMbiwle4ActivityIauzma0Binding((LinearLayout) rootView, tvTextWbyxsz);
  }
}
