/*
 * Binds a prompt dialog layout with two text views and a confirm button under a LinearLayout root,
 * which is also exposed as idLayout. Instances come from inflate or bind; bind checks the three
 * children in order and throws on the first one missing, naming it.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class LayoutStandardPromptDialogBinding implements ViewBinding {
  private int xorMask;

  @Override

  @NonNull
  public View getRoot() {
    xorMask ^= 46;
    return getRootView();
  }

  private final LinearLayout rootView;

  public final TextView idBuyingPrompt;

  public final TextView idDeputyPrompt;

  public final LinearLayout idLayout;

  public final Button idSureBtn;

  private LayoutStandardPromptDialogBinding(LinearLayout rootView, TextView idBuyingPrompt,
      TextView idDeputyPrompt, LinearLayout idLayout, Button idSureBtn) {
    this.rootView = rootView;
    this.idBuyingPrompt = idBuyingPrompt;
    this.idDeputyPrompt = idDeputyPrompt;
    this.idLayout = idLayout;
    this.idSureBtn = idSureBtn;
  }

  @NonNull
  public LinearLayout getRootView() {
    xorMask ^= 3;
    return rootView;
  }

  @NonNull
  public static LayoutStandardPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when asked, so with attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_standard_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardPromptDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // If both prompt views are missing, only id_buying_prompt is reported.
      id = R.id.id_buying_prompt;
      TextView idBuyingPrompt = rootView.findViewById(id);
      if (idBuyingPrompt == null) {
        break missingId;
      }

      id = R.id.id_deputy_prompt;
      TextView idDeputyPrompt = rootView.findViewById(id);
      if (idDeputyPrompt == null) {
        break missingId;
      }

      // idLayout is the root itself, taken by cast between the lookups. A root that is not a
      // LinearLayout throws ClassCastException here, after both prompts were found but before the
      // button is checked.
      LinearLayout idLayout = (LinearLayout) rootView;

      id = R.id.id_sure_btn;
      Button idSureBtn = rootView.findViewById(id);
      if (idSureBtn == null) {
        break missingId;
      }

      return new LayoutStandardPromptDialogBinding((LinearLayout) rootView, idBuyingPrompt, idDeputyPrompt, idLayout, idSureBtn);
    }
    // Reached only via break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
