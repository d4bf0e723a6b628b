/*
 * Binds the url_search_header layout, a LinearLayout root, to an EditText, two TextViews, and the
 * root itself under a second name. inflate builds the tree and passes its root to bind. bind finds
 * the three children by ID and reuses the root for llSearch.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class UrlSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  /**
   * Looked up and held as a TextView, so the view with this ID must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView imgClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvFind;

  private UrlSearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull TextView imgClear, @NonNull LinearLayout llSearch, @NonNull TextView tvFind) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.llSearch = llSearch;
    this.tvFind = tvFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.url_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlSearchHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgClear;
      TextView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so llSearch and getRoot() are the same object and
      // this step cannot fail with a missing ID. Because it sits between two lookups, id still
      // holds R.id.imgClear until the tvFind lookup replaces it.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.tvFind;
      TextView tvFind = rootView.findViewById(id);
      if (tvFind == null) {
        break missingId;
      }

      // The root is cast only after the remaining lookup succeeds. A root that is not a
      // LinearLayout would already have failed with ClassCastException at the llSearch step above.
      return new UrlSearchHeaderBinding((LinearLayout) rootView, editSearch, imgClear, llSearch,
          tvFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
