/*
 * Binds the pp_item_dynamic_personal_head layout, a LinearLayout root with mTVDelete, mTVDescribe1
 * and mTVPersonTime, to typed final fields. inflate creates the view and passes it to bind, which
 * returns a binding only when all three children are found.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemDynamicPersonalHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as an ImageView despite its name, because the lookup in bind assigns the view to that
   * type.
   */
  @NonNull
  public final ImageView mTVDelete;

  @NonNull
  public final TextView mTVDescribe1;

  @NonNull
  public final TextView mTVPersonTime;

  private PpItemDynamicPersonalHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mTVDelete, @NonNull TextView mTVDescribe1,
      @NonNull TextView mTVPersonTime) {
    this.rootView = rootView;
    this.mTVDelete = mTVDelete;
    this.mTVDescribe1 = mTVDescribe1;
    this.mTVPersonTime = mTVPersonTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemDynamicPersonalHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemDynamicPersonalHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here. The addView below attaches the view, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_item_dynamic_personal_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemDynamicPersonalHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to it. For
    // example, if mTVDescribe1 is missing, mTVPersonTime is never searched.
    missingId: {
      id = R.id.mTVDelete;
      ImageView mTVDelete = rootView.findViewById(id);
      if (mTVDelete == null) {
        break missingId;
      }

      id = R.id.mTVDescribe1;
      TextView mTVDescribe1 = rootView.findViewById(id);
      if (mTVDescribe1 == null) {
        break missingId;
      }

      id = R.id.mTVPersonTime;
      TextView mTVPersonTime = rootView.findViewById(id);
      if (mTVPersonTime == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a non-LinearLayout root throws
      // ClassCastException.
      return new PpItemDynamicPersonalHeadBinding((LinearLayout) rootView, mTVDelete, mTVDescribe1,
          mTVPersonTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
