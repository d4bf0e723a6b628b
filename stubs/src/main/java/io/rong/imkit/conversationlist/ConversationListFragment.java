/* Stand-in for the IM UI kit (io.rong.imkit.conversationlist): a fragment listing the conversations (a RecyclerView built in code); a tap opens the chat. */
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.viewmodel.BConversationListViewModel;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.ViewHolder;

public class ConversationListFragment extends Fragment {
    protected BaseAdapter<BaseUiConversation> mAdapter;
    protected BConversationListViewModel mConversationListViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new BaseAdapter<>(null, RongConfigCenter.conversationListConfig().getProviderManager());
        list.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                BaseUiConversation item = mAdapter.getItem(position);
                if (item == null || item.mCore == null) return;
                ConversationListBehaviorListener l = RongConfigCenter.conversationListConfig().getListener();
                if (l != null && l.onConversationClick(view.getContext(), view, item)) return;
                // This stub opens the chat page for every row, gathered rows included; the kit's
                // own fragment opens the sub-conversation list for a gathered row.
                RouteUtils.routeToConversationActivity(view.getContext(), item.mCore.getConversationType(), item.mCore.getTargetId());
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                BaseUiConversation item = mAdapter.getItem(position);
                ConversationListBehaviorListener l = RongConfigCenter.conversationListConfig().getListener();
                return item != null && l != null && l.onConversationLongClick(view.getContext(), view, item);
            }
        });
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mConversationListViewModel = new ViewModelProvider(this).get(BConversationListViewModel.class);
        mConversationListViewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), list -> mAdapter.setDataCollection(list));
        mConversationListViewModel.getConversationList(false, false);
    }
}
