/*
 * Binds activity_im_conversation_activity: a LinearLayout root containing a FragmentContainerView,
 * a stub View and a TextView. The root is exposed twice, through getRoot and through the
 * rootConverSion field, both taken from the same rootView. bind performs three id lookups and
 * stops at the first one that returns null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * 私信聊天页
 */
public final class ActivityImConversationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.fragment_container; the field name is the camel-case form of that id.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The same object as rootView; bind assigns it by a cast, without a lookup.
   */
  @NonNull
  public final LinearLayout rootConverSion;

  @NonNull
  public final View stubView;

  @NonNull
  public final TextView textNextConversation;

  private ActivityImConversationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LinearLayout rootConverSion,
      @NonNull View stubView, @NonNull TextView textNextConversation) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rootConverSion = rootConverSion;
    this.stubView = stubView;
    this.textNextConversation = textNextConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachment is requested it happens through
    // parent.addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_im_conversation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImConversationActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is taken as it is. A root that is not a LinearLayout throws a ClassCastException
      // here, before the stubView and text_next_conversation lookups run.
      LinearLayout rootConverSion = (LinearLayout) rootView;

      id = R.id.stubView;
      View stubView = rootView.findViewById(id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.text_next_conversation;
      TextView textNextConversation = rootView.findViewById(id);
      if (textNextConversation == null) {
        break missingId;
      }

      return new ActivityImConversationActivityBinding((LinearLayout) rootView, fragmentContainer,
          rootConverSion, stubView, textNextConversation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if text_next_conversation is missing, id holds R.id.text_next_conversation and
    // the message carries that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
