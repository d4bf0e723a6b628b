/*
 * Builds a horizontal action bar with a back button, a title, a scrollable tab group and a row of
 * action items. initView inflates the layout and caches the views, and the back button finishes
 * the hosting Activity. Tab calls are passed on to ScrollableTabGroup. Each add method inflates an
 * item into actionContainer and records a matching Action, so actions and the container's children
 * stay in the same order until clearActions empties both.
 */
package com.welnotix.android.widget.main;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.android.activity.base.Action;
import com.welnotix.android.activity.base.ImageAction;
import com.welnotix.android.activity.base.TextAction;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义actionBarTab
 */

public class ActionBarCustomTabView extends LinearLayout {

    private TextView titleView;
    private ScrollableTabGroup tabGroup;
    private LinearLayout actionContainer;
    /**
     * Parallel to actionContainer's children, in order of addition, which is what getAction
     * indexes into.
     */
    private List<Action> actions = new ArrayList<Action>();

    public ActionBarCustomTabView(Context context) {
        super(context);
        initView(context);
    }

    public ActionBarCustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.layout_custom_tab_action_bar, this);
        titleView = (TextView) findViewById(R.id.txt_custom_abc_title);
        actionContainer = (LinearLayout)findViewById(R.id.linear_custom_abc_action);
        tabGroup = (ScrollableTabGroup) findViewById(R.id.custom_action_bar_navigation);
        // The context is cast to Activity on click, so a view built with any other context throws
        // ClassCastException when back is pressed.
        findViewById(R.id.img_custom_abc_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)context).finish();
            }
        });
    }

    public void setActionBarTitle(int resId) {
        setActionBarTitle(getResources().getString(resId));
    }

    public void setActionBarTitle(String title) {
        titleView.setText(title);
    }

    public void setTabTitlesFromRes(int res) {
        String[] tabTitles = getResources().getStringArray(res);
        setTabTitles(tabTitles);
    }

    public void setTabTitles(String[] tabTitles) {
        tabGroup.setTabTitlesNonEmpty(tabTitles);
    }

    public void selectTab(int position) {
        // Returns early when the tab is already selected, so reselecting the current tab makes no
        // selectTab call on the group.
        if (position == tabGroup.getSelectedTabIndex()) {
            return;
        }
        tabGroup.selectTab(position);
    }

    public void setOnTabChangeListener(ScrollableTabGroup.OnTabChangeListener listener) {
        // A null listener is ignored, so this method cannot clear a listener set earlier.
        if (listener != null) {
            tabGroup.setOnTabChangeListener(listener);
        }
    }

    public ImageAction addImageAction() {
        // Inflating with attachToRoot false applies the container's layout params without
        // attaching; the view is added explicitly below. The layout's root must be an ImageView or
        // the cast fails.
        ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(
                R.layout.action_bar_image_action, actionContainer, false);
        ImageAction action = new ImageAction(view);
        actionContainer.addView(view);
        actions.add(action);
        return action;
    }

    public void clearActions() {
        actionContainer.removeAllViews();
        actions.clear();
    }

    public ImageAction addImageActionWithIcon(int resId) {
        ImageAction action = addImageAction();
        action.setImageResource(resId);
        return action;
    }

    public TextAction addTextActionWithText(int resId) {
        TextAction action = addTextAction();
        action.setText(resId);
        return action;
    }

    public TextAction addTextAction() {
        // As in addImageAction, the layout's root must be a TextView for the cast to succeed.
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(
                R.layout.action_bar_text_action, actionContainer, false);
        TextAction action = new TextAction(view);
        actionContainer.addView(view);
        actions.add(action);
        return action;
    }

    public Action getAction(int index) {
        // Only the upper bound is checked: with two actions, getAction(2) returns null, but a
        // negative index still throws from List.get.
        if (index < actions.size()) {
            return actions.get(index);
        }
        return null;
    }

}
