/*
 * Shows a non-focusable drop-down list of saved history records and, while a keyword is entered,
 * of at most four remote search results, from which the user picks, deletes or clears entries.
 * setRecords supplies the saved list, searchStar switches the adapter between that list and fresh
 * search results, and the inner adapter binds the rows and handles their clicks. The popup and the
 * adapter each hold a records reference, and a deleted row is written back to Cache only when both
 * point to the same object. A pick is reported through OnSelectListener and then closes the popup.
 */
package com.welnotix.android.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.LianmaiRecordsListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.SearchStarResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 连麦列表编辑框
 */

public class LianmaiEditRecordsMenu extends PopupWindow {


    /**
     * 上下文对象
     */
    private Context context;
    /**
     * 弹窗界面
     */
    private View contentView;
    /**
     * 记录列表
     */
    private RecyclerView recyclerView;
    /**
     * 连麦记录列表
     */
    private LianmaiRecordsListResult searchRecords;
    /**
     * Saved history, shown when no keyword is entered. It stays null until setRecords is called
     * and is set back to null when the whole history is cleared.
     */
    private LianmaiRecordsListResult records;
    /**
     * 最近一次搜索的关键字
     */
    private String lastSearchId;

    /**
     * One adapter serves both the saved list and the search list; calling setRecords on it chooses
     * which list the rows come from.
     */
    private CustomAapter adapter;


    /**
     * Inflates the layout, sizes the popup to its content and builds the list. Records is still
     * null at this point, so the list shows no rows until setRecords is called.
     */
    public LianmaiEditRecordsMenu(Context context) {
        super(context);
        this.context = context;
        contentView = View.inflate(context, R.layout.lianmai_history_record, null);
        recyclerView = contentView.findViewById(R.id.history_records_list);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup does not take focus and needs no input method, so key input and the soft
        // keyboard stay with the window underneath.
        setFocusable(false);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // A transparent background combined with outside-touchable lets a tap outside the popup
        // close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);

        setupRecordList();
    }

    /**
     * Rebinds the rows each time the popup opens, so changes made while it was hidden show up.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hands the saved list to the adapter and lays the list out again. Call this before showing,
     * or the adapter reports zero rows.
     */
    public void setRecords(LianmaiRecordsListResult records) {
        this.records = records;
        adapter.setRecords(records);
        resetLayoutManager();
    }

    /**
     * The keyword is stored before the request is sent, so that a late response for an older
     * keyword can be recognised and dropped. starId must not be null, since its length is read.
     */
    public void searchStar(String starId, final View anchor) {
        lastSearchId = starId;
        if (starId.length() > 0) {
            // A non-empty keyword starts an asynchronous search, and the rows change only when the
            // response arrives.
            PublicAPI.requestSearchStarsByKeyword(starId).enqueue(new RequestCallback<SearchStarResult>() {
                @Override
                public void onRequestFailure(SearchStarResult result) {
                  handleSearchFailure(result);
                }

                @Override
                public void onRequestSuccess(SearchStarResult result) {
                  handleSearchSuccess(result);
                }

                private void handleSearchFailure(SearchStarResult r) {


                }

                private void handleSearchSuccess(SearchStarResult r) {
                    // Only the response for the latest keyword is used. If the user typed "ab" and
                    // then "abc", a late answer for "ab" returns here without touching the list.
                    if (!starId.equals(lastSearchId)) {
                        return;
                    }

                    LianmaiRecordsListResult records = new LianmaiRecordsListResult();

                    // Caps the list at four rows. count goes 4, 3, 2, 1, 0 as users are added, so
                    // with ten results the loop breaks after the fourth; with fewer than four, all
                    // are kept.
                    int count = 4;

                    List<LianmaiRecordsListResult.User> users = new ArrayList<>();

                    for (RoomListResult.Data listData : r.getListData()) {

                        LianmaiRecordsListResult.User u = new LianmaiRecordsListResult.User();
                        u.setNickName(listData.getNickName());
                        // The getXyStarId value becomes the row id, which is what a pick on this
                        // row reports.
                        u.setId(listData.getXyStarId());
                        users.add(u);
                        if (--count == 0) {
                            break;
                        }
                    }

                    records.setList(users);

                    // Search results live in their own object, never in records, so the reference
                    // check in the delete handler keeps removals from this list out of Cache.
                    searchRecords = records;

                    adapter.setRecords(searchRecords);
                    adapter.notifyDataSetChanged();
                    resetLayoutManager();
                }
            });
        } else {
            // An empty keyword puts the saved list back into the adapter.
            adapter.setRecords(records);
            adapter.notifyDataSetChanged();
            resetLayoutManager();
        }


    }

    /**
     * Installs a fresh LinearLayoutManager, which is vertical by default, so the RecyclerView lays
     * its rows out again. Calling findViewById on the RecyclerView returns that same view, because
     * its own id matches.
     */
    private void resetLayoutManager() {
        RecyclerView listView = recyclerView.findViewById(R.id.history_records_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        listView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Attaches the layout manager and the adapter. The adapter is created only once, so a later
     * call keeps whatever records it already holds.
     */
    public void setupRecordList() {
        RecyclerView listView = recyclerView.findViewById(R.id.history_records_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        listView.setLayoutManager(linearLayoutManager);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if (adapter == null) {
            adapter = new CustomAapter(records, context);
        }

        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }




    /**
     * Holds the views of one row. Each row carries both a normal item area and a clear-history
     * control, and binding decides which one is visible.
     */
    public class BrokerViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        public TextView nickNameText;

        public TextView userIdText;

        public TextView clearText;

        public TextView clearHistoryText;

        public View historyLine;

        public RelativeLayout itemLayout;


        BrokerViewHolder(View rootView) {
            super(rootView);

            this.rootView = rootView;
            nickNameText = rootView.findViewById(R.id.nick_name);
            userIdText = rootView.findViewById(R.id.userid);
            clearText = rootView.findViewById(R.id.clear);
            historyLine = rootView.findViewById(R.id.history_line);
            clearHistoryText = rootView.findViewById(R.id.clear_history);
            itemLayout = rootView.findViewById(R.id.item_layout);

        }

    }

    /**
     * Binds rows from whichever records object it currently holds and handles their clicks. With a
     * null list it reports zero rows.
     */
    public class CustomAapter extends RecyclerView.Adapter {

        private LianmaiRecordsListResult records;

        private Context context;

        CustomAapter(LianmaiRecordsListResult records, Context context) {
            this.records = records;
            this.context = context;
        }

        public void setRecords(LianmaiRecordsListResult records) {
            this.records = records;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindBrokerViewHolder((BrokerViewHolder) holder, position);
        }

        /**
         * Each bind attaches new click listeners that capture this position.
         */
        public void bindBrokerViewHolder(final BrokerViewHolder holder, final int position) {

            // A row whose id is -1 marks the clear-history action. It shows that control and its
            // divider and hides the nickname and id area.
            if (records.getList().get(position).getId() == -1) {
                holder.clearHistoryText.setVisibility(View.VISIBLE);
                holder.historyLine.setVisibility(View.VISIBLE);
                holder.itemLayout.setVisibility(View.GONE);
            } else {
                holder.clearHistoryText.setVisibility(View.GONE);
                holder.historyLine.setVisibility(View.GONE);
                holder.itemLayout.setVisibility(View.VISIBLE);
            }

            holder.nickNameText.setText(records.getList().get(position).getNickName());

            // The id is shown in parentheses, so 12345 is displayed as "(12345)".
            holder.userIdText.setText(String.format("(%s)", String.valueOf(records.getList().get(position).getId())));

            holder.clearText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //清除该条记录
                    records.getList().remove(position);
                    notifyDataSetChanged();
                    // Removing a history row saves the shortened list to the cache at once.
                    if (records == LianmaiEditRecordsMenu.this.records) {
                        Cache.setLianMaiRecords(records);
                    }
                    resetLayoutManager();
                }
            });

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A pick reports the row's id and closes the popup. With no listener set,
                    // tapping the row does nothing.
                    if (selectListener != null) {
                        selectListener.onSelect(records.getList().get(position).getId());
                        LianmaiEditRecordsMenu.this.dismiss();
                    }
                }
            });

            // Clearing all history deletes the stored entry under the name of the
            // LIAN_MAI_RECORDS_RESULT key, empties the list and closes the popup.
            holder.clearHistoryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //清除所有的历史记录
                    Cache.remove(ObjectCacheID.LIAN_MAI_RECORDS_RESULT.name());
                    // Both the adapter's and the popup's references are dropped, which makes the
                    // count zero.
                    records = null;
                    LianmaiEditRecordsMenu.this.records = null;
                    notifyDataSetChanged();
                    LianmaiEditRecordsMenu.this.dismiss();
                }
            });

        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createBrokerViewHolder(parent, viewType);
        }

        public BrokerViewHolder createBrokerViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View convertView = inflater.inflate(R.layout.lianmai_history_record_item, null);
            return new BrokerViewHolder(convertView);
        }

        @Override
        public int getItemCount() {
            // One row per list entry, including any -1 marker entry.
            return records == null ? 0 : records.getList().size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses the default view type, so marker rows and normal rows share one
            // layout and differ only in which views are visible.
            return super.getItemViewType(position);
        }
    }


    /**
     * 选择回调
     */
    private OnSelectListener selectListener;

    /**
     * @param selectListener the selectListener to set
     */
    public void setOnSelectListener(OnSelectListener selectListener) {
        // Without a listener, tapping a row neither reports a pick nor closes the popup.
        this.selectListener = selectListener;
    }

    /**
     * Receives the id of the chosen row, which may be a saved record or a search result.
     */
    public interface OnSelectListener {
        /**
         * 当选择某个记录
         *
         * @param id 记录值
         */
        void onSelect(long id);
    }

}
