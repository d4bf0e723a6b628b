/*
 * Binds a LinearLayout-rooted layout that contains one required TextView. New trees come from
 * inflate and end in bind; existing trees can be passed to bind directly. The lookup and its
 * failure check run once, and the results are kept in final fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYeclpf5Binding implements ViewBinding {
  // toggled on every root access, never read
  private int stateFlags;
  
  private final LinearLayout rootView;
  
  public final TextView tvTextWrnumc;
  
  private MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYeclpf5Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.tvTextWrnumc = textView;
  }
  
  public LinearLayout getRootLayout() {
    stateFlags ^= 0x21;
    return this.rootView;
  }
  
  @Override
  public View getRoot() {
    stateFlags ^= 0x1a;
    return getRootLayout();
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYeclpf5Binding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached, and its layout params come from
    // the XML alone.
    return inflate(inflater, null, false);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYeclpf5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives correct layout params. Attaching is then done by addView,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_yeclpf5, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYeclpf5Binding bind(View rootView) {
    String missingId;
    TextView textView = rootView.<TextView>findViewById(R.id.tv_text_wrnumc);
    // Fails construction, naming the absent id, rather than exposing a null TextView.
    if (textView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tv_text_wrnumc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // Casting the root requires it to be a LinearLayout.
    return new MmjyComElvedorAndroidMmjyXuyvnsb44ActivityYeclpf5Binding((LinearLayout)rootView, textView);
  }
}
