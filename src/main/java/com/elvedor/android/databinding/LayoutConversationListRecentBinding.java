/*
 * Binds a LinearLayout root to its close image and its ConversationListRecentView, which callers
 * then use directly. inflate creates R.layout.layout_conversation_list_recent and passes the root
 * to bind. bind finds both children and builds the binding, or throws with the first missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.ConversationListRecentView;

public final class LayoutConversationListRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ConversationListRecentView recyclerRecent;

  private LayoutConversationListRecentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageClose,
      @NonNull ConversationListRecentView recyclerRecent) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.recyclerRecent = recyclerRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationListRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationListRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind always gets the layout's own root. When attachToParent is
    // true, the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_conversation_list_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationListRecentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // imageClose is checked first. If both views are missing, only its id is reported, and
      // recyclerRecent is never searched.
      id = R.id.imageClose;
      AppCompatImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recyclerRecent;
      ConversationListRecentView recyclerRecent = rootView.findViewById(id);
      if (recyclerRecent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout and throws ClassCastException if it
      // is not.
      return new LayoutConversationListRecentBinding((LinearLayout) rootView, imageClose,
          recyclerRecent);
    }
    // id holds whichever of the two lookups failed, and it is turned into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
