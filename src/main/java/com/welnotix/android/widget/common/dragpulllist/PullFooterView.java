/*
 * Inflates the footer layout into a vertical LinearLayout, then drives it only through setState.
 * setState picks the arrow and spinner visibility and the label for each State, then records the
 * new state. The label setters only store resource ids, which take effect at the next setState
 * call. The listener is called on entering REFRESHING, before the views change, and again on every
 * such call, because setState doesn't compare against the current state.
 */
package com.welnotix.android.widget.common.dragpulllist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnotix.android.widget.common.dragpulllist.DragRefreshPullLoadView.State;
import com.elvedor.android.R;

/**
 * 上拉加载脚部视图: shows the label of its state (pull, release, loading, or all data loaded
 * where a release loads nothing) and the spinner while loading; entering REFRESHING tells the
 * listener.
 */
public class PullFooterView extends LinearLayout {
    /**
     * May be null; setState checks before calling it.
     */
    private final DragHeaderView.OnStartRefreshListener refreshListener;
    private final ImageView arrowImage;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private int pullLabel = R.string.pull_to_refresh_pull_label;
    private int releaseLabel = R.string.pull_to_refresh_release_label;
    private int refreshingLabel = R.string.pull_to_refresh_refreshing_label;
    /**
     * Defaults to 0, which setLabel shows as empty text, so RELEASE_TO_END has no label until one
     * is set.
     */
    private int allDataLoadedLabel;
    private State state = State.NORMAL;

    public PullFooterView(Context context, DragHeaderView.OnStartRefreshListener startRefreshListener) {
        super(context);
        refreshListener = startRefreshListener;
        setOrientation(LinearLayout.VERTICAL);
        // Inflated without attaching, then given MATCH_PARENT width and WRAP_CONTENT height
        // explicitly before being added.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_refresh_footer, this, false);
        root.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(root);
        arrowImage = (ImageView) root.findViewById(R.id.pull_to_load_image);
        progressBar = (ProgressBar) root.findViewById(R.id.pull_to_load_progress);
        statusText = (TextView) root.findViewById(R.id.pull_to_load_text);
        // Runs after the three view fields are assigned, because setState uses them; it shows the
        // pull label with the arrow and spinner hidden.
        setState(State.NORMAL);
    }

    public void setPullToRefreshLabel(int labelId) {
        pullLabel = labelId;
    }

    public void setReleaseToRefreshLabel(int labelId) {
        releaseLabel = labelId;
    }

    public void setRefreshingLabel(int labelId) {
        refreshingLabel = labelId;
    }

    public void setAllDataLoadedLabel(int labelId) {
        allDataLoadedLabel = labelId;
    }

    public void setState(State nextState) {
        switch (nextState) {
            // The listener runs before the spinner is shown, and it runs on every REFRESHING call,
            // including repeats.
            case REFRESHING:
                if (refreshListener != null) {
                    refreshListener.onStartRefresh();
                }
                arrowImage.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                setLabel(refreshingLabel);
                break;
            // Both indicators are hidden here, since releasing in this state loads nothing.
            case RELEASE_TO_END:
                arrowImage.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                setLabel(allDataLoadedLabel);
                break;
            case RELEASE_TO_REFRESH:
                arrowImage.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                setLabel(releaseLabel);
                break;
            case PULL_TO_REFRESH:
                arrowImage.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                setLabel(pullLabel);
                break;
            // NORMAL uses the pull label like PULL_TO_REFRESH but hides the arrow; default covers
            // any other State value.
            case NORMAL:
            default:
                arrowImage.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                setLabel(pullLabel);
                break;
        }
        // Stored only after the views change, so getState still returns the previous state while
        // the listener runs.
        state = nextState;
    }

    private void setLabel(int labelId) {
        // 0 stands for no label and shows as empty text instead of being looked up as a resource.
        if (labelId != 0) {
            statusText.setText(labelId);
        } else {
            statusText.setText("");
        }
    }

    public State getState() {
        return state;
    }
}
