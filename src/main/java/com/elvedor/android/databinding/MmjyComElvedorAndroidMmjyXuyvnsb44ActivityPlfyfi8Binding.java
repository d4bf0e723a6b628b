/*
 * Connects one layout's views to typed fields: a LinearLayout root and a TextView that bind
 * requires. Both inflate overloads inflate the resource and then call bind. bind throws if the
 * TextView cannot be found. Otherwise it freezes both references in the new instance.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXuyvnsb44ActivityPlfyfi8Binding implements ViewBinding {
  // toggled on every root access, never read
  private int stateFlags;
  
  private final LinearLayout rootView;
  
  public final TextView tvTextWvfwyo;
  
  private MmjyComElvedorAndroidMmjyXuyvnsb44ActivityPlfyfi8Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.tvTextWvfwyo = textView;
  }
  
  public LinearLayout getRootLayout() {
    stateFlags ^= 0x5c;
    return this.rootView;
  }
  
  @Override
  public View getRoot() {
    stateFlags ^= 0x60;
    return getRootLayout();
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityPlfyfi8Binding inflate(LayoutInflater inflater) {
    // The single-argument form leaves the tree parentless, so the caller must attach it.
    return inflate(inflater, null, false);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityPlfyfi8Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A later addView does the attaching, and it throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_plfyfi8, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static MmjyComElvedorAndroidMmjyXuyvnsb44ActivityPlfyfi8Binding bind(View rootView) {
    String missingId;
    TextView textView = rootView.<TextView>findViewById(R.id.tv_text_wvfwyo);
    // A missing id stops binding here, with the resource name in the message.
    if (textView == null) {
      missingId = rootView.getResources().getResourceName(R.id.tv_text_wvfwyo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // Requires the root to be a LinearLayout, or the cast throws.
    return new MmjyComElvedorAndroidMmjyXuyvnsb44ActivityPlfyfi8Binding((LinearLayout)rootView, textView);
  }
}
