/*
 * Wraps the pp_item_message_to_video layout's LinearLayout root and its two TextViews, so callers
 * reach them through fields instead of repeated lookups. Either inflate overload builds the tree
 * and hands it to bind. bind resolves both children by id and only then runs the private
 * constructor, so every instance holds non-null views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemMessageToVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textToVideo;

  private PpItemMessageToVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textContent, @NonNull TextView textToVideo) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.textToVideo = textToVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemMessageToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemMessageToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. Attachment, if asked for, happens next by hand, so a true
    // flag needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pp_item_message_to_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemMessageToVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If either lookup returns null, the break leaves id set to that view's id. The exception
    // names text_content when it is absent, and names text_to_video only when text_content was
    // found.
    missingId: {
      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_to_video;
      TextView textToVideo = rootView.findViewById(id);
      if (textToVideo == null) {
        break missingId;
      }

      return new PpItemMessageToVideoBinding((LinearLayout) rootView, textContent, textToVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
