/*
 * Inflates pp_view_input_message and binds its LinearLayout root to five views: an EditText input
 * box, an ExpressionPanel, an expression ImageView, a send TextView and a plain spacer View. The
 * inflate overloads hand the new tree to bind. bind finds each child by ID in that order and fails
 * fast on the first one missing. Otherwise it builds a binding whose final fields are all
 * non-null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.expression.ExpressionPanel;
import com.elvedor.android.R;

public final class PpViewInputMessageBinding implements ViewBinding {
    private int viewState;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editInputBox;

    @NonNull
    public final ExpressionPanel expressionView;

    @NonNull
    public final ImageView imgExpression;

    @NonNull
    public final TextView tvSend;

    /**
     * Declared as a plain View because bind only needs a non-null result for view_space and relies
     * on no narrower type.
     */
    @NonNull
    public final View viewSpace;

    private PpViewInputMessageBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editInputBox, @NonNull ExpressionPanel expressionView,
            @NonNull ImageView imgExpression, @NonNull TextView tvSend,
            @NonNull View viewSpace) {
        this.rootView = rootView;
        this.editInputBox = editInputBox;
        this.expressionView = expressionView;
        this.imgExpression = imgExpression;
        this.tvSend = tvSend;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public View getRoot() {
        viewState ^= 44;
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        viewState ^= 81;
        return rootView;
    }

    @NonNull
    public static PpViewInputMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpViewInputMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so the result stays the layout root that
        // bind casts. A given parent contributes only layout params.
        View root = inflater.inflate(R.layout.pp_view_input_message, parent, false);
        // attachToParent true with a null parent would fail at addView, so callers must pair true
        // with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpViewInputMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each assignment to id comes before its lookup. This keeps id correct for the error
            // message if the following null check breaks out.
            id = R.id.editInputBox;
            EditText editInputBox = rootView.findViewById(id);
            if (editInputBox == null) {
                break missingId;
            }

            id = R.id.expressionView;
            // findViewById is generic, so the result is cast to ExpressionPanel. A view under this
            // ID of a different class throws ClassCastException here rather than breaking out as
            // missing.
            ExpressionPanel expressionView = rootView.findViewById(id);
            if (expressionView == null) {
                break missingId;
            }

            id = R.id.imgExpression;
            ImageView imgExpression = rootView.findViewById(id);
            if (imgExpression == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. The root cast to LinearLayout
            // is done last.
            return new PpViewInputMessageBinding((LinearLayout) rootView, editInputBox,
                    expressionView, imgExpression, tvSend, viewSpace);
        }
        // Reports the first missing ID by its resource name, for example package:id/tvSend when
        // only the send button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
