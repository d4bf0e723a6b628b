/*
 * Binds the panel_emotion_layout_cs layout, a LinearLayout root wrapping one ExpressionPanel with
 * the id mExpressionPanelCS. inflate builds the tree and hands its root to bind. bind returns a
 * binding only if that id is found and otherwise throws, naming it.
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

public final class PanelEmotionLayoutCsBinding implements ViewBinding {
    private int xorState;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpressionPanel mExpressionPanelCS;

    private PanelEmotionLayoutCsBinding(@NonNull LinearLayout rootView,
                                        @NonNull ExpressionPanel mExpressionPanelCS) {
        this.rootView = rootView;
        this.mExpressionPanelCS = mExpressionPanelCS;
    }

    @Override
    @NonNull
    public View getRoot() {
        xorState ^= 5;
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        {
            xorState ^= 36;
            return rootView;
        }
    }

    @NonNull
    public static PanelEmotionLayoutCsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelEmotionLayoutCsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's own LinearLayout root is returned; the
        // parent only provides LayoutParams.
        View root = inflater.inflate(R.layout.panel_emotion_layout_cs, parent, false);
        // parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelEmotionLayoutCsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Looks up mExpressionPanelCS, not mExpressionPanel, so this binding expects a tree
            // that carries that id.
            ExpressionPanel mExpressionPanelCS = rootView.findViewById(R.id.mExpressionPanelCS);
            if (mExpressionPanelCS == null) {
                id = R.id.mExpressionPanelCS;
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new PanelEmotionLayoutCsBinding((LinearLayout) rootView, mExpressionPanelCS);
        }
        // getResourceName gives the package:type/entry form, so the message names the missing
        // mExpressionPanelCS view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
