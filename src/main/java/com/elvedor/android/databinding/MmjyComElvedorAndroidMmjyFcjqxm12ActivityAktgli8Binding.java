/*
 * Turns a layout into a holder that exposes its one TextView as a public final field beside the
 * LinearLayout root. inflate creates the view tree and optionally attaches it, while bind does the
 * lookup and the check. The private constructor only stores what bind found, so bind is the sole
 * place a holder is created.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyFcjqxm12ActivityAktgli8Binding implements ViewBinding {
  private int stateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMpgcxb;

  @Override
  @NonNull
  public View getRoot() {stateMask ^= 0x61;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyFcjqxm12ActivityAktgli8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextMpgcxb = textView;
  }

  @NonNull
  public LinearLayout getRootView() {stateMask ^= 0x4a;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityAktgli8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityAktgli8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_aktgli8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityAktgli8Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, while a
    // successful lookup returns from inside it.
    missingId: {
      id = R.id.tv_text_mpgcxb;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyFcjqxm12ActivityAktgli8Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
