/*
 * Builds a bottom-sheet dialog of text rows in code from a list of strings, with an optional
 * cancel row, full screen width and a slide-up animation. setTextList rebuilds the rows and window
 * settings only for a non-empty list, and show refuses to open without one. A click on any row,
 * including cancel, goes first to the Context if it implements OnDialogItemSelectedListener,
 * otherwise to the listener that was set, and the dialog then closes.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

import java.util.List;

/**
 * 窗口从屏幕底部向上滑动出现的列表样式dialog
 *
 */
public class BottomPopupListDialog extends BaseDialog implements View.OnClickListener {

    /**
     * 每行的高度
     */
    private static final int LIST_ITEM_HEIGHT = DisplayUtils.autoSizeInt(43);

    /**
     * A null or empty list leaves whatever rows were built before unchanged.
     */
    private List<String> mTextList;

    private OnItemSelectedListener onItemSelectedListener;

    /**
     * Holds the cancel row from the most recent build that included it; it stays null if no build
     * has added one.
     */
    private TextView btn;

    /**
     * 是否显示取消按钮
     */
    private boolean isDispCancel = true;

    /**
     * Must be an Activity, because setDialogAttributes casts it to get the window manager.
     */
    private Context mContext;

    public interface OnDialogItemSelectedListener {
        public void onItemSelected(View view);
    }

    public interface OnItemSelectedListener {
        public void onItemSelected(View view);
    }

    public BottomPopupListDialog(Context context, List<String> textList) {
        super(context, R.layout.layout_bottom_popup_list_dialog);
        mContext = context;
        // The list is applied here, so when it is non-empty the rows are built while isDispCancel
        // still has its default of true.
        setTextList(textList);
    }

    /**
     * After the rows are built, this only shows or hides the existing cancel row. Before a build,
     * or when no cancel row exists, it only affects the next setTextList.
     */
    public void setDispCancel(boolean isDispCancel) {
        this.isDispCancel = isDispCancel;
        if (btn != null) {
            btn.setVisibility(isDispCancel ? View.VISIBLE : View.GONE);
        }
    }

    public void setTextList(List<String> textList) {
        mTextList = textList;
        if (mTextList != null && mTextList.size() > 0) {
            initDialog();
            setDialogAttributes();
        }
    }

    public List<String> getTextList() {
        return mTextList;
    }

    /**
     * Compares strings with equals on each element and returns false when the list is null.
     */
    public boolean hasItem(String item) {
        if (mTextList != null) {
            for (String str : mTextList) {
                if (str.equals(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        LinearLayout rootLayout = (LinearLayout) findViewById(R.id.root_layout);

        // Clearing first lets setTextList be called again without rows piling up.
        rootLayout.removeAllViews();

        LinearLayout.LayoutParams textListItemParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LIST_ITEM_HEIGHT);
        int textSize = mTextList.size();
        for (int i = 0; i < textSize; i++) {
            // A 1px divider is placed before every row except the first. Three items give item,
            // line, item, line, item, then the cancel row, for six children.
            if (i > 0) {
                TextView line = new TextView(mContext);
                line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                line.setBackgroundColor(Color.parseColor("#16262626"));
                rootLayout.addView(line);
            }
            TextView itemView = new TextView(mContext);
            itemView.setText(mTextList.get(i));
            itemView.setLayoutParams(textListItemParam);
            // The background depends on the row's position and the total count, so the corner
            // rounding fits the row's place in the group.
            itemView.setBackgroundResource(getItemBackground(i, textSize));
            itemView.setTextSize(14);
            itemView.setTextColor(Color.parseColor("#cc262626"));
            itemView.setGravity(Gravity.CENTER);
            itemView.setOnClickListener(this);
            rootLayout.addView(itemView);
        }

        // The cancel row is a separate rounded block with its own margins, after the items.
        if (isDispCancel) {
            LinearLayout.LayoutParams cancelParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LIST_ITEM_HEIGHT);
            cancelParam.setMargins(0, DisplayUtils.autoSizeInt(4), 0, DisplayUtils.autoSizeInt(10));
            btn = new TextView(mContext);
            btn.setLayoutParams(cancelParam);
            btn.setBackgroundResource(R.drawable.selector_round_gray_bg);
            btn.setText("取消");
            btn.setTextSize(14);
            btn.setTextColor(Color.parseColor("#34bf49"));
            btn.setGravity(Gravity.CENTER);
            btn.setOnClickListener(this);
            rootLayout.addView(btn);
        }
    }

    /**
     * 设置dialog属性，宽度铺满屏幕
     */
    private void setDialogAttributes() {
        WindowManager m = ((Activity) mContext).getWindowManager();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Sets the dialog to the display width in pixels, and the bottom gravity makes it rise
        // from the lower edge.
        p.width = m.getDefaultDisplay().getWidth();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialogWindow.setAttributes(p);
        dialogWindow.setWindowAnimations(R.style.AnimationDialog);
    }

    /**
     * 覆写该方法实现dialog的回调
     */
    @Override
    public void onClick(View v) {
        // The Context listener wins when the Context implements the interface, and a listener set
        // with setOnItemClickListener is then ignored. The cancel row is also a TextView, so
        // listeners receive it too and must tell it apart from the item rows.
        if (mContext instanceof OnDialogItemSelectedListener && (v instanceof TextView)) {
            OnDialogItemSelectedListener listener = (OnDialogItemSelectedListener) this.mContext;
            listener.onItemSelected(v);
        } else if (onItemSelectedListener != null && (v instanceof TextView)) {
            onItemSelectedListener.onItemSelected(v);
        }
        // Every click closes the dialog, whether or not a listener handled it.
        this.dismiss();
    }

    public void setOnItemClickListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void show() {
        if (mTextList != null && mTextList.size() > 0) {
            super.show();
        }
    }

    /**
     * Chooses the drawable from the row's position. One item is rounded on all sides; with more
     * items, the first is rounded at the top, the last at the bottom, and the rows in between are
     * square.
     */
    private int getItemBackground(int position, int countSize) {
        //单条背景
        if (countSize == 1) {
            return R.drawable.selector_round_gray_bg;
        }

        //头部
        if (position == 0) {
            return R.drawable.selector_round_top_gray_bg;
        }

        //尾部
        if (position == (countSize - 1)) {
            return R.drawable.selector_round_bottom_gray_bg;
        }

        return R.drawable.selector_gray_bg;
    }
}
