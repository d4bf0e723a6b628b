/*
 * Stacks a loading view and four hint views in one frame, each filling it. setHintState shows only
 * the child that matches the state and hides the rest. A click listener on the whole frame
 * forwards taps to the listener unless the state is LOADING. setNoDataView swaps the no-data child
 * and reapplies the current state, so the new child gets the right visibility.
 */
package com.welnotix.android.widget.common.refresh.hint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows the hint of one state of an empty list: loading, offline, failed, no data or login
 * required. The texts and the no-data view can be replaced; a tap on a hint other than loading
 * tells the listener (to request again).
 */
public class StateHintView extends FrameLayout {

    public interface OnScreenTapedListener {
        void onScreenTaped();
    }

    private final LinearLayout loadingView;
    private final TextView loadingText;
    private final AbsHintView wifiOffView;
    private final AbsHintView failedView;
    private final AbsHintView unLoginView;
    private AbsHintView noDataView;
    /**
     * Starts as LOADING from the constructor. It is kept so taps can be ignored while loading and
     * so setNoDataView can reapply it.
     */
    private HintState hintState;
    private OnScreenTapedListener onScreenTapedListener;

    public StateHintView(Context context) {
        this(context, null);
    }

    public StateHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new LinearLayout(context);
        loadingView.setOrientation(LinearLayout.VERTICAL);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.addView(new ProgressBar(context));
        loadingText = new TextView(context);
        loadingText.setGravity(Gravity.CENTER);
        loadingView.addView(loadingText);
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        wifiOffView = addHint(new WifiOffHintView(context));
        failedView = addHint(new RequestFailHintView(context));
        unLoginView = addHint(new UnLoginHintView(context));
        noDataView = addHint(new NoDataHintView(context));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignoring taps while loading keeps a tap from restarting a request that is
                // already running.
                if (onScreenTapedListener != null && hintState != HintState.LOADING) {
                    onScreenTapedListener.onScreenTaped();
                }
            }
        });
        // Runs after every child exists, because setHintState sets the visibility of each of them.
        setHintState(HintState.LOADING);
    }

    private AbsHintView addHint(AbsHintView view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setOnScreenTapedListener(OnScreenTapedListener listener) {
        onScreenTapedListener = listener;
    }

    public HintState getHintState() {
        return hintState;
    }

    public void setHintState(HintState state) {
        hintState = state;
        loadingView.setVisibility(state == HintState.LOADING ? VISIBLE : GONE);
        wifiOffView.setVisibility(state == HintState.WIFI_OFF ? VISIBLE : GONE);
        failedView.setVisibility(state == HintState.FAILED ? VISIBLE : GONE);
        noDataView.setVisibility(state == HintState.NO_DATA ? VISIBLE : GONE);
        // ACCESS_RESTRICT maps to the login hint view.
        unLoginView.setVisibility(state == HintState.ACCESS_RESTRICT ? VISIBLE : GONE);
    }

    public void setRequestingHint(String hint) {
        loadingText.setText(hint);
    }

    public void setNoDataHint(String hint) {
        noDataView.setHint(hint);
    }

    /**
     * The resource is resolved once through this view's context.
     */
    public void setNoDataHint(int resId) {
        noDataView.setHint(getContext().getString(resId));
    }

    public void setRequestFailedHint(String hint) {
        failedView.setHint(hint);
    }

    /** Shows this view instead of the default no-data hint. */
    public void setNoDataView(AbsHintView view) {
        // The new view is added last, so it draws above the other hints. It keeps its own
        // visibility until setHintState sets it.
        removeView(noDataView);
        noDataView = addHint(view);
        setHintState(hintState);
    }
}
