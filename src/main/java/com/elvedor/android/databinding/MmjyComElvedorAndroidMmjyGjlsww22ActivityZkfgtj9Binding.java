/*
 * Binds a LinearLayout-rooted layout with one mandatory TextView to final fields. inflate turns
 * the layout resource into views, attaches it to a parent when asked, and delegates to bind, which
 * validates the TextView and creates the instance.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityZkfgtj9Binding implements ViewBinding {

  // Toggled on each root access; never read.
  private int accessFlags;

  private final LinearLayout rootView;

  /**
   * Set once in the constructor and non-null for every instance produced by bind.
   */
  public final TextView tvTextKrjjzr;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityZkfgtj9Binding(LinearLayout rootView,
                                                                       TextView tvTextKrjjzr) {
    this.rootView = rootView;
    this.tvTextKrjjzr = tvTextKrjjzr;
  }

  @Override
  public View getRoot() {
    accessFlags ^= 0x38;
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    accessFlags ^= 0x45;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityZkfgtj9Binding inflate(
      LayoutInflater inflater) {
    // The returned root has no parent until a caller adds it.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityZkfgtj9Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_zkfgtj9, parent, false);
    // When this is false, the caller attaches the root, and parent may then be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityZkfgtj9Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_krjjzr);
    // A missing ID fails here with its resource name in the message, rather than later on first
    // use.
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_krjjzr)));
    }

    return new MmjyComElvedorAndroidMmjyGjlsww22ActivityZkfgtj9Binding((LinearLayout) rootView, textView);
  }
}
