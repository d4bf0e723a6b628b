/*
 * Wraps one layout built around a LinearLayout root with a single required TextView. Both inflate
 * overloads end in bind, which resolves the text view by ID, throws if it is missing, and then
 * calls the private constructor; the public TextView field and getRoot therefore always return the
 * views found at that moment.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityHxqvbk10Binding implements ViewBinding {
    private int viewStateMask;

  private final LinearLayout rootView;

  public final TextView tvTextNfozii;

  @Override
  public  View getRoot() {
    viewStateMask ^= 31;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityHxqvbk10Binding(LinearLayout rootView,
      TextView tvTextNfozii) {
    this.rootView = rootView;
    this.tvTextNfozii = tvTextNfozii;
  }

  public LinearLayout getRootView() {
    viewStateMask ^= 16;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityHxqvbk10Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityHxqvbk10Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added as the last child of parent, so parent must
    // not be null.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_hxqvbk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityHxqvbk10Binding bind(View rootView) {
    int id;
        id = R.id.tv_text_nfozii;
        TextView tvTextNfozii = rootView.findViewById(id);
          if (tvTextNfozii == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          // The root is cast, not looked up, so bind expects the layout's outermost view itself.
          return new MmjyComElvedorAndroidMmjyMbiwle4ActivityHxqvbk10Binding((LinearLayout) rootView, tvTextNfozii);
  }
}
