/*
 * Shows the signed-in user's profile header, a list of followed stars and a swipeable strip of
 * recommended live rooms. onCreate binds the views and issues a forced followed-star request; the
 * command center then calls the methods named in onLoadCommandMap. On success,
 * RefreshDataAsyncTask rebuilds mStarsList off the UI thread, fills the adapter and may call
 * requestRecommendList. Hot rooms come back through a RequestCallback, are filtered and randomly
 * sampled on a HandlerThread, and are handed to a second Handler that builds the ViewPager pages.
 * onResume requests fresh user info, which reaches the header through onUpdateUserInfoFinish.
 */
package com.welnotix.android.activity.mobile.show;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.activity.user.account.AccountSettingsActivity;
import com.welnotix.android.activity.user.account.ModifyNicknameActivity;
import com.welnotix.android.adapter.MyFavListAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.FavStarInfo;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.RoomItemListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.utils.Utils;
import com.welnotix.android.widget.common.IFontTextView;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener itself, so every view registered in setHeaderView goes to the single
 * onClick below, which dispatches by view identity or view id.
 */
@EnableDragToClose
public class MyLiveInfoActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Fed from two threads: setRoomList is called by refreshData in the background task, and
	 * setFavStars plus notifyDataSetChanged run in onPostExecute.
	 */
	private MyFavListAdapter mAdapter;
	/**
	 * Volatile because refreshData swaps in a whole new list from the AsyncTask thread, while the
	 * UI thread and the recommendation HandlerThread read it.
	 */
	private volatile List<FavStarInfo> mStarsList = new ArrayList<FavStarInfo>();
	/**
	 * Replaced by mUIHandler with the sampled picks, then read by showRecommendView and passed to
	 * LiveUtils.updateRoomList when a recommended item is clicked.
	 */
	private List<RoomListResult.Data> mRecommendRoomList = new ArrayList<RoomListResult.Data>();
	private RefreshDataAsyncTask mRefreshDataAsyncTask;
	/**
	 * Set only by requestFavStarList, so only the success that follows a forced request starts a
	 * refresh; unsolicited list successes are ignored.
	 */
	private boolean                 mManualRefresh;
	private ListView mListView =null;
	private IFontTextView left_arrow_img;
	private RelativeLayout mHeadTitle;
    private RelativeLayout my_center,my_setting,info_layout;
	// 头部
    private ImageView mUserHeadImage,mLiangImage,vipIconImage;
    private TextView mUserNameTextView,mUserIdTextView,mUserLevelTextView;
    private TextView mLevelDetailTxt,mWealthLevelIvTwo,mUserCoinTextView;
    private ProgressBar mProgressBar;
	private RelativeLayout mRecommendLayout;
	private RelativeLayout mViewPagerLayout;
	private ViewPager		mViewPager;
	private ImageView       ivMyInfoBg;
	private ArrayList<View> pageViews;

	/**
	 * Passed as the last argument of requestHotRooms and reused in handleSuccess as the size below
	 * which a result counts as short.
	 */
	private int TOP_HOT_STAR = 50;
	/**
	 * How many random recommendations are drawn, and also the margin added to the followed count
	 * when deciding whether a short result is worth showing.
	 */
	private int TOP_HOT_STAR_COUNT = 3;
	private LinearLayout mLayoutRightEdit;

    /**
     * Filled by ButterKnife.bind in onCreate, which must run after setContentView so the views
     * exist in the inflated layout.
     */
    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.id_content_sv)
    NestedScrollView mScrollView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_live_info);
        ButterKnife.bind(this);

		mListView = (ListView) this.findViewById(R.id.tag_star_list_view);
		// Removes both the divider drawable and its spacing, so rows sit flush.
		mListView.setDivider(null);
		mListView.setDividerHeight(0);

		ivMyInfoBg = (ImageView) findViewById(R.id.ivMyInfoBg);
		mLayoutRightEdit = (LinearLayout)findViewById(R.id.layout_RightEdit);

		mAdapter = new MyFavListAdapter(this);

		// Header views must be looked up before any command callback can reach setHeaderData,
		// which dereferences them without null checks.
		setHeaderView();
		mListView.setAdapter(mAdapter);

		// requestFavStarList raises mManualRefresh before executing the command, which is what
		// lets the following success callback run the first refresh.
		requestFavStarList();
	}

	/**
	 * Caches every header and recommendation view in fields and registers this activity as their
	 * click listener; setHeaderData, showRecommendView and onClick all rely on these references.
	 */
	private void setHeaderView(){
		mUserHeadImage = (ImageView) findViewById(R.id.id_userinfo_portrait);
		mUserNameTextView = (TextView) findViewById(R.id.id_userinfo_nickname);
		mUserIdTextView = (TextView) findViewById(R.id.txt_num_view);
		mUserLevelTextView = (TextView) findViewById(R.id.id_wealth_level_iv);
		mUserCoinTextView = (TextView) findViewById(R.id.id_my_assets_coin_tv);
		vipIconImage = (ImageView) findViewById(R.id.id_member_center_vip_img);
		mLiangImage = (ImageView) findViewById(R.id.id_liang_img);

		mWealthLevelIvTwo = (TextView) findViewById(R.id.id_wealth_level_icon2);
		mLevelDetailTxt = (TextView) findViewById(R.id.level_detail_txt_img);
		mProgressBar = (ProgressBar) findViewById(R.id.id_wealth_level_progressbar);
		mViewPager = findViewById(R.id.body_view_pager);
		mRecommendLayout = (RelativeLayout) findViewById(R.id.recommend_layout);
		mViewPagerLayout = (RelativeLayout) findViewById(R.id.view_pager_layout);

		mHeadTitle = (RelativeLayout)findViewById(R.id.A088b001);
		left_arrow_img = (IFontTextView)findViewById(R.id.left_arrow_img);
		my_center = (RelativeLayout)findViewById(R.id.my_center);
		my_setting = (RelativeLayout)findViewById(R.id.my_setting);
		info_layout=(RelativeLayout)findViewById(R.id.info_layout);

		mHeadTitle.setOnClickListener(this);
		left_arrow_img.setOnClickListener(this);
		my_center.setOnClickListener(this);
		my_setting.setOnClickListener(this);
		findViewById(R.id.A088b004).setOnClickListener(this);
		findViewById(R.id.modify_name).setOnClickListener(this);
		findViewById(R.id.close_recommend).setOnClickListener(this);
	}

	private void setHeaderData(){
		// When logged out nothing is touched, so the header keeps whatever it last showed.
		if(UserUtils.isLoggedIn())
		{
			UserInfo userInfo = UserUtils.getUserInfoResult().getData();

			mUserNameTextView.setText(userInfo.getNickName());
            ImageUtils.displayImage(mUserHeadImage, userInfo.getPicUrl(),
                    DisplayUtils.dpToPx(66), DisplayUtils.dpToPx(66),
                    R.drawable.default_user_bg);
			mUserIdTextView.setText(String.format("%s：%d",
					getString(R.string.meme_id), userInfo.getId()));
			Finance finance = userInfo.getFinance();
			// The wealth level is derived from the total coins spent, with 0 used when the user
			// has no finance record.
			LevelUtils.UserLevelInfo userLevelInfo = LevelUtils.getUserLevelInfo(finance != null ? finance.getCoinSpendTotal() : 0);

			LevelSpanUtils.INSTANCE.setDefaultLevelText(this, mUserLevelTextView, (int)(userLevelInfo.getLevel()));

			// The second label shows the next level (current + 1), the target the progress bar
			// counts toward.
			LevelSpanUtils.INSTANCE.setDefaultLevelText(this, mWealthLevelIvTwo, (int)(userLevelInfo.getLevel()+1));

			mLevelDetailTxt.setText(StringUtils.formatNumber(userLevelInfo.getCurrentValue()) + "/" + StringUtils.formatNumber(userLevelInfo.getLevelUpValue()));
			// Float division scaled to a percentage: 250 of 1000 gives 0.25 * 100 = 25.
			int progress = (int)((float)(userLevelInfo.getCurrentValue()) / (float)(userLevelInfo.getLevelUpValue()) * 100);
			// Progress under 3 is shown as 3, so a value of 1 of 100 still draws a visible sliver.
			mProgressBar.setProgress(progress < 3?3:progress);
			if(userInfo.getVipType() ==  VipType.NONE)
			{
				vipIconImage.setVisibility(View.GONE);
			}else
			{
				vipIconImage.setImageResource(R.drawable.vip);
				vipIconImage.setVisibility(View.VISIBLE);
			}
			long cuteNum = UserUtils.getCuteNum2();
			// The cute-number badge appears only when the number is positive and differs from the
			// user's own id.
			if(cuteNum > 0 && UserUtils.getCuteNum2() != UserUtils.getUserId())
			{
				mLiangImage.setImageResource(R.drawable.img_cute_num);
				mLiangImage.setVisibility(View.VISIBLE);
			}else
			{
				mLiangImage.setVisibility(View.GONE);
			}
			long coinCount = 0;
			if(finance != null)
			{
				coinCount = finance.getCoinCount();
			}
			final String coinText;
			{
				StringBuilder builder = new StringBuilder();
				// Balances above 9,999,999 are capped: 12,345,678 is shown as the formatted
				// 9999999 followed by "+".
				if(coinCount > 9999999L)
				{
					builder.append(StringUtils.formatNumber(9999999L));
					builder.append("+");
				}
				else
				{
					builder.append(StringUtils.formatNumber(coinCount));
				}
				coinText = builder.toString();
			}
			mUserCoinTextView.setText(coinText);
		}
	}

	@Override
     public void onResume() {
          super.onResume();
		  updateUserInfo();
     }

	/**
	 * 推荐区是否可见
	 *
	 */
	private void setRecommendViewVisible(boolean visible) {
		// The title row and the pager container always change visibility together.
		mRecommendLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
		mViewPagerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * 获取推荐列表
	 */
	private void requestRecommendList() {
		// Results arrive as BaseResult and are cast to RoomItemListResult in both callbacks.
		PublicAPI.requestHotRooms(0, 0, 0, TOP_HOT_STAR).enqueue(
				new RequestCallback() {
					@Override
					public void onRequestFailure(BaseResult result) {
						RoomItemListResult requestResult = (RoomItemListResult) result;
						handleFailure(requestResult);
					}

					@Override
					public void onRequestSuccess(BaseResult result) {
						RoomItemListResult requestResult = (RoomItemListResult) result;
						handleSuccess(requestResult);
					}

					private void handleSuccess(
							RoomItemListResult requestResult) {
						// A null result or an empty list hides the recommendation area.
						if (requestResult == null
								|| requestResult.getDataList() == null
								|| requestResult.getDataList().isEmpty()) {// 请求不到数据，隐藏推荐区
							setRecommendViewVisible(false);
						} else {
							// A short list (under 50) is shown only if it has at least the
							// followed count plus 3 rooms: 20 rooms with 18 followed gives 21 > 20
							// and hides; 30 rooms with 10 followed gives 13 and shows. A full
							// 50-room list always shows.
							if (requestResult.getDataList().size() < TOP_HOT_STAR
									&& (getFavStarOnLiveSize()+TOP_HOT_STAR_COUNT) > requestResult
										.getDataList().size()) {
								setRecommendViewVisible(false);
							} else {
								setRecommendViewVisible(true);
								prepareRecommendStarList(requestResult);
							}
						}
					}

					private void handleFailure(
							RoomItemListResult requestResult) {
						// Any failure simply hides the recommendation area.
						setRecommendViewVisible(false);
					}
				});

	}

	/**
	 * Created lazily on the first recommendation and quit in onDestroy.
	 */
	private HandlerThread mHandleThread;
	private Handler mUIHandler;
	private Handler mChildHandler;

	/**
	 * Creates the thread and both handlers only once; later calls reuse them and just post the new
	 * result to the background handler.
	 */
	private void prepareRecommendStarList(final RoomItemListResult result) {
		if (mHandleThread == null) {
			mHandleThread = new HandlerThread("MyLiveInfoActivity-handler_thread");
			mHandleThread.start();
		}
		if (mUIHandler == null) {
			// Constructed without a looper argument, so it delivers on the looper of the thread
			// that first calls prepareRecommendStarList.
			mUIHandler = new Handler(){
				@Override
				public void handleMessage(android.os.Message msg) {
					// Results that arrive while the activity is finishing are dropped.
					if(isFinishing()){
						return;
					}
					mRecommendRoomList = (List<RoomListResult.Data>) msg.obj;
					showRecommendView();
				}
				
			};
		}
		
		if (mChildHandler == null) {
			
			// 在子线程中过滤已关注及当前房间，再随机挑选推荐主播
			mChildHandler = new Handler(mHandleThread.getLooper()){
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					List<RoomListResult.Data> picks = new ArrayList<RoomListResult.Data>();
					List<RoomListResult.Data> datas = new ArrayList<RoomListResult.Data>();
					for (RoomListResult.Data data : ((RoomItemListResult) msg.obj).getDataList()) {
						// Drops rooms already followed (matched by room id) and the current user's
						// own room.
						if(!recommendIsInFav(data) && data.getId() != LiveCommonData.getCurrentUserId()){
							datas.add(data);	
						}
					}
					// If filtering leaves nothing, the area is hidden and no message is sent back.
					if(datas.isEmpty()){
						setRecommendViewVisible(false);
						return;
					}
					HashSet<Integer> integers = new HashSet<Integer>();
					// Asks for TOP_HOT_STAR_COUNT indices in 0..size-1; because they land in a
					// HashSet, each index appears at most once, and page order follows the set's
					// iteration order.
					Utils.fillRandomIntegers(0, datas.size() - 1, TOP_HOT_STAR_COUNT,
							integers);
					
					Iterator<Integer> iterator = integers.iterator();
					while (iterator.hasNext()) {
						int nextId = iterator.next();
						RoomListResult.Data data = datas.get(nextId);
						picks.add(data);
					}

					// Hand the picks back to the UI handler. The message carries the picks, which
					// the UI handler stores in mRecommendRoomList.
					mUIHandler.sendMessage(mUIHandler.obtainMessage(1, picks));
				}
			};
		}
		
		// The raw result travels as the message object; the background handler reads its data
		// list.
		mChildHandler.sendMessage(mChildHandler.obtainMessage(1, result));
	}

	/**
	 * Converts each picked room into a FavStarInfo, builds one page per pick, sizes the pager and
	 * installs a fresh adapter.
	 */
	private void showRecommendView() {
		if (mRecommendRoomList == null || mRecommendRoomList.isEmpty()) {
			setRecommendViewVisible(false);
			return;
		}
		// The page list is reused across calls and cleared, so pages from an earlier sample never
		// linger.
		if(pageViews==null){
			pageViews = new ArrayList<View>();
		}
		pageViews.clear();
		for (int i = 0; i < mRecommendRoomList.size(); i++) {
            RoomListResult.Data data =
                    mRecommendRoomList.get(i);

			FavStarInfo starInfo = new FavStarInfo();
			starInfo.setIsLive(data.getIsLive());
			// The room id is used as both room id and star id.
			starInfo.setRoomId(data.getId());
			starInfo.setStarId(data.getId());
			Finance finance = new Finance();
			// Only the bean total is carried over, which is what the level calculation in
			// buildOneRecommendItemView reads.
			finance.setBeanCountTotal(data.getBean());
			starInfo.setFinance(finance);
			starInfo.setVisitorCount(data.getFakeVisitorCount());
			starInfo.setNickName(data.getNickName());
			String picUrl = data.getPicUrl();
			// Falls back to the app cover image when the room has no picture URL.
			if (TextUtils.isEmpty(picUrl)) {
				picUrl = data.getAppCoverUrl();
			}
			starInfo.setUserPicUrl(picUrl);
			starInfo.setTimestamp(data.getTimestamp());
			View buildOneRecommendItemView = buildOneRecommendItemView(starInfo,i);
			pageViews.add(buildOneRecommendItemView);
		}

			// Touches anywhere in the wider container are forwarded to the pager, so swipes beside
			// the narrower pager still page it.
			mViewPagerLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return mViewPager.dispatchTouchEvent(event);
				}
			});

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewPagerLayout.getLayoutParams();
		layoutParams.width = DisplayUtils.getScreenWidth();
		layoutParams.height = DisplayUtils.dpToPx(78);
		mViewPagerLayout.setLayoutParams(layoutParams);

		RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
		// The pager takes four fifths of the screen width: 864 px on a 1080 px screen.
		layoutParams1.width = DisplayUtils.getScreenWidth() * 4 / 5;
		layoutParams1.height = DisplayUtils.dpToPx(78);
		mViewPager.setLayoutParams(layoutParams1);
		mViewPager.setAdapter(new RecommendViewPagerAdapter(pageViews));
		// Keeps up to three pages on each side alive, so a strip of three picks never re-inflates
		// pages while swiping.
		mViewPager.setOffscreenPageLimit(3);
		mViewPager.setPageMargin(0);
		// Starts on the second page, the middle one when three picks are shown.
		mViewPager.setCurrentItem(1);

	}

	/**
	 * Inflates one recommendation card, fills its avatar, name, status and level, and attaches the
	 * click handler that enters the room.
	 */
	private View buildOneRecommendItemView(final FavStarInfo favInfo,final int index) {
		View view = getLayoutInflater().inflate(R.layout.layout_my_recommend_list_item, null);
        ImageView image_header = (ImageView)view.findViewById(R.id.image_header);
        ImageUtils.displayImage(image_header, favInfo.getUserPicUrl(),
                DisplayUtils.dpToPx(72), DisplayUtils.dpToPx(72),
                R.drawable.default_star_img);
		TextView tv_nickname = (TextView)view.findViewById(R.id.tv_nickname);
		tv_nickname.setText(favInfo.getNickName());
		TextView tv_content = (TextView)view.findViewById(R.id.tv_content);
		// Live or showing rooms get the video badge and a visitor count; otherwise a status text
		// is built from the live flag and timestamp.
		if (favInfo.isLive() || favInfo.isShowing()) {
			view.findViewById(R.id.tvVideoType).setVisibility(View.VISIBLE);
			String string = StringUtils.formatNumber(favInfo.getVisitorCount())
					+ "人正在观看";
			tv_content.setText(string);
		} else {
			tv_content.setText(FollowedStarUtils.getLiveStatusText(
					favInfo.isLive(), favInfo.getTimestamp()));
			view.findViewById(R.id.tvVideoType).setVisibility(View.GONE);
		}

		// The star level is computed from the finance object that showRecommendView filled with
		// the room's bean total.
		int levelValue = (int) LevelUtils.getStarLevelInfo(favInfo.getFinance()).getStarLevel();
		TextView tv_level = (TextView)view.findViewById(R.id.tv_level);

		LevelSpanUtils.INSTANCE.setStarLevel(this, tv_level, levelValue,DisplayUtils.dpToPx(15),10);
		
		view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Clicks do nothing while recording; a gift-open state shows a toast; entering
					// one's own room is refused if a broadcast room activity already exists.
					if (LiveCommonData.isRecording()) {
						return;
					}
					if (LiveCommonData.isGiftOpen()) {
						PromptUtils.showToast("当前正在连麦，不能进行此操作");
						return;
					}
					if (favInfo.getRoomId() == LiveCommonData
							.getCurrentUserId()) {
						if (ActivityManager.getInstance().hasActivityOf(
								BroadCastRoomActivity.class)) {
							PromptUtils.showToast("您已在该直播间...");
							return;
						}
					}

					// 发送神策数据统计:进入直播间
					SensorsConfig.lastEventName =
							SensorsConfig.VideoChannelType.MY_LIVE_RECOMMEND.getValue();

					// The level is recomputed from the bean total, with 0 used when there is no
					// finance record.
					StarRoomInfo starRoomInfo = new StarRoomInfo(
							favInfo.isLive(),
							favInfo.getRoomId(),
							favInfo.getStarId(),
							favInfo.getUserPicUrl(),
							favInfo.getRoomPicUrl(),
							favInfo.getNickName(),
							0,
							0,
							"",
							favInfo.getVisitorCount(),
							(int) LevelUtils
									.getStarLevelInfo(
											favInfo.getFinance() != null ? favInfo
													.getFinance()
													.getBeanCountTotal() : 0L)
									.getStarLevel(), favInfo.getFollowers(), 0,
							favInfo.getLiveType(), favInfo.getFinance());
					// The shared room list is updated and a reset-scroll notification is sent
					// before the room is entered.
					LiveUtils.updateRoomList(favInfo.isLive(),favInfo.getRoomId(), mRecommendRoomList);
					DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_RESET_SCROLL_DATA);
					ShowUtils.enterLiveRoom(MyLiveInfoActivity.this, starRoomInfo);

					// The tracking event name ends with the card position, so index 2 gives
					// "A088b008l002".
					String event = "A088b008l00" + index;
					SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null,event,starRoomInfo.getStarId());
				}

			});
		return view;
	}

	/**
	 * 推荐的 star 是否是在关注列表里
	 * 
	 * @param data
	 * @return
	 */
	private boolean recommendIsInFav(RoomListResult.Data data) {
		// A linear scan over the followed list, run on the HandlerThread; a null or empty list
		// means nothing is followed.
		if (mStarsList == null || mStarsList.isEmpty()) {
			return false;
		}
		for (FavStarInfo favstar : mStarsList) {
			if (data.getId() == favstar.getRoomId()) {
				return true;
			}
		}
		return false;
	}



    /**
     * Fire-and-forget: the result comes back through the REQUEST_USER_INFO_SUCCESS mapping.
     */
    private void updateUserInfo() {

        Command cmd = new Command(CommandID.REQUEST_USER_INFO);
        CommandCenter.getInstance().execute(cmd);
    }


	private void requestFavStarList() {
		mManualRefresh = true;
		CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_FAV_STAR_LIST_FORCE));
	}
	
	@Override
	protected void onLoadCommandMap(Map<CommandID, Method> map)
			throws NoSuchMethodException {
		// Handlers are bound by method name and looked up by reflection, so renaming any of the
		// methods below without updating these strings breaks dispatch; a missing one surfaces as
		// the declared NoSuchMethodException.
		CommandMapBuilder.newBuilder(this, map)
						.register(CommandID.REQUEST_FAV_STAR_LIST_SUCCESS, "onRequestFavStarListSuccess")
						.register(CommandID.REQUEST_FAV_STAR_LIST_FAIL, "onRequestFavStarListFailed")
						.register(CommandID.DEL_FAV_STAR_SUCCESS, "onDelFavStarSuccess")
						.register(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess")
						.register(CommandID.LOGIN_FINISHED, "onLoginFinish")
						.register(CommandID.UPLOAD_USER_INFO_FINISH,"onUploadUserInfoFinished")
						.register(CommandID.REQUEST_USER_INFO_SUCCESS, "onUpdateUserInfoFinish");
	}

    public void onUploadUserInfoFinished(CommonResult result)
	{
            // The user info is refreshed on success or a general error, but only when the extra
            // value, cast to Integer, equals 1.
            if (((result.getCode() == ResultCode.SUCCESS) || (result.getCode() == ResultCode.ERROR_GENERAL))
                    && ((Integer) result.getExtra() == 1)) {
                updateUserInfo();
            }
	}


    public void onLoginFinish(CommonResult result)
	{
		// A successful login reloads both the followed list and the header.
		if(result.getCode() == ResultCode.SUCCESS)
		{
			requestFavStarList();
            updateUserInfo();
		}
	}

	public void onUpdateUserInfoFinish(){
		setHeaderData();
	}
	
	public void onRequestFavStarListSuccess() {
		// The flag is cleared after use, so a later list success without a new forced request does
		// nothing.
		if(mManualRefresh){
			startRefreshDataAsyncTask();
			mManualRefresh = false;
		}
	}
	
	public void onRequestFavStarListFailed() {
		if(mManualRefresh){
			// Failure just clears the flag; the list keeps its previous contents.
			mManualRefresh = false;
		}
	}

	public void onDelFavStarSuccess(Long data) {
		// Follow changes always refresh, whatever the flag says.
		startRefreshDataAsyncTask();
	}

	public void onAddFavStarSuccess(Long data) {
		startRefreshDataAsyncTask();
	}

	private void startRefreshDataAsyncTask() {
		// A running task is cancelled before a new one starts; a cancelled AsyncTask skips
		// onPostExecute, so only the newest refresh updates the views.
		if (mRefreshDataAsyncTask != null
				&& mRefreshDataAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			mRefreshDataAsyncTask.cancel(true);
		}
		mRefreshDataAsyncTask = new RefreshDataAsyncTask();
		mRefreshDataAsyncTask.execute();
	}

	/**
	 * Counts every entry in mStarsList, live or not, and returns 0 before the first refresh.
	 */
	private int getFavStarOnLiveSize() {
		if(mStarsList == null ){
			return 0;
		}
		return mStarsList.size();
	}



	/**
	 * doInBackground rebuilds the followed data off the UI thread, and onPostExecute redraws the
	 * views; the Integer result is always null.
	 */
	private class RefreshDataAsyncTask extends AsyncTask<Void, Void, Integer> {
		@Override
		protected Integer doInBackground(Void... params) {
			return refreshInBackground(params);
		}

		@Override
		protected void onPostExecute(Integer result) {
			updateViews(result);
		}

		protected Integer refreshInBackground(final Void... params) {
			refreshData();
			return null;
		}

		protected void updateViews(final Integer result) {
			// Recommendations are requested only when LiveUtils allows it and fewer than 20 stars
			// are followed; the area is shown first and may be hidden again by handleSuccess.
			if (LiveUtils.shouldShowRecommend()&& getFavStarOnLiveSize() < 20) {
				setRecommendViewVisible(true);
				requestRecommendList();
			} else {
				setRecommendViewVisible(false);
			}

			
			// An empty followed list switches the root background to white; otherwise the main
			// background colour is used.
			if(mStarsList != null && !mStarsList.isEmpty()){
				mRootView.setBackgroundColor(getResources().getColor(R.color.main_bg));
			}else{
				mRootView.setBackgroundColor(Color.WHITE);
			}
			mAdapter.setFavStars(mStarsList);
			mAdapter.notifyDataSetChanged();
			// Each refresh returns the scroll view to the top.
			mScrollView.scrollTo(0,0);
		}		
	}

	/**
	 * Runs on the AsyncTask thread: each followed star is mapped to a RoomListResult.Data for the
	 * adapter, and mStarsList is swapped only after the adapter has its room list.
	 */
	private void refreshData() {
		List<FavStarInfo> starInfos = LiveUtils.getFavStarInfos(false,3);
		
		List<RoomListResult.Data> roomList=new ArrayList<RoomListResult.Data>();
		// An empty result still reaches setRoomList as an empty list, which clears the adapter's
		// rooms.
		if(starInfos.size()>0){
			for (FavStarInfo favStarInfo : starInfos) {
				RoomListResult.Data data =new RoomListResult.Data();
				data.setIsLive(favStarInfo.isLive());
				data.setStarId(favStarInfo.getStarId());
				data.setRoomId(favStarInfo.getRoomId());
				data.setPicUrl(favStarInfo.getUserPicUrl());
				data.setNickName(favStarInfo.getNickName());
				data.setCoverUrl(favStarInfo.getRoomPicUrl());
				data.setmVtype(favStarInfo.getVtype());
				roomList.add(data);
			}
		}
		mAdapter.setRoomList(roomList);
		this.mStarsList = starInfos;
	}

	@Override
	public void onClick(View paramView) {
		// The title row and the back arrow both close the screen; other views are matched by
		// identity or by id.
		if (paramView == mHeadTitle || paramView ==left_arrow_img) {
			finish();
		}else if (paramView == my_center) {
			myCenter();
		}else if(paramView == my_setting){
			mySetting();
		}else if(paramView.getId()==R.id.A088b004){ // 充值
			// Recharge requires a login; otherwise the login screen opens instead.
			if(UserUtils.isLoggedIn()) {
				AppUtils.startPayActivity(this);
			} else {
				AppUtils.startLoginActivity(this);
			}
		}else if(paramView.getId()==R.id.modify_name){ // 调转到修改昵称页面
			//发送神策数据统计
			SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, "A088b006");
			Intent intent=new Intent(this,ModifyNicknameActivity.class);
			startActivity(intent);
		}else if(paramView.getId()==R.id.close_recommend){
			SensorsAutoTrackUtils.getInstance().trackViewElementClick(null,"A088b007");
			// The close control requests a new recommendation sample and records that
			// recommendations were shown.
			requestRecommendList();
			LiveUtils.markRecommendShown();
		}

	}

	 public void mySetting() {
		 //发送神策数据统计
		 SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, "A088b003");
		Intent intent =new Intent(this,MyRoomSettingActivity.class);
		startActivity(intent);
	}


	public void myCenter() {
		 // Account settings are blocked with a long toast while gifts are open.
		 if (LiveCommonData.isGiftOpen()) {
				PromptUtils.showLongToast("当前正在连麦，不能进行此操作");
		            return;
         }

		//发送神策数据统计
		SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, "A088b002");

				Intent intent =new Intent(this,AccountSettingsActivity.class);
				startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mRefreshDataAsyncTask != null
				&& mRefreshDataAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			mRefreshDataAsyncTask.cancel(true);
		}

		if(mStarsList != null){
			this.mStarsList.clear();
		}
		if(mRecommendRoomList != null){
			this.mRecommendRoomList.clear();
		}
		if(pageViews!= null){
			this.pageViews.clear();
		}
		
		if(mHandleThread!= null){
			mHandleThread.quit();
		}
		if(mUIHandler!= null){
            mUIHandler.removeCallbacksAndMessages(null);
		}
		if(mChildHandler!=null){
            mChildHandler.removeCallbacksAndMessages(null);
		}
	}

}
