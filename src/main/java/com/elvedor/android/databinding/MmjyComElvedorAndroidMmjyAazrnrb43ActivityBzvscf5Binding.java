/*
 * Binds R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_bzvscf5, whose LinearLayout
 * root must contain the TextView tvTextAhzeuh. inflate creates the tree, attaches it only when
 * asked, and calls bind. bind finds the text view by id and pairs it with the root in a new
 * instance, or throws naming the missing id.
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

public final class MmjyComElvedorAndroidMmjyAazrnrb43ActivityBzvscf5Binding implements ViewBinding {
  private int $stateMask;

  /**
   * Root of the inflated layout, cast from the view given to bind and returned by both root
   * accessors.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAhzeuh;

  private MmjyComElvedorAndroidMmjyAazrnrb43ActivityBzvscf5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAhzeuh) {
    this.rootView = rootView;
    this.tvTextAhzeuh = tvTextAhzeuh;
  }

  @Override
  @NonNull
  public View getRoot() {
    $stateMask ^= 14;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    $stateMask ^= 69;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityBzvscf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityBzvscf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is handled separately below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_bzvscf5, parent, false);
    // This branch requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityBzvscf5Binding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Leaving the block early means the lookup failed; only a found view reaches the constructor
    // call.
    missingId: {
      id = R.id.tv_text_ahzeuh;
      TextView tvTextAhzeuh = rootView.findViewById(id);
      if (tvTextAhzeuh == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root has another type.
      return new MmjyComElvedorAndroidMmjyAazrnrb43ActivityBzvscf5Binding((LinearLayout) rootView, tvTextAhzeuh);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
