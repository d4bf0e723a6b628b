/*
 * Binds to a header ViewSwitcher and looks up its child views once, then offers setters for the
 * title, back, close and share icons, right text, background and height. The switcher shows either
 * child 0, the standard header, or child 1, the custom container filled by setCustomView. Actions
 * are inflated from layouts into actionContainer and tracked in the actions list until
 * removeAction. Instances come only from attach(), which accepts the switcher itself or a view
 * containing it.
 */
package com.welnotix.android.activity.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.welnotix.android.widget.common.IFontTextView;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public final class ActionBarController {
    private ViewSwitcher viewSwitcher;
    private RelativeLayout customContainer;

    /**
     * Child positions inside the switcher: 0 is the standard header, 1 the custom container; these
     * depend on the child order in the header layout.
     */
    private static final int CHILD_INDEX_DEFAULT = 0;
    private static final int CHILD_INDEX_ALTERNATE = 1;

    private TextView rightTextView;
    private IFontTextView shareView;
    private IFontTextView backView;
    private TextView titleView;
    private IFontTextView closeView;
    private LinearLayout actionContainer;
    private View titleRelative;
    private View bottomDivider;
    /**
     * Holds the same actions whose views sit in actionContainer; removeAction takes an action out
     * of both.
     */
    private List<Action> actions = new ArrayList<Action>();

    /**
     * Each view is looked up by id once. The title, right-text, back, close and share setters
     * return quietly when their view was not found.
     */
    private ActionBarController(ViewSwitcher viewSwitcher) {
        this.viewSwitcher = viewSwitcher;

        this.titleRelative = viewSwitcher.findViewById(R.id.relative_abc_title);
        this.titleView = (TextView) viewSwitcher.findViewById(R.id.txt_abc_title);
        this.rightTextView=(TextView) viewSwitcher.findViewById(R.id.txt_abc_right);

        this.backView = (IFontTextView) viewSwitcher.findViewById(R.id.img_abc_back);
        this.closeView = (IFontTextView) viewSwitcher.findViewById(R.id.img_abc_close);
        this.shareView = (IFontTextView) viewSwitcher.findViewById(R.id.img_abc_share);

        this.actionContainer = (LinearLayout) viewSwitcher.findViewById(R.id.linear_abc_action);
        this.customContainer = (RelativeLayout) viewSwitcher.findViewById(R.id.relative_abc_custom);
        bottomDivider = viewSwitcher.findViewById(R.id.action_bar_bottom_divide);
    }

    public ViewSwitcher getViewSwitcher() {
        return viewSwitcher;
    }

    public void setHeight(int height) {
        // The cast requires the switcher's layout params to be LinearLayout params. Params exist
        // only once the view has them; new params take MATCH_PARENT width. For example,
        // setHeight(120) keeps the width and sets the height to 120 pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewSwitcher.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        viewSwitcher.setLayoutParams(params);
    }

    public void setActionContainerHidden(boolean hidden) {
        actionContainer.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public void setBackground(Drawable background) {
        viewSwitcher.setBackgroundDrawable(background);

    }

    public void setBackgroundResource(int resid) {
        viewSwitcher.setBackgroundResource(resid);
    }

    public void setBackgroundColor(int cid) {
        // A plain color int is wrapped in a ColorDrawable before being set as the background.
        viewSwitcher.setBackgroundDrawable(new ColorDrawable(cid));
    }

    public void setTitle(CharSequence text) {
        // A null title is ignored and the old text stays; an empty string clears it.
        if (titleView == null || text == null) {
            return;
        }
        titleView.setText(text);
    }

    public void setRightText(CharSequence text){
        if(rightTextView!=null){
            rightTextView.setText(text);
            // Setting the right text also makes it visible; no method here hides it again.
            rightTextView.setVisibility(View.VISIBLE);
        }
    }

    public TextView getRightTextView(){
        return rightTextView;
    }

    public void setTitleBold() {
        if (titleView != null) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    public void setTitleSize(int size) {
        if (titleView == null) {
            return;
        }
        // TextView.setTextSize with one argument takes scaled pixels (sp).
        titleView.setTextSize(size);
    }

    public void setTitleResource(int resid) {
        if (titleView != null)
            titleView.setText(resid);
    }

    public IFontTextView getBackView() {
        return backView;
    }

    public void setBackText(String text) {
        if (backView == null) {
            return;
        }
        backView.setText(text);
    }

    public void setBackTextSize(int size) {
        if (backView == null) {
            return;
        }
        backView.setTextSize(size);
    }

    public IFontTextView getCloseView() {
        return closeView;
    }

    public void setCloseVisible(boolean show) {
        if (closeView == null) {
            return;
        }
        if (show) {
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
    }

    public IFontTextView getShareView() {
        return shareView;
    }

    public void setShareVisible(boolean show) {
        if (shareView == null) {
            return;
        }
        if (show) {
            shareView.setVisibility(View.VISIBLE);
        } else {
            shareView.setVisibility(View.GONE);
        }
    }

    public void setBackVisible(boolean show) {
        if (backView == null) {
            return;
        }
        if (show) {
            backView.setVisibility(View.VISIBLE);
        } else {
            backView.setVisibility(View.GONE);
        }
    }

    public void setTitleColor(int color) {
        if (titleView == null) {
            return;
        }
        titleView.setTextColor(color);
    }
    public void setRightTextColor(int color) {
        if (rightTextView == null) {
            return;
        }
        rightTextView.setTextColor(color);
    }

    // switcher
    public void setSwitcherVisible(boolean visible) {
        if (viewSwitcher == null) {
            return;
        }
        viewSwitcher.setVisibility(visible ? View.VISIBLE : View.GONE);
        // GONE frees the header's space; ActionBarActivity reads this visibility to decide whether
        // to wrap content.
        viewSwitcher.requestLayout();
    }

    public boolean isSwitcherVisible() {
        // A missing switcher is reported as hidden.
        if (viewSwitcher == null) {
            return false;
        }
        return viewSwitcher.getVisibility() == View.VISIBLE;
    }

    public void setTitleEnabled(boolean enabled) {
        titleView.setEnabled(enabled);
    }

    public RelativeLayout getCustomContainer() {
        return customContainer;
    }

    // custom layout
    public void setCustomView(View view) {
        // Any previous custom view is removed first; the new one shows only after showCustomView.
        customContainer.removeAllViews();
        customContainer.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public void showCustomView() {
        viewSwitcher.setDisplayedChild(CHILD_INDEX_ALTERNATE);
    }

    public boolean isCustomShown() {
        return viewSwitcher.getDisplayedChild() == CHILD_INDEX_ALTERNATE;
    }

    public boolean isStandardShown() {
        return viewSwitcher.getDisplayedChild() == CHILD_INDEX_DEFAULT;
    }

    public void showStandardView() {
        viewSwitcher.setDisplayedChild(CHILD_INDEX_DEFAULT);
    }

    private Context getContext() {
        return viewSwitcher.getContext();
    }

    /**
     * 将当前Controller与指定的View绑定
     */
    public static ActionBarController attach(View view) {
        ViewSwitcher switcher;
        // Uses the view itself if it is a ViewSwitcher, else searches it for the standard header
        // id, and throws IllegalArgumentException when neither yields a switcher.
        if (view instanceof ViewSwitcher) {
            switcher = (ViewSwitcher) view;
        } else {
            switcher = (ViewSwitcher) view.findViewById(R.id.view_switcher_standard_dialog_header);
        }
        if (switcher == null) {
            throw new IllegalArgumentException("there's no header layout in this view");
        }

        ActionBarController controller = new ActionBarController(switcher);
        return controller;
    }

    // action
    /**
     * 返回的Action已经为可点击为可见状态，需要的话请自己设置监听
     */
    public ImageAction addImageAction(int resid) {
        // Each call inflates a new view appended to the end of the container, so actions appear in
        // the order they were added.
        ImageAction action = createImageAction();
        action.setImageResource(resid);
        return action;
    }

    public ImageAction addImageAction(int resid, Object tag) {
        ImageAction action = this.createImageAction();
        action.setImageResource(resid);
        action.setTag(tag);
        return action;
    }

    public TextAction addTextAction(int resid) {
        TextAction action = createTextAction();
        action.setText(resid);
        return action;
    }

    public TextAction addTextAction(String text) {
        TextAction action = createTextAction();
        action.setText(text);
        return action;
    }

    public TextAction addTextAction(String text, ColorStateList color) {
        TextAction action = createTextAction();
        action.setText(text);
        action.setTextColor(color);
        return action;
    }

    public TextAction addUnfixedTextAction(String text) {
        // Same steps as createTextAction, but inflated from the unfixed text layout.
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.action_bar_unfixed_text_action,
                actionContainer, false);
        TextAction action = new TextAction(view);
        action.setText(text);
        actionContainer.addView(view);
        actions.add(action);
        return action;
    }

    public void removeAction(Action action) {
        actions.remove(action);
        actionContainer.removeView(action.getView());
    }

    private ImageAction createImageAction() {
        // Inflating with the container as parent but not attached makes the XML layout params
        // resolve as LinearLayout params; the view is then added explicitly.
        ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.action_bar_image_action,
                actionContainer, false);
        ImageAction action = new ImageAction(view);
        actionContainer.addView(view);
        actions.add(action);
        return action;
    }

    private TextAction createTextAction() {
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.action_bar_text_action,
                actionContainer, false);
        TextAction action = new TextAction(view);
        actionContainer.addView(view);
        actions.add(action);
        return action;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public LinearLayout getActionContainer() {
        return actionContainer;
    }

    public View getBottomDivider() {
        return bottomDivider;
    }
}
