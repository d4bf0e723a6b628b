/*
 * A search page: a header with recommended categories, search history and a hot-rooms title sits
 * above a two-column grid of recommended rooms. A result view replaces the grid whenever the
 * action bar's text field has input. Every text change runs search, which treats a number other
 * than 0 and -1 as a room id and anything else as a keyword. Recommended rooms come either from
 * cached plaza data or from a remote request, depending on an app switch. History lives in Cache:
 * a data-change notification appends the current text, onResume reloads the history view, and
 * follow or unfollow commands refresh the result list.
 */
package com.welnotix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.adapter.RoomListNewAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.data.PlazaData;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.SearchHistoryRecordResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.config.Enums;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.welnotix.android.widget.refresh.managers.SpacesItemDecoration;
import com.welnotix.android.widget.search.SearchCustomActionBar;
import com.welnotix.android.widget.search.SearchHistoryView;
import com.welnotix.android.widget.search.SearchNewResultView;
import com.welnotix.android.widget.search.SearchRecommendCategoryView;
import com.elvedor.android.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SearchActivity extends ActionBarActivity implements OnDataChangeObserver, SearchCustomActionBar.SearchListener{

	private UltimateRecyclerView mRecyclerView;
	private View mHeaderView;
	private SearchRecommendCategoryView mSearchRecommendCategoryView;
	private SearchHistoryView mSearchHistoryView;
	private SearchCustomActionBar mSearchActionBar;
	private TextView mRecommendRoomsTitle;

	private RoomListNewAdapter mAdapter;

	private SearchNewResultView mResultView;

	private EditText mSearchText;
	private List<SearchRecommendCategoryView.CategoryItem> list = new ArrayList<>();

	/**
	 * Upper bound on recommended rooms: the cached list is trimmed to it and the remote request
	 * asks for this many.
	 */
	private int mRoomsCount = 6;
	public static final String INTENT_KEY_ROOM_TYPE = "intent_key_room_type";

	public static final String TAG = "SearchActivity";

	/**
	 * Command IDs map to handler methods by name strings, so renaming onAddFavStarSuccess or
	 * onDelFavStarSuccess means changing these strings too.
	 */
	@Override
	protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
		CommandMapBuilder.create(this, map)
				.add(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess")
				.add(CommandID.DEL_FAV_STAR_SUCCESS, "onDelFavStarSuccess")
		;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_activity);
		InputMethodUtils.attachSoftInputDetector(this);

		// Inflated without a parent; it becomes the grid's header below, so categories, history
		// and the title scroll along with the rooms.
		mHeaderView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_activity_header, null);

		/**
		 * 推荐分类
		 */
		mSearchRecommendCategoryView = (SearchRecommendCategoryView) mHeaderView.findViewById(R.id.id_recomm_category_view);
		mSearchRecommendCategoryView.setOnItemClickListener(new SearchRecommendCategoryView.OnItemClickListener() {
			@Override
			public void onItemClick(SearchRecommendCategoryView.CategoryItem item) {
				// Navigation comes before tracking, so a failure while building or sending the
				// event is caught and never blocks the jump.
				gotoCategoryActivity(item);
				try {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("type",item.getName());
					SensorsUtils.trackEvent("search_label",jsonObject);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		/**
		 * 搜索历史
		 */
		mSearchHistoryView = (SearchHistoryView) mHeaderView.findViewById(R.id.id_history_search);
		mSearchHistoryView.setOnHistorySearchClickListener(new SearchHistoryView.OnHistorySearchItemClickListener() {
			@Override
			public void onHistoryItemClick(String name) {
				// Setting the text fires afterTextChanged, which runs the search; the caret goes
				// to the end so further typing appends.
				mSearchText.setText(name);
				mSearchText.setSelection(name.length());
				InputMethodUtils.showKeyboard(mSearchText);
			}
		});

		/**
		 * 热门推荐房间
		 */
		mRecommendRoomsTitle = (TextView) mHeaderView.findViewById(R.id.recomm_title);

		mRecyclerView = (UltimateRecyclerView) findViewById(R.id.recommend_gird);
		mRecyclerView.setHasFixedSize(false);
		mAdapter = new RoomListNewAdapter(this);
		mRecyclerView.setLayoutManager(new BasicGridLayoutManager(this, 2, mAdapter));
		mRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtils.autoSizeInt(12), true));
		mRecyclerView.setNormalHeader(mHeaderView);

		mRecyclerView.setAdapter(mAdapter);

		SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.SEARCH.getValue();
		// Must stay below the lines that create mAdapter and look up mRecommendRoomsTitle, because
		// both are used here; the cached path fills the grid at once.
		doSearchRecommend();
		mResultView = (SearchNewResultView) findViewById(R.id.result);

		mSearchActionBar = new SearchCustomActionBar(this);
		mSearchActionBar.setSearchListener(this);
		((ActionBarActivity)this).getActionBarController().setCustomView(mSearchActionBar);
		((ActionBarActivity)this).getActionBarController().showCustomView();

		mSearchText = mSearchActionBar.getEditText();
		// The history click handler reads mSearchText only when a click happens, by which point
		// this assignment has run.
		mSearchText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs on every edit, so each keystroke updates the results; clearing the field
				// hides the results and shows the recommendations again.
				String searchContent = mSearchText.getText().toString();
				if (StringUtils.isEmpty(searchContent)) {
					mResultView.setVisibility(View.INVISIBLE);
					mRecyclerView.setVisibility(View.VISIBLE);
				} else {
					search(searchContent, false);
				}
			}
		});

        // Paired with the unregister in onDestroy, so the notification stops calling onDataChanged
        // on this activity once it is gone.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SEARCH_HISTORY_SAVE,this);
	}

	public void doSearchRecommend(){
		if(!AppUtils.isDaguanRecommendEnabled()){ //推荐
			PlazaData mPlazaData = Cache.getPlazaData();
			if(mPlazaData!=null&&mPlazaData.getRecommandRoomList().size()>0){
				mRecommendRoomsTitle.setVisibility(View.VISIBLE);
				// Trims a copy so the cached list stays whole. Example: 10 cached rooms give
				// removeCount 4, and removing the last element four times leaves the first 6.
				if(mPlazaData.getRecommandRoomList().size()>mRoomsCount) {
					List<RoomListResult.Data> dataList = new ArrayList(mPlazaData.getRecommandRoomList());

					int removeCount = dataList.size()-mRoomsCount;
					for(int i=0;i<removeCount;i++){
						dataList.remove(dataList.size()-1);
					}

					setData(dataList);
				}else{
					setData(mPlazaData.getRecommandRoomList());
				}
			}else{
				mRecommendRoomsTitle.setVisibility(View.GONE);
			}
		}else {//大观推荐
			// This path fills the grid asynchronously; the callback shows the title only when
			// rooms come back and hides it on failure or an empty list.
			PublicAPI.requestDatagrandRooms(UserUtils.getUserId(), 0L, 0, mRoomsCount, 0).enqueue(new RequestCallback<RoomListResult>() {

				@Override
				public void onRequestSuccess(RoomListResult result) {

					handleRecommendResult(result);

				}

				@Override
				public void onRequestFailure(RoomListResult result) {

					hideRecommendTitle(result);

				}

				public void handleRecommendResult(RoomListResult result){

					if (result != null && result.getDataList().size() > 0) {

						mRecommendRoomsTitle.setVisibility(View.VISIBLE);

						setData(result.getDataList());

					}else{
						mRecommendRoomsTitle.setVisibility(View.GONE);
					}
				}

				public void hideRecommendTitle(RoomListResult result) {
					mRecommendRoomsTitle.setVisibility(View.GONE);
				}
			});
		}

	}

	/**
	 * Wraps the list in a fresh result object each time, replacing whatever the adapter held, then
	 * redraws the grid.
	 */
	public void setData(List<RoomListResult.Data> data){
		RoomListResult mRoomListResult = new RoomListResult();
		mRoomListResult.setDataList(data);
		mAdapter.setResult(mRoomListResult);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every resume, so history saved while another page was in front appears on
		// return.
		getSearchHistory();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        DataChangeNotification.getInstance().unregisterObserver(this);
	}

    @Override
    public void onDataChanged(IssueKey key, Object result) {
        // Saves the current field text into the cached history when the save event fires; empty
        // text is skipped and new keys go to the end of the list.
        if(key.equals(IssueKey.ISSUE_SEARCH_HISTORY_SAVE)) {
            String searchContent = mSearchText.getText().toString();
            if (searchContent.length() > 0) {
                SearchHistoryRecordResult tempSearchHistory = Cache.getSearchHistory();
                if (tempSearchHistory != null) {
                    SearchHistoryRecordResult.Data searchData = new SearchHistoryRecordResult.Data();
                    searchData.setKey(searchContent);
                    // contains relies on the Data type's equals to spot a repeat, so searching the
                    // same text again adds no second entry.
                    if (!tempSearchHistory.getDataList().contains(searchData)) {
                        tempSearchHistory.getDataList().add(searchData);
                        Cache.setSearchHistory(tempSearchHistory);
                    }
                } else {
                    // With no cached history, a new record is created that holds only this key.
                    SearchHistoryRecordResult searchHistoryRecordResult = new SearchHistoryRecordResult();
                    SearchHistoryRecordResult.Data searchData = new SearchHistoryRecordResult.Data();
                    searchData.setKey(searchContent);
                    searchHistoryRecordResult.getDataList().add(searchData);
                    Cache.setSearchHistory(searchHistoryRecordResult);
                }

            }
        }
    }

	private void getSearchHistory() {
		SearchHistoryRecordResult result = Cache.getSearchHistory();
		// Only the keys are passed to the view; a missing or empty history hides the whole
		// section.
		if(result != null && result.getDataList() != null){
			List<SearchHistoryRecordResult.Data> list = result.getDataList();
			List<String> stringList = new ArrayList<>();
			for(SearchHistoryRecordResult.Data data : list){
				stringList.add(data.getKey());
			}
			mSearchHistoryView.showHistory(stringList);
			if(stringList.size() >0) {
				mSearchHistoryView.setVisibility(View.VISIBLE);
			}else{
				mSearchHistoryView.setVisibility(View.GONE);
			}
		}else{
			mSearchHistoryView.setVisibility(View.GONE);
		}
	}

	private void gotoCategoryActivity(SearchRecommendCategoryView.CategoryItem item){
		// The item's update-time value selects the action: 2 does nothing, -1 opens the
		// all-categories page, 0 opens the code as a web page titled with the item name, and 1
		// treats the code as a room id.
		if(item.getUpdateTime() == 2){ //开播

		}else if(item.getUpdateTime() == -1){//更多
			Intent intent = new Intent(SearchActivity.this,HomePublicActivity.class );
			intent.putExtra("intent_id", 4);
			intent.putExtra("category_type", true);
			startActivity(intent);
		}else if(item.getUpdateTime() == 0){//跳转到H5

			if(!StringUtils.isEmpty(item.getCode())){
				Intent intent =new Intent(SearchActivity.this,  BannerActivity.class);
				intent.putExtra("title", item.getName());
				intent.putExtra("click_url", item.getCode());
				startActivity(intent);
			}

		}else if(item.getUpdateTime() == 1){//房间ID
			String roomIdStr = item.getCode();

			// A code that is not a number is ignored, so the click then does nothing.
			try{
				enterLiveRoom(Long.parseLong(roomIdStr));
			}catch(NumberFormatException e){

			}
		}

	}


	protected void enterLiveRoom(long starId) {

		// Builds room info from the id alone, placed in two positions, with every other field
		// empty, null or zero.
		StarRoomInfo mStarInfo = new StarRoomInfo(true,starId,starId, null,"",null,0,0,"",0,0,0L,0,0,null);

		ShowUtils.startRoomActivity(this, mStarInfo, BroadCastRoomActivity.class);
	}

	@Override
	public void execSearch() {

		InputMethodUtils.hideKeyboardFromActivity(SearchActivity.this);

	}

	private void search(String searchContent, final boolean isCate){

		// Example: "12345" gives a room search for 12345; "abc" fails to parse and gives -1, so it
		// becomes a keyword search; "0" also falls back to keyword.
		final long roomId = getRoomId(searchContent);
		if (roomId == -1 || roomId == 0){

			mResultView.setSearchCondition(searchContent, Enums.SearchType.KEY_TYPE);

		}else{
			//房间号
			mResultView.setSearchCondition(Long.valueOf(roomId), Enums.SearchType.ROOM_TYPE);
		}
		// The keyboard is hidden only for category searches; the text watcher passes false, so it
		// stays up while typing.
		if(isCate){
			InputMethodUtils.hideKeyboardFromActivity(SearchActivity.this);
		}
		mResultView.setVisibility(View.VISIBLE);
		mRecyclerView.setVisibility(View.GONE);

	}
	/**
	 * Any parse failure, such as letters or a number too large for a long, returns -1, the same
	 * value a literal "-1" gives.
	 */
	private long getRoomId(String searchContent){
		long roomId;
		try {
			roomId = Long.parseLong(searchContent);
		} catch (Exception ex) {
			roomId = -1;
		}
		return roomId;
	}

	/**
	 * 关注成功后刷新搜索结果
	 * @param starId Long
	 */
	public void onAddFavStarSuccess(Long starId) {
		// Reloads the whole result list, so the follow state shown matches the change.
		mResultView.refreshList();
	}

	/**
	 * 取消关注成功后刷新搜索结果
	 * @param starId Long
	 */
	public void onDelFavStarSuccess(Long starId) {
		mResultView.refreshList();
	}
}
