/*
 * Binds the panel_emotion_layout layout, a LinearLayout root wrapping one ExpressionPanel with the
 * id mExpressionPanel. inflate builds the tree and passes its root to bind. bind returns the
 * binding only when that panel exists and otherwise throws with its resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.expression.ExpressionPanel;
import com.elvedor.android.R;

public final class PanelEmotionLayoutBinding implements ViewBinding {
    private int xorState;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpressionPanel mExpressionPanel;

    private PanelEmotionLayoutBinding(@NonNull LinearLayout rootView,
                                      @NonNull ExpressionPanel mExpressionPanel) {
        this.rootView = rootView;
        this.mExpressionPanel = mExpressionPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        xorState ^= 0x31;
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        {
            xorState ^= 75;
            return rootView;
        }
    }

    @NonNull
    public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the LinearLayout root is returned even when a parent is
        // passed, and the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.panel_emotion_layout, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelEmotionLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ExpressionPanel mExpressionPanel = rootView.findViewById(R.id.mExpressionPanel);
            if (mExpressionPanel == null) {
                id = R.id.mExpressionPanel;
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException at
            // this cast.
            return new PanelEmotionLayoutBinding((LinearLayout) rootView, mExpressionPanel);
        }
        // With only one lookup, this always names the mExpressionPanel entry in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
