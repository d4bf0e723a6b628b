package com.welnotix.android.activity.shop;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.MountCenterAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.MountListResult;
import com.welnotix.android.cloudapi.result.MyMountResult;
import com.welnotix.android.cloudapi.result.TimeStampResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 座驾中心：在售座驾按分类列出，每行3个，带上用户的到期时间；用户仍持有的绝版座驾列在最后。
 * 点图进入座驾详情，按钮启用、停用或解锁座驾。
 */
@EnableDragToClose()
public class MountCenterActivity extends ActionBarActivity implements MountCenterAdapter.Callback {

    private static final int SPAN_COUNT = 3;
    /** 我的座驾里当前座驾id的键 */
    private static final String CUR_MOUNT = "curr";
    private static final int HEX = 16;

    private MountCenterAdapter mAdapter;

    /**
     * 服务器时间(毫秒)，0为未知
     */
    private long mCurMillis;

    /**
     * 当前座驾id
     */
    private long mCurMountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_load_recyclerview);
        UltimateRecyclerView listView = (UltimateRecyclerView) findViewById(R.id.refresh_load_list_view);
        listView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MountCenterAdapter(this);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestServerTime();
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_MOUNTS));
        if (UserUtils.isLoggedIn()) {
            CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_MY_MOUNT_LIST));
        }
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        CommandMapBuilder.newBuilder(this, map).register(CommandID.REQUEST_MOUNTS_SUCCESS, "updateMounts").
                register(CommandID.REQUEST_MY_MOUNT_LIST_SUCCESSED, "updateMounts").
                register(CommandID.UN_SET_MOUNT_SUCCESS, "updateMountState").
                register(CommandID.SET_DEFAULT_MOUNT_SUCCESS, "updateMountState").
                register(CommandID.UN_LOCK_MOUNT_SUCCESS, "unLockMountSuccess");
    }

    private void requestServerTime() {
        PublicAPI.requestTimestamp().execute(new RequestCallback<TimeStampResult>() {
            @Override
            public void onRequestSuccess(TimeStampResult result) {
                // 服务器时间为16进制的秒数
                mCurMillis = Long.parseLong(result.getHexTimeStamp(), HEX) * 1000L;
                updateMounts();
            }

            @Override
            public void onRequestFailure(TimeStampResult result) {
            }
        });
    }

    /**
     * 座驾列表或我的座驾更新后重建列表
     */
    public void updateMounts() {
        MountListResult mountMall = Cache.getMountMall();
        if (mountMall == null) {
            return;
        }
        HashMap<String, Long> myCars = new HashMap<String, Long>();
        MyMountResult myMount = UserUtils.isLoggedIn() ? Cache.getMyMount() : null;
        if (myMount != null && myMount.getData() != null && myMount.getData().getCars() != null) {
            myCars = myMount.getData().getCars();
        }
        Long curMount = myCars.get(CUR_MOUNT);
        mCurMountId = curMount == null ? 0 : curMount;

        List<MountListResult.CategoriesItem> categories = mountMall.getCategoriesList();
        Map<Integer, List<MountListResult.MountItem>> mountsByCategory = new LinkedHashMap<Integer, List<MountListResult.MountItem>>();
        for (MountListResult.CategoriesItem category : categories) {
            mountsByCategory.put((int) category.getId(), new ArrayList<MountListResult.MountItem>());
        }
        mountsByCategory.put(0, new ArrayList<MountListResult.MountItem>());
        for (MountListResult.MountItem item : mountMall.getDataList()) {
            Long effectiveTime = myCars.get(String.valueOf(item.getId()));
            item.setEffectiveTime(effectiveTime == null ? 0 : effectiveTime);
            List<MountListResult.MountItem> list = mountsByCategory.get(item.getCategoryId());
            (list == null ? mountsByCategory.get(0) : list).add(item);
        }
        // 不再出售的座驾只列出用户仍持有的
        int exclusiveCount = 0;
        for (MountListResult.MountItem item : mountMall.getNoSaleDataList()) {
            Long effectiveTime = myCars.get(String.valueOf(item.getId()));
            if (effectiveTime != null && effectiveTime > mCurMillis) {
                item.setEffectiveTime(effectiveTime);
                mountsByCategory.get(0).add(item);
                exclusiveCount++;
            }
        }

        // 每个分类一行标题，加上座驾行(空分类占一行)；最后是未分类的一段
        int totalCount = 0;
        for (MountListResult.CategoriesItem category : categories) {
            totalCount += 1 + Math.max(1, (int) Math.ceil(mountsByCategory.get((int) category.getId()).size() / (double) SPAN_COUNT));
        }
        totalCount += 1 + (int) Math.ceil(mountsByCategory.get(0).size() / (double) SPAN_COUNT);

        mAdapter.setCurrentMountId(mCurMountId);
        mAdapter.updateData(categories, mountsByCategory, totalCount, SPAN_COUNT, mCurMillis, exclusiveCount, this);
    }

    public void updateMountState(Long id) {
        mCurMountId = id;
        mAdapter.setCurrentMountId(id);
        mAdapter.notifyDataSetChanged();
    }

    public void unLockMountSuccess(Long id) {
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_MY_MOUNT_LIST));
    }

    @Override
    public void showSetDefaultDialog(final MountListResult.MountItem item) {
        showPrompt("确定启用" + item.getName() + "吗？", new StandardPromptDialog.OnPositiveButtonClickListener() {
            @Override
            public void onClick() {
                CommandCenter.getInstance().execute(new Command(CommandID.SET_DEFAULT_MOUNT, item.getId()));
            }
        });
    }

    @Override
    public void showUnSetDialog(MountListResult.MountItem item) {
        showPrompt("确定停用" + item.getName() + "吗？", new StandardPromptDialog.OnPositiveButtonClickListener() {
            @Override
            public void onClick() {
                CommandCenter.getInstance().execute(new Command(CommandID.UN_SET_MOUNT));
            }
        });
    }

    @Override
    public void requestUnLockMount(long mountId) {
        CommandCenter.getInstance().execute(new Command(CommandID.UN_LOCK_MOUNT, mountId));
    }

    private void showPrompt(CharSequence msg, StandardPromptDialog.OnPositiveButtonClickListener listener) {
        StandardPromptDialog promptDialog = new StandardPromptDialog(this, listener);
        promptDialog.setPromptText(msg);
        promptDialog.show();
    }
}
