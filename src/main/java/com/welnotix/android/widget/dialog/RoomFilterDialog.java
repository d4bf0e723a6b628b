/*
 * Bottom-anchored, full-width list dialog that lets the user pick one room filter from a list the
 * caller supplies, with a cancel row at the end. The caller must set the item list, the selected
 * index and the current city before the dialog is created, because onCreate builds the adapter
 * from these fields. Picking a row passes its position, the resolved same-city name and the stored
 * city to the listener, then dismisses. A row whose text contains the same-city marker is filled
 * with the last saved province, or disabled with a GPS hint when none is stored.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welnotix.android.framework.storage.environment.SecretFileUtil;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.IFontTextView;
import com.welnotix.android.widget.dropdown.RoomListFilter;
import com.elvedor.android.R;

public class RoomFilterDialog extends BaseDialog {
    private int mSelectItem;
    private String mSelectCity;
    /**
     * Position that fires the listener even when it is already the selected one; a value outside
     * the list, such as -1, turns this off.
     */
    private int mCanRepeatItem = -1;
    private CharSequence[] mSelectItemList;
    private ListView listView;
    private Context mContext;
    private LayoutInflater mInflater;
    private RoomListFilter.OnSelectChangeListener mSelectChangeListener;

    /**
     * setDialogAttributes runs here and casts the context to Activity, so a non-Activity context
     * throws ClassCastException.
     */
    public RoomFilterDialog(Context context, RoomListFilter.OnSelectChangeListener selectChangeListener, int canReapeatItem) {
        super(context, R.layout.layout_pay_select_view);
        mContext = context;
        mSelectChangeListener = selectChangeListener;
        mCanRepeatItem = canReapeatItem;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setDialogAttributes();
    }

    public void setSelectItemList(CharSequence[] list) {
        mSelectItemList = list;
    }

    public void setSelectItem(int select) {
        mSelectItem = select;
    }

    public void setSelectCity(String city){
        mSelectCity = city;
    }


    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        Window window = getWindow();
        window.findViewById(com.elvedor.android.R.id.topPanel).setVisibility(View.GONE);
        listView = (ListView) window.findViewById(R.id.select_list_view);
        listView.setFadingEdgeLength(0);
        listView.setDivider(mContext.getResources().getDrawable(R.drawable.list_view_line_divider));
        listView.setDividerHeight(1);
        listView.setSelector(com.elvedor.android.R.color.transparent);
        listView.setVerticalScrollBarEnabled(false);
        listView.setHeaderDividersEnabled(false);
        // The footer is added before setAdapter, which older ListView versions require.
        // SelectAdapter does not count the footer, so row positions stay equal to indices into
        // mSelectItemList.
        setFooterView();
        listView.setAdapter(new SelectAdapter());
    }

    private void setFooterView() {
        // Reuses the item layout for a cancel row whose own listener only dismisses, bypassing the
        // selection logic and the callback.
        View footerView = mInflater.inflate(R.layout.room_filter_select_item, null);
        ((TextView)footerView.findViewById(R.id.select_text)).setTextColor(
                getContext().getResources().getColor(R.color.sliding_tab_live));
        ((TextView) footerView.findViewById(R.id.select_text)).
                setText("取消");
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        listView.addFooterView(footerView);
    }

    private void setDialogAttributes() {
        WindowManager wm = ((Activity) mContext).getWindowManager();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is set to the full display width and gravity to the bottom, so the list sits along
        // the bottom edge of the screen.
        params.width = wm.getDefaultDisplay().getWidth();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.AnimationDialog);
    }

    private class SelectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list gives an empty adapter instead of an exception.
            return mSelectItemList == null ? 0 : mSelectItemList.length;
        }

        @Override
        public Object getItem(int position) {
            return mSelectItemList[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();

                // Each row is inflated once and its child views are cached in a ViewHolder tag;
                // recycled rows reuse them.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.room_filter_select_item, null);
                holder.initItemView(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String nickName = "";
            String contentText = String.valueOf(getItem(position));
            // A recycled row may have been disabled by a missing location, so every bind enables
            // it again first.
            holder.mView.setEnabled(true);
            // For the same-city entry the text is a format pattern. The saved province, with the
            // characters 省 and 市 removed, fills its placeholder.
            if (contentText.contains("同城"))
            {
                try {
                    // Any exception while reading storage leaves nickName empty, which leads to
                    // the disabled GPS-hint row.
                    nickName = SecretFileUtil.getInstance().getString("last_province", "").replace("省","").replace("市","");
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                if(!StringUtils.isEmpty(nickName))
                    contentText = String.format(contentText, nickName);
                else
                {
                    contentText = "无法获取位置，请开启GPS";
                    holder.mView.setEnabled(false);
                }
                holder.mSelectText.setText(contentText);
            }
            else
            {

                holder.mSelectText.setText(contentText);
            }
            // Captured per bind so the click reports the name resolved for this row; it is empty
            // for rows that are not same-city.
            final String city = nickName;
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected row does nothing unless it is mCanRepeatItem; e.g. with
                    // mSelectItem 2 and mCanRepeatItem -1, only rows other than 2 fire. A disabled
                    // row delivers no clicks, so the GPS-hint row can't be picked.
                    if (mSelectItem != position || mCanRepeatItem == position) {
                        mSelectChangeListener.onFilterSelected(position,city,mSelectCity);
                        dismiss();
                    }
                }
            });

            // INVISIBLE rather than GONE keeps the tag's space, so row text lines up whether or
            // not the row is selected.
            holder.mIfontTag.setVisibility(mSelectItem == position ? View.VISIBLE : View.INVISIBLE);

            holder.mSelectText.setSelected(mSelectItem == position);

            return convertView;
        }

    }

    private class ViewHolder {
        private IFontTextView mIfontTag;
        private TextView mSelectText;
        private View mView;

        public void initItemView(View view) {
            mView = view.findViewById(R.id.filter_layer);
            mIfontTag = (IFontTextView) view.findViewById(R.id.select_tag);
            mSelectText = (TextView) view.findViewById(R.id.select_text);
        }

    }

}
