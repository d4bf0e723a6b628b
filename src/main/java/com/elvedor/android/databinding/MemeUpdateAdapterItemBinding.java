/*
 * Binds a small update-list item layout whose RelativeLayout root holds one required TextView,
 * tvContent. inflate builds the tree from R.layout.meme_update_adapter_item, optionally attaches
 * it to a parent, then hands the root to bind. bind finds tvContent by id and builds the binding,
 * or throws if the view is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MemeUpdateAdapterItemBinding implements ViewBinding {
  private int $stateMask;

  /**
   * Layout root returned by both getRoot and getRootView; bind casts the passed view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private MemeUpdateAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    $stateMask ^= 10;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    $stateMask ^= 57;
    return rootView;
  }

  @NonNull
  public static MemeUpdateAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemeUpdateAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached afterwards by addView, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.meme_update_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemeUpdateAdapterItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Reaching the return needs a successful lookup; a null result skips to the error path below.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even though
      // tvContent was found.
      return new MemeUpdateAdapterItemBinding((RelativeLayout) rootView, tvContent);
    }
    // Resolves the id that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
