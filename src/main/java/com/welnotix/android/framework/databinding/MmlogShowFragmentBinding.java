/*
 * Binds the mmlog_show_fragment view tree to a LinearLayout root and two TextViews, clearBtn and
 * content. inflate builds the tree and passes it to bind. bind finds both views by id and returns
 * a filled binding, or throws naming the first missing id.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class MmlogShowFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView content;

  /**
   * Private; only bind constructs instances, after both lookups have succeeded.
   */
  private MmlogShowFragmentBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView clearBtn, @NonNull final TextView content) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmlogShowFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmlogShowFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false keeps root as the inflated view. The parent, if given, only shapes its
    // layout params.
    final View root = inflater.inflate(R.layout.mmlog_show_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmlogShowFragmentBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // clearBtn is checked before content. If both are absent, the error names clearBtn.
      id = R.id.clearBtn;
      final TextView clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.content;
      final TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new MmlogShowFragmentBinding((LinearLayout) rootView, clearBtn, content);
    }
    // id still holds the id of the failed lookup, so the message names that view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
