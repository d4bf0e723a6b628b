/*
 * Binds the td_top_message layout, a LinearLayout root that contains a td_message_root view. That
 * child is exposed as a nested TdAppMessageBodyBinding rather than as a plain view. bind here
 * finds only that one child, then hands it to TdAppMessageBodyBinding.bind, which looks up the
 * arrow, image and text views inside it.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class TdTopMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TdAppMessageBodyBinding tdMessageRoot;

  private TdTopMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TdAppMessageBodyBinding tdMessageRoot) {
    this.rootView = rootView;
    this.tdMessageRoot = tdMessageRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TdTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.td_top_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdTopMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.td_message_root;
      // Kept as a plain View because its type is checked only by the nested bind, which casts it
      // to LinearLayout.
      View tdMessageRoot = rootView.findViewById(id);
      if (tdMessageRoot == null) {
        break missingId;
      }
      // If one of the inner views is missing, this call throws its own exception naming that inner
      // ID. A missing-view error from this method can therefore name an ID from either layout.
      TdAppMessageBodyBinding binding_tdMessageRoot = TdAppMessageBodyBinding.bind(tdMessageRoot);

      return new TdTopMessageBinding((LinearLayout) rootView, binding_tdMessageRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
