/*
 * Dialog that shows a labelled value and lets the user pick it from a popup list, then report the
 * pick. updateDropDownChoiceList supplies parallel arrays of titles and values to both the dialog
 * and the TextListPopWindow. Tapping the value text opens that popup, and its selection callback
 * stores the position and shows the matching title. Confirm passes the value and title at the
 * stored position to the listener without dismissing. Cancel calls its listener and then
 * dismisses. Before any list is set, confirm does nothing.
 */
package com.welnotix.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener;
import com.welnotix.android.widget.text_list_dialog.TextListPopWindow;
import com.elvedor.android.R;

/*
 * 仿Dialog封装的-可点击的数据选择View
 * <p>
 * {@link #updateDropDownChoiceList(String[], Object[])} 更新下拉选项（PopupWindows）
 * {@link #setPositiveConfirmListener(OnDataConfirmListener)} 点击Confirm时 回调{@link OnDataConfirmListener#onDataConfirm(Object, String)}
 * {@link #setNegativeClickListener(View.OnClickListener)} cancel点击事件
 *
 * @param <T> : 提供的每一条数据的ValueDataType
 */
public class StandardDropDownDialog<T> extends BaseDialog implements View.OnClickListener, OnValueSelectListener<T> {

    /**
     * These initializers run after the BaseDialog constructor returns, so they look up views in
     * the layout given to it.
     */
    private TextView mChoiceNameTxt = findViewById(R.id.choice_name_text);
    private TextView mChoiceContentTxt = findViewById(R.id.choice_content_text);
    private TextListPopWindow<T> mDropDownPopWindow;

    private OnDataConfirmListener mPositiveConfirmListener;
    private View.OnClickListener mNegativeClickListener;
    /**
     * Index into both mTitles and mItemValues, so the two arrays must line up one to one.
     */
    private int mChoosePostion = 0;
    private String[] mTitles;
    private T[] mItemValues;

    /**
     * @param context : 一个mContext 就好啦
     */
    public StandardDropDownDialog(Context context) {
        super(context, R.layout.layout_drop_down_dialog_view);

        // The dialog is passed as the selection listener, so picks from the popup arrive in
        // onValueSelected below.
        mDropDownPopWindow = new TextListPopWindow<>(context, this);
        mDropDownPopWindow.getController().setBackgroundRes(R.drawable.white);
        mDropDownPopWindow.getController().setDividerDrawable(R.drawable.list_view_divider);
        mDropDownPopWindow.getController().setDividerHeight(1);
        mDropDownPopWindow.getController().setItemBackgroundRes(R.drawable.xml_live_top_pop_window_item_bg);
        mDropDownPopWindow.getController().setTextColor(Color.BLACK);

        findViewById(R.id.choice_content_text).setOnClickListener(this);
        findViewById(R.id.btn_standard_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: titles {"Day","Week"} with values {a,b}; after row 1 is picked, confirm
                // sends b and "Week". Position 0 is sent if nothing was picked since the last
                // update. The dialog stays open after confirm.
                if (mPositiveConfirmListener != null && mTitles != null && mItemValues != null) {
                    mPositiveConfirmListener.onDataConfirm(mItemValues[mChoosePostion], mTitles[mChoosePostion]);
                }
            }
        });
        findViewById(R.id.btn_standard_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNegativeClickListener != null) {
                    mNegativeClickListener.onClick(v);
                }
                // Dismiss runs after the optional listener, whether or not one is set.
                dismiss();
            }
        });
    }

    /**
     * Only position is used here; the value is read from mItemValues when confirm is pressed.
     */
    @Override
    public void onValueSelected(Dialog dialog, PopupWindow window, int position, String groupName, String groupValueRaw,
                                long sortIndex, T groupValue) {
        mChoosePostion = position;
        mChoiceContentTxt.setText(mTitles[position]);
    }

    /**
     * 设置"请选择"后面的显示Title文本
     *
     * @param text : choice_name_text
     */
    public void setChoiceNameText(String text) {
        // Null or empty text keeps whatever label the layout already shows.
        if (!StringUtils.isEmpty(text)) {
            mChoiceNameTxt.setText(text);
        }
    }

    public void setPositiveConfirmListener(OnDataConfirmListener positiveConfirmListener) {
        mPositiveConfirmListener = positiveConfirmListener;
    }

    public void setNegativeClickListener(View.OnClickListener negativeClickListener) {
        mNegativeClickListener = negativeClickListener;
    }

    /**
     * 更新 Local Sort Set Popup List
     */
    public void updateDropDownChoiceList(String[] titles, T[] genericValueSet) {
        // The label shows the first title, or nothing for a null or empty list. mChoosePostion is
        // reset to the first item here.
        mChoosePostion = 0;
        // The popup receives the same arrays, so its row positions match the indexes used here.
        mTitles = titles;
        mItemValues = genericValueSet;
        mDropDownPopWindow.getController().setTexts(mTitles);
        mDropDownPopWindow.getController().setItems(mItemValues);
        mChoiceContentTxt.setText(mTitles == null || mTitles.length == 0 ? "" : mTitles[0]);
    }

    @Override
    public void onClick(View v) {
        // Only the value text is routed to this listener.
        switch (v.getId()) {
            case R.id.choice_content_text:
                // The popup is anchored to the id_show_line view, with a size argument scaled by
                // DisplayUtils.
                mDropDownPopWindow.showDropDown(findViewById(R.id.id_show_line), 0,
                        DisplayUtils.autoSizeInt(142), 0);
                break;
        }
    }

    /**
     * mPositiveConfirmListener is stored without a type argument, so T here is not checked against
     * the dialog's T.
     */
    public interface OnDataConfirmListener<T> {
        /**
         * @param chooseTargetData  : Generic Type Just Like ValueDataType<SendGiftGroupBean> Inner
         *                          Object Value SendGiftGroupBean
         * @param chooseTargetTitle : Dropdown Title
         */
        void onDataConfirm(T chooseTargetData, String chooseTargetTitle);
    }
}
