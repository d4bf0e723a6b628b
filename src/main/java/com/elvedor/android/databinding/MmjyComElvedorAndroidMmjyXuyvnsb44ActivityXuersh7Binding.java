/*
 * Builds or adopts a view tree from one layout and exposes its LinearLayout root and required
 * TextView. inflate feeds bind, and bind is the only place an instance is created. Both getters
 * return that same root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXuyvnsb44ActivityXuersh7Binding implements ViewBinding {
  // toggled on every root access, never read
  private int stateFlags;
  
  private final LinearLayout rootView;
  
  public final TextView tvTextHhiflp;
  
  private MmjyComElvedorAndroidMmjyXuyvnsb44ActivityXuersh7Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.tvTextHhiflp = textView;
  }
  
  public LinearLayout getRootLayout() {
    stateFlags ^= 0x63;
    return this.rootView;
  }
  
  @Override
  public View getRoot() {
    stateFlags ^= 9;
    return getRootLayout();
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityXuersh7Binding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which yields a free-standing tree.
    return inflate(inflater, null, false);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityXuersh7Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does so only when asked, and a null parent
    // in that case throws.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_xuersh7, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityXuersh7Binding bind(View rootView) {
    String missingId;
    TextView textView = rootView.<TextView>findViewById(R.id.tv_text_hhiflp);
    // Throws instead of storing null when the id is missing, and getResourceName names it in the
    // message.
    if (textView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tv_text_hhiflp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The root must be a LinearLayout for this cast to succeed.
    return new MmjyComElvedorAndroidMmjyXuyvnsb44ActivityXuersh7Binding((LinearLayout)rootView, textView);
  }
}
