/*
 * Typed view holder for one layout whose root is a LinearLayout with a single TextView somewhere
 * beneath it. inflate creates the tree and delegates to bind; bind does the lookup, throws
 * NullPointerException naming the missing id if it fails, and otherwise constructs the binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyAfnloxb49ActivityIxgipi8Binding implements ViewBinding {
  /**
   * The root passed to bind, kept as a LinearLayout after the cast in bind.
   */
  private final LinearLayout rootView;

  private int viewState;

  public final TextView textView;

  @Override
  public View getRoot() {
    viewState ^= 43;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyAfnloxb49ActivityIxgipi8Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootView() {
    viewState ^= 37;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityIxgipi8Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a non-null parent supplies layout params
   * but is attached to only on request.
   */
  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityIxgipi8Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_ixgipi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityIxgipi8Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qmyozb;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyAfnloxb49ActivityIxgipi8Binding((LinearLayout) rootView,
          textView);
    }
    // Runs only when findViewById returned null; getResourceName itself throws if the id is not in
    // the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
