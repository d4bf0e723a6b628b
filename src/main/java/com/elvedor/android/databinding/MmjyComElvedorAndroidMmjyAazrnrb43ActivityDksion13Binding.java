/*
 * Binds R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_dksion13, a LinearLayout
 * root holding the required TextView tvTextMeuvde. The flow runs inflate, then optional attach,
 * then bind, which looks up that view and builds the binding. If the view is not present, bind
 * throws instead of returning.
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

public final class MmjyComElvedorAndroidMmjyAazrnrb43ActivityDksion13Binding implements ViewBinding {
  private int $stateMask;

  /**
   * LinearLayout root stored by the constructor and handed out by getRoot through getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMeuvde;

  private MmjyComElvedorAndroidMmjyAazrnrb43ActivityDksion13Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextMeuvde) {
    this.rootView = rootView;
    this.tvTextMeuvde = tvTextMeuvde;
  }

  @Override
  @NonNull
  public View getRoot() {
    $stateMask ^= 36;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    $stateMask ^= 79;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityDksion13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityDksion13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view returned is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_dksion13, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityDksion13Binding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The lookup below either succeeds and returns a binding, or breaks to the error path that
    // follows.
    missingId: {
      id = R.id.tv_text_meuvde;
      TextView tvTextMeuvde = rootView.findViewById(id);
      if (tvTextMeuvde == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyAazrnrb43ActivityDksion13Binding((LinearLayout) rootView, tvTextMeuvde);
    }
    // The id of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
