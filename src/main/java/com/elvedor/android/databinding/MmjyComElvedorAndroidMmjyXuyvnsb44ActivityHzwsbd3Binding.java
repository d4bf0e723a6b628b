/*
 * Wraps a single layout whose root is a LinearLayout holding one required TextView. inflate builds
 * the views and delegates to bind. bind locates the TextView by id, fails loudly if it is absent,
 * and stores both references in final fields. getRoot simply forwards to getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXuyvnsb44ActivityHzwsbd3Binding implements ViewBinding {
  // toggled on every root access, never read
  private int stateFlags;
  
  private final LinearLayout rootView;
  
  public final TextView tvTextNyipqo;
  
  private MmjyComElvedorAndroidMmjyXuyvnsb44ActivityHzwsbd3Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.tvTextNyipqo = textView;
  }
  
  public LinearLayout getRootLayout() {
    stateFlags ^= 1;
    return this.rootView;
  }
  
  @Override
  public View getRoot() {
    stateFlags ^= 0x4f;
    return getRootLayout();
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityHzwsbd3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityHzwsbd3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater apply the parent's layout params without
    // attaching. addView then attaches only on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_hzwsbd3, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityHzwsbd3Binding bind(View rootView) {
    String missingId;
    TextView textView = rootView.<TextView>findViewById(R.id.tv_text_nyipqo);
    // A missing view is reported with its resource name rather than left as null in the public
    // field.
    if (textView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tv_text_nyipqo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // Any root other than a LinearLayout fails this cast with ClassCastException.
    return new MmjyComElvedorAndroidMmjyXuyvnsb44ActivityHzwsbd3Binding((LinearLayout)rootView, textView);
  }
}
