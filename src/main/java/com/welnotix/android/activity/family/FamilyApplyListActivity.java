/*
 * Lists the first page of join applications for a family and lets the user pass or refuse each
 * one. Every resume starts a list refresh, and onRefreshStart stores the response in
 * mApplyListResult, which the anonymous adapter reads for its rows. A pass or refuse tap marks the
 * row as requesting and sends handleApply. When the response arrives, the row is found again by
 * apply id and set to the new status, or set back to unhandled on failure. Tapping a row opens the
 * applicant's UserZoneActivity.
 */
package com.welnotix.android.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.activity.UserZoneActivity;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.data.FamilyApply;
import com.welnotix.android.cloudapi.result.FamilyApplyListResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class FamilyApplyListActivity extends ActionBarActivity implements ZrcListView.OnRefreshStartListener
{
    /**
     * Page size for the list request. Only page KEY_PAGE is ever requested, so at most 20
     * applications are shown.
     */
    private static final int KEY_SIZE = 20;
    private static final int KEY_PAGE = 1;
    
    /**
     * Status 1 and status 2 are also sent as the handleType to FamilyAPI.handleApply. Status 3
     * marks an application that is still waiting for a decision and shows both buttons.
     */
    private static final int HANDLE_REFUSE_TYPE = 1;
    private static final int HANDLE_PASS_TYPE = 2;
    private static final int UNHANDLE_TYPE = 3;
    
    /**
     * A status used only on the client, set while a handle request is in flight. It hides both
     * buttons and shows the "requesting" label.
     */
    private static final int HANDLE_REQUESTING = 10;

    private ZrcListView mListView;
    private FamilyApplyListResult mApplyListResult;
    private long mUserId;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_family_apply_list_view);
        
        // The "family_id" long extra is stored as mUserId and defaults to 0. Only onResume reads
        // it, to test whether it is nonzero.
        mUserId = getIntent().getLongExtra("family_id", 0L);
        
        mListView = (ZrcListView) findViewById(R.id.apply_list);
        // The list's state hint view shows these texts when there is no data, while loading, and
        // after a failed load.
        mListView.getStateHintView().setNoDataHint(getString(R.string.no_family_apply_data_text));
        mListView.getStateHintView().setRequestingHint(getString(R.string.rquesting_family_apply_list_text));
        mListView.getStateHintView().setRequestFailedHint(getString(R.string.fail_to_request_family_apply_text));
        mListView.setOnRefreshStartListener(this);
        mListView.setAdapter(mApplyListAdapter);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // The refresh is skipped with a toast only when the user is logged out and mUserId is
        // nonzero. A logged-out user with mUserId 0 still refreshes.
        if (!UserUtils.isLoggedIn() && mUserId != 0)
        {
            PromptUtils.showToast(R.string.load_data_fail_notice);
            return;
        }
        // Runs on every resume, so coming back from UserZoneActivity reloads the applications.
        mListView.startRefresh();
    }
    
    /**
     * Has no data of its own and reads mApplyListResult directly. Rows exist only after a
     * successful refresh has assigned that field.
     */
    private BaseAdapter mApplyListAdapter = new BaseAdapter() {

        @Override
        public int getCount()
        {
            // A null result, a null list or an empty list all give zero rows.
            if(mApplyListResult != null && mApplyListResult.getDataList() != null && mApplyListResult.getDataList().size() != 0)
            {
                return mApplyListResult.getDataList().size();
            }
            return 0;
        }

        @Override
        public Object getItem(int pos)
        {
            return mApplyListResult.getDataList().get(pos); 
        }

        @Override
        public long getItemId(int pos)
        {
            return pos;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent)
        {
            ViewHolder vh = null;
            // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs once
            // per inflated row.
            if(convertView == null)
            {
                vh = new ViewHolder();
                convertView = View.inflate(FamilyApplyListActivity.this, R.layout.layout_family_apply_item, null);
                vh.bindViews(convertView);
                convertView.setTag(vh);
            }
            else
            {
                vh = (ViewHolder)convertView.getTag();
            }
            
            // Held as final so the click listener below opens the applicant bound to this
            // position.
            final FamilyApply item = mApplyListResult.getDataList().get(pos);
            bindItem(vh, item, pos);
            
            // The listener is replaced on each bind, so a recycled row never opens the user from
            // its earlier position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    if(item != null)
                    {
                        Intent intent = new Intent(FamilyApplyListActivity.this, UserZoneActivity.class);
                        intent.putExtra("from_user_name", item.getNickName());
                        intent.putExtra("from_user_id", item.getXyUserId());
                        intent.putExtra("from_user_pic_url", item.getApplyerPic());
                        startActivity(intent);
                    }
                }
            });
            return convertView;
        }
        
        private void bindItem(ViewHolder vh, final FamilyApply item, final int pos)
        {
            ImageUtils.loadImage(vh.picView, item.getApplyerPic(), DisplayUtils.dpToPx(40), DisplayUtils.dpToPx(40), R.drawable.default_user_bg);
            // The level comes from the applicant's total coin spend through LevelUtils. It is cast
            // to int for LevelSpanUtils.
            long level = LevelUtils.getLevelInfo(item.getFinance().getCoinSpendTotal()).getLevel();
            LevelSpanUtils.setLevelText(getApplicationContext(), vh.levelView, (int)level, DisplayUtils.dpToPx(14), 10);
            vh.nameView.setText(item.getNickName());
            // The status picks what the row shows. Status 3 shows both buttons. Statuses 2, 1 and
            // 10 hide the buttons and show the passed, refused or requesting text. Any other value
            // shows the mistake text.
            if(item.getStatus() == UNHANDLE_TYPE)
            {
                vh.passButton.setVisibility(View.VISIBLE);
                vh.refuseButton.setVisibility(View.VISIBLE);
                vh.statusView.setVisibility(View.INVISIBLE);
            }
            else if(item.getStatus() == HANDLE_PASS_TYPE)
            {
                vh.passButton.setVisibility(View.INVISIBLE);
                vh.refuseButton.setVisibility(View.INVISIBLE);
                vh.statusView.setVisibility(View.VISIBLE);
                vh.statusView.setText(getString(R.string.handle_pass_family_apply_text));
            }
            else if(item.getStatus() == HANDLE_REFUSE_TYPE)
            {
                vh.passButton.setVisibility(View.INVISIBLE);
                vh.refuseButton.setVisibility(View.INVISIBLE);
                vh.statusView.setVisibility(View.VISIBLE);
                vh.statusView.setText(getString(R.string.handle_refuse_family_apply_text));
            }
            else if(item.getStatus() == HANDLE_REQUESTING)
            {
                vh.passButton.setVisibility(View.INVISIBLE);
                vh.refuseButton.setVisibility(View.INVISIBLE);
                vh.statusView.setVisibility(View.VISIBLE);
                vh.statusView.setText(getString(R.string.requesting_handle_apply_text));
            }
            else
            {
                vh.passButton.setVisibility(View.INVISIBLE);
                vh.refuseButton.setVisibility(View.INVISIBLE);
                vh.statusView.setVisibility(View.VISIBLE);
                vh.statusView.setText(getString(R.string.handle_family_apply_mistake_text));
            }
            
            // Both button listeners are rebound on every bind and capture this row's item and pos.
            vh.passButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // The row is set to requesting before the network call, so both buttons
                    // disappear at once and cannot be tapped again while the request is pending.
                    setApplyRquestStatus(pos, HANDLE_REQUESTING);
                    requestHandleApply(item.getApplyId(), HANDLE_PASS_TYPE, pos);
                }
            });
            vh.refuseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    setApplyRquestStatus(pos, HANDLE_REQUESTING);
                    requestHandleApply(item.getApplyId(), HANDLE_REFUSE_TYPE, pos);
                }
            });
        }
        
        // Caches the six child views of one row layout so getView can rebind without looking them
        // up again.
        class ViewHolder
        {
            private ImageView picView;
            private TextView levelView;
            private TextView nameView;
            private Button passButton;
            private Button refuseButton;
            private TextView statusView;
            
            public void bindViews(View row)
            {
                this.picView = (ImageView) row.findViewById(R.id.family_member_pic);
                this.levelView = (TextView) row.findViewById(R.id.family_member_level);
                this.nameView = (TextView) row.findViewById(R.id.family_member_name);
                this.passButton = (Button) row.findViewById(R.id.id_handle_pass_btn);
                this.refuseButton = (Button) row.findViewById(R.id.id_handle_refuse_btn);
                this.statusView = (TextView)row.findViewById(R.id.id_apply_status_txt);
            }
        }
    };
    
    
    /**
     * Both callbacks look the row up again through findApplyPos(applyId) rather than using a fixed
     * index, because a refresh during the request can replace or reorder the list.
     */
    private void requestHandleApply(final String applyId, final int handleType, final int pos)
    {
        // The access token goes both into the request builder and into execute.
        FamilyAPI.handleApply(UserUtils.getAccessToken(), applyId, handleType).execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

            @Override
            public void onRequestFailure(BaseResult foundPasswordResult)
            {
                // On failure a toast is shown and the row goes back to UNHANDLE_TYPE, which shows
                // the pass and refuse buttons again so the user can retry.
                PromptUtils.showToast(R.string.load_data_fail_notice);
                setApplyRquestStatus(findApplyPos(applyId), UNHANDLE_TYPE);
            }

            @Override
            public void onRequestSuccess(BaseResult foundPasswordResult)
            {
                // On success the handle type becomes the row's status. For example, a pass sets
                // status 2 and the row shows the passed text.
                setApplyRquestStatus(findApplyPos(applyId), handleType);
            }
        });
    }

    /**
     * Scans the list in order and returns the index of the first application with an equal apply
     * id. It returns -1 for a null id, a missing list or no match.
     */
    private int findApplyPos(String applyId)
    {
        if(applyId == null || mApplyListResult == null || mApplyListResult.getDataList() == null)
        {
            return -1;
        }
        for(int i = 0; i < mApplyListResult.getDataList().size(); i++)
        {
            if(applyId.equals(mApplyListResult.getDataList().get(i).getApplyId()))
            {
                return i;
            }
        }
        return -1;
    }

    private void setApplyRquestStatus(int pos, int status)
    {
        // An index outside the list, including -1 from findApplyPos, changes nothing, but the
        // adapter is still notified. The check reads mApplyListResult without a null test, so that
        // field must already be set.
        if(pos >= 0 && pos < mApplyListResult.getDataList().size())
        {
            mApplyListResult.getDataList().get(pos).setStatus(status);
        }
        mApplyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshStart()
    {
        // Always asks for page 1 with 20 items, so a refresh replaces the list and never appends
        // to it.
        FamilyAPI.requestApplyList(UserUtils.getAccessToken(), KEY_PAGE, KEY_SIZE).execute(UserUtils.getAccessToken(),
                new RequestCallback<FamilyApplyListResult>() {

                    @Override
                    public void onRequestFailure(FamilyApplyListResult applyListResult)
                    {
                        onApplyListFailed(applyListResult);
                    }

                    @Override
                    public void onRequestSuccess(FamilyApplyListResult applyListResult)
                    {
                        onApplyListLoaded(applyListResult);
                    }

                    private void onApplyListLoaded(FamilyApplyListResult applyListResult)
                    {
                        // A null success result keeps the previous list, but the refresh indicator
                        // is still finished as a success.
                        if(applyListResult != null)
                        {
                            mApplyListResult = applyListResult;
                            mApplyListAdapter.notifyDataSetChanged();
                        }
                        mListView.setRefreshSuccess();
                    }

                    private void onApplyListFailed(FamilyApplyListResult applyListResult)
                    {
                        // On failure mApplyListResult is not touched, so the rows from the last
                        // successful load stay visible.
                        mListView.setRefreshFail();
                    }
                    
                });
        
    }
    
    
}
