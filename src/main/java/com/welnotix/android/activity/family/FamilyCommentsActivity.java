/*
 * Shows a family topic as a list header, with the topic's replies paged below it. Refresh loads
 * the first 30 replies as page 1 with size 30. Load-more converts the number of replies loaded
 * into pages of 10, fetches the next page and merges it into the adapter's result. The action bar
 * button opens the add-comment screen and tapping a reply opens the reply screen, and both send a
 * logged-out user to login first. Each response sets mIsAllDataLoaded, which the list reads to
 * decide whether to offer more.
 */
package com.welnotix.android.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welnotix.android.activity.EntryLoginActivity;
import com.welnotix.android.activity.base.Action;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.activity.base.OnActionClickListener;
import com.welnotix.android.adapter.FamilyCommentListAdapter;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.result.TopicCommentResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.welnotix.android.widget.family.TopicInfoView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

/**
 * 家族帖子回复列表
 */
@EnableDragToClose()
public class FamilyCommentsActivity extends ActionBarActivity implements
		ZrcListView.OnRefreshStartListener,
		ZrcListView.OnLoadMoreStartListener, ZrcListView.OnAllDataLoadedProvider,
		ZrcListView.OnItemClickListener{
	private ZrcListView mListView;
	private FamilyCommentListAdapter mAdapter;

	private String mTopicId;
	private String mTopicTitle;

    /**
     * A refresh that fails with this code shows no network-error toast.
     */
    private static final int ERROR_CODE_TOPIC_DEL = 30406;

    private boolean mIsAllDataLoaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.family_comment_list);

		// The topic id and title from the intent are used for the header, the comment requests and
		// the add-comment screen.
		mTopicId = getIntent().getStringExtra("topic_id");
		mTopicTitle = getIntent().getStringExtra("topic_title");

		mListView = (ZrcListView) findViewById(R.id.refresh_load_list_view);

		// The topic_info layout is inflated and cast to TopicInfoView, which loads the topic
		// details itself from the id and title.
		View header = View.inflate(this, R.layout.topic_info, null);
		TopicInfoView idTopicInfo = (TopicInfoView) header;
		idTopicInfo.loadTopicInfo(mTopicId, mTopicTitle);
		mListView.addHeaderView(idTopicInfo);

		mListView.setHeaderDividersEnabled(false);
		mListView.setDivider(this.getResources().getDrawable(
				R.drawable.divider_color));
		mListView.setDividerHeight(DisplayUtils.dpToPx(1));

		mListView
				.setEmptyViewVisible(false);
		mAdapter = new FamilyCommentListAdapter(this);
		mListView.setAdapter(mAdapter);

		mListView.setOnRefreshStartListener(this);
		mListView.setOnAllDataLoadedProvider(this);
		mListView.setOnLoadMoreStartListener(this);

		mListView.setOnItemClickListener(this);
		
		// The action bar's image action opens addComment.
		getActionBarController().addImageAction(R.drawable.icon_no_notice)
                .setClickListener(new OnActionClickListener()
                {
                    @Override
                    public void onActionClick(Action action)
                    {
                        addComment();
                    }
                });
	}
	
	@Override
	protected void onResume()
	{
	    super.onResume();
	    // Refreshes on every resume, so coming back from the add-comment or reply screen reloads
	    // the replies.
	    mListView.startRefresh();
	}

	/**
	 * 添加回复
	 */
	private void addComment() {
		// A logged-out user gets a toast and the login screen, and the compose screen is not
		// opened.
		if (!UserUtils.isLoggedIn()) {// 未登录
			PromptUtils.showToast(R.string.please_login);
			Intent intent = new Intent(this, EntryLoginActivity.class);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, FamilyAddCommentActivity.class);
			intent.putExtra("topic_id", mTopicId);
			intent.putExtra("topic_title", mTopicTitle);
			startActivity(intent);
		}
	}

	/**
	 * Returns true when pos falls among the header rows or among the last footerCount positions of
	 * the adapter's count. For example, with 1 header, 0 footers and a count of 11, position 0 and
	 * any position of 11 or more are true.
	 */
	public static boolean isListHeaderOrFooter(ZrcListView listView, int pos) {
		int headerCount = listView.getHeaderViewsCount();
		int footerCount = listView.getFooterViewsCount();
		if (pos < headerCount
				|| pos >= listView.getAdapter().getCount() - footerCount) {
			return true;
		} else {
			return false;
		}
	}

    private void checkIfAllDataLoaded(TopicCommentResult result) {
        mIsAllDataLoaded = result.isAllDataLoaded();
    }

    @Override
    public boolean isAllDataLoaded() {
        return mIsAllDataLoaded;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (!UserUtils.isLoggedIn()) { // 未登录

            PromptUtils.showToast(R.string.please_login);
            Intent intent = new Intent(this, EntryLoginActivity.class);
            startActivity(intent);
        } else {

            if (!isListHeaderOrFooter(mListView, position)) {
                // Removes the header offset so the position indexes the adapter's data list.
                position -= mListView.getHeaderViewsCount();
                TopicCommentResult.Data comment = (TopicCommentResult.Data) mAdapter
                        .getResult().getDataList().get(position);
                Intent intent = new Intent(this, FamilyReplyCommentActivity.class);
                intent.putExtra("comment_id", comment.getId());
                intent.putExtra("reply_user", comment.getNickName());
                startActivity(intent);

            }
        }
    }

    @Override
    public void onLoadMoreStart() {
        TopicCommentResult result = mAdapter.getResult();
        // Converts the loaded total into pages of 10, rounding up. After a refresh the page is 1
        // and the size is 30, so i is 30, the current page is 3 and the next page is 4, which is
        // replies 31 to 40. A total of 35 also gives a current page of 4.
        int currentPage = 0;
        if (result != null) {
            int i = result.getPage() * result.getSize();
            currentPage = i % 10 == 0 ? i / 10
                    : i / 10 + 1;
        }
        final int nextPage = currentPage + 1;
        // This request sends no access token, unlike the family requests in the other activities.
        FamilyAPI.requestTopicComments(mTopicId, 10, nextPage).execute(new RequestCallback<TopicCommentResult>() {

            @Override
            public void onRequestFailure(TopicCommentResult commentResult) {
                onLoadMoreFailed(commentResult);
            }

            @Override
            public void onRequestSuccess(TopicCommentResult commentResult) {
                appendComments(commentResult);
            }

            private void appendComments(TopicCommentResult commentResult) {
                // The size is set to the 10 that was requested before the all-loaded check reads
                // the response.
                commentResult.setSize(10);
                checkIfAllDataLoaded(commentResult);
                mListView.setLoadMoreSuccess();
                TopicCommentResult result = (TopicCommentResult) ResultUtils
                        .combineResult(mAdapter.getResult(),
                                commentResult);
                // The merged result is labelled as page nextPage with size 10, so the next
                // load-more works out its page from page times size, in units of 10.
                result.setPage(nextPage);
                result.setSize(10);
                mAdapter.setResult(result);
                mAdapter.notifyDataSetChanged();
            }

            private void onLoadMoreFailed(TopicCommentResult commentResult) {
                // 追加帖子列表失败
                mListView.setLoadMoreFail();
            }
        });
    }

    @Override
    public void onRefreshStart() {
        // A refresh asks for 30 replies as page 1. onCommentsRefreshed labels the response with
        // page 1 and size 30, and the next load-more starts from those values.
        FamilyAPI.requestTopicComments(mTopicId, 30, 1).execute(new RequestCallback<TopicCommentResult>() {

            @Override
            public void onRequestFailure(
                    TopicCommentResult commentResult) {
                onRefreshFailed(commentResult);
            }

            @Override
            public void onRequestSuccess(TopicCommentResult commentResult) {
                onCommentsRefreshed(commentResult);
            }

            private void onCommentsRefreshed(
                    TopicCommentResult commentResult) {
                commentResult.setPage(1);
                commentResult.setSize(30);
                checkIfAllDataLoaded(commentResult);
                mListView.setRefreshSuccess();
                // A refresh replaces the adapter's result instead of merging into it.
                mAdapter.setResult(commentResult);
                mAdapter.notifyDataSetChanged();
            }

            private void onRefreshFailed(TopicCommentResult commentResult) {
                // 帖子详情刷新失败
                mListView.setRefreshFail();
                // The toast appears only when the code is not the topic-deleted code, the activity
                // is the resumed one and it is not finishing.
                if (commentResult.getCode() != ERROR_CODE_TOPIC_DEL && ActivityManager.getInstance().isResumedActivity(FamilyCommentsActivity.this) && !isFinishing()) {
                    PromptUtils.showToast(R.string.internet_error);
                }
            }

        });

    }

}
