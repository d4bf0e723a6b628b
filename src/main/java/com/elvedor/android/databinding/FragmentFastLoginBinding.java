/*
 * Binds the fragment_fast_login layout to five typed fields, two TextViews with their LinearLayout
 * containers plus a third TextView, under a LinearLayout root. Callers create it through inflate
 * or bind; inflate only inflates, optionally attaches, then delegates to bind. bind checks each ID
 * in the order the fields are declared and throws on the first missing one, so every field of a
 * returned binding refers to a view found in the root's subtree.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * All references are final and set once, so replacing a view in the hierarchy after binding leaves
 * these fields pointing at the old view.
 */
public final class FragmentFastLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView idLoginBtn;

  public final LinearLayout idLoginBtnLayout;

  public final TextView idQqLoginButton;

  public final LinearLayout idQqLoginButtonLayout;

  public final TextView loginDesc;

  private FragmentFastLoginBinding(LinearLayout rootView, TextView idLoginBtn,
      LinearLayout idLoginBtnLayout, TextView idQqLoginButton, LinearLayout idQqLoginButtonLayout,
      TextView loginDesc) {
    this.rootView = rootView;
    this.idLoginBtn = idLoginBtn;
    this.idLoginBtnLayout = idLoginBtnLayout;
    this.idQqLoginButton = idQqLoginButton;
    this.idQqLoginButtonLayout = idQqLoginButtonLayout;
    this.loginDesc = loginDesc;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFastLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFastLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind; parent, when given,
    // still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFastLoginBinding bind(View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.id_login_btn;
      TextView idLoginBtn = rootView.findViewById(id);
      if (idLoginBtn == null) {
        break missingId;
      }

      // Both the button text and its wrapping layout are required; a layout that keeps the button
      // but drops its wrapper fails here.
      id = R.id.id_login_btn_layout;
      LinearLayout idLoginBtnLayout = rootView.findViewById(id);
      if (idLoginBtnLayout == null) {
        break missingId;
      }

      id = R.id.id_qq_login_button;
      TextView idQqLoginButton = rootView.findViewById(id);
      if (idQqLoginButton == null) {
        break missingId;
      }

      id = R.id.id_qq_login_button_layout;
      LinearLayout idQqLoginButtonLayout = rootView.findViewById(id);
      if (idQqLoginButtonLayout == null) {
        break missingId;
      }

      id = R.id.login_desc;
      TextView loginDesc = rootView.findViewById(id);
      if (loginDesc == null) {
        break missingId;
      }

      return new FragmentFastLoginBinding((LinearLayout) rootView, idLoginBtn, idLoginBtnLayout,
          idQqLoginButton, idQqLoginButtonLayout, loginDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
