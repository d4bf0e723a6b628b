/*
 * Binds a layout whose root is a LinearLayout containing one required TextView, exposing the text
 * view as a public final field. inflate creates the tree from the layout resource and delegates to
 * bind; bind resolves the text view and throws if it is missing, so a returned binding never holds
 * a null view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyLwhggwb48ActivityWzppcd3Binding implements ViewBinding {
    private int viewStateMask;

  private final LinearLayout rootView;

  public final TextView tvTextWnyxqx;

  @Override
  public  View getRoot() {
    viewStateMask ^= 76;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyLwhggwb48ActivityWzppcd3Binding(LinearLayout rootView,
      TextView tvTextWnyxqx) {
    this.rootView = rootView;
    this.tvTextWnyxqx = tvTextWnyxqx;
  }

  public LinearLayout getRootView() {
    viewStateMask ^= 61;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityWzppcd3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityWzppcd3Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_wzppcd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityWzppcd3Binding bind(View rootView) {
    int id;
        id = R.id.tv_text_wnyxqx;
        TextView tvTextWnyxqx = rootView.findViewById(id);
          if (tvTextWnyxqx == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          // Only the text view is checked for null; the root is passed through with just a cast.
          return new MmjyComElvedorAndroidMmjyLwhggwb48ActivityWzppcd3Binding((LinearLayout) rootView, tvTextWnyxqx);
  }
}
