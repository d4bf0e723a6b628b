/*
 * Maps a layout resource onto a binding with a LinearLayout root and one mandatory TextView.
 * inflate is the entry point for new views, and bind is the entry point for already-inflated ones.
 * Both lead to the same id check before the private constructor runs.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXuyvnsb44ActivityOimhhm12Binding implements ViewBinding {
  // toggled on every root access, never read
  private int stateFlags;
  
  private final LinearLayout rootView;
  
  public final TextView tvTextIkmpvd;
  
  private MmjyComElvedorAndroidMmjyXuyvnsb44ActivityOimhhm12Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.tvTextIkmpvd = textView;
  }
  
  public LinearLayout getRootLayout() {
    stateFlags ^= 0x2f;
    return this.rootView;
  }
  
  @Override
  public View getRoot() {
    stateFlags ^= 0x40;
    return getRootLayout();
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityOimhhm12Binding inflate(LayoutInflater inflater) {
    // No parent here, so the root's layout params come only from the XML, and the tree is not
    // attached.
    return inflate(inflater, null, false);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityOimhhm12Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. It happens only through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_oimhhm12, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityOimhhm12Binding bind(View rootView) {
    String missingId;
    TextView textView = rootView.<TextView>findViewById(R.id.tv_text_ikmpvd);
    // Fails before construction when the required id is absent, naming the missing resource.
    if (textView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tv_text_ikmpvd);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new MmjyComElvedorAndroidMmjyXuyvnsb44ActivityOimhhm12Binding((LinearLayout)rootView, textView);
  }
}
