/*
 * Holds the state and view setup for a selection dialog that lists pay types, card types, bank
 * types or price strings. AlertParams gathers values and apply() copies them into the controller.
 * installContent() must then run once the window has its layout, because it looks up the top panel
 * and the list view by id. The adapter chooses which row views to show from DialogPayType, fills
 * them according to each item's runtime class, and checks the row whose name equals the selection
 * string. Tapping a row hands the item to the listener and closes the dialog.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.cloudapi.config.BankType;
import com.welnotix.android.cloudapi.config.CardType;
import com.welnotix.android.cloudapi.config.PayType;
import com.welnotix.android.pay_platform.CardPayActivity;

import java.util.List;

/**
 * 通用的dialog处理控制器
 */
public class AlertController {

    private final Context mContext;
    private final DialogInterface mDialogInterface;
    private final Window mWindow;
    private CharSequence mTitle;
    private TextView mTitleView;
    /**
     * Items may be PayType, CardType, BankType or String; an item of any other class gets only the
     * mode-based visibility and no text.
     */
    private List<?> mPaySelectItemList;
    /**
     * Layout mode; null matches none of the fill branches, so PayType and CardType rows get no
     * text and the list gets the default divider.
     */
    private DialogPayType mPayType;
    /**
     * Name or price string of the current choice; the row whose name equals it is shown checked.
     */
    private String mSelection;
    public OnPayItemClickListener mItemClick;
    /**
     * Passed back to mItemClick with the chosen item, so the caller can tell which view opened the
     * dialog.
     */
    public View mView;
    /**
     * Whether the close icon in the title bar is shown.
     */
    private boolean mCanClose;

    public AlertController(Context context, DialogInterface di, Window window) {
        mContext = context;
        mDialogInterface = di;
        mWindow = window;
    }

    /**
     * Also updates the title view if installContent has already run.
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public void setListData(List<?> list) {
        mPaySelectItemList = list;
    }

    public void setDialogType(DialogPayType dialogPayType) {
        mPayType = dialogPayType;
    }

    public void setSelection(String selection) {
        mSelection = selection;
    }

    public void setItemClickListener(View view, OnPayItemClickListener listener) {
        mView = view;
        mItemClick = listener;
    }

    public void setClose(boolean canClose) {
        mCanClose = canClose;
    }

    // ---	安装顶部标题和关闭按钮	---
    private boolean setupTitle(RelativeLayout topPanel) {
        boolean hasTitle = true;

        // A null or empty title hides the whole top panel, so the close button is unreachable
        // whatever mCanClose says; installContent ignores the returned flag.
        if (TextUtils.isEmpty(mTitle)) {
            // ---	没有标题，顶部Panel隐藏	---
            topPanel.setVisibility(View.GONE);
            hasTitle = false;
        } else {
            mTitleView = (TextView) topPanel.findViewById(R.id.title);
            mTitleView.setText(mTitle);

            // ---	安装顶部Panel中的关闭按钮	---
            topPanel.findViewById(com.elvedor.android.R.id.img_close_dialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialogInterface != null) {
                        mDialogInterface.dismiss();
                    }
                }
            });

            // The close listener is always attached, but the icon is visible only when mCanClose
            // is true.
            topPanel.findViewById(com.elvedor.android.R.id.img_close_dialog).setVisibility(mCanClose ? View.VISIBLE : View.GONE);
        }

        return hasTitle;
    }

    // ---	安装中间的列表     ---
    private void setupListView(ListView lv) {
        lv.setFadingEdgeLength(0);  //去除边框渐变
        // PRICE mode uses list_view_line_divider; every other mode, including null, uses
        // list_divider.
        lv.setDivider(mContext.getResources().getDrawable(mPayType == DialogPayType.PRICE ? com.elvedor.android.R.drawable.list_view_line_divider : com.elvedor.android.R.drawable.list_divider));
        lv.setDividerHeight(1);
        lv.setSelector(com.elvedor.android.R.color.transparent);
        lv.setVerticalScrollBarEnabled(false);
        lv.setHeaderDividersEnabled(false);

        // ---	注册点击事件接口	---
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mPaySelectItemList directly; this holds because the only footer
                // is added as non-selectable, so it never reaches this listener.
                mItemClick.onPayItemClick(mView, mPaySelectItemList.get(position));
                mDialogInterface.dismiss();
            }
        });

        // ---	卡支付按钮	---
        if (mPayType == DialogPayType.BANK) {
            // Only BANK mode gets a footer row, which opens CardPayActivity and closes the dialog.
            View footerView = View.inflate(mContext, com.elvedor.android.R.layout.pay_select_footer, null);
            footerView.findViewById(com.elvedor.android.R.id.pay_footer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, CardPayActivity.class));
                    mDialogInterface.dismiss();
                }
            });
            // isSelectable false keeps the footer from firing the item click listener, whose
            // position would lie past the end of the list.
            lv.addFooterView(footerView, null, false);
            lv.setFooterDividersEnabled(false);
        }

        // The footer is added before setAdapter, which older Android versions require for footers
        // to appear.
        lv.setAdapter(new PaySelectAdapter());
    }

    //将内容安装到Dialog中
    public void installContent() {
        // Needs the window content to already contain topPanel and select_list_view, so call it
        // after the dialog layout is set.
        RelativeLayout topPanel = (RelativeLayout) mWindow.findViewById(R.id.topPanel);
        setupTitle(topPanel);

        ListView lv = (ListView) mWindow.findViewById(com.elvedor.android.R.id.select_list_view);
        setupListView(lv);
    }


    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public List<?> mListData;
        public DialogPayType mType;
        public String mSelect;
        public OnPayItemClickListener mItemClick;
        public View mView;
        public boolean mCanClose;

        public AlertParams(Context context) {
            mContext = context;
        }

        public void apply(AlertController dialog) {
            // mCanClose is always copied because a boolean has no unset state; the other fields
            // are copied only when non-null, so earlier controller values stay.
            dialog.setClose(mCanClose);

            if (mTitle != null) {
                dialog.setTitle(mTitle);
            }

            if (mListData != null) {
                dialog.setListData(mListData);
            }

            if (mType != null) {
                dialog.setDialogType(mType);
            }

            if (mSelect != null) {
                dialog.setSelection(mSelect);
            }

            // The listener is applied only together with a non-null mView; a listener given
            // without a view is dropped.
            if (mView != null) {
                dialog.setItemClickListener(mView, mItemClick);
            }
        }
    }


    ///	Dialog对应的数据适配器
    private class PaySelectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list shows as an empty list.
            return mPaySelectItemList == null ? 0 : mPaySelectItemList.size();
        }

        @Override
        public Object getItem(int i) {
            return mPaySelectItemList.get(i);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard row recycling: a holder is created and tagged once per inflated row and
            // reused on recycled views.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(com.elvedor.android.R.layout.pay_select_item, null);
                holder.initItemView(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Visibility is set by mode first: PRICE hides the icon, BANK shows payTxt and payHint
            // and hides payTxt2, CARD and PRICE show payTxt2. For example, a CARD row shows the
            // icon plus payTxt2.
            holder.payImg.setVisibility(mPayType == DialogPayType.PRICE ? View.GONE : View.VISIBLE);
            holder.payTxt2.setVisibility(mPayType == DialogPayType.BANK ? View.GONE : View.VISIBLE);
            holder.payTxt.setVisibility(mPayType == DialogPayType.BANK ? View.VISIBLE : View.GONE);
            holder.payHint.setVisibility(mPayType == DialogPayType.BANK ? View.VISIBLE : View.GONE);
            // Cleared on every bind because a recycled row may still carry an earlier check.
            holder.payCheck.setChecked(false);

            Object object = getItem(position);
            if (object instanceof PayType) {
                PayType payType = (PayType) getItem(position);
                String name = payType.getName();

                if (mPayType == DialogPayType.BANK) {
                    holder.payImg.setImageResource(payType.getImage());
                    holder.payTxt.setText(name);
                    holder.payHint.setText(payType.getHint());
                } else if (mPayType == DialogPayType.CARD) {
                    holder.payImg.setImageResource(payType.getImage());
                    holder.payTxt2.setText(name);
                } else if (mPayType == DialogPayType.PRICE) {
                    holder.payTxt2.setText(name);
                }

                // The selection is matched by display name, so two items with the same name would
                // both appear checked.
                if (mSelection != null && mSelection.equals(name)) {
                    holder.payCheck.setChecked(true);
                }
            } else if (object instanceof CardType) {
                CardType cardType = (CardType) getItem(position);
                String cardName = cardType.getName();

                if (mPayType == DialogPayType.BANK) {
                    holder.payImg.setImageResource(cardType.getImage());
                    holder.payTxt.setText(cardName);
                    holder.payHint.setText(cardType.getHint());
                } else if (mPayType == DialogPayType.CARD) {
                    holder.payImg.setImageResource(cardType.getImage());
                    holder.payTxt2.setText(cardName);
                } else if (mPayType == DialogPayType.PRICE) {
                    holder.payTxt2.setText(cardName);
                }

                if (mSelection != null && mSelection.equals(cardName)) {
                    holder.payCheck.setChecked(true);
                }
            } else if (object instanceof String) {
                // String items are filled only in PRICE mode; in any other mode they keep just the
                // mode visibility.
                if (mPayType == DialogPayType.PRICE) {
                    String price = (String) getItem(position);
                    // The row height is 56sp converted to pixels; for example, at a scaled density
                    // of 2.0 this is 112 px.
                    holder.itemLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 56, mContext.getResources().getDisplayMetrics())));
                    if (mSelection != null && mSelection.equals(price)) {
                        holder.payCheck.setChecked(true);
                    }
                    // Appends the yuan unit to the price, so "30" is shown as "30元".
                    holder.payTxt2.setText(price + "元");
                }
            } else if (object instanceof BankType) {
                // BankType rows ignore the mode and force the icon and payTxt2 visible, overriding
                // the settings made above.
                BankType bankType = (BankType) getItem(position);
                String nickName = bankType.getName();

                holder.payImg.setImageResource(bankType.getIconRes());
                holder.payTxt2.setText(nickName);

                holder.payImg.setVisibility(View.VISIBLE);
                holder.payTxt2.setVisibility(View.VISIBLE);
                if (mSelection != null && mSelection.equals(nickName)) {
                    holder.payCheck.setChecked(true);
                }
            }

            return convertView;
        }
    }

    ///	item视图持有者
    private class ViewHolder {
        private RelativeLayout itemLayout;
        private ImageView payImg;
        private TextView payTxt;
        private TextView payHint;
        private TextView payTxt2;
        private CheckBox payCheck;

        public void initItemView(View contentView) {
            itemLayout = (RelativeLayout) contentView.findViewById(com.elvedor.android.R.id.pay_dialog_item);
            payImg = (ImageView) contentView.findViewById(com.elvedor.android.R.id.pay_img);
            payTxt = (TextView) contentView.findViewById(com.elvedor.android.R.id.pay_txt);
            payHint = (TextView) contentView.findViewById(com.elvedor.android.R.id.pay_hint);
            payTxt2 = (TextView) contentView.findViewById(com.elvedor.android.R.id.pay_txt2);
            payCheck = (CheckBox) contentView.findViewById(com.elvedor.android.R.id.pay_check);
        }
    }

    /**
     * Chooses the divider, the footer and which row views are shown.
     */
    public enum DialogPayType {
        BANK,
        CARD,
        PRICE
    }
}
