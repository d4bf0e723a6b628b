/*
 * Binds the views of one LinearLayout-rooted layout that contains a single required TextView.
 * Callers either inflate through one of the two inflate overloads or pass an existing view to
 * bind; all paths end in bind, which performs the only view lookup.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyAfnloxb49ActivityBlxvrm12Binding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; both getRoot and getRootView return it.
   */
  private final LinearLayout rootView;

  private int viewState;

  public final TextView textView;

  @Override
  public View getRoot() {
    viewState ^= 12;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyAfnloxb49ActivityBlxvrm12Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootView() {
    viewState ^= 42;
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new view is created with no parent to generate layout
   * params for it and is left unattached.
   */
  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityBlxvrm12Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityBlxvrm12Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_blxvrm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityBlxvrm12Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pgsytx;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyAfnloxb49ActivityBlxvrm12Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
