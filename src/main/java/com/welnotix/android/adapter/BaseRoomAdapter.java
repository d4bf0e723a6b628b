/*
 * Backs a RecyclerView of live rooms held in a DataListResult. It maps each room to a numbered
 * view type and builds the matching card view, then binds the room data and a long-press follow or
 * unfollow action. It also stretches the first grid row under a measured sticky header. A scroll
 * listener picks one completely visible item as the preview item, and rebinding that item shows
 * its player view. Shared state is mResult, the two preview positions and canPreview.
 * bindPreViewVideo must store the RecyclerView before startPreView or resetPreViewItemPosition can
 * do anything.
 */
package com.welnotix.android.adapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.adapter.multiple_view.BaseCardView;
import com.welnotix.android.adapter.multiple_view.MultipleScreenView;
import com.welnotix.android.adapter.multiple_view.PkCardScreen4_3View;
import com.welnotix.android.adapter.multiple_view.PkCardScreenView;
import com.welnotix.android.adapter.multiple_view.PkDoubleCardScreen4_3View;
import com.welnotix.android.adapter.multiple_view.RoomViewAction;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.Location;
import com.welnotix.android.cloudapi.result.DataListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.modules.live.LiveRoomConfigKt;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog;
import com.welnotix.android.widget.refresh.UltimateRecyclerViewAdapter;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class BaseRoomAdapter extends UltimateRecyclerViewAdapter {

    /**
     * List style types start at 6, and the card types are 1000 to 1007. onBindViewHolder relies on
     * every room type being at least 6, both for its sticky-height check and to return early on
     * smaller types.
     */
    public static final int VIEW_TYPES_ROOM_STYLE_1 = 6;
    public static final int VIEW_TYPES_ROOM_STYLE_2 = 7;
    public static final int VIEW_TYPES_ROOM_STYLE_3 = 8;

    public static final int VIEW_TYPES_ROOM_PK_1_1 = 1000;
    public static final int VIEW_TYPES_ROOM_MULTIPLE_1_1 = 1001;
    public static final int VIEW_TYPES_ROOM_BIGR_1_1 = 1002;

    public static final int VIEW_TYPES_ROOM_PK_4_3 = 1003;
    public static final int VIEW_TYPES_ROOM_MULTIPLE_4_3 = 1004;
    public static final int VIEW_TYPES_ROOM_BIGR_4_3 = 1005;
    public static final int VIEW_TYPES_ROOM_SINGLE_4_3 = 1006;

    public static final int VIEW_TYPES_ROOM_DOUBLEPK_4_3 = 1007;

    /**
     * 40dp converted to pixels once, when the adapter is created, for subclasses to use as an
     * image size.
     */
    protected final int width = DisplayUtils.dipToPx(40);
    protected final int height = DisplayUtils.dipToPx(40);

    /**
     * Source of the item count and of every data-list operation; the remove, clear and swap
     * helpers below dereference it without a null check.
     */
    protected DataListResult mResult;
    /**
     * Layout resource id of the sticky header; 0 leaves the header unmeasured, so no row is
     * stretched.
     */
    protected int stickHeaderView;
    private RecyclerView mRecyclerView;
    /**
     * Natural height of the sticky header. It is measured once in newHeaderHolder and stays 0
     * until then.
     */
    private int mStaggeredHeaderHeight;
    /**
     * Height of an ordinary first-row item, captured from its layout params the first time such an
     * item is bound.
     */
    private int mStaggeredNormalHeight;

    public void setNeedShowLocation(boolean needShowLocation) {
        this.needShowLocation = needShowLocation;
    }

    private boolean needShowLocation = false;
    private boolean isShowCorner = false;

    public BaseRoomAdapter() {
    }

    public void setResult(DataListResult result) {
        mResult = result;
    }

    public DataListResult getResult() {
        return mResult;
    }

    @Override
    public int getAdapterItemCount() {
        // With no result set yet, the list shows only what the superclass adds, such as a header
        // or footer.
        return mResult == null ? 0 : mResult.getDataList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // A nonzero type from the superclass is kept as is; only zero hands the choice to the
        // subclass through onGetItemType.
        int viewType = super.getItemViewType(position);
        if (viewType == 0) {
            viewType = onGetItemType(position);
        }
        return viewType;
    }

    /**
     * 根据直播间跳转类型和房间主播数量获取房间布局
     */
    public int getRoom4_3MultipleType(RoomListResult.Data data) {
        int viewType;
        // Branch order matters: a normal room with exactly two stars becomes the double-PK card
        // before the plain normal check is reached. For example, a normal room with two stars
        // gives 1007, and with one star it gives 1006. The star list is read only for normal
        // rooms.
        if (data.getExtension_type() == LiveCommonData.EXTENSION_TYPE_MULTIPLE) {
            viewType = VIEW_TYPES_ROOM_MULTIPLE_4_3;
        } else if (data.getExtension_type() == LiveCommonData.EXTENSION_TYPE_PK) {
            viewType = VIEW_TYPES_ROOM_PK_4_3;
        } else if (data.getExtension_type() == LiveCommonData.EXTENSION_TYPE_NORMAL && data.getMultiRoomStarDataList().size() == 2) {
            viewType = VIEW_TYPES_ROOM_DOUBLEPK_4_3;
        } else if (data.getExtension_type() == LiveCommonData.EXTENSION_TYPE_BIGR) {
            viewType = VIEW_TYPES_ROOM_BIGR_4_3;
        } else if (data.getExtension_type() == LiveCommonData.EXTENSION_TYPE_NORMAL) {
            viewType = VIEW_TYPES_ROOM_SINGLE_4_3;
        } else {
            // Any extension type not matched above also falls back to the single 4:3 card.
            viewType = VIEW_TYPES_ROOM_SINGLE_4_3;
        }
        return viewType;
    }

    public int getRoom1_1MultipleType(RoomListResult.Data data) {
        // Unlike the 4:3 mapping, there is no double-PK case here, and normal or unknown rooms use
        // the style-1 card.
        int viewType;
        if (data.getExtension_type() == LiveCommonData.EXTENSION_TYPE_MULTIPLE) {
            viewType = VIEW_TYPES_ROOM_MULTIPLE_1_1;
        } else if (data.getExtension_type() == LiveCommonData.EXTENSION_TYPE_PK) {
            viewType = VIEW_TYPES_ROOM_PK_1_1;
        } else if (data.getExtension_type() == LiveCommonData.EXTENSION_TYPE_BIGR) {
            viewType = VIEW_TYPES_ROOM_BIGR_1_1;
        } else {
            viewType = VIEW_TYPES_ROOM_STYLE_1;
        }
        return viewType;
    }

    protected abstract int onGetItemType(int position);

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        ViewGroup.LayoutParams lps = view.getLayoutParams();
        // Evaluated before the params are replaced, so the sticky header is measured only for a
        // view that already carried staggered params.
        boolean isStaggeredLayout = lps instanceof StaggeredGridLayoutManager.LayoutParams;
        if (!isStaggeredLayout) {
            // Wrapping the old params in staggered params with full span makes the header take a
            // whole row in a staggered grid.
            StaggeredGridLayoutManager.LayoutParams staggeredLayoutParams = new StaggeredGridLayoutManager.LayoutParams(lps);
            staggeredLayoutParams.setFullSpan(true);
            view.setLayoutParams(staggeredLayoutParams);
        }
        if (stickHeaderView > 0 && mStaggeredHeaderHeight == 0 && isStaggeredLayout) { // 目前吸顶仅支持瀑布流
            //该方法为了给瀑布流Header设置高度
            View headerView = View.inflate(view.getContext(), stickHeaderView, null);
            // Measuring with UNSPECIFIED in both directions gives the header its natural height
            // without a parent. The mStaggeredHeaderHeight == 0 guard makes this happen at most
            // once per adapter.
            headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mStaggeredHeaderHeight = headerView.getMeasuredHeight();
        }
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    protected void setViewLayoutParams(View view) {
        // Staggered params are required so that the instanceof check in onBindViewHolder applies
        // the sticky-height or full-span rules to these views.
        view.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Each built-in card type gets its own view class or inflated layout and is wrapped in
        // RoomViewHolderStyle1, except style 2, which uses an inflated item layout.
        if (viewType == VIEW_TYPES_ROOM_STYLE_1) {
            BaseCardView roomView = new BaseCardView(parent.getContext());
            setViewLayoutParams(roomView);
            return new RoomViewHolderStyle1(roomView);
        } else if (viewType == VIEW_TYPES_ROOM_STYLE_2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_room_item_style_2, parent, false);
            return new RoomViewHolderStyle2(view);
        } else if (viewType == VIEW_TYPES_ROOM_STYLE_3) {

        } else if (viewType == VIEW_TYPES_ROOM_SINGLE_4_3) {
            MultipleScreenView roomView = new MultipleScreenView(parent.getContext());
            setViewLayoutParams(roomView);
            roomView.inflateSingleRoomLayout();
            return new RoomViewHolderStyle1(roomView);
        } else if (viewType == VIEW_TYPES_ROOM_DOUBLEPK_4_3) {
            PkDoubleCardScreen4_3View roomView = new PkDoubleCardScreen4_3View(parent.getContext());
            setViewLayoutParams(roomView);
            return new RoomViewHolderStyle1(roomView);
        } else if (viewType == VIEW_TYPES_ROOM_PK_1_1) {
            PkCardScreenView roomView = new PkCardScreenView(parent.getContext());
            setViewLayoutParams(roomView);
            return new RoomViewHolderStyle1(roomView);
        } else if (viewType == VIEW_TYPES_ROOM_PK_4_3) {
            PkCardScreen4_3View roomView = new PkCardScreen4_3View(parent.getContext());
            setViewLayoutParams(roomView);
            return new RoomViewHolderStyle1(roomView);
        } else if (viewType == VIEW_TYPES_ROOM_MULTIPLE_1_1) {
            MultipleScreenView roomView = new MultipleScreenView(parent.getContext());
            setViewLayoutParams(roomView);
            roomView.inflateStageRoomLayout();
            return new RoomViewHolderStyle1(roomView);
        } else if (viewType == VIEW_TYPES_ROOM_MULTIPLE_4_3) {
            MultipleScreenView roomView = new MultipleScreenView(parent.getContext());
            setViewLayoutParams(roomView);
            roomView.inflateStageRoomLayout4_3();
            return new RoomViewHolderStyle1(roomView);
        } else if (viewType == VIEW_TYPES_ROOM_BIGR_1_1) {
            MultipleScreenView roomView = new MultipleScreenView(parent.getContext());
            setViewLayoutParams(roomView);
            roomView.inflateBigrRoomLayout1_1();
            return new RoomViewHolderStyle1(roomView);
        } else if (viewType == VIEW_TYPES_ROOM_BIGR_4_3) {
            MultipleScreenView roomView = new MultipleScreenView(parent.getContext());
            setViewLayoutParams(roomView);
            roomView.inflateBigrRoomLayout4_3();
            return new RoomViewHolderStyle1(roomView);
        }
        // Types not created above reach here. This includes style 3, whose branch is empty, so the
        // subclass must build it.
        return onExtendCreateView(parent, viewType);
    }

    /** Whether the item at this adapter position is in the first row of the two-column grid, the row under the sticky header. */
    private boolean hasHeaderNeighbour(int position) {
        // With a custom header, adapter positions 1 and 2 map to data positions 0 and 1 and count
        // as the first row; the header itself maps to -1 and does not.
        int dataPosition = getDataPosition(position);
        return dataPosition >= 0 && dataPosition < 2;
    }

    /**
     * 扩展其他新的View
     */
    protected abstract RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        //把需要的布局设成FullSpan,占满一行(StaggeredGrid)
        if (holder.itemView != null && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            // This branch applies only once a sticky header height is known. It covers every room
            // type, since all are at least 6. In this branch the item's height is fixed and full
            // span is not set.
            if (mStaggeredHeaderHeight > 0 && holder.getItemViewType() >= 6) {
                StaggeredGridLayoutManager.LayoutParams lp1 = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                if (hasHeaderNeighbour(position)) {
                    // For example, if the first captured height is 300px and the header measures
                    // 120px, first-row items get 420px and all later items get 300px.
                    if (mStaggeredNormalHeight == 0) {
                        mStaggeredNormalHeight = lp1.height;
                    }
                    lp1.height = mStaggeredNormalHeight + mStaggeredHeaderHeight;
                } else {
                    // Rows other than the first are reset to the normal height, because a recycled
                    // view may still carry the stretched height.
                    lp1.height = mStaggeredNormalHeight;
                }
                holder.itemView.setLayoutParams(lp1);
            } else if (viewType == 1
                    || viewType == 2
                    || isFullItem(viewType)
                    || checkPositionFullItem(holder, position)) {
                // Full span makes the item fill a whole row in the staggered grid. Here this
                // applies to types 1 and 2 and to whatever the subclass marks as full.
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                lp.setFullSpan(true);
            }
        }
        //Item填充start------------------------------------------
        if (viewType < VIEW_TYPES_ROOM_STYLE_1) {
            return;
        }
        if (viewType == VIEW_TYPES_ROOM_STYLE_1) {
            // Every card type except style 2 binds through fillRoomScreen, which relies on the
            // holder's RoomViewAction.
            RoomListResult.Data data = onGetRoomData(position);
            RoomViewHolderStyle1 viewHolder = (RoomViewHolderStyle1) holder;
            fillRoomScreen(viewHolder.getRoomAction(), data, position);
        } else if (viewType == VIEW_TYPES_ROOM_STYLE_2) {
            RoomListResult.Data data = onGetRoomData(position);
            RoomViewHolderStyle2 viewHolder = (RoomViewHolderStyle2) holder;
            fillRoomStyle2(viewHolder.getRoomView(), data, position);
        } else if (viewType == VIEW_TYPES_ROOM_STYLE_3) {

        } else if (viewType == VIEW_TYPES_ROOM_PK_1_1) {
            RoomListResult.Data data = onGetRoomData(position);
            RoomViewHolderStyle1 viewHolder = (RoomViewHolderStyle1) holder;
            fillRoomScreen(viewHolder.getRoomAction(), data, position);
        } else if (viewType == VIEW_TYPES_ROOM_PK_4_3) {
            RoomListResult.Data data = onGetRoomData(position);
            RoomViewHolderStyle1 viewHolder = (RoomViewHolderStyle1) holder;
            fillRoomScreen(viewHolder.getRoomAction(), data, position);
        } else if (viewType == VIEW_TYPES_ROOM_DOUBLEPK_4_3) {
            RoomListResult.Data data = onGetRoomData(position);
            RoomViewHolderStyle1 viewHolder = (RoomViewHolderStyle1) holder;
            fillRoomScreen(viewHolder.getRoomAction(), data, position);
        } else if (viewType == VIEW_TYPES_ROOM_MULTIPLE_1_1
                || viewType == VIEW_TYPES_ROOM_MULTIPLE_4_3
                || viewType == VIEW_TYPES_ROOM_BIGR_1_1
                || viewType == VIEW_TYPES_ROOM_BIGR_4_3
                || viewType == VIEW_TYPES_ROOM_SINGLE_4_3) {
            RoomListResult.Data data = onGetRoomData(position);
            RoomViewHolderStyle1 viewHolder = (RoomViewHolderStyle1) holder;
            fillRoomScreen(viewHolder.getRoomAction(), data, position);
        }
        //Item填充end--------------------------------------------
        onExtendBindView(holder, viewType, position);
    }

    protected abstract RoomListResult.Data onGetRoomData(int position);

    protected abstract void onExtendBindView(RecyclerView.ViewHolder holder, int viewType, int position);


    //检查item类型是否为充满一行的布局，只适用瀑布流
    protected boolean checkPositionFullItem(RecyclerView.ViewHolder holder, int position) {
        // The default marks no position as full; subclasses override this to widen single items.
        return false;
    }

    //检查是否为充满一行的类型，只适用瀑布流
    protected abstract boolean isFullItem(int viewType);


    //检查是否直播跳转类型
    public boolean isFullRoomType(int viewType) {
        // True only for the five 4:3 types; the 1:1 cards and the list styles return false.
        if (viewType == VIEW_TYPES_ROOM_BIGR_4_3 ||
                viewType == VIEW_TYPES_ROOM_MULTIPLE_4_3 ||
                viewType == VIEW_TYPES_ROOM_PK_4_3 ||
                viewType == VIEW_TYPES_ROOM_DOUBLEPK_4_3 ||
                viewType == VIEW_TYPES_ROOM_SINGLE_4_3) {
            return true;
        }
        return false;
    }

    protected void fillRoomScreen(RoomViewAction viewAction, RoomListResult.Data roomData, int position) {
        // The data is set before reset, and the view is tagged with the room under the
        // R.string.no_data key so that code holding only the view can get the room back.
        viewAction.setRoomData(roomData);
        if (viewAction instanceof View) {
            ((View) viewAction).setTag(R.string.no_data, roomData);
        }
        viewAction.reset();
        // The listener is replaced on every bind, so a recycled view always acts on its latest
        // room. If the user is logged in and follows the star (or is that star), it shows the
        // removal dialog. If logged in but not following, it runs ADD_FAV_STAR with the room's
        // details. If logged out, it shows a login toast and posts PLEASE_LOGIN. Returning true
        // consumes the long press.
        viewAction.getRootLayout().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (UserUtils.isLoggedIn()) {
                    if (FollowedStarUtils.isFollowedOrSelf(roomData.getXyStarId())) {
                        RemoveFavoriteRoomDialog.show(viewAction.getContext(), roomData.getNickName(), roomData.getXyStarId());
                    } else {
                        CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, viewAction.getContext(), roomData.getId(), roomData.getNickName(), roomData.getPicUrl(),
                                roomData.getCoverUrl(), roomData.getRealVisitorCount(), roomData.getFollowers(), roomData.getIsLive(), new Finance()));
                    }
                } else {
                    PromptUtils.showToast("请先登录再关注主播！");
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PLEASE_LOGIN);
                }
                return true;
            }
        });
        // The preview is checked last, after reset, so a view made visible here is not hidden
        // again by this bind.
        previewCheck(viewAction.getPlayerView(), roomData, position);
    }

    /*当item需要加headerView时调用*/
    protected int getDataPosition(int position) {
        int datePosition = position;
        // customHeaderView comes from the superclass; when present it holds adapter position 0, so
        // position 3 maps to data index 2.
        if (customHeaderView != null) {
            datePosition = position - 1;
        }
        return datePosition;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void fillRoomStyle1(RoomViewAction viewAction, RoomListResult.Data roomData, int position) {
        LogUtils.d(LiveRoomConfigKt.getPlayLiveTag(), "fillRoomStyle1");
        // A null room leaves the recycled view with its previous content.
        if (roomData == null) {
            return;
        }
        viewAction.setRoomData(roomData);

        viewAction.reset();

        viewAction.getRootLayout().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (UserUtils.isLoggedIn()) {
                    if (FollowedStarUtils.isFollowedOrSelf(roomData.getXyStarId())) {
                        RemoveFavoriteRoomDialog.show(viewAction.getContext(), roomData.getNickName(), roomData.getXyStarId());
                    } else {
                        CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, viewAction.getContext(), roomData.getId(), roomData.getNickName(), roomData.getPicUrl(),
                                roomData.getCoverUrl(), roomData.getRealVisitorCount(), roomData.getFollowers(), roomData.getIsLive(), new Finance()));
                    }
                } else {
                    PromptUtils.showToast("请先登录再关注主播！");
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PLEASE_LOGIN);
                }
                return true;
            }
        });
        previewCheck(viewAction.getPlayerView(), roomData, position);
    }

    /**
     * description： 检查预览房间
     */
    private void previewCheck(TextureView playerView, RoomListResult.Data roomData, int itemPosition) {
        // The preview applies only to the current preview item, on main page 0, for a live room,
        // with the network connected and the network type equal to 2.
        if (MainActivity.PageSelected == 0 && preViewItemPosition == itemPosition && roomData.getIsLive() && EnvironmentUtils.Network.isConnected()
                && EnvironmentUtils.Network.getNetworkType() == 2) {
            String stream = "";
            // The stream is the star id for the default play type, the stream alias for multi-star
            // rooms, and otherwise the room id. A non-positive id leaves it empty, and here it
            // serves only as the test that allows the preview.
            if (roomData.getLiveType() == LiveCommonData.defaultPlayType && roomData.getXyStarId() > 0) {
                stream = String.valueOf(roomData.getXyStarId());
            } else if (roomData.getExtension_type() == LiveCommonData.EXTENSION_TYPE_MULTIPLE) {
                stream = roomData.getStream_alias();
            } else {
                if (roomData.getId() > 0) {
                    stream = String.valueOf(roomData.getId());
                }
            }

            // This only makes the player view visible; hiding it is left to the view's reset
            // during binding.
            if (playerView != null && !TextUtils.isEmpty(stream) && canPreview) {
                playerView.setVisibility(View.VISIBLE);
                LogUtils.d(LiveRoomConfigKt.getPlayLiveTag(), "BaseRoomAdapter previewCheck fillRoomStyle1  startPreview ");
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void fillRoomStyle2(RoomViewStyle2 roomView, RoomListResult.Data roomData, int position) {
        if (roomData == null) {
            return;
        }
        // Without corners, the star tag is hidden so that a recycled view does not keep an old
        // corner.
        if (isShowCorner) {
            roomView.bindCorner(roomData.getCorner());
        } else {
            roomView.setStarTagVisibility(View.GONE);
        }
        // The preview is hidden first; it is shown again further down only when this item still
        // qualifies.
        if (roomView.getPreviewPlayer() != null) {
            roomView.setPreviewVisibility(View.GONE);
        }
        roomView.setNickName(roomData.getNickName());
        Location location = roomData.getLocation();
        if (location == null || StringUtils.isEmpty(location.getCity())) {
            roomView.setLocationVisibility(View.GONE);
        } else {
            // Shown as province and city joined by a dash, for example "P-C"; if the location is
            // missing or has an empty city, the label is hidden instead.
            roomView.setLocationText(location.getProvince() + "-" + location.getCity());
        }
        roomView.setAudienceCount(roomData.getFormatFakeVisitorCount());
        roomView.setLiveStatus(roomData.getIsLive());
        // The cover is requested as a square of the configured room image size.
        final int liveWidth = ShowConfig.getRoomImageSize();
        final int liveHeight = liveWidth;
        roomView.getRootView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (UserUtils.isLoggedIn()) {
                    if (FollowedStarUtils.isFollowedOrSelf(roomData.getXyStarId())) {
                        RemoveFavoriteRoomDialog.show(roomView.getContext(), roomData.getNickName(), roomData.getXyStarId());
                    } else {
                        CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, roomView.getContext(), roomData.getId(), roomData.getNickName(), roomData.getPicUrl(),
                                roomData.getCoverUrl(), roomData.getRealVisitorCount(), roomData.getFollowers(), roomData.getIsLive(), new Finance()));
                    }
                } else {
                    PromptUtils.showToast("请先登录再关注主播！");
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PLEASE_LOGIN);
                }
                return true;
            }
        });


        // The app-specific cover is preferred, with the general cover URL as the fallback.
        String coverUrl = roomData.getAppCoverUrl();
        if (StringUtils.isEmpty(coverUrl)) {
            coverUrl = roomData.getCoverUrl();
        }
        boolean needCover = true;
        // The same preview conditions as previewCheck, but without the multi-star stream-alias
        // case.
        if (MainActivity.PageSelected == 0 && preViewItemPosition == position && roomData.getIsLive() && EnvironmentUtils.Network.isConnected()
                && EnvironmentUtils.Network.getNetworkType() == 2) {
            String stream = "";
            if (roomData.getLiveType() == LiveCommonData.defaultPlayType && roomData.getXyStarId() > 0) {
                stream = String.valueOf(roomData.getXyStarId());
            } else if (roomData.getId() > 0) {
                stream = String.valueOf(roomData.getId());
            }
            if (roomView.getPreviewPlayer() != null && !TextUtils.isEmpty(stream) && canPreview) {
                roomView.setPreviewVisibility(View.VISIBLE);
                LogUtils.d(LiveRoomConfigKt.getPlayLiveTag(), "BaseRoomAdapter fillRoomStyle2  startPreview");
            }
            // Once this item is the preview candidate, the cover is not loaded, even if the player
            // or canPreview then keeps the preview from being shown.
            needCover = false;
        }
        if (needCover) {
            ImageUtils.displayImage(roomView.getCoverImage(), coverUrl,
                    liveWidth, liveHeight,
                    R.drawable.img_room_def);
        }
    }


    public void setShowCorner(boolean showCorner) {
        isShowCorner = showCorner;
    }

    public static class RoomViewHolderStyle1 extends UltimateRecyclerviewViewHolder {
        private RoomViewAction roomAction;

        public RoomViewHolderStyle1(View itemView) {
            super(itemView);
            // roomAction stays null when the item view does not implement RoomViewAction.
            if (itemView instanceof RoomViewAction) {
                roomAction = (RoomViewAction) itemView;
            }

        }

        public RoomViewAction getRoomAction() {
            return roomAction;
        }
    }

    protected class RoomViewHolderStyle2 extends UltimateRecyclerviewViewHolder {
        private RoomViewStyle2 roomView;

        public RoomViewHolderStyle2(View itemView) {
            super(itemView);
            // The style-2 view wrapper is built once per holder, so rebinding reuses it.
            roomView = new RoomViewStyle2(itemView);
        }

        public RoomViewStyle2 getRoomView() {
            return roomView;
        }
    }

    public void bindPreViewVideo(RecyclerView recyclerView) {
        LogUtils.log(LiveRoomConfigKt.getPlayLiveTag(), "bindPreViewVideo");
        // The listener and the RecyclerView are stored only when the network is connected with
        // network type 2. Otherwise mRecyclerView stays null, and startPreView and
        // resetPreViewItemPosition return without doing anything.
        if (EnvironmentUtils.Network.isConnected() && EnvironmentUtils.Network.getNetworkType() == 2) {
            mRecyclerView = recyclerView;
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    private boolean canPreview = false;

    public void startPreView() {
        LogUtils.log(LiveRoomConfigKt.getPlayLiveTag(), "startPreView");
        if (mRecyclerView == null) return;
        // The check runs 800ms later on the RecyclerView's thread; canPreview is set right after
        // posting, so it is already true when the check runs.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkoutPreViewItem(mRecyclerView, false);
            }
        }, 800);
        canPreview = true;
    }

    public void stopPreview() {
        LogUtils.log(LiveRoomConfigKt.getPlayLiveTag(), "stopPreview");
        // Only the flag is cleared; previews already visible stay until their items are rebound.
        canPreview = false;
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Preview items are chosen only when scrolling stops, with scrollIdle true so that a
            // new choice may be random.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkoutPreViewItem(recyclerView, true);
            }
        }
    };


    /**
     * Adapter position of the item allowed to preview, or -1 for none; binding compares positions
     * against it.
     */
    public int preViewItemPosition = -1;
    /**
     * The last position that was notified as preview, so that it can be rebound and drop its
     * preview when the choice moves.
     */
    private int lastPreViewItemPosition = -1;

    public void resetPreViewItemPosition() {
        LogUtils.log(LiveRoomConfigKt.getPlayLiveTag(), "resetPreViewItemPosition");
        // Clearing both means the next check picks a fresh item and does not rebind the old one.
        preViewItemPosition = -1;
        lastPreViewItemPosition = -1;
        if (mRecyclerView == null) return;
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkoutPreViewItem(mRecyclerView, false);
            }
        }, 800);
    }

    private void checkoutPreViewItem(RecyclerView recyclerView, boolean scrollIdle) {
        if (recyclerView == null) return;
        int firstPosition = -1;   //得到该页面可显示的第一个item的位置
        int lastPosition = -1;   //得到该页面可显示的最后一个item的位置
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first.
        // Other layout managers leave the range at -1 to -1.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager linearLayoutManager = (GridLayoutManager) layoutManager;
            firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) { //但这个方法无法区别listview，特此区分下
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] firstCompletelyVisibleItemPositions = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null);
            int[] lastCompletelyVisibleItemPositions = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null);
            // A staggered grid reports one position per span, so the visible range runs from the
            // smallest first position to the largest last one.
            firstPosition = findMin(firstCompletelyVisibleItemPositions);
            lastPosition = findMax(lastCompletelyVisibleItemPositions);
        }

        if (scrollIdle) { //滑动结束
            // For example, with preview 5 and range 2 to 7, the choice is kept and nothing is
            // rebound. With range 8 to 13, a new item is chosen below.
            if (preViewItemPosition >= firstPosition && preViewItemPosition <= lastPosition) {
                //之前的item滑动时没有离开检测范围
                logPosition(preViewItemPosition);
                return;
            }
        } else {
            // When not idle, an existing choice that has left the range is kept without rebinding.
            // With no choice yet, or with a choice still in range, the code goes on; an in-range
            // choice is then rebound unchanged.
            if (preViewItemPosition == -1 || (preViewItemPosition >= firstPosition && preViewItemPosition <= lastPosition)) {
                //之前的item还在检测范围
            } else {
                logPosition(preViewItemPosition);
                return;
            }
        }
        if (scrollIdle) {
            // At idle a fresh pick replaces the old one and may be random; otherwise the
            // deterministic first candidate is used only when nothing is chosen yet.
            preViewItemPosition = getPreViewPosition(firstPosition, lastPosition, true);
        } else {
            if (preViewItemPosition == -1) {
                preViewItemPosition = getPreViewPosition(firstPosition, lastPosition, false);
            }
        }
        // Notifying an item while the RecyclerView is computing layout throws an
        // IllegalStateException, so neither item is refreshed and the new preview item is not
        // recorded in that case.
        if (recyclerView.isComputingLayout()) // 布局未完成
            return;

        if (lastPreViewItemPosition != -1) {
            // The previous item is rebound first so that it can drop its preview. The new item is
            // then rebound so that previewCheck or fillRoomStyle2 can show its player. When no
            // candidate is found, only the old item is rebound.
            recyclerView.getAdapter().notifyItemChanged(lastPreViewItemPosition);
        }

        if (preViewItemPosition >= 0) {
            logPosition(preViewItemPosition);
            recyclerView.getAdapter().notifyItemChanged(preViewItemPosition);
            lastPreViewItemPosition = preViewItemPosition;
        }
    }

    protected int getPreViewPosition(int firstPosition, int lastPosition, boolean randomRun) {
        List<Integer> positionList = new ArrayList<>();
        // Positions are scanned in order, so the first priority room wins even if a later one is
        // also a priority room. These checks run before the view-type filter, so priority rooms
        // may have any view type.
        for (int i = firstPosition; i <= lastPosition; i++) {
            RoomListResult.Data data = onGetRoomData(i);
            if (data != null && data.getmHuDongRoomType() == 3) { // 互动房间优先
                return i;
            }
            if (data != null && data.getLiveType() == LiveCommonData.defaultPlayType) { //星域优先
                return i;
            }
            int viewType = getItemViewType(i);
            // Only the three list styles and the multi-star 4:3 card can be ordinary candidates.
            if (viewType == VIEW_TYPES_ROOM_STYLE_1 || viewType == VIEW_TYPES_ROOM_STYLE_2 || viewType == VIEW_TYPES_ROOM_STYLE_3 || viewType == VIEW_TYPES_ROOM_MULTIPLE_4_3) {
                positionList.add(i);
            }
        }
        if (positionList.size() > 0) {
            //头条优先
            int p = positionList.get(0);
            RoomListResult.Data data = onGetRoomData(p);
            if (data != null && data.getCorner() != null && TextUtils.equals(data.getCorner().getName(), "头条")) {
                return p;
            }

            if (randomRun && positionList.size() > 0) {
                Random random = new Random();
                // Example: with candidates 4, 6 and 9 and no headline corner on 4, an idle pick is
                // one of the three at random, and a non-idle pick is 4.
                p = positionList.get(random.nextInt(positionList.size()));
            }
            return p;
        }
        return -1;
    }

    private void logPosition(int position) {
        LogUtils.log(LiveRoomConfigKt.getPlayLiveTag(), "getPreViewPosition return :" + position);
    }

    private int findMax(int[] lastPositions) {
        // Expects a non-empty array, one entry per span; for example, last positions 9 and 10 give
        // 10.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private int findMin(int[] firstPositions) {
        // A span with no completely visible item reports -1, so first positions 4 and -1 give -1.
        int min = firstPositions[0];
        for (int value : firstPositions) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        super.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        super.onItemDismiss(position);
    }

    public void removeAll() {
        // Clears the backing data list through the superclass helper; mResult must already be set.
        clearInternal(mResult.getDataList());
    }

    public void remove(int position) {
        removeInternal(mResult.getDataList(), position);
    }

    public void clear() {
        clearInternal(mResult.getDataList());

    }

    public void swapPositions(int from, int to) {
        // Delegates to the superclass overload that works on a list, swapping entries in the data
        // list.
        swapPositions(mResult.getDataList(), from, to);
    }

    public void setStickHeaderView(int stickHeaderLayoutId) {
        // Must be set before the header holder is created, because the header is measured only in
        // newHeaderHolder.
        stickHeaderView = stickHeaderLayoutId;
    }

    public void itemInsertedNotify(int position, int size) {
        // Data positions are shifted past the header view; for example, inserting 3 items at data
        // position 0 notifies adapter positions 1 to 3.
        notifyItemRangeInserted(hasHeaderView() ? position + 1 : position, size);
    }
}
