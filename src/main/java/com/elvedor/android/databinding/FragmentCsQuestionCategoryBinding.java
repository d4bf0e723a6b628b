/*
 * Wraps the fragment_cs_question_category tree: a FrameLayout root holding one RecyclerView.
 * inflate builds the tree and hands it to bind. bind finds the RecyclerView by ID and throws with
 * its resource name if it is absent, so the field is never null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class FragmentCsQuestionCategoryBinding implements ViewBinding {
  private int categoryStateKey;
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCsQuestionCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    this.categoryStateKey ^= 62;
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    this.categoryStateKey ^= 23;
    return rootView;
  }

  @NonNull
  public static FragmentCsQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while the false flag
    // leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.fragment_cs_question_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsQuestionCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the error path below can only ever report this ID.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds. A root of another type
      // throws ClassCastException here.
      return new FragmentCsQuestionCategoryBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
