/*
 * Shows a privilege grid in a RecyclerView as full-width rows: a function header, then function
 * rows of up to three cells, then a decoration header, then decoration rows. setPrerogativeResult
 * must be called before any row can bind. It runs computeCounts, which pads the result's data list
 * and sets the row counts, titles and decoration offset that getRowData and the click handlers
 * read later. getRowData maps each data position to either a header string or a list of up to
 * three entries. onExtendBindView uses that type to switch the single item layout between its
 * header panel and its grid panel. Each cell click records a tracking id and opens BannerActivity
 * with the item's title and link.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.cloudapi.result.MyPrerogativeResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class MyPrerogativeAdapter extends BaseRecyclerViewAdapter {
    private Context context;
    private MyPrerogativeResult result;
    /**
     * One Intent is reused for every cell click; each click resets its class and overwrites the
     * title and click_url extras before starting the activity.
     */
    private Intent intent;
    /**
     * Set by computeCounts: the real function entry count (padding excluded), the row count of
     * each section (ceil of count / 3), and the two section titles.
     */
    private int functionItemCount;
    private int functionRowCount;
    private int decorationRowCount;
    private String decorationTitle;
    private String functionTitle;
    private int decorationOffset;

    /**
     * Cells per row; the ViewHolder arrays, the padding math and the row loops use the literal 3,
     * so they must change together with this value.
     */
    private final int columnCount = 3;

    public MyPrerogativeAdapter(Context context) {
        this.context = context;
        intent = new Intent();
    }

    /**
     * Recomputes every derived count before notifying, so the row count is already right when the
     * list rebinds.
     */
    public void setPrerogativeResult(MyPrerogativeResult result) {
        this.result = result;
        computeCounts();
        this.notifyDataSetChanged();
    }

    /**
     * Counts entries by type (0 is function, anything else decoration) and how many of each are
     * active, then pads the function section to whole rows.
     */
    private void computeCounts() {
        int functionCount = 0, decorationCount = 0, activeFunctionCount = 0, activeDecorationCount = 0;
        for (MyPrerogativeResult.Data data : result.getDataList()) {
            if (data.getType() == 0) {
                functionCount++;
                if (data.isActive()) {
                    activeFunctionCount++;
                }
            } else {
                decorationCount++;
                if (data.isActive()) {
                    activeDecorationCount++;
                }
            }
        }

        // 功能特权不足一行时补齐空位
        int mod = functionCount % 3;
        // Example: 4 function entries give mod 1, so 2 empty Data objects are inserted at indexes
        // 4 and 5, which pushes the first decoration to index 6. This relies on all type-0 entries
        // coming first in the list, and it changes the result's own list.
        if (mod > 0) {
            int emptyCount = 3 - mod;
            for (int k = 0; k < emptyCount; k++) {
                result.getDataList().add(functionCount + k, new MyPrerogativeResult.Data());
            }
        }

        functionItemCount = functionCount;
        // Row counts use the unpadded number; 4 entries give ceil(4/3.0) = 2 rows, and 0 entries
        // give 0 rows, leaving only the header.
        functionRowCount = (int) Math.ceil(functionCount / (columnCount * 1.0));
        // The padded function slot count; decoration clicks subtract it from their index.
        decorationOffset = functionRowCount * columnCount;
        decorationRowCount = (int) Math.ceil(decorationCount / (columnCount * 1.0));
        // Titles read like 功能特权 (2/4), the label followed by active over total; bindHeader relies
        // on the label being the first four characters.
        functionTitle = "功能特权 (" + activeFunctionCount + "/" + functionCount + ")";
        decorationTitle = "装扮特权 (" + activeDecorationCount + "/" + decorationCount + ")";
    }

    @Override
    public int getAdapterItemCount() {
        // Rows of both sections plus the two header rows; before any result is set, the list shows
        // nothing.
        if (result != null) {
            return functionRowCount + decorationRowCount + 2;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_prerogative_view, parent, false));
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        // The converted data position drives both the row lookup and, through bindDataRow, the
        // function-or-decoration choice made on click.
        final int dataPosition = getDataPosition(position);
        Object rowData = getRowData(dataPosition);
        // A list means a grid row; an empty list (no entries fall in that row) hides both panels,
        // so the row shows nothing.
        if (rowData instanceof ArrayList) {
            if (((ArrayList) rowData).size() == 0) {
                ((ViewHolder) holder).listTabView.setVisibility(View.GONE);
                ((ViewHolder) holder).titleTabView.setVisibility(View.GONE);
            } else {
                bindDataRow((ViewHolder) holder, (List<MyPrerogativeResult.Data>) rowData, dataPosition);
            }
        } else if (rowData instanceof String) {
            //装扮特权和功能特权分割线（也包含了 功能特权、装扮特权标题部分）
            bindHeader((ViewHolder) holder, (String) rowData);
        }
    }

    /**
     * Data positions map as follows: 0 is the function title, 1..functionRowCount are function
     * rows, functionRowCount+1 is the decoration title, and later positions are decoration rows.
     * With 4 function entries: 0 is the title, 1-2 are rows, 3 is the title, and 4 onward are
     * decorations.
     */
    private Object getRowData(int dataPosition) {
        if (dataPosition == 0) {
            return functionTitle;
        } else if (dataPosition <= functionRowCount) {
            List<MyPrerogativeResult.Data> rowList = new ArrayList<>(3);
            for (int k = 0; k < 3; k++) {
                // Function rows stop at functionItemCount, so padding entries never show; with 4
                // entries, row 2 computes indexes 3, 4 and 5 but yields only index 3.
                int dataIndex = (dataPosition - 1) * columnCount + k;
                if (dataIndex < functionItemCount) {
                    MyPrerogativeResult.Data data = result.getDataList().get(dataIndex);
                    // setIndex stores the absolute list index, which the click handler later turns
                    // into a tracking id.
                    data.setIndex(dataIndex);
                    rowList.add(data);
                }
            }
            return rowList;
        } else if (dataPosition == functionRowCount + 1) {
            return decorationTitle;
        } else {
            List<MyPrerogativeResult.Data> rowList = new ArrayList<>();
            for (int k = 0; k < 3; k++) {
                // Subtracting 2 skips both header positions. Because the function section was
                // padded to whole rows, position 4 in the 4-entry example reads indexes 6, 7 and
                // 8, the first decorations. The size check trims the last row.
                int dataIndex = (dataPosition - 2) * columnCount + k;
                if (dataIndex < result.getDataList().size()) {
                    MyPrerogativeResult.Data data = result.getDataList().get(dataIndex);
                    data.setIndex(dataIndex);
                    rowList.add(data);
                }
            }
            return rowList;
        }
    }

    /**
     * 列表数据
     *
     * @param holder
     * @param prerogativeList
     */
    private void bindDataRow(ViewHolder holder, final List<MyPrerogativeResult.Data> prerogativeList, final int position) {
        holder.listTabView.setVisibility(View.VISIBLE);
        holder.titleTabView.setVisibility(View.GONE);
        if (prerogativeList == null || prerogativeList.size() <= 0) {
            return;
        }

        // All three slots are hidden first because holders are recycled; INVISIBLE keeps their
        // space, so a short last row leaves its cells in their own columns.
        holder.prerogativeViews[0].setVisibility(View.INVISIBLE);
        holder.prerogativeViews[1].setVisibility(View.INVISIBLE);
        holder.prerogativeViews[2].setVisibility(View.INVISIBLE);

        for (int i = 0; i < prerogativeList.size(); i++) {
            // 点击事件区分功能特权和装扮特权，用于神策统计
            final MyPrerogativeResult.Data item = prerogativeList.get(i);
            // Active entries use the active icon and others the normal icon, loaded at 40
            // auto-sized units square.
            String icon = item.isActive() ? item.getActiveIconUrl() : item.getIconUrl();
            ImageUtils.loadImageSized(holder.iconViews[i], icon, DisplayUtils.autoSizeInt(40),
                    DisplayUtils.autoSizeInt(40), R.drawable.default_img);
            holder.titleViews[i].setText(item.getTitle());
            holder.labelViews[i].setText(item.getLable());

            holder.prerogativeViews[i].setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // position here is the data position, so anything up to functionRowCount is a
                    // function row. Function ids use the raw index, while decoration ids subtract
                    // decorationOffset so the first decoration gets 0 (6 - 6 in the example).
                    if (position < functionRowCount + 1) {
                        String indexText = StringUtils.formatNumber("000", item.getIndex());
                        SensorsAutoTrackUtils.getInstance().setViewProperties2(v, "A057t01l" + indexText,
                                item.getTitle());
                    } else {
                        String indexText = StringUtils.formatNumber("000", item.getIndex() - decorationOffset);
                        SensorsAutoTrackUtils.getInstance().setViewProperties2(v, "A057t02l" + indexText,
                                item.getTitle());
                    }

                    // The shared intent is filled right before starting, so each launch carries
                    // only this item's title and link.
                    intent.setClass(context, BannerActivity.class);
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("click_url", item.getLinkUrl());
                    context.startActivity(intent);
                }
            });
            holder.prerogativeViews[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * 标题数据
     *
     * @param holder
     * @param title
     */
    private void bindHeader(ViewHolder holder, String title) {
        // Bolds the first four characters (the section label) and shrinks the rest, the count in
        // parentheses, to 80% size; the title must have at least four characters or setSpan
        // throws.
        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 4, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.titleNameView.setText(spannableString);
        holder.listTabView.setVisibility(View.GONE);
        holder.titleTabView.setVisibility(View.VISIBLE);
        holder.mainLayer.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true for every data position, header or grid row alike.
     */
    @Override
    protected boolean isFullItem(int dataPosition) {
        return true;
    }

    /**
     * Holds both the header panel and the three-cell grid panel from one layout; binding switches
     * between them only by visibility.
     */
    private class ViewHolder extends UltimateRecyclerviewViewHolder {
        private View titleTabView;
        private View listTabView;
        private View mainLayer;

        private View[] prerogativeViews;
        private RoundImageView[] iconViews;
        private TextView[] titleViews;
        private TextView[] labelViews;
        private TextView titleNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            prerogativeViews = new View[3];
            iconViews = new RoundImageView[3];
            titleViews = new TextView[3];
            labelViews = new TextView[3];

            titleTabView = itemView.findViewById(R.id.title_tab_view);
            mainLayer = itemView.findViewById(R.id.main_layer);
            // The top border and the tag title are hidden once here and never shown again by this
            // adapter.
            itemView.findViewById(R.id.up_border).setVisibility(View.GONE);

            //列表数据
            listTabView = itemView.findViewById(R.id.list_tab_view);
            titleNameView = (TextView) itemView.findViewById(R.id.txt_plaza_title_name);

            LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) titleNameView.getLayoutParams();
            // Gives the header text a left margin of 4 auto-sized units.
            titleLp.setMargins(DisplayUtils.autoSizeInt(4), 0, 0, 0);
            titleNameView.setLayoutParams(titleLp);
            itemView.findViewById(R.id.show_tag_title).setVisibility(View.GONE);

            prerogativeViews[0] = itemView.findViewById(R.id.prerogative_left_view);
            prerogativeViews[1] = itemView.findViewById(R.id.prerogative_center_view);
            prerogativeViews[2] = itemView.findViewById(R.id.prerogative_right_view);

            // Each slot contains the same child ids, so the lookups are done inside each slot view
            // rather than on the whole item.
            for (int i = 0; i < 3; i++) {
                iconViews[i] = (RoundImageView) prerogativeViews[i].findViewById(R.id.my_prerogative_icon);
                titleViews[i] = (TextView) prerogativeViews[i].findViewById(R.id.my_prerogative_name);
                labelViews[i] = (TextView) prerogativeViews[i].findViewById(2131365596);
            }
        }
    }
}
